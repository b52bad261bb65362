package com.belrorix.adkit.internal;

import java.io.IOException;

/**
 * Converts one value from F to T and may fail with IOException.
 */
public interface Converter<F, T> {
    T convert(F value) throws IOException;
}
