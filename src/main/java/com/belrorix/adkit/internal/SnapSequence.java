package com.belrorix.adkit.internal;

import java.util.List;

/**
 * Ordered snaps of a track; the factory puts at most one in it.
 */
public record SnapSequence(List<TrackedSnap> snaps) {
    public List<TrackedSnap> getSnaps() {
        return this.snaps;
    }
}
