/*
 * Second step of writing a diary entry: takes the mood number from the previous screen, shows a
 * background image loaded from a URL, and offers two ways forward. Saving writes a diary record
 * with placeholder title and content into Realm, then closes with RESULT_OK. Continuing opens
 * DAEditDiaryActivity with the same mood under request code 1122, and this screen closes with
 * RESULT_OK once that screen returns RESULT_OK. Either RESULT_OK also makes DAWriteDiaryActivity
 * close. One Realm instance is held for the activity's whole life and closed in onDestroy.
 */
package com.miriria.diary.da_activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.db.DADiaryMo;
import com.gqfpn.grxlez.R;

import com.bumptech.glide.Glide;

import io.realm.Realm;

import common.lib.base.util.AppDataManager;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DAWriteNextActivity extends BaseActivity {


    @BindView(R.id.backTv)
    public TextView backTv;
    @BindView(R.id.writeNextIv)
    public ImageView writeNextIv;
    @BindView(R.id.saveCv)
    public CardView saveCv;
    @BindView(R.id.nextCv)
    public CardView nextCv;

    /**
     * Filled from the extra "moodType" in onCreate, or 0 when the extra is absent.
     */
    public int mood = 0;
    /**
     * Opened when the activity object is constructed, before onCreate runs, and closed once in
     * onDestroy.
     */
    public Realm db=Realm.getDefaultInstance();
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");

    /**
     * Activity生命周期方法
     */
    @Override
    @SuppressLint("NewApi")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        setLightStatusBar();
        setContentView(R.layout.activity_write_next);
        ButterKnife.bind(this);
        mood = getIntent().getIntExtra("moodType", 0);
        loadBackgroundImage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        db.close();
    }

    /**
     * The URL is the static base from AppDataManager's init data plus a fixed path; Glide loads it
     * asynchronously into writeNextIv, tied to this activity's lifecycle.
     */
    public final void loadBackgroundImage() {
        // 设置背景图
        Glide
                .with(this)
                .load(AppDataManager.getInitData().getInitDataVo().getStaticUrl() + "upload/100-169/15898708450491797.png")
                .into(writeNextIv);

    }

    @OnClick({R.id.backTv, R.id.saveCv, R.id.nextCv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;

            case R.id.nextCv:
                Intent intent = new Intent(this, DAEditDiaryActivity.class);
                intent.putExtra("moodType", mood);
                startActivityForResult(intent,1122);
                break;
            case R.id.saveCv:
                // The DADiaryMo is created and filled between db.beginTransaction() and db.commitTransaction(). Keep all setter
                // calls inside that pair.
                db.beginTransaction();
                DADiaryMo diaryMo=db.createObject(DADiaryMo.class);
                diaryMo.setTitle("这是一个没有标题的日记");
                diaryMo.setMood(mood);
                diaryMo.setContent("还没有描述今天的生活状态");
                // The record id is the current time in milliseconds.
                diaryMo.setDiaryId(System.currentTimeMillis());
                diaryMo.setUserId(AppDataManager.getUserData().getUserVo().getUserId());
                // The pattern writes four year digits, a unit character, two month digits, a unit
                // character, two day digits and a unit character, which is exactly 11 characters.
                // substring(0, 11) therefore keeps the date and drops the space and the time.
                diaryMo.setCreateTime(sdf.format(new Date(System.currentTimeMillis())).substring(0, 11));
                db.commitTransaction();

                // RESULT_OK reaches DAWriteDiaryActivity under its request code 1111, which makes
                // the mood picker close as well.
                setResult(RESULT_OK);
                finish();

                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the edit screen's success up the chain, so this screen and the mood picker both
        // close.
        if (requestCode == 1122 && resultCode==RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
