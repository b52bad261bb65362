package com.belrorix.adkit.internal;

/**
 * Top snap view time; the tests expect it to be summed across snaps.
 */
public record TopSnapView(long viewTime) {
    public long getViewTime() {
        return this.viewTime;
    }
}
