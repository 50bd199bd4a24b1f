package com.miriria.diary.da_mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.miriria.base_self_innovate.model.vo.VideoListResponse;
import com.miriria.diary.da_mvp.cancellation.CancellationPresenter;
import com.miriria.diary.da_mvp.cancellation.CancellationViews;
import com.miriria.diary.da_mvp.da_initConfig.ConfigPresenter;
import com.miriria.diary.da_mvp.da_initConfig.ConfigView;
import com.miriria.diary.da_mvp.da_user.UserPresenter;
import com.miriria.diary.da_mvp.da_user.UserView;
import com.miriria.diary.da_mvp.feedback.FeedbackPresenter;
import com.miriria.diary.da_mvp.feedback.FeedbackView;
import com.miriria.diary.da_mvp.freeze.FreezePresenter;
import com.miriria.diary.da_mvp.freeze.FreezeView;
import com.miriria.diary.da_mvp.sayHello.SayHelloPresenter;
import com.miriria.diary.da_mvp.sayHello.SayHelloViews;
import com.miriria.diary.da_mvp.video.GetVideoPresenter;
import com.miriria.diary.da_mvp.video.GetVideoView;

import common.lib.base.util.AppDataManager;
import common.lib.base.util.JsonUtils;
import common.lib.net.api.NetWorkApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.List;

import server.DiaryServer;

@RunWith(RobolectricTestRunner.class)
public class PresentersTest {

    private DiaryServer server;

    /** One view for all seven presenters: keeps the last answer it got. */
    static class Answers implements ConfigView, UserView, FreezeView, SayHelloViews, GetVideoView, FeedbackView, CancellationViews {
        Object got;

        public void onBegin() {}
        public void onFinish() {}
        public void showError(String msg) { got = "fail:" + msg; }
        public void showMessage(String msg) {}
        public void getDataSuccess(ConfigResponse response) { got = response; }
        public void getDataFailed(String errInfo) { got = "fail:" + errInfo; }
        public void getListSuccess(List<UserVo> vos) { got = vos; }
        public void getListFailed(String errInfo) { got = "fail:" + errInfo; }
        public void getUserFreezeSucc(UserDetailResponse userInfo) { got = userInfo; }
        public void getUserFreezeFailed(String msg) { got = "fail:" + msg; }
        public void sayHelloSuccess() { got = "ok"; }
        public void sayHelloFailed(String msg) { got = "fail:" + msg; }
        public void getVideoSuccess(List<VideoListResponse> lists) { got = lists; }
        public void getVideoFailed(String errInfo) { got = "fail:" + errInfo; }
        public void onFeedBakc() { got = "ok"; }
        public void onCancellation() { got = "ok"; }
    }

    @Before
    public void setUp() throws Exception {
        server = new DiaryServer(0, Paths.get("stubs/server/data.json"));
        server.start();
        NetWorkApi.baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
        AppDataManager.saveLoginResponse(JsonUtils.toObject("{userVo:{userId:1},session:'s1'}", LoginResponse.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs a call and waits for the answer to reach the view on the main thread. */
    private static <T> T await(Answers view, Runnable call) throws InterruptedException {
        view.got = null;
        call.run();
        for (int i = 0; i < 500 && view.got == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        @SuppressWarnings("unchecked") T got = (T) view.got;
        return got;
    }

    @Test
    public void configGivesANewDeviceAUniqueIdAndKeepsIt() throws Exception {
        Answers view = new Answers();
        ConfigPresenter presenter = new ConfigPresenter(view);
        ConfigResponse first = await(view, presenter::getConfigData);
        assertEquals(NetWorkApi.baseUrl, first.getInitDataVo().getStaticUrl());
        assertEquals("联系我们", first.getConfigVo().getComplaintTitle());
        AppDataManager.saveConfigResponse(first);
        ConfigResponse again = await(view, presenter::getConfigData);
        assertEquals(first.getInitDataVo().getUniqueId(), again.getInitDataVo().getUniqueId());
        AppDataManager.saveConfigResponse(new ConfigResponse());
        ConfigResponse other = await(view, presenter::getConfigData);
        assertNotEquals(first.getInitDataVo().getUniqueId(), other.getInitDataVo().getUniqueId());
    }

    @Test
    public void listsComePageByPage() throws Exception {
        Answers view = new Answers();
        UserPresenter users = new UserPresenter(view);
        List<UserVo> page1 = await(view, () -> users.getUserList(1L, 1, 2, 0));
        List<UserVo> page2 = await(view, () -> users.getUserList(1L, 2, 2, 0));
        assertEquals("阿青", page1.get(0).getNick());
        assertEquals(2, page1.size());
        // the caller (1) and the frozen user (4) are left out
        assertEquals(5, page2.get(0).getUserId());
        assertEquals(1, page2.size());
        GetVideoPresenter videos = new GetVideoPresenter(view);
        List<VideoListResponse> v1 = await(view, () -> videos.getVideo(1, 3));
        List<VideoListResponse> v2 = await(view, () -> videos.getVideo(2, 3));
        assertEquals("清晨的湖", v1.get(0).getVideoVo().getTitle());
        assertEquals(NetWorkApi.baseUrl + "upload/video/4.png", v2.get(0).getVideoVo().getImageUrl());
        assertEquals(2, v2.size());
    }

    @Test
    public void freezeCheckPassesAnActiveUserAndRefusesAFrozenOrUnknownOne() throws Exception {
        Answers view = new Answers();
        FreezePresenter presenter = new FreezePresenter(view);
        UserDetailResponse detail = await(view, () -> presenter.getUser(1, 2));
        assertEquals("阿青", detail.getUserVo().getNick());
        assertEquals("fail:该账号已被冻结", await(view, () -> presenter.getUser(1, 4)));
        assertEquals("fail:用户不存在", await(view, () -> presenter.getUser(1, 99)));
    }

    @Test
    public void greetingFeedbackAndCancellationReachTheServer() throws Exception {
        Answers view = new Answers();
        assertEquals("ok", await(view, new SayHelloPresenter(view)::sayHello));
        assertEquals(1, server.greetings.get(0).getAsJsonObject().get("userId").getAsLong());
        assertEquals("ok", await(view, () -> new FeedbackPresenter(view).feedBack("很好用", "13800000001")));
        assertEquals("{\"userId\":1,\"content\":\"很好用\",\"contact\":\"13800000001\"}", server.feedbacks.get(0).toString());
        assertEquals("ok", await(view, new CancellationPresenter(view)::cancellation));
        assertEquals(4, server.users().size());
        assertEquals("fail:用户不存在", await(view, () -> new FreezePresenter(view).getUser(1, 1)));
    }

    @Test
    public void everyPresenterReportsFailureWhenTheServerIsDown() throws Exception {
        server.stop();
        Answers view = new Answers();
        Runnable[] calls = {
                new ConfigPresenter(view)::getConfigData,
                () -> new UserPresenter(view).getUserList(1L, 1, 2, 0),
                () -> new FreezePresenter(view).getUser(1, 1),
                new SayHelloPresenter(view)::sayHello,
                () -> new GetVideoPresenter(view).getVideo(1, 2),
                () -> new FeedbackPresenter(view).feedBack("a", "b"),
                new CancellationPresenter(view)::cancellation};
        for (Runnable call : calls) {
            String got = await(view, call);
            assertTrue(got, got.startsWith("fail:网络请求失败"));
        }
    }
}
