/*
 * Shows every stored mood in a list and handles taps on rows and on their child views, and offers
 * a greeting dialog when a page of users is fetched. A Realm instance is opened when the fragment
 * is created and closed in onDestroy. Its queries feed the list, and its transactions toggle
 * likes. Before acting on a row or child tap, the fragment looks up a local user record for the
 * current user id, and sends the user to DAPerfectUserActivity when none exists. User fetching and
 * greeting go through presenters, which report back through the UserView and SayHelloViews
 * callbacks.
 */
package com.miriria.diary.da_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.app.AlertDialog;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import common.lib.base.util.AppDataManager;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.db.DAMoodMo;
import com.miriria.base_self_innovate.model.db.DAUserTool;
import com.miriria.diary.da_activity.DADiaryDetailActivity;
import com.miriria.diary.da_activity.DAMoodDetailActivity;
import com.miriria.diary.da_activity.DAPerfectUserActivity;
import com.miriria.diary.da_activity.DAWriteDiaryActivity;
import com.miriria.diary.da_adapter.DAMoodAdapter;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.miriria.diary.da_dialog.SayHelloDialog;
import com.miriria.diary.da_mvp.da_user.UserPresenter;
import com.miriria.diary.da_mvp.da_user.UserView;
import com.miriria.diary.da_mvp.sayHello.SayHelloPresenter;
import com.miriria.diary.da_mvp.sayHello.SayHelloViews;
import com.miriria.diary.da_utils.BottomPopUpDialog;
import com.gqfpn.grxlez.R;

import io.realm.Realm;

import io.realm.RealmQuery;

import java.util.List;

