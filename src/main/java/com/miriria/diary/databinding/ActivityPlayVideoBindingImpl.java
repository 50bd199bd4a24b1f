/*
 * Finds the play-video layout's four views by id and passes them to ActivityPlayVideoBinding. The
 * layout declares no variables and no binding expressions, so every rebind leaves the views as
 * they are.
 */
package com.miriria.diary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.jzvd.JzvdStd;

import com.gqfpn.grxlez.R;

// What the data-binding compiler would generate for res/layout/activity_play_video.xml.
public class ActivityPlayVideoBindingImpl extends ActivityPlayVideoBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so mapBindings is
     * asked for 5 slots: the root plus four views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backView, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.videoPlayer, 3);
        sViewsWithIds.put(R.id.likeIv, 4);
    }

    public ActivityPlayVideoBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ActivityPlayVideoBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1], (TextView) bindings[2], (JzvdStd) bindings[3],
                (ImageView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * Returns false for every id because the layout has no variables to set.
     */
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
