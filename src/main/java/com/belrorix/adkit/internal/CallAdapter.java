/*
 * Turns an Invocation<R> into a T and reports the response Type it expects.
 */
package com.belrorix.adkit.internal;

import java.lang.reflect.Type;

public interface CallAdapter<R, T> {
    T adapt(Invocation<R> call);

    Type responseType();
}
