package com.miriria.base_self_innovate.base_;

import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import common.lib.base.mvp.BaseView;

/**
 * Base of the app's screens: status bar helpers, toasts, and the presenter view's defaults
 * (errors and messages are shown as toasts).
 */
public class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Lets the content draw under a transparent status bar.
     */
    public void setTransparentStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Dark status bar icons, for light screens.
     */
    public void setLightStatusBar() {
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Lets the window paint the status bar's background.
     */
    public void initWindow() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * A white status bar with dark icons above the screen's title bar.
     */
    public void initStatusBar() {
        getWindow().setStatusBarColor(Color.WHITE);
        setLightStatusBar();
    }

    /**
     * Full-bleed screens: transparent status bar with dark icons.
     */
    public void setupWindow() {
        setTransparentStatusBar();
        setLightStatusBar();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }
}
