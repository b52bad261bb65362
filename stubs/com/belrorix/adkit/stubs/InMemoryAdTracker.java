package com.belrorix.adkit.stubs;

import com.belrorix.adkit.internal.AdTrackInfo;
import com.belrorix.adkit.internal.AdTracker;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the ad tracking service: keeps each track it is given and accepts it.
 */
public final class InMemoryAdTracker implements AdTracker {
    public final List<AdTrackInfo> tracks = new CopyOnWriteArrayList<>();

    @Override
    public Single<Boolean> track(AdTrackInfo adTrackInfo) {
        this.tracks.add(adTrackInfo);
        return Single.just(true);
    }
}
