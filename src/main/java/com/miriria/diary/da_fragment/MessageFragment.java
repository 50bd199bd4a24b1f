/*
 * Lists the instant-messaging SDK's conversations in a vertical list, one row per conversation,
 * drawn by MessageAdapter with the item_message layout. The list is taken from TIMManager once,
 * when the view is created, and nothing here refreshes the adapter afterwards.
 */
package com.miriria.diary.da_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.miriria.diary.da_adapter.MessageAdapter;
import com.miriria.diary.databinding.FragmentMsgBinding;
import com.gqfpn.grxlez.R;
import com.tencent.imsdk.TIMManager;

/**
 * Message tab: the messaging service's conversations, one row each.
 */
public class MessageFragment extends Fragment {

    public FragmentMsgBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_msg, container, false);
        binding.msgRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The hosting activity is handed to the adapter along with the layout and the conversation
        // list.
        binding.msgRlv.setAdapter(new MessageAdapter(R.layout.item_message, TIMManager.getInstance().getConversationList(), getActivity()));
        return binding.getRoot();
    }
}
