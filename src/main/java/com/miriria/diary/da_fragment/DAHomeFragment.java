/*
 * Shows the home page: a horizontal, page-snapping list with a header that holds two tabs, one
 * listing the logged-in user's diaries from Realm and one showing a single randomly chosen
 * sentence. initViews builds the adapter, header, tab handlers and scroll listener once.
 * loadDiaries replaces the adapter data, and onResume repeats it while mode is 1, so diaries added
 * elsewhere appear on return. The mode field is shared by the tab handlers, loadDiaries and
 * onResume, and the Realm instance opened with the fragment is closed in onDestroy after the views
 * are unbound.
 */
package com.miriria.diary.da_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import common.lib.base.util.AppDataManager;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.db.DADiaryMo;
import com.miriria.base_self_innovate.model.db.DAHomeMo;
import com.miriria.base_self_innovate.model.db.DAUser;
import com.miriria.base_self_innovate.model.db.DAUserTool;
import com.miriria.diary.da_activity.DADiaryDetailActivity;
import com.miriria.diary.da_activity.DAWriteDiaryActivity;
import com.miriria.diary.da_adapter.DADiaryAdapter;
import com.gqfpn.grxlez.R;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DAHomeFragment extends Fragment implements BGAOnRVItemClickListener, BGAOnItemChildClickListener {


    @BindView(R.id.backTv)
    public TextView backTv;
    @BindView(R.id.titleTv)
    public TextView titleTv;
    @BindView(R.id.hRlv)
    public RecyclerView hRlv;
    @BindView(R.id.moreTv)
    public TextView moreTv;
    public Unbinder unbinder;
    public BaseActivity activity;
    /**
     * Candidate daily sentences, one of them is picked at random
     */
    public List<String> dailySentences = new ArrayList<>();
    public DADiaryAdapter adapter;

    /**
     * Display mode: 1 shows the diary list, 3 shows the daily sentence
     */
    public int mode = 1;

    /**
     * Opened when the fragment object is created, not in onCreateView; every query in loadDiaries
     * runs on it until onDestroy closes it.
     */
    public Realm realm = Realm.getDefaultInstance();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The cast is unchecked, so the fragment must be hosted by a BaseActivity; activity then
        // serves as context for the layout manager, adapter, header inflation and screen launches.
        activity = (BaseActivity) getActivity();
        initViews();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding drops the bound views and click listeners before the Realm instance is closed.
        unbinder.unbind();
        realm.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        /**
         * Only the diary list is refreshed; the daily sentence stays as it is
         */
        if (mode == 1) {
            loadDiaries();
        }
    }

    @OnClick({R.id.backTv, R.id.moreTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                // Position 0 is the tab header, so this returns the list to its start.
                hRlv.scrollToPosition(0);
                break;
            case R.id.moreTv:
                DAWriteDiaryActivity.start(activity);
                break;
        }
    }

    /**
     * Initializes the UI
     */
    public final void initViews() {
        // The back button starts hidden because the list opens on its header; the scroll listener
        // below toggles it afterwards.
        titleTv.setText("\u6211\u7684\u65e5\u8bb0");
        backTv.setVisibility(View.GONE);
        moreTv.setBackgroundResource(R.mipmap.create_mood);
        dailySentences.add("\u61c2\u5f97\u5bf9\u751f\u6d3b\u5fae\u7b11\u7684\u4eba\uff0c\u5c06\u4f1a\u5f97\u5230\u7f8e\u4e3d\u7684\u4eba\u751f\u3002");
        dailySentences.add("\u77e5\u8bc6\u53ea\u6709\u6d88\u5316\u4e86\u4ee5\u540e\u624d\u662f\u8425\u517b\uff0c\u4e0d\u7136\u5c31\u662f\u667a\u5546\u4e2d\u7684\u8102\u80aa\u3002");
        dailySentences.add("\u77e5\u9053\u770b\u4eba\u80cc\u540e\u7684\u662f\u541b\u5b50\uff0c\u77e5\u9053\u80cc\u540e\u770b\u4eba\u7684\u662f\u5c0f\u4eba\u3002");
        dailySentences.add("\u4e0d\u6562\u751f\u6c14\u7684\u662f\u61e6\u592b\uff0c\u4e0d\u53bb\u751f\u6c14\u7684\u624d\u662f\u667a\u8005\u3002");
        dailySentences.add("\u751f\u6d3b\u4e2d\u6700\u6c89\u91cd\u7684\u8d1f\u62c5\uff0c\u4e0d\u662f\u5de5\u4f5c\u800c\u662f\u65e0\u804a\u3002");
        dailySentences.add("\u80fd\u4ed8\u51fa\u7231\u5fc3\u5c31\u662f\u667a\uff0c\u80fd\u6d88\u9664\u70e6\u607c\u5c31\u662f\u6167\u3002");
        dailySentences.add("\u751f\u547d\u4e4b\u706f\u56e0\u70ed\u60c5\u800c\u70b9\u71c3\uff0c\u751f\u547d\u4e4b\u821f\u56e0\u62fc\u640f\u800c\u524d\u884c\u3002");
        dailySentences.add("\u6709\u6240\u656c\u754f\uff0c\u624d\u80fd\u6709\u6240\u575a\u5b88;\u6709\u6240\u656c\u754f\uff0c\u624d\u80fd\u8ba9\u81ea\u5df1\u5728\u7269\u8d28\u8bf1\u60d1\u4e0b\uff0c\u4fdd\u6709\u7eaf\u51c0\u7684\u5fc3\u7075\u3002");
        dailySentences.add("\u62e5\u6709\u68a6\u60f3\u53ea\u662f\u4e00\u79cd\u667a\u529b\uff0c\u5b9e\u73b0\u68a6\u60f3\u624d\u662f\u4e00\u79cd\u80fd\u529b\u3002");
        dailySentences.add("\u6210\u529f\u7684\u4eba\u505a\u522b\u4eba\u4e0d\u613f\u505a\u7684\u4e8b\uff0c\u505a\u522b\u4eba\u4e0d\u6562\u505a\u7684\u4e8b\uff0c\u505a\u522b\u4eba\u505a\u4e0d\u5230\u7684\u4e8b\u3002");


        // nextInt(10) returns 0 to 9, which matches the ten sentences added above, so the bound
        // must change whenever the list size does.
        Random random = new Random();

        List<DAHomeMo> homeItems = new ArrayList<>();
        // The sentence tab shows exactly this one item: type 3 carries the sentence text, and
        // diary id 0 links it to no diary.
        DAHomeMo homeMo = new DAHomeMo();
        homeMo.setType(3);
        /**
         * Picks one sentence at random
         */
        homeMo.setDailySentence(dailySentences.get(random.nextInt(10)));
        homeMo.setDiaryId(0L);
        homeItems.add(homeMo);


        // Horizontal list that moves one item per page because of the PagerSnapHelper attached
        // below.
        hRlv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        adapter = new DADiaryAdapter(hRlv, activity);
        // The header-and-footer wrapper is installed instead of the plain adapter so that the tab
        // header added at the end of initViews shows before the items.
        hRlv.setAdapter(adapter.getHeaderAndFooterAdapter());
        adapter.setOnRVItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

        // Shows the back button only once the header at position 0 has scrolled away; for example,
        // a first visible position of 2 makes it visible and position 0 hides it again.
        hRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int firstItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    if (firstItemPosition == 0) {
                        backTv.setVisibility(View.GONE);
                    } else {
                        backTv.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        new PagerSnapHelper().attachToRecyclerView(hRlv);
        // Diaries load at start only when a local user record exists for the logged-in id;
        // otherwise only the header shows.
        if (DAUserTool.getUser(AppDataManager.getLoginData().getUserVo().getUserId()) != null) {
            loadDiaries();
        }

        // Inflated with hRlv as parent for its layout params but not attached, because
        // addHeaderView attaches it.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.item_home_top, hRlv, false);

        TextView allDiaryTv = headerView.findViewById(R.id.allDiaryTv);
        TextView dailySentenceTv = headerView.findViewById(R.id.dailySentenceTv);

        // Selecting the diary tab swaps the pressed and normal backgrounds and colours, then
        // reloads; loadDiaries itself sets mode back to 1.
        allDiaryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                allDiaryTv.setBackgroundResource(R.drawable.bg_home_p);
                dailySentenceTv.setBackgroundResource(R.drawable.bg_home_n);
                allDiaryTv.setTextColor(getResources().getColor(R.color.white));
                dailySentenceTv.setTextColor(getResources().getColor(R.color.theme));
                loadDiaries();
            }
        });

        // The sentence tab shows the prebuilt one-item list and sets mode to 3, which stops
        // onResume from replacing it with diaries.
        dailySentenceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                allDiaryTv.setBackgroundResource(R.drawable.bg_home_n);
                dailySentenceTv.setBackgroundResource(R.drawable.bg_home_p);
                allDiaryTv.setTextColor(getResources().getColor(R.color.theme));
                dailySentenceTv.setTextColor(getResources().getColor(R.color.white));
                adapter.setData(homeItems);
                mode = 3;
            }
        });
        adapter.addHeaderView(headerView);
    }

    /**
     * Loads the current user's diaries into the list, or an empty placeholder item
     */
    public final void loadDiaries() {
        // Does nothing when the logged-in id has no local user, leaving both the current data and
        // mode unchanged.
        DAUser user = DAUserTool.getUser(AppDataManager.getLoginData().getUserVo().getUserId());
        if (user != null) {
            mode = 1;
            RealmQuery<DADiaryMo> query = realm.where(DADiaryMo.class);
            query.equalTo("userId", AppDataManager.getLoginData().getUserVo().getUserId());
            RealmResults<DADiaryMo> diaries = query.findAll();
            // An empty result becomes a single type 2 placeholder, so the list never shows only
            // the header. For example, 0 diaries give one placeholder, while 3 diaries give three
            // type 1 items.
            if (diaries.size() <= 0) {
                List<DAHomeMo> dailyHomeMoArray = new ArrayList<>();
                DAHomeMo homeMo = new DAHomeMo();
                homeMo.setType(2);
                dailyHomeMoArray.add(homeMo);
                adapter.setData(dailyHomeMoArray);
            } else {
                List<DAHomeMo> dailyHomeMoArray = new ArrayList<>();
                for (DADiaryMo diary : diaries) {
                    DAHomeMo homeMo = new DAHomeMo();
                    homeMo.setType(1);
                    // Each type 1 item keeps only the diary id, which onRVItemClick passes on to
                    // the detail screen.
                    homeMo.setDiaryId(diary.getDiaryId());
                    dailyHomeMoArray.add(homeMo);
                }
                adapter.setData(dailyHomeMoArray);
            }
        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View view, int position) {
        // Only type 1 diary items open a detail screen; placeholder and sentence items ignore the
        // click.
        DAHomeMo dailyMo = adapter.getData().get(position);
        if (dailyMo.getType() == 1) {
            DADiaryDetailActivity.start(activity, dailyMo.getDiaryId());
        }
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View view, int position) {
        // wightTv is a child view inside a list item, and clicking it opens the write screen just
        // as moreTv does.
        switch (view.getId()) {
            case R.id.wightTv:
                DAWriteDiaryActivity.start(activity);
                break;
        }
    }
}
