package com.belrorix.adkit.internal;

/**
 * Stateless type; the marker constructor delegates to the no-argument one.
 */
public final class TrackSourceCompanion {
    public TrackSourceCompanion() {
    }

    public TrackSourceCompanion(ConstructorMarker marker) {
        this();
    }
}
