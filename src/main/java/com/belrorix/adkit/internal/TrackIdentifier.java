/*
 * Keeps only the third string argument as the tracking id; the 4 bit of mask stores null instead.
 */
package com.belrorix.adkit.internal;

public final class TrackIdentifier {
    public final String trackingId;

    public TrackIdentifier(String first, String second, String trackingId, String fourth, int mask,
                           ConstructorMarker marker) {
        this.trackingId = (mask & 4) != 0 ? null : trackingId;
    }
}
