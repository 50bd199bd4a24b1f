// Stand-in for Realm's RealmObject: base of the stored models; deleting and validity.
package io.realm;

public abstract class RealmObject {

    /** The store holding this object; null while unmanaged. */
    Realm realm;
    private boolean deleted;

    /** Removes this object from its store; afterwards it is no longer valid. */
    public final void deleteFromRealm() {
        if (realm == null) throw new IllegalStateException("Object malformed: missing object in Realm.");
        realm.delete(this);
        deleted = true;
    }

    /** False once the object was deleted from its store; unmanaged objects are valid. */
    public static boolean isValid(RealmObject object) {
        return !object.deleted;
    }
}
