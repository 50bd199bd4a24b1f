// Stand-in for Realm's ColumnInfo: a proxy's column indices, looked up by field name.
package io.realm.internal;

public abstract class ColumnInfo {

    /** columnCount: how many columns the subclass looks up. */
    protected ColumnInfo(int columnCount) {
    }

    /** The index of the column internalName in the schema. */
    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return objectSchemaInfo.columnIndex(internalName);
    }

    /** Copies every index from src into dst. */
    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
