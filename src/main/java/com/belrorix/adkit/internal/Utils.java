package com.belrorix.adkit.internal;

/**
 * checkNotNull returns its argument or throws NullPointerException with message.
 */
public final class Utils {
    public static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
