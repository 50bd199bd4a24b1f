package common.lib.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.base.data.SessionManager;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.InitDataVo;
import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * Keeps the sign-in's LoginResponse and the server's ConfigResponse in SharedPreferences, so they
 * last across starts. Before anything is saved they read as empty responses.
 */
public class AppDataManager {

    private static final AppDataManager INSTANCE = new AppDataManager();
    private static final String LOGIN = "login";
    private static final String CONFIG = "config";

    public static AppDataManager getInstance() {
        return INSTANCE;
    }

    public static LoginResponse getLoginData() {
        LoginResponse response = JsonUtils.toObject(prefs().getString(LOGIN, null), LoginResponse.class);
        return response == null ? new LoginResponse() : response;
    }

    public static LoginResponse getUserData() {
        return getLoginData();
    }

    public static ConfigResponse getConfig() {
        ConfigResponse response = JsonUtils.toObject(prefs().getString(CONFIG, null), ConfigResponse.class);
        return response == null ? new ConfigResponse() : response;
    }

    public static ConfigResponse getInitData() {
        return getConfig();
    }

    /**
     * Saves the sign-in and its session; an empty LoginResponse signs out.
     */
    public static void saveLoginResponse(LoginResponse response) {
        prefs().edit().putString(LOGIN, JsonUtils.toJson(response)).apply();
        SessionManager.getInstance().setSession(response.getSession());
    }

    public static void saveConfigResponse(ConfigResponse response) {
        prefs().edit().putString(CONFIG, JsonUtils.toJson(response)).apply();
    }

    /**
     * The signed-in user, or null when nobody is signed in.
     */
    public UserVo getUserVo() {
        return getLoginData().getUserVo();
    }

    public InitDataVo getInitDataVo() {
        return getConfig().getInitDataVo();
    }

    private static SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences("app_data", Context.MODE_PRIVATE);
    }
}
