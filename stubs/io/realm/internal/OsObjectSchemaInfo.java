// Stand-in for Realm's OsObjectSchemaInfo: one class's name and its columns' names and types.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import io.realm.RealmFieldType;

public final class OsObjectSchemaInfo {
    private static final AtomicLong nextKey = new AtomicLong(1);

    private final String className;
    private final long key = nextKey.getAndIncrement();
    final List<String> names = new ArrayList<>();
    final List<RealmFieldType> types = new ArrayList<>();

    private OsObjectSchemaInfo(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    /** The index of this schema. */
    public long getObjectSchemaIndex() {
        return key;
    }

    long columnIndex(String name) {
        return names.indexOf(name);
    }

    public static final class Builder {
        private final OsObjectSchemaInfo info;

        public Builder(String className, int persistedPropertyCount, int computedPropertyCount) {
            info = new OsObjectSchemaInfo(className);
        }

        /** Adds a column; key, index and required flags play no part in memory. */
        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed,
                         boolean isRequired) {
            info.names.add(name);
            info.types.add(type);
            return this;
        }

        public OsObjectSchemaInfo build() {
            return info;
        }
    }
}
