/*
 * Adds one named field to a FormBuilder, converting the value to a string first, and skips the
 * field when either the value or its converted string is null.
 */
package com.belrorix.adkit.internal;

import java.io.IOException;

public final class FormField<T> extends ParameterHandler<T> {
    public final String name;
    public final Converter<T, String> converter;

    public FormField(String str, Converter<T, String> converter) {
        this.name = Utils.checkNotNull(str, "name == null");
        this.converter = converter;
    }

    @Override
    public void apply(FormBuilder formBuilder, T value)
            throws IOException, IllegalAccessException, InstantiationException {
        if (value == null) {
            return;
        }
        String converted = this.converter.convert(value);
        // A converter that returns null omits the field as well.
        if (converted == null) {
            return;
        }
        formBuilder.addField(this.name, converted);
    }

}
