// Stand-in for Realm's BaseRealm: the in-memory store's transaction state and the context a proxy binds to.
package io.realm;

import java.util.List;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

public abstract class BaseRealm {

    /** The context of the object being created; a proxy's realm$injectObjectContext() binds to it. */
    public static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<>();

    private boolean inTransaction;
    /** The references got from getDefaultInstance and not yet released by close(). */
    int references;

    public void beginTransaction() {
        if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction");
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    /** Throws unless a write transaction is open: data changes only inside one. */
    public void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** Checks the store can be read: some reference to it is still open. */
    public void checkIfValid() {
        if (references <= 0) throw new IllegalStateException("This Realm instance has already been closed.");
    }

    /** Releases one reference got from getDefaultInstance; with the last one the store is closed. */
    public void close() {
        if (references > 0) references--;
    }

    /** The path of the store. */
    public String getPath() {
        return "default.realm";
    }

    /** What a proxy under construction binds to: realm, row, column indices and settings. */
    public static final class RealmObjectContext {
        private final BaseRealm realm;
        private final Row row;
        private final ColumnInfo columnInfo;
        private final boolean acceptDefaultValue;
        private final List<String> excludeFields;

        RealmObjectContext(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue,
                           List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }
    }
}
