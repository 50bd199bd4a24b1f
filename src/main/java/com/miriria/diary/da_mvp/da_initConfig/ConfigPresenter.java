/*
 * Collects app and device identity, sends it to fetchConfig, and hands the parsed ConfigResponse
 * or an error message to a ConfigView. Both start and the request's own begin callback call
 * onBegin. Both stop and the request's end callback call onFinish, so a view can see each more
 * than once.
 */
package com.miriria.diary.da_mvp.da_initConfig;

import android.util.Log;

import common.lib.base.mvp.BasePresenter;
import common.lib.base.util.AppDataManager;
import common.lib.base.util.AppInfoUtils;
import common.lib.base.util.DeviceUtils;
import common.lib.base.util.JsonUtils;
import common.lib.base.util.Platform;
import common.lib.net.api.NetWorkApi;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.ConfigResponse;

import java.util.HashMap;
import java.util.Map;

public class ConfigPresenter implements BasePresenter {

    public ConfigView configView;

    public ConfigPresenter(ConfigView configView) {
        this.configView = configView;
    }

    @Override
    public void start() {
        configView.onBegin();
    }

    public void getConfigData() {
        String channel = DeviceUtils.getChannel(BaseApplication.getContext());
        // The platform code is a byte; it is later sent as its decimal text.
        byte os = Platform.ANDROID.getCode();

        // DeviceUtils.prepare runs before the app version is read and initialize after it; keep
        // this order when editing.
        DeviceUtils.prepare();
        String appVersion = AppInfoUtils.getAppVersion(BaseApplication.getContext());
        DeviceUtils.initialize(BaseApplication.getContext());
        // uniqueId stays 0 unless the data manager, its init data and a non-zero id all exist;
        // each check guards the next call from a null.
        long uniqueId = 0;
        if (AppDataManager.getInstance() != null
                && AppDataManager.getInstance().getInitDataVo() != null
                && AppDataManager.getInstance().getInitDataVo().getUniqueId() != 0
        ) {
            uniqueId = AppDataManager.getInstance().getInitDataVo().getUniqueId();
        }
        String packName = AppInfoUtils.getPackageName(BaseApplication.getContext());
        String appName = AppInfoUtils.getAppName(BaseApplication.getContext());
        Map<String, String> map = new HashMap<>();
        map.put("packName", packName);
        map.put("appVersion", appVersion);
        map.put("appChannel", channel);
        // The app name travels under the key "mingcheng", which the server side expects as
        // written.
        map.put("mingcheng", appName);
        map.put("os", os + "");
        // A zero id is left out of the map entirely rather than sent as "0".
        if (uniqueId != 0) {
            map.put("uniqueId", uniqueId + "");
        }
        NetWorkApi.fetchConfig(map, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                configView.onBegin();
            }

            @Override
            public void onEnd() {
                configView.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                configView.getDataFailed(msg);
                // The view is told before the log line is written.
                Log.e("ConfigPresenter", "onFail: " + msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // The data payload is parsed into ConfigResponse, and the view receives whatever
                // toObject returns.
                ConfigResponse response = JsonUtils.toObject(result.getData(), ConfigResponse.class);
                configView.getDataSuccess(response);
            }
        }));
    }


    @Override
    public void stop() {
        configView.onFinish();
    }
}
