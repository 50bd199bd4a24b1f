// Stand-in for Realm's RealmObjectProxy: a model subclass whose fields live in a row of the store.
package io.realm.internal;

import io.realm.ProxyState;

public interface RealmObjectProxy {

    /** Binds the proxy to the context of the object being created. */
    void b();

    /** The proxy's binding. */
    ProxyState<?> a();

    /** Called by the model's constructor when it is built as a proxy. */
    default void realm$injectObjectContext() {
        b();
    }
}
