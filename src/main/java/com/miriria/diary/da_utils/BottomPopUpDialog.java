/*
 * Shows a bottom-anchored dialog with one centered text row per string in items, built in code
 * without a layout file. Builder collects the strings, the listener and the cancelable flag, then
 * creates the dialog, copies those values onto it and shows it through the given FragmentManager.
 * A tap on a row dismisses the dialog first and then passes that row's text to the listener, if
 * one is set.
 */
package com.miriria.diary.da_utils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A list of choices that slides up from the bottom. A tap on a choice closes the dialog and hands
 * the choice's text to the listener.
 */
public class BottomPopUpDialog extends DialogFragment {

    /**
     * Starts empty, so with no items the dialog shows an empty white panel. A null passed through
     * Builder.setItems makes the loop in onCreateView throw.
     */
    public String[] items = new String[0];
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(String text);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // Converts 15 dp to pixels: at density 2.0 that is 30 px of padding on every side of each
        // row.
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        // item is final so each click listener captures its own row's text.
        for (final String item : items) {
            TextView itemTv = new TextView(getContext());
            itemTv.setText(item);
            itemTv.setTextSize(16);
            itemTv.setGravity(Gravity.CENTER);
            itemTv.setPadding(padding, padding, padding, padding);
            itemTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed before the listener runs, so a listener that opens
                    // another dialog sees this one already closing.
                    dismiss();
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            });
            layout.addView(itemTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart, once the dialog exists, to pin its window to the bottom edge and
        // stretch it to full width, with a height that fits the rows.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static class Builder {
        public String[] items;
        /**
         * Defaults to true, so a back press or a tap outside closes the dialog unless
         * setCancelable(false) is called.
         */
        public boolean cancelable = true;
        public OnItemClickListener listener;

        public Builder setItems(String[] items) {
            this.items = items;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog from the builder's current values, so one Builder can show
         * several dialogs. The dialog is returned so the caller can dismiss it later.
         */
        public BottomPopUpDialog show(FragmentManager manager, String tag) {
            BottomPopUpDialog dialog = new BottomPopUpDialog();
            dialog.items = items;
            dialog.listener = listener;
            dialog.setCancelable(cancelable);
            dialog.show(manager, tag);
            return dialog;
        }
    }
}
