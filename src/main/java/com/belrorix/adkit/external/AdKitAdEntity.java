/*
 * Immutable record of the ad currently playing, with its type, additional format and entity; the
 * get-prefixed accessors return the record components.
 */
package com.belrorix.adkit.external;

import com.belrorix.adkit.internal.AdEntity;
import com.belrorix.adkit.internal.AdType;
import com.belrorix.adkit.internal.AdditionalFormatType;

public record AdKitAdEntity(AdType adType, AdditionalFormatType additionalFormatType, AdEntity entity) {
    public AdType getAdType() {
        return this.adType;
    }

    public AdditionalFormatType getAdditionalFormatType() {
        return this.additionalFormatType;
    }

    public AdEntity getEntity() {
        return this.entity;
    }
}
