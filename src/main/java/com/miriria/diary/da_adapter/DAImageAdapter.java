package com.miriria.diary.da_adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import ui.recycler.adapter.helper.ViewHolderHelper;

import com.bumptech.glide.Glide;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.db.DAImageMo;
import com.gqfpn.grxlez.R;

/**
 * Shows one DAImageMo per item_image row. The only bound view is imgIv, loaded from the model's
 * image value through Glide with the stored activity.
 */
public class DAImageAdapter extends BGARecyclerViewAdapter<DAImageMo> {

    public BaseActivity activity;
    public DAImageAdapter(RecyclerView recyclerView,BaseActivity activity) {
        super(recyclerView, R.layout.item_image);
        this.activity = activity;
    }

    @Override
    public void fillData(ViewHolderHelper viewHolderHelper, int position, DAImageMo model) {
        ImageView imgIv = viewHolderHelper.getImageView(R.id.imgIv);
        Glide.with(activity).load(model.getImage()).into(imgIv);
    }
}
