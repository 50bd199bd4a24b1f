/*
 * Holds the message tab's RecyclerView from fragment_msg as a final field. MessageFragment gives
 * it a layout manager and the conversation adapter.
 */
package com.miriria.diary.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// What the data-binding compiler would generate for res/layout/fragment_msg.xml.
public abstract class FragmentMsgBinding extends ViewDataBinding {
    public final RecyclerView msgRlv;

    protected FragmentMsgBinding(Object component, View root, int localFieldCount, RecyclerView msgRlv) {
        super(component, root, localFieldCount);
        this.msgRlv = msgRlv;
    }
}
