/*
 * Shows the profile page: a header image, the user's face and nickname, a row of nine numbered
 * progress items, a row of the user's images from Realm, a VIP status line, and buttons that open
 * settings, profile editing, images, VIP and feedback screens. initViews sets up both horizontal
 * lists once and then calls loadUser. onResume refreshes the VIP line and calls loadUser again, so
 * on first display the user data loads twice. The Realm instance opened with the fragment is
 * closed in onDestroy after unbinding.
 */
package com.miriria.diary.da_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import common.lib.base.util.AppDataManager;
import com.common.app.util.DisplayUtil;
import com.tools.common.date.DateUtil;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.db.DAImageMo;
import com.miriria.base_self_innovate.model.db.DAUser;
import com.miriria.base_self_innovate.model.db.DAUserTool;
import com.miriria.base_self_innovate.util.SpacesItemDecoration;
import com.miriria.diary.da_activity.DAFeedbackActivity;
import com.miriria.diary.da_activity.DAImageActivity;
import com.miriria.diary.da_activity.DAPerfectUserActivity;
import com.miriria.diary.da_activity.DASettingActivity;
import com.miriria.diary.da_adapter.DAImageAdapter;
import com.miriria.diary.da_adapter.DAProgressAdapter;
import com.gqfpn.grxlez.R;

import io.realm.Realm;
import io.realm.RealmResults;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class DAMineFragment extends Fragment {


    @BindView(R.id.topIv)
    public ImageView topIv;
    @BindView(R.id.setting)
    public TextView setting;
    @BindView(R.id.faceCiv)
    public CircleImageView faceCiv;
    @BindView(R.id.mRlv)
    public RecyclerView mRlv;
    @BindView(R.id.iRlv)
    public RecyclerView iRlv;
    @BindView(R.id.iCv)
    public CardView iCv;
    @BindView(R.id.editCv)
    public CardView editCv;

    public Unbinder unbinder;
    @BindView(R.id.vip_center)
    public LinearLayout vipCv;

    @BindView(R.id.nickTv)
    public TextView nickTv;


    public BaseActivity activity;

    /**
     * Shared by every loadUser query until onDestroy closes it.
     */
    public Realm realm = Realm.getDefaultInstance();

    public DAProgressAdapter progressAdapter;
    @BindView(R.id.vip_time)
    public TextView vip_time;

    public DAImageAdapter imageAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = (BaseActivity) getActivity();
        initViews();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        realm.close();
    }

    /**
     * 初始化UI
     */
    public final void initViews() {
        // Glide loads the header image from a path under the static base URL given in the init
        // data.
        Glide.with(activity).load(AppDataManager.getInitData().getInitDataVo().getStaticUrl() + "upload/100-169/15898703244753203.png").into(topIv);

        mRlv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        progressAdapter = new DAProgressAdapter(mRlv);
        mRlv.setAdapter(progressAdapter);
        int moodHorizontalSpace = DisplayUtil.dp2px(activity, 15);
        int moodVerticalSpace = DisplayUtil.dp2px(activity, 0);
        List<Integer> icons = new ArrayList<>();
        // The loop runs i = 1 to 9, so the progress row always gets nine items, the numbers 1
        // through 9.
        for (int i = 1; i < 10; i++) {
            icons.add(i);
        }
        progressAdapter.setData(icons);

        // Adds 15dp horizontal and 0dp vertical spacing between progress items, while the image
        // row below uses 5dp.
        mRlv.addItemDecoration(new SpacesItemDecoration(moodHorizontalSpace, moodVerticalSpace));
        iRlv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new DAImageAdapter(iRlv, activity);
        iRlv.setAdapter(imageAdapter);
        int imageHorizontalSpace = DisplayUtil.dp2px(activity, 5);
        int imageVerticalSpace = DisplayUtil.dp2px(activity, 0);
        iRlv.addItemDecoration(new SpacesItemDecoration(imageHorizontalSpace, imageVerticalSpace));

        /**
         * 加载用户信息
         */
        loadUser();
    }

    /**
     * 加载用户信息
     */
    public final void loadUser() {
        // Returns before touching any view when no local user exists for the logged-in id, so
        // face, nickname and images keep their earlier content.
        DAUser user = DAUserTool.getUser(AppDataManager.getLoginData().getUserVo().getUserId());
        if (user == null) {
            return;
        }
        Glide.with(activity).load(user.getFace()).into(faceCiv);
        nickTv.setText(user.getNick());

        RealmQuery<DAImageMo> query = realm.where(DAImageMo.class);
        query.equalTo("userId", user.getUserId());
        RealmResults<DAImageMo> daImageMos = query.findAll();
        // The live Realm results are copied into a plain ArrayList, so the adapter holds a fixed
        // list rather than the query results themselves.
        ArrayList<DAImageMo> realmData = new ArrayList<>(daImageMos);
        imageAdapter.setData(realmData);
        // The progress data is not changed here; the row is only redrawn.
        progressAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The VIP entry shows only when the login switch data enables it, and this is checked
        // again on every resume.
        vipCv.setVisibility(AppDataManager.getLoginData().getSwitchVo().isHasVipEntrance() ? View.VISIBLE : View.GONE);
        // When vip is 1, shows the VIP end time formatted as yyyy-MM-dd followed by a fixed
        // suffix; any other value shows a fixed text instead.
        vip_time.setText(AppDataManager.getLoginData().getUserVo().getVip() == 1 ? DateUtil.format(AppDataManager.getLoginData().getUserVo().getVipEndTime(), "yyyy-MM-dd") + "到期" : "未开通会员");
        loadUser();
    }

    @OnClick({R.id.setting, R.id.editCv, R.id.iCv, R.id.vip_center, R.id.suggestions})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting:
                // Started from the fragment with request code 1212, so any result is delivered to
                // this fragment.
                startActivityForResult(new Intent(activity, DASettingActivity.class), 1212);

                break;
            case R.id.editCv:
                DAPerfectUserActivity.launch(activity);
                break;
            case R.id.iCv:
                DAImageActivity.launch(activity);
                break;
            case R.id.vip_center:
                // Opens whatever screen is registered under the ARouter path /vip/vip, with
                // activity as context.
                ARouter.getInstance().build("/vip/vip").navigation(activity);
                break;
            case R.id.suggestions:
                DAFeedbackActivity.launch(activity);
                break;
        }
    }
}
