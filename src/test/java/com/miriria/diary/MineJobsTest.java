/*
 * Drives the Mine tab, profile editor, settings, logout, logoff and feedback screens under
 * Robolectric, against a local DiaryServer loaded from a JSON data file. setUp starts the server
 * on port 0 and points NetWorkApi.baseUrl and the stored config's static URL at the port it got.
 * It then signs in user 1 as a VIP, and tearDown stops the server. Network replies arrive off the
 * main thread, so tests poll with await while flushing the main looper. They check results through
 * toasts, started activities, Realm rows and the server's lists of users and feedback.
 */
package com.miriria.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.common.base.data.SessionManager;
import com.gqfpn.grxlez.R;
import com.google.gson.JsonElement;
import com.lj.module_shop.dialog.ConnectDlg;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.db.DADiaryMo;
import com.miriria.base_self_innovate.model.db.DAImageMo;
import com.miriria.base_self_innovate.model.db.DAUser;
import com.miriria.base_self_innovate.model.db.DAUserTool;
import com.miriria.diary.da_activity.DAFeedbackActivity;
import com.miriria.diary.da_activity.DAImageActivity;
import com.miriria.diary.da_activity.DAMainActivity;
import com.miriria.diary.da_activity.DAPerfectUserActivity;
import com.miriria.diary.da_activity.DASettingActivity;
import com.miriria.diary.da_dialog.CancellationDlg;
import com.miriria.diary.da_fragment.DAMineFragment;
import com.miriria.module_login_register.activity.TextActivity;

import common.lib.base.util.AppDataManager;
import common.lib.base.util.JsonUtils;
import common.lib.net.api.NetWorkApi;

import io.realm.Realm;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.DiaryServer;

