package com.yy.chat.model.chat;

/**
 * A tip message's content (message type 6): the text it shows.
 */
public class TextTipChat {

    private String content;

    public String getContent() {
        return content;
    }
}
