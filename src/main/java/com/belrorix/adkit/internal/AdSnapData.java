/*
 * Snap data of an ad, holding its top snap.
 */
package com.belrorix.adkit.internal;

public record AdSnapData(TopSnapData topSnap) {
    public TopSnapData getTopSnap() {
        return this.topSnap;
    }
}
