/*
 * Immutable row model with a single flag fixed at construction.
 */
package com.welterel.xiongenclient.model;

/**
 * One row of the message lists; image says whether the row shows its image slot.
 */
public class Message {
    private boolean image;

    public Message(boolean image) {
        this.image = image;
    }

    public boolean isImage() { return image; }
}
