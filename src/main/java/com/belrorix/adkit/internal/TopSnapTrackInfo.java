/*
 * Tracked top snap that keeps only its identifier and view info. The three flags and two texts are
 * accepted and then dropped, and mask bits replace the two kept values with defaults.
 */
package com.belrorix.adkit.internal;

import java.util.List;

public final class TopSnapTrackInfo implements TrackedSnap {
    public final TrackIdentifier trackIdentifier;
    public final ViewInfo viewInfo;

    public TopSnapTrackInfo(TrackIdentifier trackIdentifier, ViewInfo viewInfo, boolean firstFlag, String firstText,
                            String secondText, boolean secondFlag, boolean thirdFlag, int mask,
                            ConstructorMarker marker) {
        // The 1 bit of mask stores a null identifier.
        this.trackIdentifier = (mask & 1) != 0 ? null : trackIdentifier;
        // The 2 bit of mask replaces the given view info with a top view time of 0 and an empty
        // bottom list, so the given viewInfo is ignored, even when it is null.
        this.viewInfo = (mask & 2) != 0 ? new ViewInfo(new TopSnapView(0L), List.of()) : viewInfo;
    }

    @Override
    public ViewInfo getViewInfo() {
        return this.viewInfo;
    }
}
