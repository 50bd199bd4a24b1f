/*
 * Holds the video tab's RecyclerView, found in the inflated bb_fragment_video layout, as a final
 * field. DBVideoFragment gives it a layout manager, an adapter and a scroll listener.
 */
package com.miriria.diary.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// What the data-binding compiler would generate for res/layout/bb_fragment_video.xml.
public abstract class BbFragmentVideoBinding extends ViewDataBinding {
    public final RecyclerView videoRlv;

    protected BbFragmentVideoBinding(Object component, View root, int localFieldCount, RecyclerView videoRlv) {
        super(component, root, localFieldCount);
        this.videoRlv = videoRlv;
    }
}
