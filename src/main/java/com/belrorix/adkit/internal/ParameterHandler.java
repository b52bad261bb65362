package com.belrorix.adkit.internal;

import java.io.IOException;

/**
 * Abstract step that writes one value into a FormBuilder; it may fail with IO, access or
 * instantiation errors.
 */
public abstract class ParameterHandler<T> {
    public abstract void apply(FormBuilder formBuilder, T value)
            throws IOException, IllegalAccessException, InstantiationException;
}
