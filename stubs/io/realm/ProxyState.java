// Stand-in for Realm's ProxyState: what a proxy is bound to (realm, row, construction settings).
package io.realm;

import java.util.List;

import io.realm.internal.Row;

public final class ProxyState<E> {
    private final E model;
    private BaseRealm realm;
    private Row row;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;
    private boolean underConstruction = true;

    public ProxyState(E model) {
        this.model = model;
    }

    public void a(BaseRealm realm) {
        this.realm = realm;
    }

    public void b(Row row) {
        this.row = row;
    }

    public void a(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public void a(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    /** Whether setters called during construction may write their default values. */
    public boolean a() {
        return acceptDefaultValue;
    }

    public BaseRealm b() {
        return realm;
    }

    public Row c() {
        return row;
    }

    /** True until the proxy's constructor has finished. */
    public boolean e() {
        return underConstruction;
    }

    /** Marks the construction finished. */
    public void j() {
        underConstruction = false;
        excludeFields = null;
    }
}
