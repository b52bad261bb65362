package com.belrorix.adkit.stubs;

import com.belrorix.adkit.internal.GrapheneLite;
import com.belrorix.adkit.metric.Metric;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the metrics backend: adds up the values recorded under each metric's text.
 */
public final class InMemoryGrapheneLite implements GrapheneLite {
    public final Map<String, Long> values = new ConcurrentHashMap<>();

    @Override
    public void record(Metric metric, long value) {
        this.values.merge(metric.toString(), value, Long::sum);
    }
}
