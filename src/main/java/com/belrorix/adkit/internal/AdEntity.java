/*
 * Pairs an ad response payload with its snap data; the tests expect a null payload to make track
 * firing fail.
 */
package com.belrorix.adkit.internal;

public record AdEntity(AdResponsePayload adResponsePayload, AdSnapData adSnapData) {
    public AdResponsePayload getAdResponsePayload() {
        return this.adResponsePayload;
    }

    public AdSnapData getAdSnapData() {
        return this.adSnapData;
    }
}
