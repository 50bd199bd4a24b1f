/*
 * Robolectric tests for the mood square fragment on the main activity, its greeting dialog for
 * recommended users, and the mood detail activity. Before each test, a DiaryServer is started on a
 * free port and NetWorkApi.baseUrl is pointed at it. A login for user 1 is saved, and one Realm
 * transaction writes that user, moods 11 and 12, and three comments. Each test then taps views and
 * runs the main looper with idle(). It checks Realm rows, view text, started intents, toasts and
 * what the server recorded. Server answers arrive asynchronously, so those checks poll through
 * await().
 */
package com.miriria.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gqfpn.grxlez.R;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.db.DACommentMo;
import com.miriria.base_self_innovate.model.db.DAMoodMo;
import com.miriria.base_self_innovate.model.db.DAUser;
import com.miriria.diary.da_activity.DADiaryDetailActivity;
import com.miriria.diary.da_activity.DAMainActivity;
import com.miriria.diary.da_activity.DAMoodDetailActivity;
import com.miriria.diary.da_activity.DAPerfectUserActivity;
import com.miriria.diary.da_activity.DAWriteDiaryActivity;
import com.miriria.diary.da_fragment.DAMoodFragment;

import common.lib.base.util.AppDataManager;
import common.lib.base.util.JsonUtils;
import common.lib.net.api.NetWorkApi;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import server.DiaryServer;

/**
 * The mood square, its greeting of recommended users, and the mood detail, on a store holding the
 * signed-in user (1), two moods and three comments.
 */
@RunWith(RobolectricTestRunner.class)
public class MoodJobsTest {

    /**
     * Taken when the test object is built, before setUp. It both seeds the store and reads back
     * what the screens wrote, through storedMood.
     */
    private final Realm realm = Realm.getDefaultInstance();
    private DiaryServer server;
    private DAUser me;

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed and getPort() is read only after start(), so the base URL uses whatever
        // port the server reports.
        server = new DiaryServer(0, Paths.get("stubs/server/data.json"));
        server.start();
        NetWorkApi.baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
        // Saves a login for user 1, the same id as the DAUser written below. One test deletes that
        // DAUser but leaves this login in place.
        AppDataManager.saveLoginResponse(JsonUtils.toObject("{userVo:{userId:1},session:'s1'}", LoginResponse.class));
        realm.beginTransaction();
        me = realm.createObject(DAUser.class);
        me.setUserId(1);
        me.setNick("我");
        me.setFace("face1");
        // Mood 11 links to diary 21, is not liked and has 5 likes and 2 comments. Mood 12 links to
        // diary 22, is liked and has 3 likes and 1 comment. The tests rely on these numbers:
        // liking 11 gives 6, and unliking 12 gives 2.
        mood(11, 21, false, 5, 2);
        mood(12, 22, true, 3, 1);
        comment(11, "一");
        comment(11, "二");
        comment(12, "三");
        realm.commitTransaction();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Realm's createObject needs an open write transaction, so callers wrap this in
     * beginTransaction/commitTransaction. Text fields come from the id: mood 11 gets nick "n11",
     * content "c11" and title "t11", which the tests assert.
     */
    private void mood(long moodId, long diaryId, boolean like, int likes, int comments) {
        DAMoodMo mood = realm.createObject(DAMoodMo.class);
        mood.setMoodId(moodId);
        mood.setDiaryId(diaryId);
        mood.setNick("n" + moodId);
        mood.setContent("c" + moodId);
        mood.setDiaryTitle("t" + moodId);
        mood.setLike(like);
        mood.setLikes(likes);
        mood.setComments(comments);
    }

    /**
     * Sets only the mood id and the text. Nick and face stay unset here; the detail screen fills
     * them for comments it adds itself.
     */
    private void comment(long moodId, String content) {
        DACommentMo comment = realm.createObject(DACommentMo.class);
        comment.setMoodId(moodId);
        comment.setContent(content);
    }

    private DAMoodMo storedMood(long moodId) {
        // Queried again on each call so the current stored state is read. Returns null if no mood
        // has that id.
        return realm.where(DAMoodMo.class).equalTo("moodId", moodId).findFirst();
    }

