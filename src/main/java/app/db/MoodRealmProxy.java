package app.db;

import com.miriria.base_self_innovate.model.db.DAMoodMo;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.RealmFieldType;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm proxy for {@link DAMoodMo}.
 */
public class MoodRealmProxy extends DAMoodMo
    implements RealmObjectProxy, MoodRealmProxyInterface {

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo returns this same instance, so
     * it must match createExpectedObjectSchemaInfo exactly.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public MoodColumnInfo columnInfo;
    public ProxyState<DAMoodMo> proxyState;

    /**
     * Holds one column index per persisted DAMoodMo field, plus objectSchemaIndex. A new field
     * needs an index here, a lookup in the constructor, a line in the copy method and a builder
     * entry, with the count of 11 raised in both places.
     */
    public static final class MoodColumnInfo extends ColumnInfo {
        public long moodIdIndex;
        public long userIdIndex;
        public long diaryIdIndex;
        public long nickIndex;
        public long faceIndex;
        public long contentIndex;
        public long diaryImgIndex;
        public long diaryTitleIndex;
        public long likeIndex;
        public long likesIndex;
        public long commentsIndex;
        public long objectSchemaIndex;

        public MoodColumnInfo(OsSchemaInfo schemaInfo) {
            // 11 is the number of column lookups below and the count passed to the builder for
            // "DAMoodMo". objectSchemaIndex is not counted.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DAMoodMo");
            // Each name must match the builder's field name exactly. Both arguments are the same
            // name for every field here.
            this.moodIdIndex = a("moodId", "moodId", objectSchemaInfo);
            this.userIdIndex = a("userId", "userId", objectSchemaInfo);
            this.diaryIdIndex = a("diaryId", "diaryId", objectSchemaInfo);
            this.nickIndex = a("nick", "nick", objectSchemaInfo);
            this.faceIndex = a("face", "face", objectSchemaInfo);
            this.contentIndex = a("content", "content", objectSchemaInfo);
            this.diaryImgIndex = a("diaryImg", "diaryImg", objectSchemaInfo);
            this.diaryTitleIndex = a("diaryTitle", "diaryTitle", objectSchemaInfo);
            this.likeIndex = a("like", "like", objectSchemaInfo);
            this.likesIndex = a("likes", "likes", objectSchemaInfo);
            this.commentsIndex = a("comments", "comments", objectSchemaInfo);
            // Taken from the object schema itself, not from a column lookup.
            this.objectSchemaIndex = objectSchemaInfo.a();
        }

        /**
         * Copies every index from src into dst. Both arguments must be MoodColumnInfo or the casts
         * throw ClassCastException. An index left out here keeps its old value in dst.
         */
        @Override
        public final void a(ColumnInfo src, ColumnInfo dst) {
            final MoodColumnInfo srcInfo = (MoodColumnInfo) src;
            final MoodColumnInfo dstInfo = (MoodColumnInfo) dst;
            dstInfo.moodIdIndex = srcInfo.moodIdIndex;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.diaryIdIndex = srcInfo.diaryIdIndex;
            dstInfo.nickIndex = srcInfo.nickIndex;
            dstInfo.faceIndex = srcInfo.faceIndex;
            dstInfo.contentIndex = srcInfo.contentIndex;
            dstInfo.diaryImgIndex = srcInfo.diaryImgIndex;
            dstInfo.diaryTitleIndex = srcInfo.diaryTitleIndex;
            dstInfo.likeIndex = srcInfo.likeIndex;
            dstInfo.likesIndex = srcInfo.likesIndex;
            dstInfo.commentsIndex = srcInfo.commentsIndex;
            dstInfo.objectSchemaIndex = srcInfo.objectSchemaIndex;
        }
    }

    public MoodRealmProxy() {
        this.proxyState.j();
    }

    // Binds this proxy to the realm context of the object being created.
    @Override
    public void b() {
        // Already bound: a repeat call keeps the existing state and columnInfo.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        // The context must belong to a DAMoodMo object, or this cast throws ClassCastException.
        columnInfo = (MoodColumnInfo) context.c();
        // Once proxyState is non-null the guard above skips later calls, so the settings below run
        // at most once per instance.
        proxyState = new ProxyState<>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @SuppressWarnings("cast")
    public long realmGet$moodId() {
        proxyState.b().l();
        return (long) proxyState.c().g(columnInfo.moodIdIndex);
    }

    /**
     * All setters share one shape. When proxyState.e() holds, the write goes through the table
     * with proxyState.c().c() as the row argument, and it is silently dropped when proxyState.a()
     * is false. Otherwise it is written on proxyState.c() directly.
     */
    public void realmSet$moodId(long value) {
        if (proxyState.e()) {
            if (!proxyState.a()) { return;
            }
            proxyState.c().b().a(columnInfo.moodIdIndex, proxyState.c().c(), value, true);
        } else {
            proxyState.b().l();
            proxyState.c().a(columnInfo.moodIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$userId() {
        proxyState.b().l();
        return (long) proxyState.c().g(columnInfo.userIdIndex);
    }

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

    @SuppressWarnings("cast")
    public long realmGet$diaryId() {
        proxyState.b().l();
        return (long) proxyState.c().g(columnInfo.diaryIdIndex);
    }

    public void realmSet$diaryId(long value) {
        if (proxyState.e()) {
            if (!proxyState.a()) { return;
            }
            proxyState.c().b().a(columnInfo.diaryIdIndex, proxyState.c().c(), value, true);
        } else {
            proxyState.b().l();
            proxyState.c().a(columnInfo.diaryIdIndex, value);
        }
    }

    public String realmGet$nick() {
        proxyState.b().l();
        return proxyState.c().h(columnInfo.nickIndex);
    }

    /**
     * A null value takes a separate call. Only the five String fields have this branch, and only
     * they get false as the last builder argument. Integer and boolean fields get true.
     */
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

    public String realmGet$face() {
        proxyState.b().l();
        return proxyState.c().h(columnInfo.faceIndex);
    }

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

    public String realmGet$content() {
        proxyState.b().l();
        return proxyState.c().h(columnInfo.contentIndex);
    }

    public void realmSet$content(String value) {
        if (proxyState.e()) {
            if (!proxyState.a()) { return;
            }
            if (value == null) {
                proxyState.c().b().a(columnInfo.contentIndex, proxyState.c().c(), true);
            } else {
                proxyState.c().b().a(columnInfo.contentIndex, proxyState.c().c(), value, true);
            }
        } else {
            proxyState.b().l();
            if (value == null) {
                proxyState.c().b(columnInfo.contentIndex);
            } else {
                proxyState.c().a(columnInfo.contentIndex, value);
            }
        }
    }

    public String realmGet$diaryImg() {
        proxyState.b().l();
        return proxyState.c().h(columnInfo.diaryImgIndex);
    }

    public void realmSet$diaryImg(String value) {
        if (proxyState.e()) {
            if (!proxyState.a()) { return;
            }
            if (value == null) {
                proxyState.c().b().a(columnInfo.diaryImgIndex, proxyState.c().c(), true);
            } else {
                proxyState.c().b().a(columnInfo.diaryImgIndex, proxyState.c().c(), value, true);
            }
        } else {
            proxyState.b().l();
            if (value == null) {
                proxyState.c().b(columnInfo.diaryImgIndex);
            } else {
                proxyState.c().a(columnInfo.diaryImgIndex, value);
            }
        }
    }

    public String realmGet$diaryTitle() {
        proxyState.b().l();
        return proxyState.c().h(columnInfo.diaryTitleIndex);
    }

    public void realmSet$diaryTitle(String value) {
        if (proxyState.e()) {
            if (!proxyState.a()) { return;
            }
            if (value == null) {
                proxyState.c().b().a(columnInfo.diaryTitleIndex, proxyState.c().c(), true);
            } else {
                proxyState.c().b().a(columnInfo.diaryTitleIndex, proxyState.c().c(), value, true);
            }
        } else {
            proxyState.b().l();
            if (value == null) {
                proxyState.c().b(columnInfo.diaryTitleIndex);
            } else {
                proxyState.c().a(columnInfo.diaryTitleIndex, value);
            }
        }
    }

    public boolean realmGet$like() {
        proxyState.b().l();
        return (boolean) proxyState.c().e(columnInfo.likeIndex);
    }

    public void realmSet$like(boolean value) {
        if (proxyState.e()) {
            if (!proxyState.a()) { return;
            }
            proxyState.c().b().a(columnInfo.likeIndex, proxyState.c().c(), value, true);
        } else {
            proxyState.b().l();
            proxyState.c().a(columnInfo.likeIndex, value);
        }
    }

    /**
     * The INTEGER column is read as a long, so this cast keeps only the low 32 bits: a stored
     * 4294967301 reads back as 5.
     */
    @SuppressWarnings("cast")
    public int realmGet$likes() {
        proxyState.b().l();
        return (int) proxyState.c().g(columnInfo.likesIndex);
    }

    public void realmSet$likes(int value) {
        if (proxyState.e()) {
            if (!proxyState.a()) { return;
            }
            proxyState.c().b().a(columnInfo.likesIndex, proxyState.c().c(), value, true);
        } else {
            proxyState.b().l();
            proxyState.c().a(columnInfo.likesIndex, value);
        }
    }

    /**
     * Same narrowing as likes: a value beyond int range comes back truncated.
     */
    @SuppressWarnings("cast")
    public int realmGet$comments() {
        proxyState.b().l();
        return (int) proxyState.c().g(columnInfo.commentsIndex);
    }

    public void realmSet$comments(int value) {
        if (proxyState.e()) {
            if (!proxyState.a()) { return;
            }
            proxyState.c().b().a(columnInfo.commentsIndex, proxyState.c().c(), value, true);
        } else {
            proxyState.b().l();
            proxyState.c().a(columnInfo.commentsIndex, value);
        }
    }

    public static MoodColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MoodColumnInfo(schemaInfo);
    }

    /**
     * Names and types here define the expected "DAMoodMo" table. The 11 given to the builder must
     * equal the number of builder.a calls.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DAMoodMo", 11, 0);
        builder.a("moodId", RealmFieldType.INTEGER, false, false, true);
        builder.a("userId", RealmFieldType.INTEGER, false, false, true);
        builder.a("diaryId", RealmFieldType.INTEGER, false, false, true);
        builder.a("nick", RealmFieldType.STRING, false, false, false);
        builder.a("face", RealmFieldType.STRING, false, false, false);
        builder.a("content", RealmFieldType.STRING, false, false, false);
        builder.a("diaryImg", RealmFieldType.STRING, false, false, false);
        builder.a("diaryTitle", RealmFieldType.STRING, false, false, false);
        builder.a("like", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("likes", RealmFieldType.INTEGER, false, false, true);
        builder.a("comments", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // Checked first so no getter runs on an invalid object.
        if (!RealmObject.isValid(this)) { return "Invalid object";
        }
        // Output looks like DAMoodMo = proxy[{moodId:1},{userId:2},...,{comments:0}]. A null
        // string prints as the text null.
        StringBuilder stringBuilder = new StringBuilder("DAMoodMo = proxy[");
        stringBuilder.append("{moodId:");
        stringBuilder.append(realmGet$moodId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diaryId:");
        stringBuilder.append(realmGet$diaryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nick:");
        // Each String getter runs twice, once for the null test and once to append.
        stringBuilder.append(realmGet$nick() != null ? realmGet$nick() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{face:");
        stringBuilder.append(realmGet$face() != null ? realmGet$face() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diaryImg:");
        stringBuilder.append(realmGet$diaryImg() != null ? realmGet$diaryImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diaryTitle:");
        stringBuilder.append(realmGet$diaryTitle() != null ? realmGet$diaryTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{like:");
        stringBuilder.append(realmGet$like());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likes:");
        stringBuilder.append(realmGet$likes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comments:");
        stringBuilder.append(realmGet$comments());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Equality is by location, not by field values: same realm path, same table name and same
     * proxyState.c().c() value. Two rows with identical contents are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true;
        }
        // Exact class match, so a subclass instance is never equal to this one.
        if (o == null || MoodRealmProxy.class != o.getClass()) { return false;
        }

        MoodRealmProxy aMood = (MoodRealmProxy)o;

        final String path = proxyState.b().p();
        final String otherPath = aMood.proxyState.b().p();
        // A null path equals only another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) { return false;
        }

        String tableName = proxyState.c().b().d();
        String otherTableName = aMood.proxyState.c().b().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        if (proxyState.c().c() != aMood.proxyState.c().c()) { return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same three values as equals, so equal proxies hash alike. realmName holds what
        // equals calls tableName.
        final String path = proxyState.b().p();
        String realmName = proxyState.c().b().d();
        long rowIndex = proxyState.c().c();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        // Folds the long into an int. 5 gives 5, and 4294967301 (high word 1, low word 5) gives 4,
        // so distinct rows can share a hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
