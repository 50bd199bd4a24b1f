/*
 * Renders a conversation list from TIMConversation items. Each row shows the other participant's
 * avatar and nick, an unread badge, the last message's time and a one-line preview. Every bind
 * decodes the last message's first element as a custom element whose bytes are JSON for MyMessage,
 * so each conversation's last message must have that shape. convert does a full bind through
 * setUser; convertPayloads repeats the same steps and, when payloads are present, refreshes the
 * nick without reloading the avatar.
 */
package com.miriria.diary.da_adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import common.lib.base.util.JsonUtils;
import core.chat.common.util.CornerTransform;
import core.chat.common.util.TimeFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gqfpn.grxlez.R;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.TextTipChat;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<TIMConversation, BaseViewHolder> {
    /**
     * Used for every Glide load and for the corner transform.
     */
    public Context context;
    public MessageAdapter(int layoutResId, @Nullable List<TIMConversation> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convertPayloads(@NonNull BaseViewHolder helper, TIMConversation item, @NonNull List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        // A last message and its element 0 must both exist, and the cast needs that element to be
        // a TIMCustomElem.
        TIMMessage timMessage = item.getLastMsg();
        TIMCustomElem customElem = (TIMCustomElem) timMessage.getElement(0);
        MyMessage myMessage = JsonUtils.toObject(new String(customElem.getData()), MyMessage.class);
        // When this user sent the last message, the counterpart is its toUser; otherwise it is the
        // chatUser.
        if (item.getLastMsg().isSelf()) {
            // An empty payload list triggers the full bind, while a non-empty one only resets the
            // nick.
            if (payloads.isEmpty()) {
                Glide.with(context)
                        .load(myMessage.getToUser().getFace())
                        .apply(RequestOptions.bitmapTransform(new CornerTransform(context, 10)))
                        .into((ImageView) helper.getView(R.id.head_photo));
                helper.setText(R.id.nick, myMessage.getToUser().getNick());
            } else {
                helper.setText(R.id.nick, myMessage.getToUser().getNick());

            }
        } else {
            if (payloads.isEmpty()) {
                Glide.with(context)
                        .load(myMessage.getChatUser().getFace())
                        .apply(RequestOptions.bitmapTransform(new CornerTransform(context, 10)))
                        .into((ImageView) helper.getView(R.id.head_photo));
                helper.setText(R.id.nick, myMessage.getChatUser().getNick());
            } else {
                helper.setText(R.id.nick, myMessage.getChatUser().getNick());
            }
        }
        // The badge is visible only when the unread count is non-zero, yet its text is set in both
        // cases.
        helper.setGone(R.id.new_msg_num, item.getUnreadMessageNum()!=0);
        helper.setText(R.id.new_msg_num, String.valueOf(item.getUnreadMessageNum()));
        // The factor of 1000 treats the SDK timestamp as seconds.
        helper.setText(butterknife.R.id.time, TimeFormatter.format(item.getLastMsg().timestamp() * 1000));

        int type = myMessage.getContentType();
        // Types 0 and 5 show the message text and types 2 and 3 show fixed tags. Type 6 parses the
        // content again as TextTipChat JSON and shows its inner content, and any other type shows
        // a fallback prompt.
        switch (type){
            case 0:
            case 5:
                helper.setText(R.id.content,myMessage.getContent());
                break;
            case 2:
                helper.setText(R.id.content,"[图片]");
                break;
            case 3:
                helper.setText(R.id.content,"[语音]");
                break;
            case 6:
                helper.setText(R.id.content,JsonUtils.toObject(myMessage.getContent(), TextTipChat.class).getContent());
                break;
            default:
                helper.setText(R.id.content,"请升级新版本查看");
                break;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TIMConversation item) {
        // Uses the same decoding and preconditions as convertPayloads, but this path always does a
        // full bind.
        TIMMessage timMessage = item.getLastMsg();
        TIMCustomElem customElem = (TIMCustomElem) timMessage.getElement(0);
        MyMessage myMessage = JsonUtils.toObject(new String(customElem.getData()), MyMessage.class);
        if (item.getLastMsg().isSelf()) {
            // The same sender test as in convertPayloads decides whose avatar and nick setUser
            // draws.
            setUser(helper,myMessage.getToUser().getFace(),myMessage.getToUser().getNick());
        } else {
            setUser(helper,myMessage.getChatUser().getFace(),myMessage.getChatUser().getNick());
        }
        helper.setGone(R.id.new_msg_num, item.getUnreadMessageNum()!=0);
        helper.setText(R.id.new_msg_num, String.valueOf(item.getUnreadMessageNum()));
        helper.setText(butterknife.R.id.time, TimeFormatter.format(item.getLastMsg().timestamp() * 1000));

        int type = myMessage.getContentType();
        switch (type){
            case 0:
            case 5:
                helper.setText(R.id.content,myMessage.getContent());
                break;
            case 2:
                helper.setText(R.id.content,"[图片]");
                break;
            case 3:
                helper.setText(R.id.content,"[语音]");
                break;
            case 6:
                helper.setText(R.id.content, JsonUtils.toObject(myMessage.getContent(), TextTipChat.class).getContent());
                break;
            default:
                helper.setText(R.id.content,"请升级新版本查看");
                break;
        }
    }

    /**
     * Loads imgUrl into head_photo with the same CornerTransform(context, 10) used in
     * convertPayloads, then sets the nick, so both views are written on every call.
     */
    public final void setUser(BaseViewHolder helper,String imgUrl,String nick){
        Glide.with(context)
                .load(imgUrl)
                .apply(RequestOptions.bitmapTransform(new CornerTransform(context, 10)))
                .into((ImageView) helper.getView(R.id.head_photo));
        helper.setText(R.id.nick, nick);
    }
}
