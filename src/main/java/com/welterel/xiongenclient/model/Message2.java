package com.welterel.xiongenclient.model;

/**
 * One row of the message lists; image says whether the row shows its image slot.
 */
public class Message2 {
    private boolean image;

    public Message2(boolean image) {
        this.image = image;
    }

    public boolean isImage() { return image; }
}
