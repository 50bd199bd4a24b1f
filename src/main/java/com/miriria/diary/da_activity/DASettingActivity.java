/*
 * Settings screen with several actions: back, agreement and privacy rows that open TextActivity
 * with a type extra, the app version, log out, account deletion and a contact dialog. Log out and
 * deletion end with the same steps: route to the login page, store an empty LoginResponse, clear
 * the session and exit the app. Deletion runs through CancellationPresenter, built in onCreate,
 * which answers through the CancellationViews callbacks. onCancellation deletes the local DAUser
 * row before those exit steps, and onCancellationMessage shows the returned text.
 */
package com.miriria.diary.da_activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.base.data.SessionManager;
import common.lib.base.util.AppDataManager;
import common.lib.base.util.AppInfoUtils;
import com.common.base.util.ExitHelper;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.db.DAUser;
import com.miriria.diary.da_dialog.CancellationDlg;
import com.miriria.diary.da_mvp.cancellation.CancellationPresenter;
import com.miriria.diary.da_mvp.cancellation.CancellationViews;
import com.miriria.module_login_register.activity.TextActivity;
import com.gqfpn.grxlez.R;
import com.lj.module_shop.dialog.ConnectDlg;

import io.realm.Realm;

import io.realm.RealmQuery;

/**
 * 设置
 */
public class DASettingActivity extends BaseActivity implements CancellationViews {

    /**
     * Created in onCreate with this activity as its view. Its results arrive in onCancellation or
     * onCancellationMessage.
     */
    public CancellationPresenter presenter;

    @BindView(R.id.backTv)
    public TextView backTv;
    @BindView(R.id.userAgreementRl)
    public RelativeLayout userAgreementRl;
    @BindView(R.id.privacyPolicyRl)
    public RelativeLayout privacyPolicyRl;
    @BindView(R.id.versionName)
    public TextView versionName;
    @BindView(R.id.logoutTv)
    public TextView logoutTv;
    @BindView(R.id.logoffTv)
    public TextView logoffTv;

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        initStatusBar();
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        presenter = new CancellationPresenter(this);
        versionName.setText(AppInfoUtils.getAppVersion(this));
    }

    @OnClick({R.id.backTv, R.id.userAgreementRl, R.id.privacyPolicyRl, R.id.logoutTv, R.id.logoffTv, R.id.callUsRL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.userAgreementRl:
                Intent intent = new Intent(this, TextActivity.class);
                // The type extra tells TextActivity which text to show: 0 for the agreement row
                // here, and 1 for the privacy row below.
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.privacyPolicyRl:
                intent = new Intent(this, TextActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.logoutTv:
                // These steps overwrite the stored login with an empty LoginResponse, clear the
                // session and exit. onCancellation repeats the same sequence, so a change to one
                // should be mirrored in the other.
                ARouter.getInstance().build("/module_login_register/login").navigation();
                AppDataManager.saveLoginResponse(new LoginResponse());
                SessionManager.getInstance().clear();
                ExitHelper.exitApp();
                break;
            case R.id.logoffTv:
                // Nothing is sent to the presenter until the dialog's confirm callback calls
                // presenter.cancellation().
                CancellationDlg dlg = new CancellationDlg(this, new CancellationDlg.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        presenter.cancellation();
                    }
                });
                dlg.show();
                break;
            case R.id.callUsRL:
                // The title and body come from the config held by AppDataManager. The false flag
                // and the copy callback are passed straight to ConnectDlg.
                ConnectDlg connectDlg = new ConnectDlg(this, AppDataManager.getConfig().getConfigVo().getComplaintTitle(), AppDataManager.getConfig().getConfigVo().getComplaintContent(), false, new ConnectDlg.OnCopyListener() {
                    @Override
                    public void onCopy(String text) {
                        // The copied text becomes the primary clip as plain text, replacing
                        // whatever the clipboard held before.
                        ClipboardManager cmb = (ClipboardManager) getBaseContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("wechat", text);
                        cmb.setPrimaryClip(clip);
                        showToast("复制成功");
                    }
                });
                connectDlg.show();
                break;
        }
    }

    @Override
    public void onCancellation() {
        // Opens a default Realm instance on the calling thread for the lookup and the delete.
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<DAUser> queryDAUser = realm.where(DAUser.class);
        // findFirst returns null when no row has this userId. In that case nothing is deleted and
        // no transaction is opened.
        queryDAUser.equalTo("userId", AppDataManager.getInstance().getUserVo().getUserId());
        DAUser oldUser = queryDAUser.findFirst();
        if (oldUser != null) {
            realm.beginTransaction();
            // deleteFromRealm must run inside a write transaction, hence the begin and commit
            // around it.
            oldUser.deleteFromRealm();
            realm.commitTransaction();
        }
        // Runs the same exit steps as log out, after the local row has been removed.
        ARouter.getInstance().build("/module_login_register/login").navigation();
        AppDataManager.saveLoginResponse(new LoginResponse());
        SessionManager.getInstance().clear();
        ExitHelper.exitApp();
        showToast("注销成功");
    }

    /**
     * The server's message when it refuses the cancellation.
     */
    @Override
    public void onCancellationMessage(String message) {
        showToast(message);
    }
}
