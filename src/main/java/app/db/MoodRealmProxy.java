/*
 * Maps the persisted DAMoodMo record onto a Realm row. Each realmGet$/realmSet$ pair reads or
 * writes one column of the row held in proxyState, using the column keys cached in columnInfo.
 * realm$injectObjectContext must run before the constructor body, because it creates both
 * proxyState and columnInfo from the current Realm object context, and every accessor dereferences
 * both. MoodColumnInfo resolves the eleven column keys by name from the live schema, while
 * createExpectedObjectSchemaInfo declares the expected table with the same names in the same
 * order. toString, equals and hashCode read through the same row, and equals and hashCode identify
 * an object by realm path, table class name and object key.
 */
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
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance,
     * so later calls never rebuild the schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; each accessor takes its column key from here.
     */
    public MoodColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this object. It is null
     * until realm$injectObjectContext runs, and that method uses the null to decide whether to
     * bind.
     */
    public ProxyState<DAMoodMo> proxyState;

    /**
     * Caches the key of each DAMoodMo column, looked up by column name, so accessors do not search
     * the schema on every read or write.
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
            // 11 is the number of column details registered below; it must stay equal to the count
            // of addColumnDetails calls when a field is added or removed.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DAMoodMo");
            // addColumnDetails takes the field name, then the column name, and returns that
            // column's key from the object schema; both names are identical for all eleven fields
            // here.
            this.moodIdIndex = addColumnDetails("moodId", "moodId", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.diaryIdIndex = addColumnDetails("diaryId", "diaryId", objectSchemaInfo);
            this.nickIndex = addColumnDetails("nick", "nick", objectSchemaInfo);
            this.faceIndex = addColumnDetails("face", "face", objectSchemaInfo);
            this.contentIndex = addColumnDetails("content", "content", objectSchemaInfo);
            this.diaryImgIndex = addColumnDetails("diaryImg", "diaryImg", objectSchemaInfo);
            this.diaryTitleIndex = addColumnDetails("diaryTitle", "diaryTitle", objectSchemaInfo);
            this.likeIndex = addColumnDetails("like", "like", objectSchemaInfo);
            this.likesIndex = addColumnDetails("likes", "likes", objectSchemaInfo);
            this.commentsIndex = addColumnDetails("comments", "comments", objectSchemaInfo);
            // Kept next to the column keys so copy carries the table's schema index along with
            // them.
            this.objectSchemaIndex = objectSchemaInfo.getObjectSchemaIndex();
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument is another ColumnInfo
            // subclass, so only MoodColumnInfo instances may be passed.
            final MoodColumnInfo srcInfo = (MoodColumnInfo) src;
            final MoodColumnInfo dstInfo = (MoodColumnInfo) dst;
            // Every key field, objectSchemaIndex included, is overwritten so dst resolves the same
            // columns as src; a field added to the class but left out here would keep its previous
            // key in dst.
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
        // proxyState is created by realm$injectObjectContext, so that method must already have
        // run, or this line throws NullPointerException. Setters test isUnderConstruction to pick
        // their write path, and this call ends that phase.
        this.proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm context of the object being created.
    @Override
    public void realm$injectObjectContext() {
        // Returns at once when already bound, so a second call cannot replace the realm or row of
        // a live object.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry a MoodColumnInfo; any other ColumnInfo throws
        // ClassCastException here.
        columnInfo = (MoodColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        // Realm, row, default flag and excluded fields all come from the same context, so they
        // describe one object; the setters depend on the row and the default flag set here.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public long realmGet$moodId() {
        // Throws through checkIfValid if the realm is no longer valid, before the row is touched;
        // every getter makes this check first.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.moodIdIndex);
    }

    /**
     * All setters share one shape. While the proxy is under construction, the write goes through
     * the table with the row's object key, and it is silently dropped unless default values are
     * accepted. Otherwise it is written on the row directly.
     */
    public void realmSet$moodId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            // The key-based table write passes true as its last argument, marking the value as a
            // default; this branch makes no checkIfValid call.
            proxyState.getRow$realm().getTable().setLong(columnInfo.moodIdIndex, proxyState.getRow$realm().getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction the write goes straight to the row at the cached column key.
            proxyState.getRow$realm().setLong(columnInfo.moodIdIndex, value);
        }
    }

    public long realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
    }

    public void realmSet$userId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            proxyState.getRow$realm().getTable().setLong(columnInfo.userIdIndex, proxyState.getRow$realm().getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.userIdIndex, value);
        }
    }

    public long realmGet$diaryId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.diaryIdIndex);
    }

    public void realmSet$diaryId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            proxyState.getRow$realm().getTable().setLong(columnInfo.diaryIdIndex, proxyState.getRow$realm().getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.diaryIdIndex, value);
        }
    }

    public String realmGet$nick() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column holds null, since the schema declares the string columns as
        // not required.
        return proxyState.getRow$realm().getString(columnInfo.nickIndex);
    }

    public void realmSet$nick(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            // A null value needs setNull because the column is nullable; setString is used only
            // for non-null text, in both branches.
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

    public String realmGet$face() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.faceIndex);
    }

    public void realmSet$face(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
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

    public String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    public void realmSet$content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.contentIndex, proxyState.getRow$realm().getObjectKey(), true);
            } else {
                proxyState.getRow$realm().getTable().setString(columnInfo.contentIndex, proxyState.getRow$realm().getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.contentIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
            }
        }
    }

    public String realmGet$diaryImg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.diaryImgIndex);
    }

    public void realmSet$diaryImg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.diaryImgIndex, proxyState.getRow$realm().getObjectKey(), true);
            } else {
                proxyState.getRow$realm().getTable().setString(columnInfo.diaryImgIndex, proxyState.getRow$realm().getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.diaryImgIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.diaryImgIndex, value);
            }
        }
    }

    public String realmGet$diaryTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.diaryTitleIndex);
    }

    public void realmSet$diaryTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.diaryTitleIndex, proxyState.getRow$realm().getObjectKey(), true);
            } else {
                proxyState.getRow$realm().getTable().setString(columnInfo.diaryTitleIndex, proxyState.getRow$realm().getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.diaryTitleIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.diaryTitleIndex, value);
            }
        }
    }

    public boolean realmGet$like() {
        proxyState.getRealm$realm().checkIfValid();
        // Read from a required BOOLEAN column, so the row always supplies a true or false value.
        return proxyState.getRow$realm().getBoolean(columnInfo.likeIndex);
    }

    public void realmSet$like(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            proxyState.getRow$realm().getTable().setBoolean(columnInfo.likeIndex, proxyState.getRow$realm().getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.likeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$likes() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the (int) cast keeps only the low 32 bits: a
        // stored 4294967301 reads back as 5. Values written by realmSet$likes start as int, so
        // they come back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.likesIndex);
    }

    public void realmSet$likes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            // The int widens to long for storage without change; for example -3 is stored as -3.
            proxyState.getRow$realm().getTable().setLong(columnInfo.likesIndex, proxyState.getRow$realm().getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.likesIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$comments() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing as realmGet$likes: only the low 32 bits of the stored long are returned.
        return (int) proxyState.getRow$realm().getLong(columnInfo.commentsIndex);
    }

    public void realmSet$comments(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            proxyState.getRow$realm().getTable().setLong(columnInfo.commentsIndex, proxyState.getRow$realm().getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.commentsIndex, value);
        }
    }

    public static MoodColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a new MoodColumnInfo on each call, resolving keys against the schema passed in.
        return new MoodColumnInfo(schemaInfo);
    }

    /**
     * Names and types here define the expected "DAMoodMo" table. The 11 given to the builder must
     * equal the number of builder.addPersistedProperty calls.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The trailing 0 matches the absence of computed properties; only persisted ones are added
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DAMoodMo", 11, 0);
        // The three flags are primary key, indexed and required: no column is a primary key or
        // indexed, the integer and boolean columns are required, and the five string columns allow
        // null.
        builder.addPersistedProperty("moodId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("userId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("diaryId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("nick", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("face", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("diaryImg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("diaryTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("like", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("likes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("comments", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built at class load rather than a new one.
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // Checked first so that no getter, with its checkIfValid call, runs on an object that is
        // deleted or whose realm is closed.
        if (!RealmObject.isValid(this)) { return "Invalid object";
        }
        // Output looks like DAMoodMo = proxy[{moodId:1},{userId:2},...,{comments:0}], with fields
        // in schema order and each entry in braces.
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
        // A null string is written as the text null; for a non-null value the getter is read
        // twice.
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
        // Closes the bracket opened in the prefix; the last field has no comma after it.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the live ProxyState field itself, the same one the accessors use.
        return proxyState;
    }

    /**
     * Equality is by location, not by field values: same realm path, same table name and same
     * row's object key. Two rows with identical contents are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true;
        }
        // Exact class match: a subclass of MoodRealmProxy or a plain DAMoodMo never compares
        // equal.
        if (o == null || MoodRealmProxy.class != o.getClass()) { return false;
        }

        MoodRealmProxy aMood = (MoodRealmProxy)o;

        final String path = proxyState.getRealm$realm().getPath();
        final String otherPath = aMood.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal; a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) { return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getClassName();
        String otherTableName = aMood.proxyState.getRow$realm().getTable().getClassName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Object keys are compared as primitive longs, so two different proxy objects on the same
        // row of the same table and realm are equal.
        if (proxyState.getRow$realm().getObjectKey() != aMood.proxyState.getRow$realm().getObjectKey()) { return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final String path = proxyState.getRealm$realm().getPath();
        String realmName = proxyState.getRow$realm().getTable().getClassName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Combines path, table class name and object key with the 17/31 scheme, the same three
        // parts equals compares, so equal proxies hash alike.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves: key 5 gives 5, and
        // key 4294967297 gives 4294967296, which narrows to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
