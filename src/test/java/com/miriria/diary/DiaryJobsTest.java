/*
 * Drives the diary screens under Robolectric as signed-in user 7. Each test seeds the default
 * Realm directly, then checks views, started intents, toasts and stored rows. signIn runs before
 * each test and stores a login response and a config whose static URL is a local address. The
 * helpers write users, diaries and their images in single transactions, and idle and click flush
 * the main looper so posted work has finished before an assertion runs. The tests cover the home
 * list and its header switches, the two writing steps, the editor in new and modify modes, the
 * detail screen with upload, edit and delete, and the album grid.
 */
package com.miriria.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gqfpn.grxlez.R;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.db.DADiaryMo;
import com.miriria.base_self_innovate.model.db.DAHomeMo;
import com.miriria.base_self_innovate.model.db.DAImageMo;
import com.miriria.base_self_innovate.model.db.DAMoodMo;
import com.miriria.base_self_innovate.model.db.DAUser;
import com.miriria.diary.da_activity.DADiaryDetailActivity;
import com.miriria.diary.da_activity.DAEditDiaryActivity;
import com.miriria.diary.da_activity.DAImageActivity;
import com.miriria.diary.da_activity.DAWriteDiaryActivity;
import com.miriria.diary.da_activity.DAWriteNextActivity;
import com.miriria.diary.da_fragment.DAHomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import common.lib.base.util.AppDataManager;
import common.lib.base.util.JsonUtils;
import io.realm.Realm;

/**
 * The diary jobs as a signed-in user (id 7) runs them: home, writing, editor, detail, album.
 */
@RunWith(RobolectricTestRunner.class)
public class DiaryJobsTest {

    /**
     * Saved as the config's static URL, so image URLs the app builds start with it, as the
     * placeholder check in the detail test shows.
     */
    private static final String STATIC = "http://127.0.0.1:1/";
    private final Realm realm = Realm.getDefaultInstance();

    @Before
    public void signIn() {
        // User 7 is who the screens treat as the owner, so the seeded data uses 7 for the
        // signed-in user's rows and 8 for someone else's.
        AppDataManager.saveLoginResponse(JsonUtils.toObject(
                "{\"userVo\":{\"userId\":7,\"nick\":\"Ann\",\"face\":\"f.png\"},\"session\":\"s\"}", LoginResponse.class));
        AppDataManager.saveConfigResponse(JsonUtils.toObject(
                "{\"initDataVo\":{\"staticUrl\":\"" + STATIC + "\"}}", ConfigResponse.class));
    }

    /**
     * Writes one DAUser row whose face is derived from the nick, so user(7, "Ann") gives
     * "Ann.png". The upload check later expects that face copied into the mood.
     */
    private void user(long userId, String nick) {
        realm.beginTransaction();
        DAUser user = realm.createObject(DAUser.class);
        user.setUserId(userId);
        user.setNick(nick);
        user.setFace(nick + ".png");
        realm.commitTransaction();
    }

    /**
     * Writes a diary and one DAImageMo per path, all in one transaction. Title and content are "t"
     * and "c" plus the id. The mood also sets the day of the create time, so mood 2 gives
     * "2020年05月02日", which keeps two digits only for moods 0 to 9. Each image's id is its path's
     * hashCode.
     */
    private void diary(long diaryId, long userId, int mood, String... images) {
        realm.beginTransaction();
        DADiaryMo diary = realm.createObject(DADiaryMo.class);
        diary.setDiaryId(diaryId);
        diary.setUserId(userId);
        diary.setMood(mood);
        diary.setTitle("t" + diaryId);
        diary.setContent("c" + diaryId);
        diary.setCreateTime("2020年05月0" + mood + "日");
        for (String path : images) {
            DAImageMo image = realm.createObject(DAImageMo.class);
            image.setImgId(path.hashCode());
            image.setUserId(userId);
            image.setDiaryId(diaryId);
            image.setImage(path);
        }
        realm.commitTransaction();
    }

