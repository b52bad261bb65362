package com.belrorix.adkit.internal;

/**
 * Duration of one bottom snap view, held as a long.
 */
public record BottomSnapView(long duration) {
    public long getDuration() {
        return this.duration;
    }
}
