package com.belrorix.adkit.internal;

import com.belrorix.adkit.metric.Metric;

/**
 * Records through grapheneLite, sending 1 instead of value when the 2 bit of mask is set; marker
 * is ignored.
 */
public final class GrapheneLiteDefaults {
    public static void record(GrapheneLite grapheneLite, Metric metric, long value, int mask, Object marker) {
        grapheneLite.record(metric, (mask & 2) != 0 ? 1L : value);
    }
}
