// Stand-in for the IM SDK's messaging service: in-memory conversations, empty until a message is delivered.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMManager {

    private static final TIMManager INSTANCE = new TIMManager();

    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /** The conversations, the one with the newest message first. */
    public synchronized List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>(conversations.values());
        Collections.reverse(list);
        return list;
    }

    /** Delivers a message sent or received in the conversation with peer. */
    public synchronized void deliver(String peer, TIMMessage msg) {
        TIMConversation conversation = conversations.remove(peer);
        if (conversation == null) {
            conversation = new TIMConversation();
        }
        conversation.add(msg);
        conversations.put(peer, conversation);
    }
}
