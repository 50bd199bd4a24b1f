/*
 * Lets a user create or edit one diary entry stored in Realm, along with images shown in a banner.
 * onCreate reads the intent extras and, for a new entry, takes a diaryId from the clock. initViews
 * then builds the banner and, when editing, loads the saved title, text and images. A picked image
 * is written to Realm at once in onActivityResult, and a deleted one is removed at once from the
 * banner click, while the title and text are written only when the save card is tapped. One Realm
 * instance is held from construction until onDestroy closes it.
 */
package com.miriria.diary.da_activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import common.lib.base.util.AppDataManager;
import com.common.app.util.DisplayUtil;
import com.common.app.util.StrUtil;
import com.common.media.engine.GlideImageEngine;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.db.DADiaryMo;
import com.miriria.base_self_innovate.model.db.DAImageMo;
import com.miriria.diary.da_utils.BottomPopUpDialog;
import com.gqfpn.grxlez.R;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

public class DAEditDiaryActivity extends BaseActivity {
    @BindView(R.id.backTv)
    public TextView backTv;
    @BindView(R.id.titleTv)
    public TextView titleTv;
    @BindView(R.id.moreTv)
    public TextView moreTv;
    @BindView(R.id.imgFl)
    public FrameLayout imgFl;
    @BindView(R.id.addTv)
    public TextView addTv;
    @BindView(R.id.titleEt)
    public EditText titleEt;
    @BindView(R.id.saveCv)
    public CardView saveCv;
    @BindView(R.id.imgLl)
    public LinearLayout imgLl;
    @BindView(R.id.contentEt)
    public EditText contentEt;
    /**
     * Opened with the default configuration when the activity is constructed and shared by every
     * query and transaction here; onDestroy closes it.
     */
    public Realm realm = Realm.getDefaultInstance();

