/*
 * Writes the message at INFO level to the java.util.logging logger named by tag.
 */
package com.belrorix.adkit.internal;

import java.util.logging.Logger;

public final class AdKitLogger {
    public void ads(String tag, String message) {
        Logger.getLogger(tag).info(message);
    }
}
