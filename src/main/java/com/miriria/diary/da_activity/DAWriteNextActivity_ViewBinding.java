/*
 * Connects DAWriteNextActivity's four view fields to the layout and routes clicks on the back
 * label, save card and next card to its onViewClicked. The constructor looks up each id and stores
 * each clickable view a second time in a viewXxx field. unbind clears the activity's fields,
 * detaches the listeners through those stored views and refuses to run twice.
 */
package com.miriria.diary.da_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gqfpn.grxlez.R;

public class DAWriteNextActivity_ViewBinding implements Unbinder {
    public DAWriteNextActivity target;

    @UiThread
    public DAWriteNextActivity_ViewBinding(DAWriteNextActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
        target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
        viewBackTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // writeNextIv is only displayed, so it gets no listener and no viewXxx field;
        // loadBackgroundImage fills it.
        target.writeNextIv = Utils.findRequiredViewAsType(source, R.id.writeNextIv, "field 'writeNextIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.saveCv, "field 'saveCv' and method 'onViewClicked'");
        target.saveCv = Utils.castView(view, R.id.saveCv, "field 'saveCv'", CardView.class);
        viewSaveCv = view;
        // Debounced like the other listeners, so a second tap on save in quick succession does not
        // reach onViewClicked as a separate click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.nextCv, "field 'nextCv' and method 'onViewClicked'");
        target.nextCv = Utils.castView(view, R.id.nextCv, "field 'nextCv'", CardView.class);
        viewNextCv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DAWriteNextActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran, so this call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backTv = null;
        target.writeNextIv = null;
        target.saveCv = null;
        target.nextCv = null;

        // Listeners hold target, so they are detached through the stored views, letting the
        // activity be collected.
        viewBackTv.setOnClickListener(null);
        viewBackTv = null;
        viewSaveCv.setOnClickListener(null);
        viewSaveCv = null;
        viewNextCv.setOnClickListener(null);
        viewNextCv = null;
    }

    public View viewBackTv;
    public View viewSaveCv;
    public View viewNextCv;
}
