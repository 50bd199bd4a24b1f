package app.db;

import com.miriria.base_self_innovate.model.db.DAUser;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.RealmFieldType;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm proxy for {@link DAUser}.
 */
public class UserRealmProxy extends DAUser
    implements RealmObjectProxy, UserRealmProxyInterface {

    /**
     * Built once at class load and returned as the same instance by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public UserColumnInfo columnInfo;
    public ProxyState<DAUser> proxyState;

    /**
     * One column index per persisted DAUser field, plus objectSchemaIndex. A new field must be
     * added here, in the constructor, in the copy method and in the builder, with the count of 5
     * raised in both places.
     */
    public static final class UserColumnInfo extends ColumnInfo {
        public long userIdIndex;
        public long faceIndex;
        public long nickIndex;
        public long signIndex;
        public long masterIndex;
        public long objectSchemaIndex;

        public UserColumnInfo(OsSchemaInfo schemaInfo) {
            // 5 is the number of column lookups below and the builder's count for "DAUser".
            // objectSchemaIndex is not counted.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DAUser");
            // Names must match the builder's field names exactly.
            this.userIdIndex = a("userId", "userId", objectSchemaInfo);
            this.faceIndex = a("face", "face", objectSchemaInfo);
            this.nickIndex = a("nick", "nick", objectSchemaInfo);
            this.signIndex = a("sign", "sign", objectSchemaInfo);
            this.masterIndex = a("master", "master", objectSchemaInfo);
            this.objectSchemaIndex = objectSchemaInfo.a();
        }

        /**
         * Both arguments must be UserColumnInfo or the casts throw ClassCastException. Any index
         * skipped here stays stale in dst.
         */
        @Override
        public final void a(ColumnInfo src, ColumnInfo dst) {
            final UserColumnInfo srcInfo = (UserColumnInfo) src;
            final UserColumnInfo dstInfo = (UserColumnInfo) dst;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.faceIndex = srcInfo.faceIndex;
            dstInfo.nickIndex = srcInfo.nickIndex;
            dstInfo.signIndex = srcInfo.signIndex;
            dstInfo.masterIndex = srcInfo.masterIndex;
            dstInfo.objectSchemaIndex = srcInfo.objectSchemaIndex;
        }
    }

    public UserRealmProxy() {
        this.proxyState.j();
    }

    // Binds this proxy to the realm context of the object being created.
    @Override
    public void b() {
        // A second call keeps the existing binding.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        // The context must belong to a DAUser object, or this cast throws ClassCastException.
        columnInfo = (UserColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @SuppressWarnings("cast")
    public long realmGet$userId() {
        proxyState.b().l();
        return (long) proxyState.c().g(columnInfo.userIdIndex);
    }

    /**
     * When proxyState.e() holds and proxyState.a() is false, the value is dropped without error.
     */
    public void realmSet$userId(long value) {
        if (proxyState.e()) {
            if (!proxyState.a()) { return;
            }
            proxyState.c().b().a(columnInfo.userIdIndex, proxyState.c().c(), value, true);
        } else {
            proxyState.b().l();
            proxyState.c().a(columnInfo.userIdIndex, value);
        }
    }

    public String realmGet$face() {
        proxyState.b().l();
        return proxyState.c().h(columnInfo.faceIndex);
    }

    /**
     * Only the String fields (face, nick, sign) have a null branch. They are the ones built with
     * false as the last builder argument.
     */
    public void realmSet$face(String value) {
        if (proxyState.e()) {
            if (!proxyState.a()) { return;
            }
            if (value == null) {
                proxyState.c().b().a(columnInfo.faceIndex, proxyState.c().c(), true);
            } else {
                proxyState.c().b().a(columnInfo.faceIndex, proxyState.c().c(), value, true);
            }
        } else {
            proxyState.b().l();
            if (value == null) {
                proxyState.c().b(columnInfo.faceIndex);
            } else {
                proxyState.c().a(columnInfo.faceIndex, value);
            }
        }
    }

    public String realmGet$nick() {
        proxyState.b().l();
        return proxyState.c().h(columnInfo.nickIndex);
    }

    public void realmSet$nick(String value) {
        if (proxyState.e()) {
            if (!proxyState.a()) { return;
            }
            if (value == null) {
                proxyState.c().b().a(columnInfo.nickIndex, proxyState.c().c(), true);
            } else {
                proxyState.c().b().a(columnInfo.nickIndex, proxyState.c().c(), value, true);
            }
        } else {
            proxyState.b().l();
            if (value == null) {
                proxyState.c().b(columnInfo.nickIndex);
            } else {
                proxyState.c().a(columnInfo.nickIndex, value);
            }
        }
    }

    public String realmGet$sign() {
        proxyState.b().l();
        return proxyState.c().h(columnInfo.signIndex);
    }

    public void realmSet$sign(String value) {
        if (proxyState.e()) {
            if (!proxyState.a()) { return;
            }
            if (value == null) {
                proxyState.c().b().a(columnInfo.signIndex, proxyState.c().c(), true);
            } else {
                proxyState.c().b().a(columnInfo.signIndex, proxyState.c().c(), value, true);
            }
        } else {
            proxyState.b().l();
            if (value == null) {
                proxyState.c().b(columnInfo.signIndex);
            } else {
                proxyState.c().a(columnInfo.signIndex, value);
            }
        }
    }

    public boolean realmGet$master() {
        proxyState.b().l();
        return (boolean) proxyState.c().e(columnInfo.masterIndex);
    }

    public void realmSet$master(boolean value) {
        if (proxyState.e()) {
            if (!proxyState.a()) { return;
            }
            proxyState.c().b().a(columnInfo.masterIndex, proxyState.c().c(), value, true);
        } else {
            proxyState.b().l();
            proxyState.c().a(columnInfo.masterIndex, value);
        }
    }

    public static UserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserColumnInfo(schemaInfo);
    }

    /**
     * The 5 given to the builder must equal the number of builder.a calls.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DAUser", 5, 0);
        builder.a("userId", RealmFieldType.INTEGER, false, false, true);
        builder.a("face", RealmFieldType.STRING, false, false, false);
        builder.a("nick", RealmFieldType.STRING, false, false, false);
        builder.a("sign", RealmFieldType.STRING, false, false, false);
        builder.a("master", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // Checked before any getter runs.
        if (!RealmObject.isValid(this)) { return "Invalid object";
        }
        // Output looks like DAUser =
        // proxy[{userId:7},{face:null},{nick:a},{sign:b},{master:false}].
        StringBuilder stringBuilder = new StringBuilder("DAUser = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{face:");
        stringBuilder.append(realmGet$face() != null ? realmGet$face() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nick:");
        stringBuilder.append(realmGet$nick() != null ? realmGet$nick() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sign:");
        stringBuilder.append(realmGet$sign() != null ? realmGet$sign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{master:");
        stringBuilder.append(realmGet$master());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by realm path, table name and proxyState.c().c() value, not by field
        // contents. Subclasses never match because the class must be exactly UserRealmProxy.
        if (this == o) { return true;
        }
        if (o == null || UserRealmProxy.class != o.getClass()) { return false;
        }

        UserRealmProxy aUser = (UserRealmProxy)o;

        final String path = proxyState.b().p();
        final String otherPath = aUser.proxyState.b().p();
        if (path != null ? !path.equals(otherPath) : otherPath != null) { return false;
        }

        String tableName = proxyState.c().b().d();
        String otherTableName = aUser.proxyState.c().b().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        if (proxyState.c().c() != aUser.proxyState.c().c()) { return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Same three values as equals, so equal proxies hash alike.
        final String path = proxyState.b().p();
        String realmName = proxyState.c().b().d();
        long rowIndex = proxyState.c().c();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        // High and low words are XORed, so 4294967301 and 4 give the same contribution.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
