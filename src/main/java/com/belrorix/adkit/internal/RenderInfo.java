package com.belrorix.adkit.internal;

/**
 * Render details of an ad; here, only its type.
 */
public record RenderInfo(AdType adType) {
    public AdType getAdType() {
        return this.adType;
    }
}
