/*
 * Hosts five tab screens in one container and switches among them from the tab bar, starting on
 * the first. The button at position i in the bar opens fragments[i]. Every switch replaces the
 * container's fragment and recolours all the buttons.
 */
package com.miriria.diary.da_activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.diary.da_fragment.DAHomeFragment;
import com.miriria.diary.da_fragment.DAMineFragment;
import com.miriria.diary.da_fragment.DAMoodFragment;
import com.miriria.diary.da_fragment.DBVideoFragment;
import com.miriria.diary.da_fragment.MessageFragment;
import com.gqfpn.grxlez.R;

/**
 * The main screen: the Home, Mood, Video, Message and Mine tabs, one shown at a time above the
 * tab bar.
 */
public class DAMainActivity extends BaseActivity {

    /**
     * Built once with the activity and reused on every switch, so each tab keeps the same fragment
     * instance.
     */
    public Fragment[] fragments = {new DAHomeFragment(), new DAMoodFragment(), new DBVideoFragment(),
            new MessageFragment(), new DAMineFragment()};
    public ViewGroup tabLl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabLl = findViewById(R.id.tabLl);
        for (int i = 0; i < fragments.length; i++) {
            // A per-iteration copy of i, because the lambda needs a final value.
            final int tab = i;
            tabLl.getChildAt(i).setOnClickListener(v -> showTab(tab));
        }
        showTab(0);
    }

    /**
     * Shows the tab's screen and marks its button.
     */
    public void showTab(int tab) {
        getSupportFragmentManager().beginTransaction().replace(R.id.mainFl, fragments[tab]).commit();
        // Treats the first five children of the bar as TextViews; for example, showTab(2) gives
        // the third one the theme colour and the rest black.
        for (int i = 0; i < fragments.length; i++) {
            ((TextView) tabLl.getChildAt(i)).setTextColor(ContextCompat.getColor(this, i == tab ? R.color.theme : R.color.black));
        }
    }
}
