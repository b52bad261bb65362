package com.belrorix.adkit.internal;

/**
 * The only constructor is private, so callers can pass only null for this type.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
