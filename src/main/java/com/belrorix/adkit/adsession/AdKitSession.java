/*
 * Counts banner interaction tracks for the session in an AtomicInteger, so increments made on
 * scheduler threads are not lost.
 */
package com.belrorix.adkit.adsession;

import java.util.concurrent.atomic.AtomicInteger;

public final class AdKitSession {
    /**
     * Starts at zero; the repository tests expect 1 after one accepted banner track.
     */
    private final AtomicInteger trackSequenceNumberForBannerInteraction = new AtomicInteger();

    public void incrementTrackSequenceNumberForBannerInteraction() {
        this.trackSequenceNumberForBannerInteraction.incrementAndGet();
    }

    public int getTrackSequenceNumberForBannerInteraction() {
        return this.trackSequenceNumberForBannerInteraction.get();
    }
}
