package com.miriria.diary.da_adapter;

import androidx.recyclerview.widget.RecyclerView;

import ui.recycler.adapter.helper.ViewHolderHelper;

import com.bumptech.glide.Glide;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.db.DACommentMo;
import com.gqfpn.grxlez.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds one DACommentMo to each item_comment row: avatar, nickname and comment text. The activity
 * passed in is the one handed to Glide for every avatar load.
 */
public class DACommentAdapter extends BGARecyclerViewAdapter<DACommentMo> {

    public BaseActivity activity;
    public DACommentAdapter(RecyclerView recyclerView,BaseActivity activity) {
        super(recyclerView, R.layout.item_comment);
        this.activity = activity;
    }

    @Override
    public void fillData(ViewHolderHelper viewHolderHelper, int position, DACommentMo model) {
        CircleImageView faceCiv = viewHolderHelper.getView(R.id.faceCiv);
        Glide.with(activity).load(model.getFace()).into(faceCiv);
        viewHolderHelper.setText(R.id.nickTv,model.getNick());
        viewHolderHelper.setText(R.id.contentTv,model.getContent());
    }
}
