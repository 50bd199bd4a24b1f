/*
 * Checks how model objects behave once the default Realm manages them, under Robolectric. Each
 * test writes rows between beginTransaction and commitTransaction on one instance. It then reads
 * them back through DAUserTool.getUser or a Realm query, and checks that it gets the generated
 * proxy class and the same managed object. The mood test shows that getters read the store's row
 * while the model's own fields keep their defaults. The deletion test shows that deleted objects
 * drop out of queries, report invalid and throw on access.
 */
package com.miriria.base_self_innovate.model.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.db.MoodRealmProxy;
import app.db.UserRealmProxy;
import io.realm.Realm;
import io.realm.RealmObject;

/**
 * The store as BaseApplication sets it up: proxies bound to rows, queries, deletion.
 */
@RunWith(RobolectricTestRunner.class)
public class DbTest {

    /**
     * All writes in a test go through this one instance, so each createObject and each setter must
     * run inside a transaction opened on it.
     */
    private final Realm realm = Realm.getDefaultInstance();

    @Test
    public void getUserFindsCreatedUserAndNullForUnknownId() {
        realm.beginTransaction();
        DAUser user = realm.createObject(DAUser.class);
        user.setUserId(7);
        user.setNick("a");
        realm.commitTransaction();

        DAUser found = DAUserTool.getUser(7L);
        assertTrue(found instanceof UserRealmProxy);
        // The lookup must give back the very object createObject returned, not a detached copy
        // with the same values.
        assertSame(user, found);
        assertEquals("a", found.getNick());
        // Id 8 has no row, so the lookup gives null rather than throwing.
        assertNull(DAUserTool.getUser(8L));
    }

    @Test
    public void moodLikeWrittenInTransactionReadsBackFromItsRow() {
        realm.beginTransaction();
        DAMoodMo mood = realm.createObject(DAMoodMo.class);
        mood.setMoodId(5);
        mood.setLike(true);
        mood.setLikes(3);
        realm.commitTransaction();

        DAMoodMo found = realm.where(DAMoodMo.class).equalTo("moodId", 5L).findFirst();
        assertTrue(found instanceof MoodRealmProxy);
        assertTrue(found.isLike());
        assertEquals(3, found.getLikes());
        // The values live in the store's row, not in the model's own fields
        assertFalse(found.like);
        assertEquals(0, found.likes);
    }

    @Test
    public void deletedObjectsLeaveQueriesAndAreInvalid() {
        realm.beginTransaction();
        DAUser user = realm.createObject(DAUser.class);
        user.setUserId(1);
        DAImageMo image = realm.createObject(DAImageMo.class);
        image.setImgId(2);
        realm.commitTransaction();

        realm.beginTransaction();
        user.deleteFromRealm();
        image.deleteFromRealm();
        realm.commitTransaction();

        assertNull(DAUserTool.getUser(1L));
        assertTrue(realm.where(DAImageMo.class).equalTo("imgId", 2L).findAll().isEmpty());
        assertFalse(RealmObject.isValid(user));
        assertFalse(RealmObject.isValid(image));
        // Reading a deleted object throws IllegalStateException instead of returning its old
        // values.
        assertThrows(IllegalStateException.class, user::getNick);
    }
}
