/*
 * Shows one stored diary entry by id and lets its author edit it, delete it, or post a mood entry
 * about it. onCreate reads the diary from the default Realm, then its author, then that author's
 * images for the diary, and showDiaryDetail fills the banner and text views from them. onResume
 * rebuilds the banner from a fresh image query, and onViewClicked handles the back, edit, delete
 * and upload actions. The Realm opened by the field initializer is shared by every query and write
 * here and is closed in onDestroy.
 */
package com.miriria.diary.da_activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import common.lib.base.util.AppDataManager;
import com.common.app.util.DisplayUtil;
import com.common.app.util.StrUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.db.DADiaryMo;
import com.miriria.base_self_innovate.model.db.DAImageMo;
import com.miriria.base_self_innovate.model.db.DAMoodMo;
import com.miriria.base_self_innovate.model.db.DAUser;
import com.miriria.base_self_innovate.model.db.DAUserTool;
import com.miriria.diary.da_view.DAUploadView;
import com.gqfpn.grxlez.R;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class DADiaryDetailActivity extends BaseActivity {
    @BindView(R.id.backTv)
    public TextView backTv;
    @BindView(R.id.titleTv)
    public TextView titleTv;
    @BindView(R.id.moreTv)
    public TextView moreTv;
    @BindView(R.id.imgFl)
    public FrameLayout imgFl;
    @BindView(R.id.diaryTitleTv)
    public TextView diaryTitleTv;
    @BindView(R.id.moodTv)
    public TextView moodTv;
    @BindView(R.id.timeTv)
    public TextView timeTv;
    @BindView(R.id.contentTv)
    public TextView contentTv;
    @BindView(R.id.editLl)
    public LinearLayout editLl;
    @BindView(R.id.delLl)
    public LinearLayout delLl;
    @BindView(R.id.uploadLl)
    public LinearLayout uploadLl;
    @BindView(R.id.bottomRl)
    public RelativeLayout bottomRl;
    /**
     * Banner source list; it is refilled from Realm before each banner is built and is never left
     * empty, because the placeholder URL is added when no images match.
     */
    public List<String> imageUrls = new ArrayList<>();
    public long diaryId;
    public DAUser user;
    public DADiaryMo diary;
    /**
     * Opened when the activity is constructed and closed in onDestroy; diary and user are live
     * objects of this instance, so they are only usable while it stays open.
     */
    public Realm realm = Realm.getDefaultInstance();

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        setContentView(R.layout.activity_diary_detail);
        ButterKnife.bind(this);
        // A missing extra yields 0, which is then used as the diary id to look up.
        diaryId = getIntent().getLongExtra("diaryId", 0);
        //查询数据库
        RealmQuery<DADiaryMo> quer = realm.where(DADiaryMo.class);
        quer.equalTo("diaryId", diaryId);
        diary = quer.findFirst();
        // With no matching diary, or below no matching author, onCreate returns before the banner
        // and text are filled, leaving the layout as inflated.
        if (diary == null) return;
        RealmQuery<DAUser> query = realm.where(DAUser.class);
        query.equalTo("userId", diary.getUserId());
        user = query.findFirst();
        if (user == null) return;
        // The bottom action bar is hidden unless the logged-in user is the diary's author.
        if (user.getUserId() != AppDataManager.getUserData().getUserVo().getUserId())
            bottomRl.setVisibility(View.GONE);
        RealmQuery<DAImageMo> images = realm.where(DAImageMo.class);
        images.equalTo("userId", user.getUserId());
        images.equalTo("diaryId", diary.getDiaryId());
        RealmResults<DAImageMo> imageMos = images.findAll();
        if (imageMos.size() > 0) {
            for (DAImageMo image : imageMos)
                imageUrls.add(image.getImage());
        } else {
            // With no stored images, the banner shows one placeholder built from the configured
            // static URL.
            imageUrls.add(AppDataManager.getInitData().getInitDataVo().getStaticUrl() + "upload/100-169/15898700794887535.png");
        }
        //显示数据
        showDiaryDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After onCreate, imgFl holds only the banner added by showDiaryDetail, so this branch
        // runs on the first resume and on each later one. It discards that banner and re-queries,
        // so the banner shows the images in Realm at that moment, for example after returning from
        // the edit screen.
        if (imgFl.getChildCount() == 1) {
            imgFl.removeAllViews();
            imageUrls.clear();
            RealmQuery<DAImageMo> images = realm.where(DAImageMo.class);
            images.equalTo("userId", user.getUserId());
            images.equalTo("diaryId", diary.getDiaryId());
            RealmResults<DAImageMo> imageMos = images.findAll();
            if (imageMos.size() > 0) {
                for (DAImageMo image : imageMos)
                    imageUrls.add(image.getImage());
            }else {
                imageUrls.add(AppDataManager.getInitData().getInitDataVo().getStaticUrl() + "upload/100-169/15898700794887535.png");
            }
            //轮播图
            Banner banner = new Banner(this);
            banner.setImageLoader(new BannerImageLoader());
            banner.setImages(imageUrls);
            banner.isAutoPlay(true);
            //设置轮播时间
            banner.setDelayTime(1500);
            //设置指示器位置（当banner模式中有指示器时）
            banner.setIndicatorGravity(6);
            // Full screen width by 345 dp converted to pixels, the same size used in
            // showDiaryDetail.
            imgFl.addView(banner, new FrameLayout.LayoutParams(DisplayUtil.getScreenWidth(this), DisplayUtil.dp2px(this, 345)));
            //开始轮播
            banner.start();
        }
    }

    @OnClick({R.id.backTv, R.id.delLl, R.id.uploadLl,R.id.editLl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.editLl:
                DAEditDiaryActivity.launch(this, diary.getDiaryId(), true);
                break;
            case R.id.delLl:
                // The images and the diary are deleted in one transaction, so both are committed
                // together. The image filter uses the logged-in user's id, whereas onCreate
                // matched on the diary's author.
                realm.beginTransaction();
                RealmQuery<DAImageMo> images = realm.where(DAImageMo.class);
                images.equalTo("diaryId", diary.getDiaryId());
                images.equalTo("userId", AppDataManager.getUserData().getUserVo().getUserId());
                for (DAImageMo imageMo : images.findAll()) {
                    imageMo.deleteFromRealm();
                }
                // diary is invalid after this, so the activity finishes right after the commit
                // instead of reading it again.
                diary.deleteFromRealm();
                realm.commitTransaction();
                finish();
                break;
            case R.id.uploadLl:
                final DAUploadView uploadView = new DAUploadView(this);
                final AlertDialog dialog = new AlertDialog.Builder(this).setView(uploadView).create();
                dialog.show();
                // The transparent background, bottom gravity and 15-pixel padding make the dialog
                // sit as a sheet at the bottom of the screen.
                dialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().getDecorView().setPadding(15, 15, 15, 15);
                uploadView.dismissTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                uploadView.confirmTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blank text shows a prompt toast and returns before any transaction is
                        // opened, so the dialog stays open.
                        if (StrUtil.isEmpty(uploadView.contentEt.getText().toString())) {
                            showToast("写点感想吧");
                            return;
                        }
                        realm.beginTransaction();
                        // Nick and face come from the logged-in user's record through DAUserTool,
                        // which is looked up twice. The diary image is always the static
                        // placeholder URL, not one of this diary's images.
                        DAMoodMo mood = realm.createObject(DAMoodMo.class);
                        mood.setLikes(0);
                        mood.setLike(false);
                        mood.setNick(DAUserTool.getUser(AppDataManager.getUserData().getUserVo().getUserId()).getNick());
                        mood.setFace(DAUserTool.getUser(AppDataManager.getUserData().getUserVo().getUserId()).getFace());
                        mood.setDiaryTitle(diary.getTitle());
                        mood.setDiaryImg(AppDataManager.getInitData().getInitDataVo().getStaticUrl() + "upload/100-169/15898700794887535.png");
                        // The current time in milliseconds serves as the mood id.
                        mood.setMoodId(System.currentTimeMillis());
                        mood.setUserId(AppDataManager.getUserData().getUserVo().getUserId());
                        mood.setContent(uploadView.contentEt.getText().toString());
                        mood.setComments(0);
                        mood.setDiaryId(diary.getDiaryId());
                        realm.commitTransaction();
                        showToast("上传成功");
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Builds the auto-playing banner from imageUrls inside imgFl, then fills the title, mood tag,
     * time and content from diary. It relies on onCreate having loaded diary and imageUrls first.
     */
    public final void showDiaryDetail() {
        titleTv.setText("日记详情");
        Banner banner = new Banner(this);
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(imageUrls);
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        imgFl.addView(banner, new FrameLayout.LayoutParams(DisplayUtil.getScreenWidth(this), DisplayUtil.dp2px(this, 345)));
        //开始轮播
        banner.start();
        diaryTitleTv.setText(diary.getTitle());
        // Mood codes 1 to 8 each map to their own label; any other value, including 0 or a
        // negative code, falls through to the default label.
        switch (diary.getMood()) {
            case 1:
                moodTv.setText("#开心#");
                break;
            case 2:
                moodTv.setText("#充实#");
                break;
            case 3:
                moodTv.setText("#惊喜#");
                break;
            case 4:
                moodTv.setText("#得意#");
                break;
            case 5:
                moodTv.setText("#暖心#");
                break;
            case 6:
                moodTv.setText("#平静#");
                break;
            case 7:
                moodTv.setText("#低落#");
                break;
            case 8:
                moodTv.setText("#迷惘#");
                break;
            default:
                moodTv.setText("#生气#");
                break;
        }
        timeTv.setText(diary.getCreateTime());
        contentTv.setText(diary.getContent());
    }

    /**
     * Launches the detail screen, passing the id in the same "diaryId" extra that onCreate reads.
     */
    public static void start(Context context, long diaryId) {
        Intent i = new Intent(context, DADiaryDetailActivity.class);
        i.putExtra("diaryId", diaryId);
        context.startActivity(i);
    }

    /**
     * Loads each banner entry with Glide, center-cropped to fill its ImageView.
     */
    public static class BannerImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Banner passes each element of imageUrls back as path, so the cast to String holds
            // for the lists built here.
            String url = (String) path;
            Glide.with(context)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                    .into(imageView);
        }
    }
}
