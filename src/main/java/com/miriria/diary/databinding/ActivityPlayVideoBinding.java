/*
 * Holds typed references to the play-video screen's views: the back and title text views, the
 * JzvdStd player and the like image. A subclass finds these views in the inflated layout and
 * passes them to the constructor, which stores each one in a final field.
 */
package com.miriria.diary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

// What the data-binding compiler would generate for res/layout/activity_play_video.xml.
public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
    public final TextView backView;
    public final TextView titleTv;
    public final JzvdStd videoPlayer;
    public final ImageView likeIv;

    protected ActivityPlayVideoBinding(Object component, View root, int localFieldCount, TextView backView,
                                       TextView titleTv, JzvdStd videoPlayer, ImageView likeIv) {
        super(component, root, localFieldCount);
        this.backView = backView;
        this.titleTv = titleTv;
        this.videoPlayer = videoPlayer;
        this.likeIv = likeIv;
    }
}
