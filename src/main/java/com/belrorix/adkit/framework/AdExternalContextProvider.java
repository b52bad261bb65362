package com.belrorix.adkit.framework;

/**
 * Supplies an untyped context object on each call.
 */
public interface AdExternalContextProvider {
    Object getContext();
}
