/*
 * Binds each DAMoodMo into an item_mood row: the author's avatar and nick, the post text, the
 * linked diary's title and image, a like icon, and the like and comment counts. Clicks on three
 * child views are forwarded through the adapter's item-child-click listener.
 */
package com.miriria.diary.da_adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import ui.recycler.adapter.helper.ViewHolderHelper;

import com.bumptech.glide.Glide;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.db.DAMoodMo;
import com.gqfpn.grxlez.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DAMoodAdapter extends BGARecyclerViewAdapter<DAMoodMo> {

    public BaseActivity activity;
    public DAMoodAdapter(RecyclerView recyclerView,BaseActivity activity) {
        super(recyclerView, R.layout.item_mood);
        this.activity = activity;
    }

    @Override
    public void setItemChildListener(ViewHolderHelper viewHolderHelper, int viewType) {
        super.setItemChildListener(viewHolderHelper, viewType);
        // likeLl, moreTv and diaryRl become separate click targets, and the listener set on this
        // adapter receives whichever child view was tapped.
        viewHolderHelper.setItemChildClickListener(R.id.likeLl);
        viewHolderHelper.setItemChildClickListener(R.id.moreTv);
        viewHolderHelper.setItemChildClickListener(R.id.diaryRl);
    }

    @Override
    public void fillData(ViewHolderHelper viewHolderHelper, int position, DAMoodMo model) {
        CircleImageView faceCiv = viewHolderHelper.getView(R.id.faceCiv);
        Glide.with(activity).load(model.getFace()).into(faceCiv);
        viewHolderHelper.setText(R.id.nickTv,model.getNick());
        viewHolderHelper.setText(R.id.contentTv,model.getContent());
        viewHolderHelper.setText(R.id.titleTv,model.getDiaryTitle());
        ImageView imgIv = viewHolderHelper.getView(R.id.imgIv);
        Glide.with(activity).load(model.getDiaryImg()).into(imgIv);
        // The icon is icon_like_p when liked and icon_like_n otherwise, so one of the two is
        // always set and a recycled row never keeps its old like state.
        viewHolderHelper.setImageResource(R.id.likeTv,model.isLike()?R.mipmap.icon_like_p:R.mipmap.icon_like_n);
        // The counts are concatenated onto an empty string so they are set as text.
        viewHolderHelper.setText(R.id.likesTv,""+model.getLikes());
        viewHolderHelper.setText(R.id.commentsTv,""+model.getComments());
    }
}
