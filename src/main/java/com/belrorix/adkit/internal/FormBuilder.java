/*
 * Collects name and value pairs into an OkHttp FormBody, which keeps the fields in insertion
 * order.
 */
package com.belrorix.adkit.internal;

import okhttp3.FormBody;

public final class FormBuilder {
    private final FormBody.Builder builder = new FormBody.Builder();

    public void addField(String name, String value) {
        this.builder.add(name, value);
    }

    public FormBody build() {
        return this.builder.build();
    }
}