public class DAMoodFragment extends Fragment implements UserView, SayHelloViews, BGAOnRVItemClickListener, BGAOnItemChildClickListener {
    public Unbinder unbinder;
    public BaseActivity activity;
    public DAMoodAdapter adapter;
    @BindView(R.id.moreTv)
    public TextView moreTv;
    @BindView(R.id.mRlv)
    public RecyclerView mRlv;
    /**
     * The greeting offered when recommended users come back; closed when the greeting is sent.
     */
    public AlertDialog helloDialog;
    /**
     * Opened on the thread that constructs the fragment and shared by loadLocalMoods and the like
     * toggle; it is closed in onDestroy, so no query may run after that.
     */
    public Realm database = Realm.getDefaultInstance();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        View view = getLayoutInflater().inflate(R.layout.fragment_mood, container, false);
        // Binding fills moreTv and mRlv and wires onViewClicked, so it must come before initViews,
        // which uses both views.
        unbinder = ButterKnife.bind(this, view);
        // The host must be a BaseActivity; showToast and getSupportFragmentManager are reached
        // through this reference.
        activity = (BaseActivity) getActivity();
        initViews();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        database.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView, so the adapter already exists; reloading on each resume makes
        // moods written in DAWriteDiaryActivity appear on return.
        loadLocalMoods();
    }

    @OnClick({R.id.backTv, R.id.moreTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back button has no action here.
            case R.id.backTv:
                break;
            case R.id.moreTv:
                DAWriteDiaryActivity.start(activity);
                break;
        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View view, int position) {
        // A null result from DAUserTool means no local profile is stored for the id held by
        // AppDataManager, so the user is sent to complete it instead.
        if (DAUserTool.getUser(AppDataManager.getInstance().getUserVo().getUserId()) == null) {
            DAPerfectUserActivity.launch(activity);
        } else {
            // The position indexes the adapter's current data, which is the list last set by
            // loadLocalMoods.
            DAMoodDetailActivity.start(activity,adapter.getData().get(position).getMoodId());
        }
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View view, int position) {
        if (DAUserTool.getUser(AppDataManager.getInstance().getUserVo().getUserId()) == null) {
            DAPerfectUserActivity.launch(activity);
        } else {
            switch (view.getId()){
                case R.id.likeLl:
                    RealmQuery<DAMoodMo> moodMoRealmQuery = database.where(DAMoodMo.class);
                    moodMoRealmQuery.equalTo("moodId",adapter.getData().get(position).getMoodId());
                    // findFirst gives null when no row has this moodId; then nothing is changed,
                    // but the list is still reloaded.
                    DAMoodMo moodMo = moodMoRealmQuery.findFirst();
                    if(moodMo!=null){
                        // The like flag and count are changed only between beginTransaction and
                        // commitTransaction. Keep the edits inside this pair.
                        database.beginTransaction();
                        // Example: like false and likes 3 becomes like true and likes 4, and a
                        // second tap returns it to false and 3.
                        if(moodMo.isLike()){
                            moodMo.setLike(false);
                            moodMo.setLikes(moodMo.getLikes()-1);
                        }else{
                            moodMo.setLike(true);
                            moodMo.setLikes(moodMo.getLikes()+1);
                        }
                        database.commitTransaction();
                    }
                    // Reloads so the row shows the new flag and count.
                    loadLocalMoods();
                    break;
                case R.id.diaryRl:
                    DADiaryDetailActivity.start(activity,adapter.getData().get(position).getDiaryId());
                    break;
                case R.id.moreTv:
                    BottomPopUpDialog.Builder bottomDialog = new BottomPopUpDialog.Builder();
                    // Menu labels come from the report string array resource.
                    bottomDialog.setItems(getResources().getStringArray(R.array.report));
                    bottomDialog.setCancelable(true);
                    bottomDialog.setItemClickListener(new BottomPopUpDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(String msg) {
                            // Only the one listed label shows a toast; any other chosen item does
                            // nothing.
                            switch (msg) {
                                case "举报":
                                    getBaseActivity(DAMoodFragment.this).showToast("已举报");
                                    break;

                            }
                        }
                    });
                    bottomDialog.show(activity.getSupportFragmentManager(), "tag");
                    break;
            }
        }
    }

    /**
     * Sets up the top button and the mood list, and asks for a page of recommended users.
     */
    public final void initViews() {
        moreTv.setBackgroundResource(R.mipmap.create_mood);
        adapter = new DAMoodAdapter(mRlv, activity);
        adapter.setOnRVItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        mRlv.setLayoutManager(new LinearLayoutManager(activity));
        mRlv.setAdapter(adapter);
        // The outcome comes back through getListSuccess or getListFailed.
        new UserPresenter(this).getUserList(AppDataManager.getInstance().getUserVo().getUserId(), 1, 10, 0);
    }

    /**
     * Shows every stored mood.
     */
    public void loadLocalMoods() {
        // findAll yields every DAMoodMo row, or an empty result when the table has none.
        adapter.setData(database.where(DAMoodMo.class).findAll());
    }

    public BaseActivity getBaseActivity(Fragment fragment) {
        // getActivity returns null once the fragment is detached, and the cast then passes that
        // null on.
        return (BaseActivity) fragment.getActivity();
    }

    /**
     * Some recommended users came back: offers to greet them.
     */
    @Override
    public void getListSuccess(List<UserVo> vos) {
        // A null or empty list shows no dialog.
        if (vos == null || vos.isEmpty()) return;
        SayHelloDialog helloView = new SayHelloDialog(activity);
        // The reference is kept so that sayHelloSuccess can close this dialog; each non-empty
        // result builds a new one.
        helloDialog = new AlertDialog.Builder(activity).setView(helloView).create();
        helloDialog.show();
        helloView.dismissTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helloDialog.dismiss();
            }
        });
        helloView.sendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new presenter is made for each tap, and its result arrives in sayHelloSuccess
                // or sayHelloFailed.
                new SayHelloPresenter(DAMoodFragment.this).sayHello();
            }
        });
    }

    @Override
    public void getListFailed(String errInfo) {
        showError(errInfo);
    }

    @Override
    public void sayHelloSuccess() {
        // Relies on helloDialog having been set in getListSuccess, the only place a
        // SayHelloPresenter is created.
        helloDialog.dismiss();
    }

    @Override
    public void sayHelloFailed(String msg) {
        showError(msg);
    }

    /**
     * No loading state is shown when a request begins or ends.
     */
    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void showError(String msg) {
        // Errors and plain messages both appear as a toast through the host activity.
        activity.showToast(msg);
    }

    @Override
    public void showMessage(String msg) {
        activity.showToast(msg);
    }

}
