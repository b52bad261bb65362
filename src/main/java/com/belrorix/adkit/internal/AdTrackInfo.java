package com.belrorix.adkit.internal;

/**
 * Track record handed to AdTracker: the snap sequence, the metadata, the format and whether the
 * track is for an action. Only the first two components have get-prefixed accessors.
 */
public record AdTrackInfo(SnapSequence snapSequence, AdMetadata adMetadata,
                          AdditionalFormatType additionalFormatType, boolean actionTrack) {
    public SnapSequence getSnapSequence() {
        return this.snapSequence;
    }

    public AdMetadata getAdMetadata() {
        return this.adMetadata;
    }
}
