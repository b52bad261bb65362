package com.belrorix.adkit.internal;

/**
 * Top snap data holding the tracking id; the tests expect it to appear in the track identifier.
 */
public record TopSnapData(String trackingId) {
    public String getTrackingId() {
        return this.trackingId;
    }
}
