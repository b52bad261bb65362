package com.belrorix.adkit.internal;

import java.util.List;

public final class TopSnapTrackInfo implements TrackedSnap {
    public final TrackIdentifier trackIdentifier;
    public final ViewInfo viewInfo;
    public final boolean firstFlag;
    public final String firstText;
    public final String secondText;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    public TopSnapTrackInfo(TrackIdentifier trackIdentifier, ViewInfo viewInfo, boolean firstFlag, String firstText,
                            String secondText, boolean secondFlag, boolean thirdFlag, int mask,
                            ConstructorMarker marker) {
        this.trackIdentifier = (mask & 1) != 0 ? null : trackIdentifier;
        this.viewInfo = (mask & 2) != 0 ? new ViewInfo(new TopSnapView(0L), List.of()) : viewInfo;
        this.firstFlag = (mask & 4) == 0 && firstFlag;
        this.firstText = (mask & 8) != 0 ? null : firstText;
        this.secondText = (mask & 16) != 0 ? null : secondText;
        this.secondFlag = (mask & 32) == 0 && secondFlag;
        this.thirdFlag = (mask & 64) == 0 && thirdFlag;
    }

    @Override
    public ViewInfo getViewInfo() {
        return this.viewInfo;
    }
}