    /**
     * Runs everything queued on the main looper, so clicks, fragment commits and posted UI work
     * finish before the next check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * The banner's page container sits two levels inside the image frame; the tests compare its
     * child count with the number of images shown.
     */
    private static ViewGroup banner(ViewGroup imgFl) {
        return (ViewGroup) ((ViewGroup) imgFl.getChildAt(0)).getChildAt(0);
    }

    /**
     * Returns every row of the class whose long field equals value; the tests call it again after
     * each change rather than keeping an old result.
     */
    private <T> List<T> rows(Class<T> cls, String field, long value) {
        return (List<T>) realm.where((Class) cls).equalTo(field, value).findAll();
    }

    /**
     * Hosts a new DAHomeFragment in a set-up BaseActivity. commitNow followed by idle lets the
     * fragment's view and first load finish before the caller reads the adapter.
     */
    private DAHomeFragment home() {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        DAHomeFragment fragment = new DAHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    @Test
    public void homeShowsUsersDiariesSwitchesToSentenceAndOpensThem() {
        user(7, "Ann");
        diary(1, 7, 1, "a.png");
        diary(2, 7, 9);
        diary(3, 8, 2);
        DAHomeFragment home = home();
        // Diary 3 belongs to user 8 and is left out, so the list holds a type-1 header plus one
        // further item.
        List<DAHomeMo> items = home.adapter.getData();
        assertEquals(2, items.size());
        assertEquals(1, items.get(0).getType());
        assertEquals(2L, items.get(1).getDiaryId());

        // Scrolling first makes the RecyclerView bind position 1, so a view holder exists for the
        // lookups below.
        home.hRlv.scrollToPosition(1);
        idle();
        View card = home.hRlv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, card.findViewById(R.id.hoCV).getVisibility());
        assertEquals("开心", ((TextView) card.findViewById(R.id.titleTv)).getText().toString());
        // getCreatedFromResId names the mipmap the drawable came from. Mood 1 of diary 1 must map
        // to mood1, and the date is the one the helper wrote for mood 1.
        assertEquals(R.mipmap.mood1, shadowOf(((ImageView) card.findViewById(R.id.moodTv)).getDrawable()).getCreatedFromResId());
        assertEquals("2020年05月01日", ((TextView) card.findViewById(R.id.timeTv)).getText().toString());

        click(card);
        // getNextStartedActivity removes the intent it returns, so each later call sees only newer
        // starts.
        Intent detail = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(DADiaryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1L, detail.getLongExtra("diaryId", 0));

        // The header's buttons: the daily sentence, then back to the diaries
        home.hRlv.scrollToPosition(0);
        idle();
        View header = home.hRlv.getLayoutManager().findViewByPosition(0);
        click(header.findViewById(R.id.dailySentenceTv));
        // The sentence switch replaces the list with a single type-3 item; the second button
        // brings back the header and the diary card.
        assertEquals(3, home.adapter.getData().get(0).getType());
        assertEquals(1, home.adapter.getData().size());
        click(header.findViewById(R.id.allDiaryTv));
        assertEquals(2, home.adapter.getData().size());

        // The more button opens writing step one.
        click(home.moreTv);
        assertEquals(DAWriteDiaryActivity.class.getName(),
                shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeShowsEmptyCardWithoutDiariesAndNothingWithoutStoredUser() {
        diary(3, 8, 2);
        // Without a DAUser row for id 7 the list stays empty, even though another user's diary
        // exists.
        assertEquals(0, home().adapter.getData().size());

        user(7, "Ann");
        DAHomeFragment home = home();
        // With the user stored but no diaries of theirs, the first item has type 2 instead of 1.
        // The card at position 1 shows its empty view, whose button opens step one.
        assertEquals(2, home.adapter.getData().get(0).getType());
        home.hRlv.scrollToPosition(1);
        idle();
        View card = home.hRlv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, card.findViewById(R.id.noCV).getVisibility());
        click(card.findViewById(R.id.wightTv));
        assertEquals(DAWriteDiaryActivity.class.getName(),
                shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void writingStepOneMovesHighlightAndClosesWhenStepTwoSaves() {
        ActivityController<DAWriteDiaryActivity> controller = Robolectric.buildActivity(DAWriteDiaryActivity.class).setup();
        DAWriteDiaryActivity step1 = controller.get();
        // Picking card 3 and then card 7 moves the highlight. Only the last card picked takes the
        // theme color, the earlier one returns to white, and the mood icon shows mood7.
        click(step1.cv3);
        click(step1.cv7);
        assertEquals(step1.getResources().getColor(R.color.theme), step1.cv7.getCardBackgroundColor().getDefaultColor());
        assertEquals(step1.getResources().getColor(R.color.white), step1.cv3.getCardBackgroundColor().getDefaultColor());
        assertEquals(R.mipmap.mood7, shadowOf(step1.moodTv.getBackground()).getCreatedFromResId());

        click(step1.myMoodCv);
        // Step one starts step two for a result, with the picked mood as the moodType extra.
        ShadowActivity.IntentForResult next = shadowOf(step1).getNextStartedActivityForResult();
        assertEquals(DAWriteNextActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(7, next.intent.getIntExtra("moodType", 0));
        // A cancelled result leaves step one open. Only RESULT_OK from step two finishes it, so a
        // diary saved in step two closes both screens.
        shadowOf(step1).receiveResult(next.intent, Activity.RESULT_CANCELED, null);
        assertFalse(step1.isFinishing());
        shadowOf(step1).receiveResult(next.intent, Activity.RESULT_OK, null);
        assertTrue(step1.isFinishing());
    }

    @Test
    public void writingStepTwoSavesDefaultDiaryOrOpensEditor() {
        Intent intent = new Intent().putExtra("moodType", 4);
        DAWriteNextActivity step2 = Robolectric.buildActivity(DAWriteNextActivity.class, intent).setup().get();
        // The next button hands the mood on to the editor for a result and keeps step two open.
        click(step2.nextCv);
        ShadowActivity.IntentForResult editor = shadowOf(step2).getNextStartedActivityForResult();
        assertEquals(DAEditDiaryActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals(4, editor.intent.getIntExtra("moodType", 0));
        assertFalse(step2.isFinishing());

        // Saving writes a diary for user 7 with the intent's mood and the default title and
        // content, then returns RESULT_OK so step one also closes.
        click(step2.saveCv);
        List<DADiaryMo> diaries = rows(DADiaryMo.class, "userId", 7);
        assertEquals(1, diaries.size());
        assertEquals(4, diaries.get(0).getMood());
        assertEquals("这是一个没有标题的日记", diaries.get(0).getTitle());
        assertEquals("还没有描述今天的生活状态", diaries.get(0).getContent());
        // Only the length is checked, so the test does not depend on today's date. For example,
        // "2020年05月01日" is 4+1+2+1+2+1 = 11 characters.
        assertEquals(11, diaries.get(0).getCreateTime().length());
        assertEquals(Activity.RESULT_OK, shadowOf(step2).getResultCode());
        assertTrue(step2.isFinishing());
    }

    /** Answers the picker the editor started with one chosen image. */
    private void pick(DAEditDiaryActivity editor, String path) {
        // Fails unless the editor's latest start is the picker request. receiveResult then
        // delivers the chosen image to the editor as the intent's data with RESULT_OK.
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(1520, picker.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(path)));
    }

    @Test
    public void editorAddsAtMostTwoImagesDeletesOneAndSavesDefaults() {
        Intent intent = new Intent().putExtra("moodType", 2);
        DAEditDiaryActivity editor = Robolectric.buildActivity(DAEditDiaryActivity.class, intent).setup().get();
        // A new diary has no images, so the image area starts hidden.
        assertEquals(View.GONE, editor.imgLl.getVisibility());
        // Refused read permission: only the toast
        click(editor.banner);
        assertEquals("请开启权限获取本地图片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivityForResult());

        // Granting the permission on the application's shadow lets the same tap start the picker.
        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(editor.banner);
        // A file URI is stored as its path, while a content URI is stored whole, as the two image
        // rows below show.
        pick(editor, "file:///sdcard/a.png");
        click(editor.addTv);
        pick(editor, "content://media/external/images/media/2");
        assertEquals(View.VISIBLE, editor.imgLl.getVisibility());
        assertEquals(2, banner(editor.imgFl).getChildCount());
        // Picked images are stored under the editor's diaryId at once, before the diary itself is
        // saved.
        List<DAImageMo> images = rows(DAImageMo.class, "diaryId", editor.diaryId);
        assertEquals("/sdcard/a.png", images.get(0).getImage());
        assertEquals("content://media/external/images/media/2", images.get(1).getImage());
        // With two images stored, a third add only shows the limit toast and starts no picker.
        click(editor.addTv);
        assertEquals("最多选择两张图片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivityForResult());

        // A tap on the first image offers 删除, which removes it
        click(editor.banner);
        // The menu is a DialogFragment under the tag "tag", and its first child is the delete
        // action.
        DialogFragment dialog = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("tag");
        TextView delete = (TextView) ((ViewGroup) dialog.getView()).getChildAt(0);
        assertEquals("删除", delete.getText().toString());
        // Deleting removes the first image's row and its banner page, leaving the content URI
        // image.
        click(delete);
        images = rows(DAImageMo.class, "diaryId", editor.diaryId);
        assertEquals(1, images.size());
        assertEquals("content://media/external/images/media/2", images.get(0).getImage());
        assertEquals(1, banner(editor.imgFl).getChildCount());

        // A title of spaces counts as none. The saved diary gets the default title and content,
        // the intent's mood 2 and the signed-in user id 7.
        editor.titleEt.setText("  ");
        click(editor.saveCv);
        DADiaryMo diary = rows(DADiaryMo.class, "diaryId", editor.diaryId).get(0);
        assertEquals("这是一个没有标题的日记", diary.getTitle());
        assertEquals("还没有描述今天的生活状态", diary.getContent());
        assertEquals(2, diary.getMood());
        assertEquals(7, diary.getUserId());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }

    @Test
    public void editorModifiesStoredDiary() {
        diary(5, 7, 3, "a.png", "b.png");
        // Modify mode with diaryId 5 loads that diary's title and content into the fields and its
        // two images into the banner.
        Intent intent = new Intent().putExtra("diaryId", 5L).putExtra("modify", true);
        DAEditDiaryActivity editor = Robolectric.buildActivity(DAEditDiaryActivity.class, intent).setup().get();
        assertEquals("t5", editor.titleEt.getText().toString());
        assertEquals("c5", editor.contentEt.getText().toString());
        assertEquals(2, banner(editor.imgFl).getChildCount());

        // Saving trims the title and updates the same row instead of adding one. User 7 still has
        // one diary, with content and mood unchanged.
        editor.titleEt.setText(" New ");
        click(editor.saveCv);
        List<DADiaryMo> diaries = rows(DADiaryMo.class, "userId", 7);
        assertEquals(1, diaries.size());
        assertEquals("New", diaries.get(0).getTitle());
        assertEquals("c5", diaries.get(0).getContent());
        assertEquals(3, diaries.get(0).getMood());
    }

    @Test
    public void detailShowsDiaryUploadsMoodEditsAndDeletes() {
        user(7, "Ann");
        diary(1, 7, 2, "a.png", "b.png");
        diary(2, 7, 5, "c.png");
        ActivityController<DADiaryDetailActivity> controller = Robolectric.buildActivity(DADiaryDetailActivity.class,
                new Intent().putExtra("diaryId", 1L)).setup();
        DADiaryDetailActivity detail = controller.get();
        // Diary 1's two images fill the banner; the mood label and date come from mood 2 and its
        // create time. The bottom bar shows because the diary is user 7's.
        assertEquals(2, banner(detail.imgFl).getChildCount());
        assertEquals("#充实#", detail.moodTv.getText().toString());
        assertEquals("2020年05月02日", detail.timeTv.getText().toString());
        assertEquals("c1", detail.contentTv.getText().toString());
        assertEquals(View.VISIBLE, detail.bottomRl.getVisibility());

        // Upload: blank text is refused, then a mood is stored with the signed-in user's nick and face
        click(detail.uploadLl);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.confirmTv));
        assertEquals("写点感想吧", ShadowToast.getTextOfLatestToast());
        // The blank confirm stores no mood.
        assertTrue(realm.where(DAMoodMo.class).findAll().isEmpty());
        ((TextView) dialog.findViewById(R.id.contentEt)).setText("nice day");
        click(dialog.findViewById(R.id.confirmTv));
        // The face is "Ann.png" from the stored DAUser row, not "f.png" from the login response.
        // The title is copied from diary 1.
        DAMoodMo mood = rows(DAMoodMo.class, "diaryId", 1).get(0);
        assertEquals("Ann", mood.getNick());
        assertEquals("Ann.png", mood.getFace());
        assertEquals("t1", mood.getDiaryTitle());
        assertEquals("nice day", mood.getContent());
        assertEquals(7, mood.getUserId());
        assertFalse(dialog.isShowing());

        // Edit opens the editor in modify mode; a changed image shows on return
        click(detail.editLl);
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(DAEditDiaryActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra("modify", false));
        assertEquals(1L, edit.getLongExtra("diaryId", 0));
        // Removing an image row here has the same effect as removing it in the editor. Pause and
        // resume make the detail screen reload, so the banner drops to one page.
        realm.beginTransaction();
        rows(DAImageMo.class, "diaryId", 1).get(0).deleteFromRealm();
        realm.commitTransaction();
        controller.pause().resume();
        assertEquals(1, banner(detail.imgFl).getChildCount());

        // Delete removes diary 1 and only its images; diary 2's image stays, and the screen
        // finishes.
        click(detail.delLl);
        assertTrue(rows(DADiaryMo.class, "diaryId", 1).isEmpty());
        assertTrue(rows(DAImageMo.class, "diaryId", 1).isEmpty());
        assertEquals(1, rows(DAImageMo.class, "diaryId", 2).size());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void detailOfAnotherUsersDiaryHidesBottomBarAndShowsPlaceholder() {
        user(8, "Bob");
        diary(3, 8, 0);
        DADiaryDetailActivity detail = Robolectric.buildActivity(DADiaryDetailActivity.class,
                new Intent().putExtra("diaryId", 3L)).setup().get();
        // Diary 3 belongs to user 8, not the signed-in user 7, so the bottom bar with upload, edit
        // and delete is hidden.
        assertEquals(View.GONE, detail.bottomRl.getVisibility());
        assertEquals("#生气#", detail.moodTv.getText().toString());
        // With no images the banner shows one placeholder whose URL is built on the configured
        // static URL.
        assertEquals(1, banner(detail.imgFl).getChildCount());
        assertEquals(STATIC + "upload/100-169/15898700794887535.png", detail.imageUrls.get(0));
    }

    @Test
    public void albumShowsAllOfTheUsersImagesInThreeColumns() {
        diary(1, 7, 1, "a.png", "b.png");
        diary(2, 7, 2, "c.png");
        diary(3, 8, 3, "d.png");
        DAImageActivity album = Robolectric.buildActivity(DAImageActivity.class).setup().get();
        // User 7's two diaries hold three images and user 8's image is left out. With three
        // columns, all three images are laid out as three child views.
        assertEquals(3, ((GridLayoutManager) album.iRlv.getLayoutManager()).getSpanCount());
        assertEquals(3, album.adapter.getData().size());
        RecyclerView.Adapter adapter = album.iRlv.getAdapter();
        assertEquals(3, adapter.getItemCount());
        assertEquals(3, album.iRlv.getChildCount());
    }
}
