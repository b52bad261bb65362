package com.belrorix.adkit.internal;

/**
 * Additional ad formats; BANNER is the only constant.
 */
public enum AdditionalFormatType {
    BANNER
}