/** The Mine tab, profile, settings and feedback jobs, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /**
     * A new server for each test; its users() and feedbacks lists show what the app sent or
     * changed.
     */
    DiaryServer server;

    @Before
    public void setUp() throws Exception {
        // ARouter is set up once per process and keeps the first test's Application as the context
        // of navigation(); point it at this test's one.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // The field is static, so it is set with a null target.
        context.set(null, RuntimeEnvironment.getApplication());
        // Port 0 lets the server choose a port, and getPort then gives the one to put into
        // baseUrl.
        server = new DiaryServer(0, Paths.get("stubs/server/data.json"));
        server.start();
        NetWorkApi.baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
        // Besides the static URL, the config holds the contact title and content that the settings
        // contact dialog must show.
        AppDataManager.saveConfigResponse(JsonUtils.toObject("{initDataVo:{staticUrl:'" + NetWorkApi.baseUrl
                + "'},configVo:{complaintTitle:'联系我们',complaintContent:'diary_service'}}", ConfigResponse.class));
        // noon UTC, so the date reads the same in any time zone
        signIn("{userId:1,nick:'小满',face:'f.png',vip:1,vipEndTime:1893499200000}", true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Saves a login with session s1, the given user JSON and hasVipEntrance. Tests call it again
     * mid-test to change who is signed in and what the screens then show.
     */
    static void signIn(String userVo, boolean vipEntrance) {
        AppDataManager.saveLoginResponse(JsonUtils.toObject("{session:'s1',userVo:" + userVo
                + ",switchVo:{hasVipEntrance:" + vipEntrance + "}}", LoginResponse.class));
    }

    /**
     * Writes user 1's DAUser row with the login's nick and the given sign, for screens that need
     * the row to exist before they open.
     */
    static void storeUser(String sign) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        DAUser user = realm.createObject(DAUser.class);
        user.setUserId(1);
        user.setNick("小满");
        user.setSign(sign);
        realm.commitTransaction();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** Waits for the server's answer to reach the main thread. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 300 times with 10 ms sleeps, about three seconds in all. Each round flushes
        // the main looper so callbacks posted by the network thread can run, and the final assert
        // fails the test if done never became true.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static String started(Activity activity) {
        // Reads the application's shadow rather than the activity's, so starts made with the
        // application context, which setUp gave ARouter, are seen too.
        return shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /** Glide keeps a view's request, naming what it loads, on the view. */
    static String glideModel(View view) {
        return String.valueOf(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void mineTabShowsUserMoodsImagesAndVipAndOpensItsScreens() {
        storeUser("s");
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        int[][] diaries = {{1, 1}, {1, 1}, {1, 2}, {2, 1}}; // {userId, mood}
        for (int[] d : diaries) {
            DADiaryMo diary = realm.createObject(DADiaryMo.class);
            diary.setUserId(d[0]);
            diary.setMood(d[1]);
        }
        for (int userId : new int[]{1, 1, 2}) {
            realm.createObject(DAImageMo.class).setUserId(userId);
        }
        realm.commitTransaction();

        // User 1 has three diaries, two of mood 1 and one of mood 2, plus two images; user 2's
        // rows must not count.
        ActivityController<DAMainActivity> controller = Robolectric.buildActivity(DAMainActivity.class).setup();
        DAMainActivity host = controller.get();
        click(host.tabLl.getChildAt(4));
        DAMineFragment mine = (DAMineFragment) host.fragments[4];
        assertEquals("小满", mine.nickTv.getText().toString());
        // The header image is loaded through Glide from a path under the configured static URL.
        assertTrue(glideModel(mine.topIv).contains(NetWorkApi.baseUrl + "upload/100-169/"));
        // Nine mood rows. Row 0 is mood 1 with 2 of user 1's 3 diaries, so its bar has max 3 and
        // progress 2.
        assertEquals(9, mine.progressAdapter.getItemCount());
        View row = mine.mRlv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("开心", ((TextView) row.findViewById(R.id.moodTv)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.numTv)).getText().toString());
        ProgressBar bar = row.findViewById(R.id.progressBar);
        assertEquals(3, bar.getMax());
        assertEquals(2, bar.getProgress());
        assertEquals(2, mine.imageAdapter.getItemCount());
        assertEquals(View.VISIBLE, mine.vipCv.getVisibility());
        // vipEndTime falls on the shown date; it is formatted as year-month-day with the expiry
        // suffix.
        assertEquals("2030-01-01到期", mine.vip_time.getText().toString());

        // After signing in again as a non-VIP, pause and resume make the tab refresh from the
        // stored login, hiding the VIP card and changing the expiry text.
        signIn("{userId:1,vip:0}", false);
        controller.pause().resume();
        assertEquals(View.GONE, mine.vipCv.getVisibility());
        assertEquals("未开通会员", mine.vip_time.getText().toString());

        // Each entry opens its own screen; started() removes each intent in turn, so every check
        // sees only the latest start.
        click(mine.setting);
        assertEquals(DASettingActivity.class.getName(), started(host));
        click(mine.editCv);
        assertEquals(DAPerfectUserActivity.class.getName(), started(host));
        click(mine.iCv);
        assertEquals(DAImageActivity.class.getName(), started(host));
        click(host.findViewById(R.id.suggestions));
        assertEquals(DAFeedbackActivity.class.getName(), started(host));
        click(mine.vipCv);
        assertTrue(started(host).contains("Vip"));
    }

    @Test
    public void profilePicksImageRefusesBlankSignAndMakesTheUserRow() {
        DAPerfectUserActivity profile = Robolectric.setupActivity(DAPerfectUserActivity.class);
        click(profile.chooseImgRl);
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        // The profile picker uses request code 1212. A file URI answer is kept as a plain path in
        // imagePath and loaded into the face view.
        assertEquals(1212, pick.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("/sdcard/face.png"))));
        assertEquals("/sdcard/face.png", profile.imagePath);
        assertTrue(glideModel(profile.faceCiv).contains("/sdcard/face.png"));

        // A sign of only spaces is refused with a toast, no DAUser row is made and the screen
        // stays open.
        profile.signEt.setText("  ");
        click(profile.confirmTv);
        assertEquals("请填写个人简介", toast());
        assertNull(DAUserTool.getUser(1L));
        assertFalse(profile.isFinishing());

        // The sign is trimmed before saving. With no stored row yet, the save creates user 1's
        // row, taking the nick from the login.
        profile.signEt.setText(" 慢慢写 ");
        click(profile.confirmTv);
        assertEquals("个人信息更新成功", toast());
        assertTrue(profile.isFinishing());
        DAUser user = DAUserTool.getUser(1L);
        assertEquals("慢慢写", user.getSign());
        assertEquals("小满", user.getNick());

        // A new profile screen reads the nick and sign back from that row.
        DAPerfectUserActivity again = Robolectric.setupActivity(DAPerfectUserActivity.class);
        assertEquals("小满", again.nickEt.getText().toString());
        assertEquals("慢慢写", again.signEt.getText().toString());
    }

    @Test
    public void settingsShowsVersionTextsAndContact() {
        DASettingActivity setting = Robolectric.setupActivity(DASettingActivity.class);
        assertEquals("1.0", setting.versionName.getText().toString());

        View[] rows = {setting.userAgreementRl, setting.privacyPolicyRl};
        int[][] texts = {{R.string.user_agreement, R.string.user_agreement_text},
                {R.string.privacy_policy, R.string.privacy_policy_text}};
        for (int i = 0; i < 2; i++) {
            click(rows[i]);
            Intent intent = shadowOf(setting).getNextStartedActivity();
            // Row i passes type i to TextActivity, 0 for the user agreement and 1 for the privacy
            // policy. The text screen is then built from that intent to check its title and
            // content strings.
            assertEquals(i, intent.getIntExtra("type", -1));
            TextActivity text = Robolectric.buildActivity(TextActivity.class, intent).setup().get();
            assertEquals(setting.getString(texts[i][0]), ((TextView) text.findViewById(R.id.titleTv)).getText().toString());
            assertEquals(setting.getString(texts[i][1]), ((TextView) text.findViewById(R.id.contentTv)).getText().toString());
        }

        click(setting.findViewById(R.id.callUsRL));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The contact dialog shows complaintTitle and complaintContent from the config. Copy puts
        // the content on the clipboard under the expected clip label and confirms with a toast.
        assertTrue(dialog instanceof ConnectDlg);
        assertEquals("联系我们", ((TextView) dialog.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("diary_service", ((TextView) dialog.findViewById(R.id.contentTv)).getText().toString());
        click(dialog.findViewById(R.id.copyTv));
        ClipboardManager clipboard = (ClipboardManager) setting.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("wechat", clipboard.getPrimaryClip().getDescription().getLabel().toString());
        assertEquals("diary_service", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());
    }

    /**
     * Signed out means a login screen was started, the stored login has no user, the session is
     * empty and the screen is closing.
     */
    static void assertSignedOut(Activity activity) {
        assertTrue(started(activity).contains("Login"));
        assertNull(AppDataManager.getLoginData().getUserVo());
        assertEquals("", SessionManager.getInstance().getSession());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoutAndLogoffSignOutAndExit() throws Exception {
        DASettingActivity setting = Robolectric.setupActivity(DASettingActivity.class);
        // Logout makes no server call, so its result is checked at once.
        click(setting.logoutTv);
        assertSignedOut(setting);

        // The logout cleared the login, so this signs in again and stores the row that logoff must
        // delete.
        signIn("{userId:1}", true);
        storeUser("s");
        DASettingActivity logoff = Robolectric.setupActivity(DASettingActivity.class);
        click(logoff.logoffTv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CancellationDlg);
        // Confirming sends the logoff request, and the screen finishes only after the server
        // answers, hence the await.
        click(dialog.findViewById(R.id.confirmTv));
        await(logoff::isFinishing);
        assertEquals("注销成功", toast());
        assertSignedOut(logoff);
        assertNull(DAUserTool.getUser(1L));
        // The server's own user list must no longer hold user 1.
        for (JsonElement user : server.users()) {
            assertFalse(user.getAsJsonObject().get("userId").getAsLong() == 1);
        }
    }

    @Test
    public void logoffRefusedByTheServerShowsItsMessage() throws Exception {
        // With the first user gone from the server's list, it refuses the logoff. The test expects
        // the server's message as a toast, with the local row and the screen left as they were.
        server.users().remove(0); // user 1 is gone from the server
        storeUser("s");
        DASettingActivity setting = Robolectric.setupActivity(DASettingActivity.class);
        click(setting.logoffTv);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmTv));
        await(() -> "用户不存在".equals(toast()));
        assertFalse(setting.isFinishing());
        assertEquals("s", DAUserTool.getUser(1L).getSign());
    }

    @Test
    public void feedbackChecksInputAndSendsTextAsContentAndNumberAsContact() throws Exception {
        DAFeedbackActivity feedback = Robolectric.setupActivity(DAFeedbackActivity.class);
        // Empty feedback is refused before the phone is checked. A five-digit number then fails
        // the phone check, and nothing reaches the server.
        click(feedback.sendTv);
        assertEquals("请输入反馈意见", toast());
        feedback.feedbackEt.setText("希望能导出日记");
        feedback.phoneEt.setText("12345");
        click(feedback.sendTv);
        assertEquals("请输入正确的手机号", toast());
        assertEquals(0, server.feedbacks.size());

        // An 11-digit number passes. The text is sent as content and the number as contact, and
        // the screen closes once the server answers.
        feedback.phoneEt.setText("13900000009");
        click(feedback.sendTv);
        await(feedback::isFinishing);
        assertEquals("反馈成功，我们将跟进处理", toast());
        assertEquals(1, server.feedbacks.size());
        assertEquals("希望能导出日记", server.feedbacks.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals("13900000009", server.feedbacks.get(0).getAsJsonObject().get("contact").getAsString());

        // With the server stopped the request fails: a toast starting with the network-failure
        // text appears and the screen stays open.
        server.stop();
        DAFeedbackActivity failing = Robolectric.setupActivity(DAFeedbackActivity.class);
        failing.feedbackEt.setText("再试一次");
        failing.phoneEt.setText("13900000009");
        click(failing.sendTv);
        await(() -> toast() != null && toast().startsWith("网络请求失败"));
        assertFalse(failing.isFinishing());
    }
}
