/*
 * Fetches the server's video list one page of PAGE_SIZE rows at a time through the presenter,
 * appends each page to the adapter, and opens the player screen for a tapped row. onCreateView
 * builds the list and sends the first request. Later requests come from the scroll listener when
 * the list cannot scroll further down. The page, loading and noMore fields are shared between
 * loadMore and the two presenter callbacks: loadMore sends nothing while a request awaits its
 * callback, and it sends nothing more after the first empty answer.
 */
package com.miriria.diary.da_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.vo.VideoListResponse;
import com.miriria.base_self_innovate.model.vo.VideoVo;
import com.miriria.diary.da_activity.DBPlayVideoActivity;
import com.miriria.diary.da_adapter.DBVideoAdapter;
import com.miriria.diary.da_mvp.video.GetVideoPresenter;
import com.miriria.diary.da_mvp.video.GetVideoView;
import com.miriria.diary.databinding.BbFragmentVideoBinding;
import com.gqfpn.grxlez.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Video tab: the server's videos page by page, the next page fetched on reaching the end; a tap
 * plays the video.
 */
public class DBVideoFragment extends Fragment implements GetVideoView {

    /**
     * Sent as pageSize. Only an empty page ends paging, so a short last page such as 4 rows is
     * followed by one more request, which comes back empty and sets noMore.
     */
    public static final int PAGE_SIZE = 10;

    public BbFragmentVideoBinding binding;
    /**
     * Starts empty; getVideoSuccess appends each page's rows in the order the pages arrive.
     */
    public DBVideoAdapter adapter = new DBVideoAdapter(R.layout.item_video, new ArrayList<VideoListResponse>());
    public GetVideoPresenter presenter = new GetVideoPresenter(this);
    /** The next page to fetch; pages count from 1. */
    public int page = 1;
    /**
     * True from the moment a request is sent until either callback runs, so repeated scroll events
     * at the bottom send a single request.
     */
    public boolean loading;
    /** Set when a page comes back empty. */
    public boolean noMore;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bb_fragment_video, container, false);
        binding.videoRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.videoRlv.setAdapter(adapter);
        // position indexes the adapter's data, which holds every page loaded so far in order.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            VideoVo vo = adapter.getData().get(position).getVideoVo();
            Intent intent = new Intent(getActivity(), DBPlayVideoActivity.class);
            intent.putExtra("videoTitle", vo.getTitle());
            intent.putExtra("videoUrl", vo.getVideoUrl());
            intent.putExtra("imgUrl", vo.getImageUrl());
            startActivity(intent);
        });
        binding.videoRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the last row is fully shown. onScrolled
                // fires on every scroll step, so this calls loadMore many times and relies on its
                // guard.
                if (!recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
        // page stays 1 until a first page arrives, so re-creating the view after a load (page 2 or
        // more) does not fetch again. After a failed first request it does fetch again.
        if (page == 1) {
            loadMore();
        }
        return binding.getRoot();
    }

    /**
     * Fetches the next page unless one is on its way or the last came back empty.
     */
    public void loadMore() {
        if (loading || noMore) {
            return;
        }
        loading = true;
        presenter.getVideo(page, PAGE_SIZE);
    }

    @Override
    public void getVideoSuccess(List<VideoListResponse> lists) {
        // Cleared before the empty check, so a later loadMore can go out unless noMore blocks it.
        loading = false;
        if (lists == null || lists.isEmpty()) {
            noMore = true;
            return;
        }
        // page advances only on a non-empty answer: page 1 with 10 rows makes the next request ask
        // for page 2.
        page++;
        adapter.addData(lists);
    }

    @Override
    public void getVideoFailed(String errInfo) {
        // page is left unchanged on failure, so the next scroll to the end asks for the same page
        // again.
        loading = false;
        showError(errInfo);
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void showError(String msg) {
        showMessage(msg);
    }

    @Override
    public void showMessage(String msg) {
        // Uses the application context rather than the fragment's, so showing the toast does not
        // depend on the fragment being attached.
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
