/*
 * Maps the persisted DAUser record onto a Realm row. realm$injectObjectContext builds proxyState
 * and columnInfo from the current Realm object context, and each realmGet$/realmSet$ pair reads or
 * writes one of the five columns through them. UserColumnInfo looks up column keys by name in the
 * live schema, while createExpectedObjectSchemaInfo declares the table shape expected. equals and
 * hashCode identify an object by realm path, table class name and object key rather than by field
 * values.
 */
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
     * Created once at class load; getExpectedObjectSchemaInfo returns this instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor reads its column key from here.
     */
    public UserColumnInfo columnInfo;
    /**
     * Also null until realm$injectObjectContext runs, which checks for that null to bind only
     * once.
     */
    public ProxyState<DAUser> proxyState;

    /**
     * Holds the key of each DAUser column so accessors skip a name lookup on every access.
     */
    public static final class UserColumnInfo extends ColumnInfo {
        public long userIdIndex;
        public long faceIndex;
        public long nickIndex;
        public long signIndex;
        public long masterIndex;
        public long objectSchemaIndex;

        public UserColumnInfo(OsSchemaInfo schemaInfo) {
            // 5 equals the number of addColumnDetails calls below; keep the two in step when
            // columns change.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DAUser");
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.faceIndex = addColumnDetails("face", "face", objectSchemaInfo);
            this.nickIndex = addColumnDetails("nick", "nick", objectSchemaInfo);
            this.signIndex = addColumnDetails("sign", "sign", objectSchemaInfo);
            this.masterIndex = addColumnDetails("master", "master", objectSchemaInfo);
            // Kept alongside the column keys so copy transfers the table's schema index as well.
            this.objectSchemaIndex = objectSchemaInfo.getObjectSchemaIndex();
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException unless src and dst are both UserColumnInfo.
            final UserColumnInfo srcInfo = (UserColumnInfo) src;
            final UserColumnInfo dstInfo = (UserColumnInfo) dst;
            // All six key fields are copied; a key added to the class must be copied here too, or
            // dst keeps its previous value.
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.faceIndex = srcInfo.faceIndex;
            dstInfo.nickIndex = srcInfo.nickIndex;
            dstInfo.signIndex = srcInfo.signIndex;
            dstInfo.masterIndex = srcInfo.masterIndex;
            dstInfo.objectSchemaIndex = srcInfo.objectSchemaIndex;
        }
    }

    public UserRealmProxy() {
        // Relies on realm$injectObjectContext having set proxyState already, or this throws
        // NullPointerException; it ends the construction phase that the setters test.
        this.proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm context of the object being created.
    @Override
    public void realm$injectObjectContext() {
        // The null check makes binding happen once; later calls leave the existing realm and row
        // in place.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Throws ClassCastException if the context's column info is not a UserColumnInfo.
        columnInfo = (UserColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public long realmGet$userId() {
        // Fails through checkIfValid before reading if the realm is no longer valid.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
    }

    /**
     * While the proxy is under construction and default values are not accepted, the value is
     * dropped without error.
     */
    public void realmSet$userId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            // Writes through the table by object key, with the last argument true marking a
            // default value; this path makes no validity check.
            proxyState.getRow$realm().getTable().setLong(columnInfo.userIdIndex, proxyState.getRow$realm().getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Once construction has finished, the value goes straight to the row after the realm
            // check.
            proxyState.getRow$realm().setLong(columnInfo.userIdIndex, value);
        }
    }

    public String realmGet$face() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.faceIndex);
    }

    public void realmSet$face(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            // The nullable string column takes setNull for null and setString otherwise; the
            // direct-row branch below splits the same way.
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.faceIndex, proxyState.getRow$realm().getObjectKey(), true);
            } else {
                proxyState.getRow$realm().getTable().setString(columnInfo.faceIndex, proxyState.getRow$realm().getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.faceIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.faceIndex, value);
            }
        }
    }

    public String realmGet$nick() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nickIndex);
    }

    public void realmSet$nick(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.nickIndex, proxyState.getRow$realm().getObjectKey(), true);
            } else {
                proxyState.getRow$realm().getTable().setString(columnInfo.nickIndex, proxyState.getRow$realm().getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nickIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nickIndex, value);
            }
        }
    }

    public String realmGet$sign() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.signIndex);
    }

    public void realmSet$sign(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.signIndex, proxyState.getRow$realm().getObjectKey(), true);
            } else {
                proxyState.getRow$realm().getTable().setString(columnInfo.signIndex, proxyState.getRow$realm().getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.signIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.signIndex, value);
            }
        }
    }

    public boolean realmGet$master() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the required BOOLEAN column as a primitive value.
        return proxyState.getRow$realm().getBoolean(columnInfo.masterIndex);
    }

    public void realmSet$master(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            proxyState.getRow$realm().getTable().setBoolean(columnInfo.masterIndex, proxyState.getRow$realm().getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.masterIndex, value);
        }
    }

    public static UserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserColumnInfo(schemaInfo);
    }

    /**
     * The 5 given to the builder must equal the number of builder.addPersistedProperty calls.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DAUser", 5, 0);
        // Flags are primary key, indexed and required: no column is a primary key or indexed;
        // userId and master are required and the three strings allow null. The builder's trailing
        // 0 matches that no computed property is added.
        builder.addPersistedProperty("userId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("face", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nick", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sign", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("master", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // Returns before any getter runs when the object is deleted or its realm is closed.
        if (!RealmObject.isValid(this)) { return "Invalid object";
        }
        // Produces, for example, DAUser =
        // proxy[{userId:7},{face:null},{nick:abc},{sign:null},{master:false}].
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
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by realm path, table name and the row's object key, not by field
        // contents. Subclasses never match because the class must be exactly UserRealmProxy.
        if (this == o) { return true;
        }
        if (o == null || UserRealmProxy.class != o.getClass()) { return false;
        }

        UserRealmProxy aUser = (UserRealmProxy)o;

        final String path = proxyState.getRealm$realm().getPath();
        final String otherPath = aUser.proxyState.getRealm$realm().getPath();
        // Paths that are both null are treated as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) { return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getClassName();
        String otherTableName = aUser.proxyState.getRow$realm().getTable().getClassName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Compared as primitive longs, so two proxy objects on the same row match.
        if (proxyState.getRow$realm().getObjectKey() != aUser.proxyState.getRow$realm().getObjectKey()) { return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final String path = proxyState.getRealm$realm().getPath();
        String realmName = proxyState.getRow$realm().getTable().getClassName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Hashes the same three parts that equals compares, so equal proxies get equal hashes.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        // XOR of the key's high and low 32 bits, narrowed to int: key 3 gives 3, and key
        // 4294967298 also gives 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
