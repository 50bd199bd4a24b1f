// Stand-in for Realm's RealmObjectProxy: a model subclass whose fields live in a row of the store.
package io.realm.internal;

import io.realm.ProxyState;

public interface RealmObjectProxy {

    /** Binds the proxy to the context of the object being created; the model's constructor calls it. */
    void realm$injectObjectContext();

    /** The proxy's binding. */
    ProxyState<?> realmGet$proxyState();
}
