/*
 * Adapts an AdExternalContextProvider to a Supplier. Each get asks the provider again, so nothing
 * is cached unless the loader is wrapped in Lazies.lazy.
 */
package com.belrorix.adkit.internal;

import com.belrorix.adkit.framework.AdExternalContextProvider;

import java.util.function.Supplier;

public final class ExternalContextLoader implements Supplier<Object> {
    private final AdExternalContextProvider provider;

    public ExternalContextLoader(AdExternalContextProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return this.provider.getContext();
    }
}
