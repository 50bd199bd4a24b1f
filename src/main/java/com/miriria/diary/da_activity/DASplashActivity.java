/*
 * Starts by fetching the config; once it arrives, it saves it and checks for a stored user. With
 * no user, it opens the sign-in route and closes. Otherwise it asks the server about that user and
 * opens the main screen when the answer succeeds. Either failure only shows a toast and leaves
 * this screen open.
 */
package com.miriria.diary.da_activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;

import common.lib.base.util.AppDataManager;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.miriria.diary.da_mvp.da_initConfig.ConfigPresenter;
import com.miriria.diary.da_mvp.da_initConfig.ConfigView;
import com.miriria.diary.da_mvp.freeze.FreezePresenter;
import com.miriria.diary.da_mvp.freeze.FreezeView;

/**
 * The launcher. It fetches the config and keeps it; a signed-in user's account is then checked
 * and opens the main screen, a refused one shows the server's message; with nobody signed in it
 * goes to the sign-in route.
 */
public class DASplashActivity extends BaseActivity implements ConfigView, FreezeView {

    /**
     * Both presenters get this activity as their view, so their results come back through the
     * callbacks below.
     */
    public ConfigPresenter configPresenter = new ConfigPresenter(this);
    public FreezePresenter freezePresenter = new FreezePresenter(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        configPresenter.getConfigData();
    }

    @Override
    public void getDataSuccess(ConfigResponse response) {
        AppDataManager.saveConfigResponse(response);
        UserVo user = AppDataManager.getInstance().getUserVo();
        if (user == null) {
            // Finishing after navigating keeps the splash screen out of the back stack.
            ARouter.getInstance().build("/module_login_register/login").navigation(this);
            finish();
        } else {
            // The same user id is passed as both arguments.
            freezePresenter.getUser(user.getUserId(), user.getUserId());
        }
    }

    @Override
    public void getDataFailed(String errInfo) {
        showToast(errInfo);
    }

    @Override
    public void getUserFreezeSucc(UserDetailResponse userInfo) {
        startActivity(new Intent(this, DAMainActivity.class));
        finish();
    }

    @Override
    public void getUserFreezeFailed(String msg) {
        showToast(msg);
    }
}
