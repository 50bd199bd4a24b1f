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

    public void setRealm$realm(BaseRealm realm) {
        this.realm = realm;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    /** Whether setters called during construction may write their default values. */
    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue;
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public Row getRow$realm() {
        return row;
    }

    /** True until the proxy's constructor has finished. */
    public boolean isUnderConstruction() {
        return underConstruction;
    }

    /** Marks the construction finished. */
    public void setConstructionFinished() {
        underConstruction = false;
        excludeFields = null;
    }
}
