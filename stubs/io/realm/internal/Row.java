// Stand-in for Realm's Row: one stored object's column values.
package io.realm.internal;

public final class Row {
    private final Table table;
    private final long index;
    /**
     * Values sit in a Java array, unlike Realm, whose rows use native storage; detach nulls it, so
     * later reads and writes throw.
     */
    private Object[] values;

    Row(Table table, long index, Object[] values) {
        this.table = table;
        this.index = index;
        this.values = values;
    }

    private Object get(long columnIndex) {
        if (values == null) throw new IllegalStateException("Object is no longer valid: it was deleted.");
        return values[(int) columnIndex];
    }

    void set(long columnIndex, Object value) {
        table.getRealm().checkInTransaction();
        get(columnIndex);
        values[(int) columnIndex] = value;
    }

    void detach() {
        values = null;
    }

    public long getLong(long columnIndex) {
        return (Long) get(columnIndex);
    }

    public String getString(long columnIndex) {
        return (String) get(columnIndex);
    }

    public boolean getBoolean(long columnIndex) {
        return (Boolean) get(columnIndex);
    }

    public void setLong(long columnIndex, long value) {
        set(columnIndex, value);
    }

    public void setString(long columnIndex, String value) {
        set(columnIndex, value);
    }

    public void setBoolean(long columnIndex, boolean value) {
        set(columnIndex, value);
    }

    /** Sets the column to null. */
    public void setNull(long columnIndex) {
        set(columnIndex, null);
    }

    public Table getTable() {
        return table;
    }

    /** The row's key in its table. */
    public long getObjectKey() {
        return index;
    }
}
