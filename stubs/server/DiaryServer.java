// Stand-in for the app's server: a small HTTP program on 127.0.0.1 answering NetWorkApi's calls from data.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

/**
 * Answers each call with {code, message, data} computed from the request and its data file
 * (users, videos, texts); the caller is the "userId" header. Pages count from 1. Every
 * upload/... path answers the placeholder.png beside the data file. Start it with
 * `DiaryServer [port] [data file]` (18080, stubs/server/data.json).
 */
public class DiaryServer {

    private final HttpServer http;
    private final JsonObject data;
    private final byte[] png;
    private final Set<Long> devices = new HashSet<>();
    private long nextUniqueId;
    /** What the calls recorded: the greetings ({userId}) and the feedback ({userId, content, contact}). */
    public final JsonArray greetings = new JsonArray();
    public final JsonArray feedbacks = new JsonArray();

    public DiaryServer(int port, Path dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        nextUniqueId = data.get("firstUniqueId").getAsLong();
        png = Files.readAllBytes(dataFile.resolveSibling("placeholder.png"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        DiaryServer server = new DiaryServer(args.length > 0 ? Integer.parseInt(args[0]) : 18080,
                Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json"));
        server.start();
        System.out.println("server on http://127.0.0.1:" + server.getPort() + "/");
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public JsonArray users() {
        return data.getAsJsonArray("users");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if (path.startsWith("upload/")) {
            send(exchange, "image/png", png);
            return;
        }
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        Map<String, String> params = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                params.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        long me = num(exchange.getRequestHeaders().getFirst("userId"));
        JsonObject answer;
        switch (path) {
            case "config": {
                long uniqueId = num(params.get("uniqueId"));
                if (!devices.contains(uniqueId)) {
                    uniqueId = nextUniqueId++;
                    devices.add(uniqueId);
                }
                JsonObject initData = new JsonObject();
                initData.addProperty("staticUrl", base);
                initData.addProperty("uniqueId", uniqueId);
                JsonObject config = new JsonObject();
                config.add("initDataVo", initData);
                config.add("configVo", data.get("configVo"));
                answer = result(0, "ok", config);
                break;
            }
            case "user/list": {
                JsonArray others = new JsonArray();
                for (JsonElement u : users()) {
                    if (num(u, "userId") != me && !u.getAsJsonObject().get("frozen").getAsBoolean()) {
                        others.add(u);
                    }
                }
                answer = result(0, "ok", page(others, params, u -> userVo(u, base)));
                break;
            }
            case "user/detail": {
                JsonObject target = user(num(params.get("targetId")));
                if (target == null) {
                    answer = result(1001, "用户不存在", null);
                } else if (target.get("frozen").getAsBoolean()) {
                    answer = result(1002, "该账号已被冻结", null);
                } else {
                    JsonObject detail = new JsonObject();
                    detail.add("userVo", userVo(target, base));
                    answer = result(0, "ok", detail);
                }
                break;
            }
            case "user/sayHello": {
                JsonObject greeting = new JsonObject();
                greeting.addProperty("userId", me);
                greetings.add(greeting);
                answer = result(0, "ok", null);
                break;
            }
            case "video/list":
                answer = result(0, "ok", page(data.getAsJsonArray("videos"), params, v -> {
                    JsonObject video = v.deepCopy();
                    video.addProperty("imageUrl", base + v.get("imageUrl").getAsString());
                    video.addProperty("videoUrl", base + v.get("videoUrl").getAsString());
                    JsonObject entry = new JsonObject();
                    entry.add("videoVo", video);
                    return entry;
                }));
                break;
            case "feedback": {
                JsonObject feedback = new JsonObject();
                feedback.addProperty("userId", me);
                feedback.addProperty("content", params.get("content"));
                feedback.addProperty("contact", params.get("contact"));
                feedbacks.add(feedback);
                answer = result(0, "ok", null);
                break;
            }
            case "user/cancel":
                answer = users().remove(user(me)) ? result(0, "ok", null) : result(1001, "用户不存在", null);
                break;
            case "login": {
                JsonObject login = null;
                for (JsonElement u : users()) {
                    if (u.getAsJsonObject().get("phone").getAsString().equals(params.get("phone"))) {
                        login = new JsonObject();
                        login.add("userVo", userVo(u.getAsJsonObject(), base));
                        login.add("switchVo", data.get("switchVo"));
                        login.addProperty("session", UUID.randomUUID().toString());
                    }
                }
                answer = login == null ? result(1001, "该手机号未注册", null) : result(0, "ok", login);
                break;
            }
            default:
                exchange.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
                exchange.close();
                return;
        }
        send(exchange, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject user(long userId) {
        for (JsonElement u : users()) {
            if (num(u, "userId") == userId) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user as the app sees it: no phone or frozen flag, the face under this server. */
    private static JsonObject userVo(JsonObject user, String base) {
        JsonObject vo = user.deepCopy();
        vo.remove("phone");
        vo.remove("frozen");
        vo.addProperty("face", base + user.get("face").getAsString());
        return vo;
    }

    private static JsonArray page(JsonArray all, Map<String, String> params, Function<JsonObject, JsonObject> map) {
        int pageSize = (int) num(params.get("pageSize"));
        int from = Math.max(0, (int) (num(params.get("page")) - 1) * pageSize);
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + pageSize); i++) {
            page.add(map.apply(all.get(i).getAsJsonObject()));
        }
        return page;
    }

    private static JsonObject result(int code, String message, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("message", message);
        result.add("data", data);
        return result;
    }

    private static long num(JsonElement object, String key) {
        return object.getAsJsonObject().get(key).getAsLong();
    }

    private static long num(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