    private static void idle() {
        // Runs all tasks queued on the main looper, so work that a click or a callback posted has
        // finished before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for an answer of the server to reach the main thread. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 s in all. The looper is idled on each round so
        // answers posted from the network thread get delivered. The final assert makes a timeout
        // fail the test instead of letting it carry on.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the row
     * has no such view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The mood square, opened by its tab on the main screen. */
    private DAMoodFragment square(ActivityController<DAMainActivity> host) {
        // setup() takes the activity through create, start and resume, so the controller passed in
        // must not have been set up yet. The second tab is clicked, and the fragment is read from
        // fragments[1] after that click.
        click(host.setup().get().tabLl.getChildAt(1));
        return (DAMoodFragment) host.get().fragments[1];
    }

    private static View row(RecyclerView list, int position) {
        // Measure and layout force the layout manager to create row views; without them
        // findViewByPosition returns null. A 4000 px height leaves room for every row these tests
        // use. Calling this again rebinds rows after adapter changes.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Taps 举报 in the report list that the screen shows. */
    private static void report(BaseActivity activity) {
        // The report list is the dialog fragment added under the tag "tag". Its root's first child
        // is the entry tapped, and a toast confirms the report.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tag");
        click(((ViewGroup) dialog.getView()).getChildAt(0));
        assertEquals("已举报", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void squareListsMoodsAndHandlesEachTap() {
        ActivityController<DAMainActivity> host = Robolectric.buildActivity(DAMainActivity.class);
        DAMoodFragment fragment = square(host);
        BaseActivity activity = host.get();
        RecyclerView list = fragment.mRlv;
        // Both seeded moods are listed.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("n11", text(first, R.id.nickTv));
        assertEquals("t11", text(first, R.id.titleTv));
        // Mood 11 was seeded with 2 comments.
        assertEquals("2", text(first, R.id.commentsTv));

        // The like area toggles flag and count together, both ways
        click(first.findViewById(R.id.likeLl));
        // Mood 12 started liked, so this tap unlikes it and its count goes from 3 to 2.
        click(row(list, 1).findViewById(R.id.likeLl));
        assertTrue(storedMood(11).isLike());
        assertEquals(6, storedMood(11).getLikes());
        assertFalse(storedMood(12).isLike());
        assertEquals(2, storedMood(12).getLikes());
        // The row is fetched again so it shows the rebound count.
        assertEquals("6", text(row(list, 0), R.id.likesTv));

        // The diary area of row 1 opens diary 22, the diary of mood 12.
        click(row(list, 1).findViewById(R.id.diaryRl));
        Intent diary = shadowOf(activity).getNextStartedActivity();
        assertEquals(DADiaryDetailActivity.class.getName(), diary.getComponent().getClassName());
        assertEquals(22, diary.getLongExtra("diaryId", 0));
        // Tapping the row itself opens the detail screen for mood 11.
        click(row(list, 0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DAMoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(11, detail.getLongExtra("moodId", 0));
        click(row(list, 0).findViewById(R.id.moreTv));
        report(activity);
        // The fragment's own more button opens the diary writer.
        click(fragment.moreTv);
        assertEquals(DAWriteDiaryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A mood shared meanwhile shows on return
        realm.beginTransaction();
        mood(13, 23, false, 0, 0);
        realm.commitTransaction();
        // Pausing and resuming the screen makes the list pick up mood 13, written after it was
        // first shown.
        host.pause().resume();
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void squareSendsAUserWithoutProfileToPerfectUser() {
        // The DAUser is removed but the saved login stays, so the user is signed in but has no
        // profile.
        realm.beginTransaction();
        me.deleteFromRealm();
        realm.commitTransaction();
        ActivityController<DAMainActivity> host = Robolectric.buildActivity(DAMainActivity.class);
        RecyclerView list = square(host).mRlv;
        // The like tap goes to the profile screen and the mood stays unliked.
        click(row(list, 0).findViewById(R.id.likeLl));
        assertEquals(DAPerfectUserActivity.class.getName(),
                shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(storedMood(11).isLike());
        click(row(list, 0));
        assertEquals(DAPerfectUserActivity.class.getName(),
                shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recommendedUsersAreOfferedAGreetingThatReachesTheServer() throws Exception {
        square(Robolectric.buildActivity(DAMainActivity.class));
        // The greeting dialog appears only after the server answers, so it is polled for.
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.sendTv));
        await(() -> !dialog.isShowing());
        // The first greeting recorded by the server carries userId 1, the signed-in user.
        assertEquals(1, server.greetings.get(0).getAsJsonObject().get("userId").getAsLong());
    }

    @Test
    public void failedGreetingAndFailedListShowTheMessage() throws Exception {
        square(Robolectric.buildActivity(DAMainActivity.class));
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The server is stopped only after the dialog is showing, so the dialog loads but the
        // greeting fails.
        server.stop();
        click(dialog.findViewById(R.id.sendTv));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络请求失败"));
        // On failure the dialog stays open until its dismiss button is tapped.
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.dismissTv));
        assertFalse(dialog.isShowing());

        // Clears the earlier toast so that the next await waits for a new one, from the list
        // request.
        ShadowToast.reset();
        // A fresh main screen with the server down, so loading the square itself fails.
        square(Robolectric.buildActivity(DAMainActivity.class));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络请求失败"));
    }

    @Test
    public void detailShowsTheMoodAndItsCommentsAndTakesANewComment() {
        // Passed as a long (11L), because getLongExtra ignores an int extra and would fall back to
        // its default.
        Intent intent = new Intent().putExtra("moodId", 11L);
        DAMoodDetailActivity detail = Robolectric.buildActivity(DAMoodDetailActivity.class, intent).setup().get();
        assertEquals("n11", detail.nickTv.getText().toString());
        assertEquals("c11", detail.contentTv.getText().toString());
        assertEquals("t11", detail.diaryTitleTv.getText().toString());
        assertEquals("5", detail.likesTv.getText().toString());
        assertEquals(2, detail.cRlv.getAdapter().getItemCount());
        // The first comment written in setUp for mood 11 is the first row.
        assertEquals("一", text(row(detail.cRlv, 0), R.id.contentTv));

        // Input that is only blanks is refused with a toast, and nothing is stored.
        detail.commentEt.setText("  ");
        click(detail.sendTv);
        assertEquals("说点什么吧", ShadowToast.getTextOfLatestToast());
        assertEquals(2, realm.where(DACommentMo.class).equalTo("moodId", 11L).findAll().size());

        detail.commentEt.setText("好看");
        click(detail.sendTv);
        // The new comment is read as the third result for mood 11.
        DACommentMo added = realm.where(DACommentMo.class).equalTo("moodId", 11L).findAll().get(2);
        assertEquals("好看", added.getContent());
        // Nick and face are copied from the stored user 1, not from the login.
        assertEquals("我", added.getNick());
        assertEquals("face1", added.getFace());
        // The mood's comment count goes from 2 to 3, while mood 12 keeps its single comment.
        assertEquals(3, storedMood(11).getComments());
        assertEquals(1, realm.where(DACommentMo.class).equalTo("moodId", 12L).findAll().size());
        // The input is cleared after a successful send.
        assertEquals("", detail.commentEt.getText().toString());
        assertEquals("3", detail.commentsTv.getText().toString());
        assertEquals(3, detail.cRlv.getAdapter().getItemCount());

        click(detail.likeLl);
        assertTrue(storedMood(11).isLike());
        // Mood 11 started unliked with 5 likes, so the tap gives liked with 6.
        assertEquals(6, storedMood(11).getLikes());
        assertEquals("6", detail.likesTv.getText().toString());
        click(detail.diaryRl);
        Intent diary = shadowOf(detail).getNextStartedActivity();
        assertEquals(DADiaryDetailActivity.class.getName(), diary.getComponent().getClassName());
        // The detail screen opens diary 21, the diary of mood 11.
        assertEquals(21, diary.getLongExtra("diaryId", 0));
        click(detail.moreTv);
        report(detail);
        click(detail.backTv);
        assertTrue(detail.isFinishing());
    }
}
