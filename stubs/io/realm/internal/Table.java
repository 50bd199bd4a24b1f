// Stand-in for Realm's Table: the rows of one proxied class in the in-memory store.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

import io.realm.BaseRealm;
import io.realm.RealmFieldType;

public final class Table {
    private final BaseRealm realm;
    private final OsObjectSchemaInfo schema;
    private final Map<Long, Row> rows = new HashMap<>();
    private long nextIndex;

    public Table(BaseRealm realm, OsObjectSchemaInfo schema) {
        this.realm = realm;
        this.schema = schema;
    }

    /** A new row with each column's empty value (0, false, null). */
    public Row addRow() {
        Object[] values = new Object[schema.types.size()];
        for (int i = 0; i < values.length; i++) {
            RealmFieldType type = schema.types.get(i);
            values[i] = type == RealmFieldType.INTEGER ? (Object) 0L : type == RealmFieldType.BOOLEAN ? false : null;
        }
        Row row = new Row(this, nextIndex++, values);
        rows.put(row.getObjectKey(), row);
        return row;
    }

    public void remove(Row row) {
        rows.remove(row.getObjectKey());
        row.detach();
    }

    BaseRealm getRealm() {
        return realm;
    }

    /** The class name. */
    public String getClassName() {
        return schema.getClassName();
    }

    /**
     * isDefault is ignored in this stub, while Realm passes it on with the write to mark the value
     * as a default instead of an explicit set.
     */
    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        rows.get(rowIndex).set(columnIndex, value);
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        rows.get(rowIndex).set(columnIndex, value);
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        rows.get(rowIndex).set(columnIndex, value);
    }

    /** Sets the column to null. */
    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        rows.get(rowIndex).set(columnIndex, null);
    }
}
