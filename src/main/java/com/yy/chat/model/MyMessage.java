package com.yy.chat.model;

/**
 * A chat message as carried in a custom element's JSON: its two users, its content type and its
 * content (0 and 5 text, 2 image, 3 voice, 6 a TextTipChat in JSON).
 */
public class MyMessage {

    private ChatUser chatUser;
    private ChatUser toUser;
    private int contentType;
    private String content;

    /** The sender. */
    public ChatUser getChatUser() {
        return chatUser;
    }

    /** The receiver. */
    public ChatUser getToUser() {
        return toUser;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }

    /**
     * One side of a chat: nickname and avatar url.
     */
    public static class ChatUser {
        private String nick;
        private String face;

        public String getNick() {
            return nick;
        }

        public String getFace() {
            return face;
        }
    }
}
