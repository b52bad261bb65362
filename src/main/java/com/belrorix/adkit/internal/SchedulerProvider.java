package com.belrorix.adkit.internal;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Hands out RxJava's shared schedulers and ignores tag: computation maps to Schedulers.computation
 * and network maps to Schedulers.io.
 */
public final class SchedulerProvider {
    public Scheduler computation(String tag) {
        return Schedulers.computation();
    }

    public Scheduler network(String tag) {
        return Schedulers.io();
    }
}
