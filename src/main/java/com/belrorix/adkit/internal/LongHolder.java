package com.belrorix.adkit.internal;

/**
 * A mutable long field that, unlike a local variable, a lambda can change.
 */
public final class LongHolder {
    public long value;
}
