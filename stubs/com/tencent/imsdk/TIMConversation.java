// Stand-in for the IM SDK's conversation with one peer: its last message and unread count.
package com.tencent.imsdk;

public class TIMConversation {

    private TIMMessage lastMsg;
    private long unread;

    public TIMMessage getLastMsg() {
        return lastMsg;
    }

    public long getUnreadMessageNum() {
        return unread;
    }

    void add(TIMMessage msg) {
        lastMsg = msg;
        if (!msg.isSelf()) {
            unread++;
        }
    }
}
