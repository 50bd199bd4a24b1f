// Stand-in for Realm: an in-memory object store (Realm's engine is native and does not load on the JVM).
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

public final class Realm extends BaseRealm {

    /** A model class served by a proxy: the proxy class, its schema and column indices. */
    private static final class ProxyInfo {
        final Class<?> proxyClass;
        final OsObjectSchemaInfo schema;
        final ColumnInfo columnInfo;

        ProxyInfo(Class<?> proxyClass, OsObjectSchemaInfo schema, ColumnInfo columnInfo) {
            this.proxyClass = proxyClass;
            this.schema = schema;
            this.columnInfo = columnInfo;
        }
    }

    private static final Map<Class<?>, ProxyInfo> proxies = new HashMap<>();
    private static Realm defaultInstance;

    private final Map<Class<?>, List<RealmObject>> objects = new HashMap<>();
    private final Map<Class<?>, Table> tables = new HashMap<>();

    /** Opens a new, empty default store. */
    public static void init(Context context) {
        // Each call replaces the store with an empty one and drops earlier objects, while Realm's
        // init keeps the data on disk.
        defaultInstance = new Realm();
    }

    /** Makes proxyClass serve clazz, with its schema and column indices (what Realm's mediator does). */
    public static void addProxy(Class<? extends RealmObject> clazz, Class<? extends RealmObjectProxy> proxyClass,
                                OsObjectSchemaInfo schema, Function<OsSchemaInfo, ? extends ColumnInfo> columnInfo) {
        OsSchemaInfo schemaInfo = new OsSchemaInfo(Collections.singletonList(schema));
        proxies.put(clazz, new ProxyInfo(proxyClass, schema, columnInfo.apply(schemaInfo)));
    }

    public static Realm getDefaultInstance() {
        if (defaultInstance == null) throw new IllegalStateException("Call Realm.init(Context) first");
        defaultInstance.references++;
        return defaultInstance;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz, objectsOf(clazz));
    }

    /** Adds a new object of clazz; a registered proxy class comes back bound to a new row. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        ProxyInfo proxy = proxies.get(clazz);
        Object object;
        try {
            if (proxy == null) {
                // A class with no registered proxy is made here as a plain object, where Realm
                // rejects a class outside its schema.
                object = clazz.getDeclaredConstructor().newInstance();
            } else {
                Table table = tables.computeIfAbsent(clazz, c -> new Table(this, proxy.schema));
                objectContext.set(new RealmObjectContext(this, table.addRow(), proxy.columnInfo, true,
                        Collections.<String>emptyList()));
                try {
                    object = proxy.proxyClass.getDeclaredConstructor().newInstance();
                } finally {
                    objectContext.remove();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create " + clazz.getName(), e);
        }
        E model = clazz.cast(object);
        model.realm = this;
        objectsOf(clazz).add(model);
        return model;
    }

    void delete(RealmObject object) {
        checkInTransaction();
        objectsOf(object.getClass()).remove(object);
        if (object instanceof RealmObjectProxy) {
            ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getTable()
                    .remove(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm());
        }
    }

    private List<RealmObject> objectsOf(Class<?> clazz) {
        Class<?> model = RealmObjectProxy.class.isAssignableFrom(clazz) ? clazz.getSuperclass() : clazz;
        return objects.computeIfAbsent(model, c -> new ArrayList<>());
    }
}
