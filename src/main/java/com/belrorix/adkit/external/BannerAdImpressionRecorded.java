/*
 * Stateless event; the private constructor keeps INSTANCE the only value, so it can be compared by
 * identity.
 */
package com.belrorix.adkit.external;

public final class BannerAdImpressionRecorded implements InternalEvent {
    public static final BannerAdImpressionRecorded INSTANCE = new BannerAdImpressionRecorded();

    private BannerAdImpressionRecorded() {
    }
}
