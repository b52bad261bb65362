package com.belrorix.adkit.internal;

public final class TrackIdentifier {
    public final String first;
    public final String second;
    public final String trackingId;
    public final String fourth;

    public TrackIdentifier(String first, String second, String trackingId, String fourth, int mask,
                           ConstructorMarker marker) {
        this.first = (mask & 1) != 0 ? null : first;
        this.second = (mask & 2) != 0 ? null : second;
        this.trackingId = (mask & 4) != 0 ? null : trackingId;
        this.fourth = (mask & 8) != 0 ? null : fourth;
    }
}
