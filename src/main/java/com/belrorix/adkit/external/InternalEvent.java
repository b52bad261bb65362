/*
 * Marker interface with no methods for events wrapped in InternalEventWithSlotId.
 */
package com.belrorix.adkit.external;

public interface InternalEvent {
}
