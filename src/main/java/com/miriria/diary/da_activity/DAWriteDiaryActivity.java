/*
 * Shows nine mood cards and lets the user pick one before going on to write a diary entry. Each
 * card tap goes through onViewClicked. That method calls updateMoodSelection with the old and new
 * mood numbers, and only then stores the new number in selectedMood, so the repaint knows which
 * card to clear. Tapping the confirm card passes selectedMood to DAWriteNextActivity under the
 * extra "moodType" with request code 1111. A RESULT_OK returned under that code closes this screen
 * too. ButterKnife.bind in onCreate fills the view fields, so no view may be touched before that
 * call.
 */
package com.miriria.diary.da_activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.gqfpn.grxlez.R;

public class DAWriteDiaryActivity extends BaseActivity {


    /**
     * The nine tvN/cvN pairs share their index with mood numbers 1 to 9: updateMoodSelection
     * recolours card cvN and its label tvN together, and a click on cvN makes selectedMood equal
     * N.
     */
    @BindView(R.id.tv1)
    public TextView tv1;
    @BindView(R.id.tv2)
    public TextView tv2;
    @BindView(R.id.tv3)
    public TextView tv3;
    @BindView(R.id.tv4)
    public TextView tv4;
    @BindView(R.id.tv5)
    public TextView tv5;
    @BindView(R.id.tv6)
    public TextView tv6;
    @BindView(R.id.tv7)
    public TextView tv7;
    @BindView(R.id.tv8)
    public TextView tv8;
    @BindView(R.id.tv9)
    public TextView tv9;
    @BindView(R.id.backTv)
    public TextView backTv;
    /**
     * Displays the picture for the chosen mood; updateMoodSelection swaps its background to the
     * mipmap mood1 to mood9 matching the new selection.
     */
    @BindView(R.id.moodTv)
    public TextView moodTv;
    @BindView(R.id.cv1)
    public CardView cv1;
    @BindView(R.id.cv2)
    public CardView cv2;
    @BindView(R.id.cv3)
    public CardView cv3;
    @BindView(R.id.cv4)
    public CardView cv4;
    @BindView(R.id.cv5)
    public CardView cv5;
    @BindView(R.id.cv6)
    public CardView cv6;
    @BindView(R.id.cv7)
    public CardView cv7;
    @BindView(R.id.cv8)
    public CardView cv8;
    @BindView(R.id.cv9)
    public CardView cv9;
    /**
     * Confirm card; its click is the only path in this class that leads on to DAWriteNextActivity.
     */
    @BindView(R.id.myMoodCv)
    public CardView myMoodCv;

    /**
     * Mood number currently chosen, starting at 1, so confirming without tapping any card passes
     * mood 1. onViewClicked overwrites it only after updateMoodSelection has used the old value to
     * clear the previous card.
     */
    public int selectedMood = 1;

