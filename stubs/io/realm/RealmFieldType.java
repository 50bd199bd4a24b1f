// Stand-in for Realm's RealmFieldType: the column types the proxies' schemas use.
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING
}
