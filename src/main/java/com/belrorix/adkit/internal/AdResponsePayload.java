package com.belrorix.adkit.internal;

/**
 * Response payload wrapping the metadata that track records copy.
 */
public record AdResponsePayload(AdMetadata adMetadata) {
    public AdMetadata getAdMetadata() {
        return this.adMetadata;
    }
}
