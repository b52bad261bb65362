package com.belrorix.adkit.internal;

/**
 * Generic type with no methods; R only names a result type.
 */
public interface Invocation<R> {
}