    /**
     * Activity生命周期方法
     */
    @Override
    @SuppressLint("NewApi")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        setLightStatusBar();
        setContentView(R.layout.activity_write_diary);
        // Must follow setContentView, because the binding looks up ids in the layout just set, and
        // every lookup is required to succeed.
        ButterKnife.bind(this);
    }

    /**
     * Launcher with no extras and no request code, so the caller gets no result from this screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DAWriteDiaryActivity.class);
        context.startActivity(intent);
    }

    /**
     * One handler for the back label, the nine mood cards and the confirm card; the listeners
     * installed in DAWriteDiaryActivity_ViewBinding forward each click here, and the switch tells
     * them apart by view id.
     */
    @OnClick({R.id.backTv, R.id.cv1, R.id.cv2, R.id.cv3, R.id.cv4, R.id.myMoodCv, R.id.cv5, R.id.cv6, R.id.cv7, R.id.cv8, R.id.cv9})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;

            case R.id.cv1:
                // Order matters in every card case: the call must see the previous selectedMood to
                // whiten that card, so the field is written afterwards. Example: with mood 3
                // selected, tapping cv7 calls updateMoodSelection(3, 7), which resets cv3 and
                // highlights cv7, then selectedMood becomes 7.
                updateMoodSelection(selectedMood, 1);
                selectedMood = 1;
                break;
            case R.id.cv2:
                updateMoodSelection(selectedMood, 2);
                selectedMood = 2;
                break;
            case R.id.cv3:
                updateMoodSelection(selectedMood, 3);
                selectedMood = 3;
                break;
            case R.id.cv4:
                updateMoodSelection(selectedMood, 4);
                selectedMood = 4;
                break;
            case R.id.cv5:
                updateMoodSelection(selectedMood, 5);
                selectedMood = 5;
                break;
            case R.id.cv6:
                updateMoodSelection(selectedMood, 6);
                selectedMood = 6;
                break;
            case R.id.cv7:
                updateMoodSelection(selectedMood, 7);
                selectedMood = 7;
                break;
            case R.id.cv8:
                updateMoodSelection(selectedMood, 8);
                selectedMood = 8;
                break;
            case R.id.cv9:
                updateMoodSelection(selectedMood, 9);
                selectedMood = 9;
                break;
            case R.id.myMoodCv:
                // Started for a result so that, when the next screen reports RESULT_OK,
                // onActivityResult can close this picker as well.
                Intent intent = new Intent(this, DAWriteNextActivity.class);
                intent.putExtra("moodType", selectedMood);
                startActivityForResult(intent, 1111);
                break;


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1111 with RESULT_OK closes the picker; leaving the next screen any
        // other way returns here with the current selection still shown.
        if (requestCode == 1111 && resultCode==RESULT_OK) {
            finish();
        }
    }

    /**
     * Repaints two cards: the old one gets a white background and black text, the new one the
     * theme colour with white text, and moodTv shows that mood's picture. A number outside 1 to 9
     * matches no case in either switch, so that side is left unchanged.
     */
    public final void updateMoodSelection(int lastSelected, int newSelected) {
        // Re-tapping the selected card does nothing; without this return the first switch would
        // whiten the card and the second would at once recolour it.
        if (lastSelected == newSelected)
            return;
        switch (lastSelected) {
            case 1:
                cv1.setCardBackgroundColor(getResources().getColor(R.color.white));
                tv1.setTextColor(getResources().getColor(R.color.black));
                break;
            case 2:
                cv2.setCardBackgroundColor(getResources().getColor(R.color.white));
                tv2.setTextColor(getResources().getColor(R.color.black));
                break;
            case 3:
                cv3.setCardBackgroundColor(getResources().getColor(R.color.white));
                tv3.setTextColor(getResources().getColor(R.color.black));
                break;
            case 4:
                cv4.setCardBackgroundColor(getResources().getColor(R.color.white));
                tv4.setTextColor(getResources().getColor(R.color.black));
                break;
            case 5:
                cv5.setCardBackgroundColor(getResources().getColor(R.color.white));
                tv5.setTextColor(getResources().getColor(R.color.black));
                break;
            case 6:
                cv6.setCardBackgroundColor(getResources().getColor(R.color.white));
                tv6.setTextColor(getResources().getColor(R.color.black));
                break;
            case 7:
                cv7.setCardBackgroundColor(getResources().getColor(R.color.white));
                tv7.setTextColor(getResources().getColor(R.color.black));
                break;
            case 8:
                cv8.setCardBackgroundColor(getResources().getColor(R.color.white));
                tv8.setTextColor(getResources().getColor(R.color.black));
                break;
            case 9:
                cv9.setCardBackgroundColor(getResources().getColor(R.color.white));
                tv9.setTextColor(getResources().getColor(R.color.black));
                break;
        }

        // moodTv is changed only here, so its picture changes only when a different mood is
        // chosen; nothing in this class sets it before the first change.
        switch (newSelected) {
            case 1:
                cv1.setCardBackgroundColor(getResources().getColor(R.color.theme));
                moodTv.setBackgroundResource(R.mipmap.mood1);
                tv1.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                cv2.setCardBackgroundColor(getResources().getColor(R.color.theme));
                tv2.setTextColor(getResources().getColor(R.color.white));
                moodTv.setBackgroundResource(R.mipmap.mood2);
                break;
            case 3:
                cv3.setCardBackgroundColor(getResources().getColor(R.color.theme));
                tv3.setTextColor(getResources().getColor(R.color.white));
                moodTv.setBackgroundResource(R.mipmap.mood3);
                break;
            case 4:
                cv4.setCardBackgroundColor(getResources().getColor(R.color.theme));
                tv4.setTextColor(getResources().getColor(R.color.white));
                moodTv.setBackgroundResource(R.mipmap.mood4);
                break;
            case 5:
                cv5.setCardBackgroundColor(getResources().getColor(R.color.theme));
                tv5.setTextColor(getResources().getColor(R.color.white));
                moodTv.setBackgroundResource(R.mipmap.mood5);
                break;
            case 6:
                cv6.setCardBackgroundColor(getResources().getColor(R.color.theme));
                tv6.setTextColor(getResources().getColor(R.color.white));
                moodTv.setBackgroundResource(R.mipmap.mood6);
                break;
            case 7:
                cv7.setCardBackgroundColor(getResources().getColor(R.color.theme));
                tv7.setTextColor(getResources().getColor(R.color.white));
                moodTv.setBackgroundResource(R.mipmap.mood7);
                break;
            case 8:
                cv8.setCardBackgroundColor(getResources().getColor(R.color.theme));
                tv8.setTextColor(getResources().getColor(R.color.white));
                moodTv.setBackgroundResource(R.mipmap.mood8);
                break;
            case 9:
                cv9.setCardBackgroundColor(getResources().getColor(R.color.theme));
                tv9.setTextColor(getResources().getColor(R.color.white));
                moodTv.setBackgroundResource(R.mipmap.mood9);
                break;
        }

    }
}
