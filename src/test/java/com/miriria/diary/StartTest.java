/*
 * Robolectric tests for launcher routing, login, the main screen's video tab, with its paging and
 * playback, and its message tab. Before each test, a DiaryServer is started on a temporary copy of
 * data.json padded to 12 videos. Each test either signs in by saving a login response or leaves
 * nobody signed in. It then builds activities and polls the main looper with waitFor. It checks
 * started intents, toasts, saved config and view text. The message tab test hands messages to
 * TIMManager before the main screen is built.
 */
package com.miriria.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gqfpn.grxlez.R;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.diary.da_activity.DAMainActivity;
import com.miriria.diary.da_activity.DASplashActivity;
import com.miriria.diary.da_activity.DBPlayVideoActivity;
import com.miriria.diary.da_fragment.DBVideoFragment;
import com.miriria.module_login_register.activity.LoginActivity;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import common.lib.base.util.AppDataManager;
import common.lib.base.util.JsonUtils;
import common.lib.net.api.NetWorkApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import server.DiaryServer;

/** The start, the main screen's video and message tabs, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private DiaryServer server;

    @Before
    public void startServer() throws Exception {
        // the stand-in's data with 12 videos, so the list has two pages of 10
        Path dir = Files.createTempDirectory("server");
        // Read as UTF-8, and the root must be a JSON object that has a "videos" array.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), "UTF-8")).getAsJsonObject();
        // Counts on from the existing size. With 5 videos this appends videos 6 to 12. If there
        // are already 12 or more, nothing is added.
        for (int i = data.getAsJsonArray("videos").size() + 1; i <= 12; i++) {
            data.getAsJsonArray("videos").add(JsonParser.parseString("{title:'video " + i + "',imageUrl:'upload/v.png',videoUrl:'upload/" + i + ".mp4'}"));
        }
        Files.write(dir.resolve("data.json"), data.toString().getBytes("UTF-8"));
        // placeholder.png is copied into the same directory the server is given.
        Files.copy(Paths.get("stubs/server/placeholder.png"), dir.resolve("placeholder.png"));
        server = new DiaryServer(0, dir.resolve("data.json"));
        server.start();
        NetWorkApi.baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about 5 s, followed by an assert so that a timeout fails the
        // test.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void signIn(long userId) {
        // Only the user id and a session are set in the saved login.
        AppDataManager.saveLoginResponse(JsonUtils.toObject("{userVo:{userId:" + userId + "},session:'s'}", LoginResponse.class));
    }

    private static String text(RecyclerView rv, int position, int id) {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so callers scroll
        // or idle first.
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherOpensMainScreenForSignedInUserAndKeepsConfig() throws Exception {
        signIn(1);
        Activity splash = Robolectric.setupActivity(DASplashActivity.class);
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // A signed-in, active user goes straight to the main screen, and the splash finishes.
        assertEquals(DAMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The splash saved the config it fetched, whose static URL is the server's own base URL.
        assertEquals(NetWorkApi.baseUrl, AppDataManager.getConfig().getInitDataVo().getStaticUrl());
    }

    @Test
    public void launcherStopsWithServersMessageForFrozenUser() throws Exception {
        // User 4 is frozen in the server data.
        signIn(4);
        Activity splash = Robolectric.setupActivity(DASplashActivity.class);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该账号已被冻结", ShadowToast.getTextOfLatestToast());
        // When the user is frozen, the launcher shows the toast, starts nothing and stays open.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void nobodySignedInGoesToLoginWhichSignsInAndReturnsToLauncher() throws Exception {
        // No login is saved in this test.
        Activity splash = Robolectric.setupActivity(DASplashActivity.class);
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.phoneEt)).setText("13800000002");
        login.findViewById(R.id.loginBtn).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(DASplashActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The login screen hands back to the splash and saves the user the server returned for
        // that phone, id 2.
        assertEquals(2, AppDataManager.getInstance().getUserVo().getUserId());
    }

    @Test
    public void videoTabPagesAtTheEndAndPlaysTappedVideo() throws Exception {
        signIn(1);
        DAMainActivity main = Robolectric.setupActivity(DAMainActivity.class);
        main.tabLl.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DBVideoFragment videos = (DBVideoFragment) main.fragments[2];
        RecyclerView rv = videos.binding.videoRlv;
        // The first page holds 10 of the 12 videos.
        waitFor(() -> videos.adapter.getItemCount() == 10);
        assertEquals("清晨的湖", text(rv, 0, R.id.title));
        // Scrolling to the last loaded row, index 9, loads the second page, which holds the
        // remaining 2.
        rv.scrollToPosition(9);
        waitFor(() -> videos.adapter.getItemCount() == 12);
        assertEquals("video 12", videos.adapter.getData().get(11).getVideoVo().getTitle());
        rv.scrollToPosition(11);
        // Reaching row 11 with no further page sets noMore.
        waitFor(() -> videos.noMore);

        rv.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Relative paths from the server are made absolute by prefixing the base URL.
        assertEquals(NetWorkApi.baseUrl + "upload/video/1.mp4", intent.getStringExtra("videoUrl"));
        assertEquals(NetWorkApi.baseUrl + "upload/video/1.png", intent.getStringExtra("imgUrl"));
        DBPlayVideoActivity play = Robolectric.buildActivity(DBPlayVideoActivity.class, intent).setup().get();
        assertEquals("清晨的湖", play.binding.titleTv.getText().toString());
        assertEquals(NetWorkApi.baseUrl + "upload/video/1.mp4", play.binding.videoPlayer.jzDataSource.getCurrentUrl());
        play.binding.likeIv.performClick();
        // After the like tap, the heart image comes from the video_like_s resource.
        assertEquals(R.mipmap.video_like_s, shadowOf(play.binding.likeIv.getDrawable()).getCreatedFromResId());
        play.binding.backView.performClick();
        assertTrue(play.isFinishing());
    }

    @Test
    public void videoTabShowsFailureMessage() throws Exception {
        // Stopped before the main screen is built, so the first video page request fails.
        server.stop();
        signIn(1);
        DAMainActivity main = Robolectric.setupActivity(DAMainActivity.class);
        main.tabLl.getChildAt(2).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络请求失败"));
    }

    @Test
    public void messageTabShowsDeliveredConversations() throws Exception {
        // peer2's message comes from the other side (self false). Its row shows chatUser's nick
        // and counts as unread.
        deliver("peer2", false, "{chatUser:{nick:'阿青',face:'f'},toUser:{nick:'小满'},contentType:0,content:'你好'}");
        // peer3's message is sent by the user (self true). Its row shows toUser's nick. With
        // contentType 6 the content holds nested JSON whose content field is the text shown.
        deliver("peer3", true, "{chatUser:{nick:'小满'},toUser:{nick:'木木',face:'f'},contentType:6,content:\"{content:'打了个招呼'}\"}");
        signIn(1);
        DAMainActivity main = Robolectric.setupActivity(DAMainActivity.class);
        main.tabLl.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = main.findViewById(R.id.msgRlv);
        assertEquals(2, rv.getAdapter().getItemCount());
        // The message delivered last, peer3's, is the first row.
        assertEquals("木木", text(rv, 0, R.id.nick));
        assertEquals("打了个招呼", text(rv, 0, R.id.content));
        // A message the user sent shows no unread badge.
        assertFalse(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.new_msg_num).isShown());
        assertEquals("阿青", text(rv, 1, R.id.nick));
        assertEquals("你好", text(rv, 1, R.id.content));
        // The one message received from peer2 shows a badge of 1.
        assertEquals("1", text(rv, 1, R.id.new_msg_num));
    }

    private static void deliver(String peer, boolean self, String json) {
        // The JSON is carried as the bytes of a custom element and handed to TIMManager for the
        // given peer.
        TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.getBytes());
        msg.addElement(elem);
        msg.setSelf(self);
        TIMManager.getInstance().deliver(peer, msg);
    }
}
