// Stand-in for the IM SDK's message: its elements, its sender side and its time in seconds.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {

    private final List<TIMElem> elements = new ArrayList<>();
    private boolean self;
    private long timestamp = System.currentTimeMillis() / 1000;

    public void addElement(TIMElem elem) {
        elements.add(elem);
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    /** Whether the signed-in user sent this message. */
    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    /** Seconds since the epoch. */
    public long timestamp() {
        return timestamp;
    }
}
