package com.belrorix.adkit.internal;

/**
 * Ad kinds; their names appear as ad_type values in metric keys.
 */
public enum AdType {
    APP_INSTALL,
    REMOTE_WEBPAGE
}
