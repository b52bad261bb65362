package com.belrorix.adkit.repository;

import io.reactivex.rxjava3.core.Single;

/**
 * Fires a banner track; the Single yields the tracker's answer.
 */
public interface AdKitTrackRepository {
    Single<Boolean> fireActionTrackForBanner(boolean actionTrack);
}
