package com.belrorix.adkit.internal;

import com.belrorix.adkit.metric.Metric;

/**
 * Metric sink that records one long value under a Metric.
 */
public interface GrapheneLite {
    void record(Metric metric, long value);
}
