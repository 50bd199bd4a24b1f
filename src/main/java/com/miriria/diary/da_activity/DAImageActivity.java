/*
 * Shows, in a three-column grid, every image row stored in Realm for the current user, across all
 * diaries. initViews sets up the grid, its spacing and the adapter. It then copies one query's
 * results into a list for the adapter, so the grid is filled once when the screen is created. A
 * Realm instance is opened at construction and closed in onDestroy.
 */
package com.miriria.diary.da_activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.app.util.DisplayUtil;
import common.lib.base.util.AppDataManager;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.db.DAImageMo;
import com.miriria.base_self_innovate.util.SpacesItemDecoration;
import com.miriria.diary.da_adapter.DAImageAdapter;
import com.gqfpn.grxlez.R;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;

public class DAImageActivity extends BaseActivity implements BGAOnRVItemClickListener {
    @BindView(R.id.backTv)
    public TextView backTv;
    @BindView(R.id.titleTv)
    public TextView titleTv;
    @BindView(R.id.moreTv)
    public TextView moreTv;
    @BindView(R.id.iRlv)
    public RecyclerView iRlv;

    /**
     * One Realm per activity, opened with the default configuration at construction and released
     * in onDestroy.
     */
    public Realm realm = Realm.getDefaultInstance();
    public DAImageAdapter adapter;

    public static void launch(Context context) {
        Intent intent = new Intent(context, DAImageActivity.class);
        context.startActivity(intent);
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(R.layout.activity_image);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @OnClick(R.id.backTv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
        }
    }

    public final void initViews() {
        titleTv.setText("相册");
        iRlv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new DAImageAdapter(iRlv, this);
        iRlv.setAdapter(adapter);
        int spacingInPixels = DisplayUtil.dp2px(this, 5);
        // The same 5 dp value, converted to pixels once, is passed for both spacing arguments.
        iRlv.addItemDecoration(new SpacesItemDecoration(spacingInPixels, spacingInPixels));
        adapter.setOnRVItemClickListener(this);

        // Filtered only by userId, so images from every diary of this user appear; the edit screen
        // also filters by diaryId.
        RealmQuery<DAImageMo> query = realm.where(DAImageMo.class);
        query.equalTo("userId",AppDataManager.getUserData().getUserVo().getUserId());
        RealmResults<DAImageMo> daImages = query.findAll();
        // Copying gives the adapter a fixed list instead of the live query result.
        ArrayList<DAImageMo> list = new ArrayList<>(daImages);
        adapter.setData(list);
    }

    @Override
    public void onRVItemClick(ViewGroup group, View view, int position) {

    }
}
