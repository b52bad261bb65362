/*
 * Metric names; withDimensions starts a Metric from the constant's name, giving for example
 * TOP_SNAP_VIEW_TIME,ad_type=APP_INSTALL.
 */
package com.belrorix.adkit.metric;

public enum AdKitMetrics {
    ADKIT_AD_TRACK_INFO,
    TOP_SNAP_VIEW_TIME,
    BOTTOM_SNAP_VIEW_TIME;

    public Metric withDimensions(String key, Object value) {
        return new Metric(name()).withDimensions(key, value);
    }
}
