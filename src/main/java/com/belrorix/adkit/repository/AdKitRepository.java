/*
 * Holds the currently playing ad, which is null until set. The field is volatile, so a value set
 * on one thread is visible to track calls running on scheduler threads.
 */
package com.belrorix.adkit.repository;

import com.belrorix.adkit.external.AdKitAdEntity;

public final class AdKitRepository {
    private volatile AdKitAdEntity currentlyPlayingAd;

    public AdKitAdEntity getCurrentlyPlayingAd() {
        return this.currentlyPlayingAd;
    }

    public void setCurrentlyPlayingAd(AdKitAdEntity currentlyPlayingAd) {
        this.currentlyPlayingAd = currentlyPlayingAd;
    }
}
