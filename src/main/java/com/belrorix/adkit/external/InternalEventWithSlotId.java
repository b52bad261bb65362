/*
 * Pairs an event with an optional slot id.
 */
package com.belrorix.adkit.external;

import com.belrorix.adkit.internal.ConstructorMarker;

public final class InternalEventWithSlotId {
    public final InternalEvent event;
    public final String slotId;

    public InternalEventWithSlotId(InternalEvent event, String slotId, int mask, ConstructorMarker marker) {
        this.event = event;
        // When the 2 bit of mask is set, the given slotId is discarded and null is stored; marker
        // is ignored.
        this.slotId = (mask & 2) != 0 ? null : slotId;
    }
}
