// Stand-in for Realm's RealmResults: the objects a query matched, as a list.
package io.realm;

import java.util.ArrayList;

public final class RealmResults<E> extends ArrayList<E> {
}
