package com.belrorix.adkit.metric;

/**
 * Immutable metric key held as text. Each withDimensions call returns a new Metric with
 * ",key=value" appended, so ADKIT_AD_TRACK_INFO plus ad_type APP_INSTALL becomes
 * ADKIT_AD_TRACK_INFO,ad_type=APP_INSTALL.
 */
public final class Metric {
    private final String text;

    public Metric(String text) {
        this.text = text;
    }

    public Metric withDimensions(String key, Object value) {
        return new Metric(this.text + "," + key + "=" + value);
    }

    @Override
    public String toString() {
        return this.text;
    }
}
