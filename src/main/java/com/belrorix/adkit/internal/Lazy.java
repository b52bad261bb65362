package com.belrorix.adkit.internal;

/**
 * A value read through getValue, which may be computed on first access.
 */
public interface Lazy<T> {
    T getValue();
}
