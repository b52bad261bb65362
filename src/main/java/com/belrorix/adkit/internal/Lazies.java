/*
 * Builds Lazy values whose initializer runs once, on the first getValue, while the instance lock
 * is held.
 */
package com.belrorix.adkit.internal;

import java.util.function.Supplier;

public final class Lazies {
    public static <T> Lazy<T> lazy(Supplier<T> initializer) {
        return new Lazy<T>() {
            private Supplier<T> pending = initializer;
            private T value;

            @Override
            public synchronized T getValue() {
                if (this.pending != null) {
                    this.value = this.pending.get();
                    // Clearing pending caches even a null result; if get throws, pending is kept
                    // and the next call runs it again.
                    this.pending = null;
                }
                return this.value;
            }
        };
    }
}
