/*
 * Connects DAWriteDiaryActivity's fields to views in a layout and sends their clicks back to the
 * activity. The constructor looks up each id in source and stores the view in the matching public
 * field of target. For each clickable view it also keeps the plain view in a viewXxx field and
 * installs a listener that calls target.onViewClicked. unbind reverses this: it clears the target
 * fields, removes each stored listener and drops the references, and it can succeed only once per
 * instance. The constructor is marked @UiThread because it reads and changes views.
 */
package com.miriria.diary.da_activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gqfpn.grxlez.R;

public class DAWriteDiaryActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views and clicks; unbind sets it to null, which is how a second
     * unbind is detected.
     */
    public DAWriteDiaryActivity target;

    @UiThread
    public DAWriteDiaryActivity_ViewBinding(DAWriteDiaryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, quoting the description string,
        // when the id is absent from source or the view has another type. A layout missing any of
        // these ids therefore fails here, at bind time, rather than later with a null field.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
        target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
        target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
        // Reused for each clickable view: fetched once as a plain View, cast into the typed field,
        // kept in its own viewXxx field, then given the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
        target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
        viewBackTv = view;
        // DebouncingOnClickListener drops clicks that follow another debounced click before the
        // main thread has re-enabled them. As a result, a double tap, or taps on two bound views
        // at once, run onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed on unchanged so the activity can dispatch on its id.
                target.onViewClicked(clickedView);
            }
        });
        // moodTv is never clicked through this binding, so it is only looked up and cast, with no
        // listener and no viewXxx field.
        target.moodTv = Utils.findRequiredViewAsType(source, R.id.moodTv, "field 'moodTv'", TextView.class);
        // cv1 to cv9 each repeat the same four steps as backTv, and all feed the same
        // onViewClicked, which tells them apart by id.
        view = Utils.findRequiredView(source, R.id.cv1, "field 'cv1' and method 'onViewClicked'");
        target.cv1 = Utils.castView(view, R.id.cv1, "field 'cv1'", CardView.class);
        viewCv1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv2, "field 'cv2' and method 'onViewClicked'");
        target.cv2 = Utils.castView(view, R.id.cv2, "field 'cv2'", CardView.class);
        viewCv2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv3, "field 'cv3' and method 'onViewClicked'");
        target.cv3 = Utils.castView(view, R.id.cv3, "field 'cv3'", CardView.class);
        viewCv3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv4, "field 'cv4' and method 'onViewClicked'");
        target.cv4 = Utils.castView(view, R.id.cv4, "field 'cv4'", CardView.class);
        viewCv4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv5, "field 'cv5' and method 'onViewClicked'");
        target.cv5 = Utils.castView(view, R.id.cv5, "field 'cv5'", CardView.class);
        viewCv5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv6, "field 'cv6' and method 'onViewClicked'");
        target.cv6 = Utils.castView(view, R.id.cv6, "field 'cv6'", CardView.class);
        viewCv6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv7, "field 'cv7' and method 'onViewClicked'");
        target.cv7 = Utils.castView(view, R.id.cv7, "field 'cv7'", CardView.class);
        viewCv7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv8, "field 'cv8' and method 'onViewClicked'");
        target.cv8 = Utils.castView(view, R.id.cv8, "field 'cv8'", CardView.class);
        viewCv8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv9, "field 'cv9' and method 'onViewClicked'");
        target.cv9 = Utils.castView(view, R.id.cv9, "field 'cv9'", CardView.class);
        viewCv9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Last clickable view wired; in the activity its click opens DAWriteNextActivity with the
        // chosen mood.
        view = Utils.findRequiredView(source, R.id.myMoodCv, "field 'myMoodCv' and method 'onViewClicked'");
        target.myMoodCv = Utils.castView(view, R.id.myMoodCv, "field 'myMoodCv'", CardView.class);
        viewMyMoodCv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Releases the bindings so the views no longer reference the activity; calling it a second
     * time throws IllegalStateException because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        DAWriteDiaryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a repeated call stops at the check above instead of
        // running the clearing again.
        this.target = null;

        // After this point the activity's view fields read null, so any activity code touching
        // them after unbind would throw.
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.tv7 = null;
        target.tv8 = null;
        target.tv9 = null;
        target.backTv = null;
        target.moodTv = null;
        target.cv1 = null;
        target.cv2 = null;
        target.cv3 = null;
        target.cv4 = null;
        target.cv5 = null;
        target.cv6 = null;
        target.cv7 = null;
        target.cv8 = null;
        target.cv9 = null;
        target.myMoodCv = null;

        // Listeners are removed through the separately kept viewXxx references, because the
        // matching target fields were nulled above. Each listener holds target, so a listener left
        // attached would keep the activity reachable from its view.
        viewBackTv.setOnClickListener(null);
        viewBackTv = null;
        viewCv1.setOnClickListener(null);
        viewCv1 = null;
        viewCv2.setOnClickListener(null);
        viewCv2 = null;
        viewCv3.setOnClickListener(null);
        viewCv3 = null;
        viewCv4.setOnClickListener(null);
        viewCv4 = null;
        viewCv5.setOnClickListener(null);
        viewCv5 = null;
        viewCv6.setOnClickListener(null);
        viewCv6 = null;
        viewCv7.setOnClickListener(null);
        viewCv7 = null;
        viewCv8.setOnClickListener(null);
        viewCv8 = null;
        viewCv9.setOnClickListener(null);
        viewCv9 = null;
        viewMyMoodCv.setOnClickListener(null);
        viewMyMoodCv = null;
    }

    /**
     * Hold the clickable views only so unbind can detach their listeners; the constructor fills
     * them, and they are null after unbind.
     */
    public View viewBackTv;
    public View viewCv1;
    public View viewCv2;
    public View viewCv3;
    public View viewCv4;
    public View viewCv5;
    public View viewCv6;
    public View viewCv7;
    public View viewCv8;
    public View viewCv9;
    public View viewMyMoodCv;
}
