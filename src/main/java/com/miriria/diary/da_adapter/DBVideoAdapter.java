/*
 * Binds each VideoListResponse to a row of the layout given to the constructor, showing the nested
 * video's title and loading its image URL into videoImg.
 */
package com.miriria.diary.da_adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.R;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.vo.VideoListResponse;

import java.util.List;

/**
 * 类描述：视频列表菜单适配器
 */
public class DBVideoAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> {


    /**
     * The caller supplies the layout id and the initial list, and the layout must contain the
     * title and videoImg views.
     */
    public DBVideoAdapter(int layoutResId, @Nullable List<VideoListResponse> data) {
        super(layoutResId, data);
    }
    /**
     * 实现布局，VH
     *
     * @param helper 类似于 ViewHolder
     * @param item   实体类
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoListResponse item) {
        // 根据类属性设置控件

        helper.setText(R.id.title,item.getVideoVo().getTitle());
        // Glide is given the application context, so the load is not tied to any activity's
        // lifecycle.
        Glide.with(BaseApplication.getContext()).load(item.getVideoVo().getImageUrl()).into((ImageView) helper.getView(com.gqfpn.grxlez.R.id.videoImg));
    }
}
