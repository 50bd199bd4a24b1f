/*
 * Lets the signed-in user edit a profile stored in Realm as a DAUser row. onCreate loads the row
 * for the session's user id and shows its face, nick and sign. The image row opens a single-pick
 * Matisse gallery, and onActivityResult shows the picked image in the avatar. Confirm writes the
 * trimmed sign inside one Realm transaction, creating the row from the session user when none
 * existed. One Realm instance, opened at construction, serves the whole activity and is closed in
 * onDestroy.
 */
package com.miriria.diary.da_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import common.lib.base.util.AppDataManager;
import com.common.app.util.StrUtil;
import com.common.media.engine.GlideImageEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.db.DAUser;
import com.miriria.base_self_innovate.model.db.DAUserTool;
import com.gqfpn.grxlez.R;

import io.realm.Realm;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DAPerfectUserActivity extends BaseActivity {

    @BindView(R.id.backTv)
    public TextView backTv;
    @BindView(R.id.titleTv)
    public TextView titleTv;
    @BindView(R.id.moreTv)
    public TextView moreTv;
    @BindView(R.id.faceCiv)
    public CircleImageView faceCiv;
    @BindView(R.id.chooseImgRl)
    public RelativeLayout chooseImgRl;
    @BindView(R.id.nickEt)
    public TextView nickEt;
    @BindView(R.id.signEt)
    public EditText signEt;
    @BindView(R.id.confirmTv)
    public Button confirmTv;
    /**
     * Starts empty and holds the path of the last picked image, which is loaded into faceCiv.
     */
    public String imagePath = "";

    /**
     * Opened on the thread that constructs the activity. Realm instances are confined to their
     * thread, so every use here has to stay on the main thread.
     */
    public Realm realm = Realm.getDefaultInstance();

    /**
     * Null when no DAUser row matches the session's user id. In that case the confirm branch
     * creates the row.
     */
    public DAUser user;

    public static void launch(Context context){
        // Starts the screen with no extras, because onCreate reads everything it needs from
        // AppDataManager and Realm.
        context.startActivity(new Intent(context,DAPerfectUserActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1212: result of the image picker
        if (requestCode == 1212 && resultCode == Activity.RESULT_OK) {
            // The picker was opened with maxSelectable(1), so the list holds a single path and
            // index 0 is the chosen image.
            List<String> selectedPhotos = Matisse.obtainPathResult(data);
            imagePath = selectedPhotos.get(0);
            Glide.with(this).load(imagePath).into(faceCiv);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(R.layout.activity_perfect_user);
        ButterKnife.bind(this);
        titleTv.setText("编辑资料");
        // The result of this lookup decides whether a later confirm updates an existing row or
        // creates a new one.
        user = DAUserTool.getUser(AppDataManager.getInstance().getUserVo().getUserId());
        // With no stored row, the avatar and text fields keep their layout defaults.
        if(user != null){
            Glide.with(this).load(user.getFace()).into(faceCiv);
            nickEt.setText(user.getNick());
            signEt.setText(user.getSign());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @OnClick({R.id.backTv, R.id.chooseImgRl, R.id.confirmTv})
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.chooseImgRl:
                // The request code passed here must match the one checked in onActivityResult, or
                // the picked path is never read.
                Matisse.from(this).choose(MimeType.ofImage()).countable(true).maxSelectable(1)
                        .imageEngine(new GlideImageEngine()).forResult(1212);
                break;
            case R.id.confirmTv:
                // Because of trim(), input made only of whitespace counts as empty and blocks the
                // save.
                if(StrUtil.isEmpty(signEt.getText().toString().trim())){
                    showToast("请填写个人简介");
                }else {
                    // Realm writes must sit between begin and commit. createObject and the setters
                    // on the managed object below would throw outside this transaction.
                    realm.beginTransaction();
                    if (user == null) {
                        // First save of a user who has no stored row: make it from the signed-in user.
                        user = realm.createObject(DAUser.class);
                        user.setUserId(AppDataManager.getInstance().getUserVo().getUserId());
                        user.setNick(AppDataManager.getInstance().getUserVo().getNick());
                        user.setFace(AppDataManager.getInstance().getUserVo().getFace());
                    }
                    user.setSign(signEt.getText().toString().trim());
                    realm.commitTransaction();
                    showToast("个人信息更新成功");
                    finish();
                }
                break;
        }
    }
}