    /**
     * Key that ties the diary row and its image rows together. When modifying it comes from the
     * intent; otherwise onCreate sets it from the clock, so images saved before the diary row
     * exists already carry the id the diary will get.
     */
    public long diaryId;
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
    /**
     * Holds one placeholder image built in initViews; the banner shows it whenever this diary has
     * no stored images.
     */
    public List<DAImageMo> defaultImages = new ArrayList<>();
    /**
     * Plain copy of this diary's image rows, re-read after every add or delete. Its size drives
     * the two-image check, and its indexes match banner positions whenever it is non-empty.
     */
    public List<DAImageMo> imageList = new ArrayList<>();
    /**
     * Stored on the diary only when the save branch first creates the row; saving an existing row
     * leaves its mood as it was.
     */
    public int moodType;//心情
    public Banner banner;
    /**
     * True when an existing diary is edited: the incoming diaryId is kept, and initViews loads the
     * stored title, content and images.
     */
    public boolean modify;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1520) {
            List<String> pathList = Matisse.obtainPathResult(data);
            realm.beginTransaction();
            DAImageMo mo = realm.createObject(DAImageMo.class);
            mo.setImgId(System.currentTimeMillis());
            mo.setUserId(AppDataManager.getUserData().getUserVo().getUserId());
            mo.setDiaryId(diaryId);
            mo.setImage(pathList.get(0));
            realm.commitTransaction();
            RealmQuery<DAImageMo> query = realm.where(DAImageMo.class);
            query.equalTo("userId",AppDataManager.getUserData().getUserVo().getUserId());
            query.equalTo("diaryId", diaryId);
            RealmResults<DAImageMo> daImages = query.findAll();
            // Copying into an ArrayList hands the banner and the click handler a fixed list
            // instead of the live RealmResults.
            imageList = new ArrayList<>(daImages);
            banner.update(imageList);
            imgLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(R.layout.activity_edit_diary);
        ButterKnife.bind(this);
        // launch puts no moodType extra, so an entry opened through it reads the default 0 here.
        moodType = getIntent().getIntExtra("moodType", 0);
        diaryId = getIntent().getLongExtra("diaryId", 0);
        modify = getIntent().getBooleanExtra("modify",false);
        if (!modify){
            // A new entry gets its id here, before any image is added, because onActivityResult
            // files images under this id.
            diaryId = System.currentTimeMillis();
        }
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @OnClick({R.id.backTv, R.id.addTv, R.id.saveCv})
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.addTv:
                // Each pick adds one image, so refusing at a size of two stops this button from
                // adding a third.
                if (imageList.size() == 2) {
                    showToast("最多选择两张图片");
                } else {
                    // Read permission is requested first. The Matisse picker opens only if it is
                    // granted, allows one image, and returns its result to onActivityResult under
                    // request code 1520.
                    RxPermissions.getInstance(this)
                            .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean granted) {
                                    if (granted){
                                        SelectionCreator builder = Matisse
                                                .from(DAEditDiaryActivity.this)
                                                .choose(MimeType.ofImage());
                                        builder.countable(true);
                                        builder.maxSelectable(1);
                                        builder.imageEngine(new GlideImageEngine());
                                        builder.forResult(1520);
                                    }else{
                                        showToast("请开启权限获取本地图片");
                                    }
                                }
                            });
                }
                break;
            case R.id.saveCv:
                // The lookup and any insert share one transaction, so a new row is created and
                // filled in a single commit.
                realm.beginTransaction();
                RealmQuery<DADiaryMo> query = realm.where(DADiaryMo.class);
                query.equalTo("diaryId", diaryId);
                DADiaryMo diaryMo = query.findFirst();

                // Only a missing row is given mood, id, creation date and user; an existing row
                // keeps these, and only its title and content are overwritten below.
                if (diaryMo == null) {
                    diaryMo = realm.createObject(DADiaryMo.class);
                    diaryMo.setMood(moodType);
                    diaryMo.setDiaryId(diaryId);
                    // The pattern's date part is yyyy (4 chars), 年 (1), MM (2), 月 (1), dd (2) and
                    // 日 (1): 4+1+2+1+2+1 = 11, so substring(0, 11) keeps the date and drops the
                    // space and the time.
                    diaryMo.setCreateTime(dateFormat.format(new Date(System.currentTimeMillis())).substring(0, 11));
                    diaryMo.setUserId(AppDataManager.getUserData().getUserVo().getUserId());
                }
                // Empty or whitespace-only input falls back to a fixed placeholder title; the
                // content below follows the same rule.
                if (StrUtil.isEmpty(titleEt.getText().toString().trim())) {
                    diaryMo.setTitle("这是一个没有标题的日记");
                } else {
                    diaryMo.setTitle(titleEt.getText().toString().trim());
                }
                if (StrUtil.isEmpty(contentEt.getText().toString().trim())) {
                    diaryMo.setContent("还没有描述今天的生活状态");
                } else {
                    diaryMo.setContent(contentEt.getText().toString().trim());
                }
                realm.commitTransaction();

                // RESULT_OK reports the save to a caller that started this screen for a result;
                // launch itself uses startActivity and expects none.
                setResult(Activity.RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * Creates the banner in code and adds it to imgFl. When modifying and images exist, the banner
     * is filled with them; otherwise it gets the placeholder and imgLl is hidden. It uses the
     * bound views, so it must run after ButterKnife.bind.
     */
    public final void initViews() {
        titleTv.setText("编辑日记");
        // The placeholder is a plain object that is never added to Realm, so it is only displayed
        // and never deleted.
        DAImageMo defaultImage = new DAImageMo();
        defaultImage.setImage(AppDataManager.getInitData().getInitDataVo().getStaticUrl() + "upload/100-169/15898700321116933.png");
        defaultImages.add(defaultImage);
        banner = new Banner(this);
        banner.setImageLoader(new BannerImageLoader());
        banner.isAutoPlay(true);
        banner.setDelayTime(1500);
        // A click on a stored image offers deletion. A click while imageList is empty (the
        // placeholder is showing) opens the same picker as the add button.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void OnBannerClick(final int position) {
                if (imageList.size() != 0) {
                    BottomPopUpDialog.Builder builder = new BottomPopUpDialog.Builder();
                    builder.setCancelable(true);
                    builder.setItems(getResources().getStringArray(R.array.delete));
                    builder.setItemClickListener(new BottomPopUpDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(String text) {
                            if (text.equals("删除")) {
                                RealmQuery<DAImageMo> query = realm.where(DAImageMo.class);
                                // position indexes imageList, which lines up with the banner
                                // because the banner is given imageList whenever it is non-empty.
                                query.equalTo("imgId", imageList.get(position).getImgId());
                                DAImageMo daImage = query.findFirst();
                                realm.beginTransaction();
                                if (daImage != null) {
                                    daImage.deleteFromRealm();
                                }
                                realm.commitTransaction();
                                // The list is rebuilt from Realm after the delete. If it is now
                                // empty, the strip is hidden and the banner falls back to the
                                // placeholder.
                                RealmQuery<DAImageMo> query2 = realm.where(DAImageMo.class);
                                query2.equalTo("userId",AppDataManager.getUserData().getUserVo().getUserId());
                                query2.equalTo("diaryId", diaryId);
                                RealmResults<DAImageMo> daImages = query2.findAll();
                                imageList = new ArrayList<>(daImages);

                                if (imageList.size() <= 0) {
                                    imgLl.setVisibility(View.GONE);
                                    banner.update(defaultImages);
                                } else {
                                    banner.update(imageList);
                                }
                            }
                        }
                    });
                    builder.show(getSupportFragmentManager(), "tag");
                } else {
                    RxPermissions.getInstance(DAEditDiaryActivity.this)
                            .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean granted) {
                                    if (granted){
                                        SelectionCreator builder = Matisse
                                                .from(DAEditDiaryActivity.this)
                                                .choose(MimeType.ofImage());
                                        builder.countable(true);
                                        builder.maxSelectable(1);
                                        builder.imageEngine(new GlideImageEngine());
                                        builder.forResult(1520);
                                    }else{
                                        showToast("请开启权限获取本地图片");
                                    }
                                }
                            });
                }
            }
        });
        banner.setIndicatorGravity(6);
        banner.start();
        // The banner spans the full screen width and is 345 dp tall.
        imgFl.addView(banner, new FrameLayout.LayoutParams(
                DisplayUtil.getScreenWidth(DAEditDiaryActivity.this),
                DisplayUtil.dp2px(DAEditDiaryActivity.this,345)));

        // The stored text is loaded only if the diary row exists. Its images are loaded even when
        // it does not, because they are keyed only by user and diaryId.
        if (modify){
            RealmQuery<DADiaryMo> diaryMoRealmQuery = realm.where(DADiaryMo.class);
            diaryMoRealmQuery.equalTo("diaryId",diaryId);
            DADiaryMo diaryMo = diaryMoRealmQuery.findFirst();
            if (diaryMo != null){
                titleEt.setText(diaryMo.getTitle());
                contentEt.setText(diaryMo.getContent());
            }

            RealmQuery<DAImageMo> query = realm.where(DAImageMo.class);
            query.equalTo("userId",AppDataManager.getUserData().getUserVo().getUserId());
            query.equalTo("diaryId", diaryId);
            RealmResults<DAImageMo> daImages = query.findAll();
            imageList = new ArrayList<>(daImages);

            if (imageList.size() <= 0) {
                imgLl.setVisibility(View.GONE);
                banner.update(defaultImages);
            } else {
                banner.update(imageList);
            }
        }else {
            banner.update(defaultImages);
            imgLl.setVisibility(View.GONE);
        }
    }

    /**
     *
     * @param context
     * @param diaryId
     * @param modify 是否需要记载原来的数据
     */
    public static void launch(Context context,long diaryId,boolean modify) {
        // Only diaryId and modify go on the intent; with modify false, onCreate replaces the
        // passed diaryId with a fresh one.
        Intent intent = new Intent(context, DAEditDiaryActivity.class);
        intent.putExtra("diaryId", diaryId);
        intent.putExtra("modify",modify);
        context.startActivity(intent);
    }

    /**
     * Treats each banner item as a DAImageMo and uses Glide to load its image path or URL,
     * center-cropped to fit the view.
     */
    public static class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            DAImageMo image = (DAImageMo) path;
            Glide.with(context)
                    .load(image.getImage())
                    .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                    .into(imageView);
        }
    }
}
