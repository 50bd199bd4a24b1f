/*
 * Sends every server call as a form-encoded HTTP POST through one private method, post, which each
 * public method feeds with its path and form fields. post reads the user id and session on the
 * calling thread and calls onBegin there. It then does the network work on a shared cached thread
 * pool and, on that worker thread, reports onSuccess with the parsed NetWordResult or onFail with
 * a message, followed by onEnd. Callbacks that update views are therefore running off the main
 * thread.
 */
package common.lib.net.api;

import com.common.base.data.SessionManager;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserVo;

import common.lib.base.util.AppDataManager;
import common.lib.base.util.JsonUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The calls to the app's server. Each posts its form to baseUrl + its path off the main thread,
 * with the signed-in user's id and session as the "userId" and "session" headers.
 */
public class NetWorkApi {

    /**
     * The server's base URL: the "diary.server" system property, else the server on this machine.
     */
    public static String baseUrl = System.getProperty("diary.server", "http://127.0.0.1:18080/");

    /**
     * A cached pool creates threads as needed and reuses idle ones, so simultaneous requests do
     * not queue behind each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void fetchConfig(Map<String, String> params, NetWorkCallBack callBack) {
        // fetchConfig is the only method here that takes a ready-made map; its entries are sent
        // exactly as given.
        post("config", params, callBack);
    }

    public static void fetchUserList(Long userId, int page, int pageSize, int onlineTag, NetWorkCallBack callBack) {
        // userId is a Long and may be null, in which case String.valueOf sends the text "null".
        post("user/list", form("userId", userId, "page", page, "pageSize", pageSize, "onlineTag", onlineTag), callBack);
    }

    public static void fetchUser(long userId, long targetId, NetWorkCallBack callBack) {
        post("user/detail", form("userId", userId, "targetId", targetId), callBack);
    }

    public static void sayHello(NetWorkCallBack callBack) {
        // Sends an empty body, so the user is identified only by the headers.
        post("user/sayHello", form(), callBack);
    }

    public static void fetchVideo(int page, int pageSize, NetWorkCallBack callBack) {
        post("video/list", form("page", page, "pageSize", pageSize), callBack);
    }

    public static void feedBack(String content, String contact, NetWorkCallBack callBack) {
        post("feedback", form("content", content, "contact", contact), callBack);
    }

    public static void cancelAccount(NetWorkCallBack callBack) {
        post("user/cancel", form(), callBack);
    }

    /**
     * Signs in with a phone number; the answer's data is a LoginResponse.
     */
    public static void login(String phone, NetWorkCallBack callBack) {
        post("login", form("phone", phone), callBack);
    }

    /**
     * Reads its arguments as key, value pairs: form("page", 2, "pageSize", 10) gives {page=2,
     * pageSize=10}. An odd count throws ArrayIndexOutOfBoundsException, and a repeated key keeps
     * its last value.
     */
    private static Map<String, String> form(Object... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], String.valueOf(keysAndValues[i + 1]));
        }
        return map;
    }

    private static void post(String path, Map<String, String> params, NetWorkCallBack callBack) {
        // User id and session are read before the work is queued, so a sign-in or sign-out after
        // this call does not change this request's headers. With nobody signed in, the userId
        // header is empty.
        UserVo user = AppDataManager.getInstance().getUserVo();
        String userId = user == null ? "" : String.valueOf(user.getUserId());
        String session = SessionManager.getInstance().getSession();
        String url = baseUrl + path;
        // onBegin runs synchronously on the caller's thread, before the worker starts.
        callBack.onBegin();
        EXECUTOR.execute(() -> {
            try {
                StringBuilder body = new StringBuilder();
                for (Map.Entry<String, String> e : params.entrySet()) {
                    // Joins fields as k=v&k=v, with both key and value URL-encoded in UTF-8 (a
                    // space becomes +). The fields follow the HashMap's order, not the order given
                    // to form.
                    body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Gives up after 5 s when connecting and after 10 s waiting for data. Either
                // timeout throws and ends in the catch.
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(10000);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                connection.setRequestProperty("userId", userId);
                connection.setRequestProperty("session", session);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes("UTF-8"));
                }
                // Any status other than 200, including other 2xx codes, is treated as a failure
                // and reported through onFail.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    // Copies the body in 4 KB chunks until read returns -1 at the end of the
                    // stream.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        answer.write(buffer, 0, n);
                    }
                }
                // The whole body is decoded as UTF-8 and parsed into NetWordResult; a body that is
                // not valid JSON throws and goes to onFail. An exception thrown inside onSuccess
                // is caught as well, so onFail can follow onSuccess for the same request.
                callBack.onSuccess(JsonUtils.toObject(answer.toString("UTF-8"), NetWordResult.class));
            } catch (Exception e) {
                // onFail receives null as its first argument and a message that holds the
                // exception's text.
                callBack.onFail(null, "网络请求失败: " + e.getMessage());
            }
            // onEnd sits outside the try, so it follows both a success and a failure.
            callBack.onEnd();
        });
    }
}
