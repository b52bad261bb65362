package com.belrorix.adkit.internal;

import io.reactivex.rxjava3.core.Single;

/**
 * Submits one track; the tests expect no metrics to be recorded on false.
 */
public interface AdTracker {
    Single<Boolean> track(AdTrackInfo adTrackInfo);
}
