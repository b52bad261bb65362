/*
 * Builds the track record for an additional-format ad: the optional top snap becomes the only
 * entry of the snap sequence, and the metadata comes from the response payload.
 */
package com.belrorix.adkit.adtrack;

import com.belrorix.adkit.internal.AdResponsePayload;
import com.belrorix.adkit.internal.AdSnapData;
import com.belrorix.adkit.internal.AdTrackInfo;
import com.belrorix.adkit.internal.AdditionalFormatType;
import com.belrorix.adkit.internal.SnapSequence;
import com.belrorix.adkit.internal.TopSnapTrackInfo;
import com.belrorix.adkit.internal.TrackedSnap;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public class AdKitTrackFactory {
    public Single<AdTrackInfo> buildAdditionalFormatAdTrackInfo(AdResponsePayload adResponsePayload,
            AdSnapData adSnapData, AdditionalFormatType formatType, TopSnapTrackInfo topSnapTrackInfo,
            boolean actionTrack) {
        // A null top snap gives an empty immutable list, since List.of rejects null elements.
        List<TrackedSnap> snaps = topSnapTrackInfo == null ? List.of() : List.of(topSnapTrackInfo);
        // adResponsePayload must not be null because getAdMetadata is called on it directly; the
        // returned Single has already completed.
        return Single.just(new AdTrackInfo(new SnapSequence(snaps), adResponsePayload.getAdMetadata(), formatType,
                actionTrack));
    }
}
