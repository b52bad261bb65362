/*
 * Fires additional-format ad tracks for the currently playing ad and reports the outcome through
 * metrics, session state and a banner event stream. fireActionTrackForBanner wraps
 * fireAdditionalFormatAdTrack, which asks the track factory for track info, sums the top-snap view
 * times, takes the last bottom-snap duration for remote webpage ads and hands the info to the
 * tracker on the network scheduler. Success side effects run only when the tracker emits true. A
 * false result or an error is only logged.
 */
package com.belrorix.adkit.repository;

import com.belrorix.adkit.adsession.AdKitSession;
import com.belrorix.adkit.adtrack.AdKitTrackFactory;
import com.belrorix.adkit.external.AdKitAdEntity;
import com.belrorix.adkit.external.BannerAdImpressionRecorded;
import com.belrorix.adkit.external.InternalEventWithSlotId;
import com.belrorix.adkit.internal.AdKitLogger;
import com.belrorix.adkit.internal.AdResponsePayload;
import com.belrorix.adkit.internal.AdTrackInfo;
import com.belrorix.adkit.internal.AdTracker;
import com.belrorix.adkit.internal.AdType;
import com.belrorix.adkit.internal.AdditionalFormatType;
import com.belrorix.adkit.internal.CollectionSizes;
import com.belrorix.adkit.internal.CollectionUtils;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import com.belrorix.adkit.internal.GrapheneLite;
import com.belrorix.adkit.internal.GrapheneLiteDefaults;
import com.belrorix.adkit.internal.LongHolder;
import javax.inject.Provider;
import com.belrorix.adkit.internal.SchedulerProvider;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.subjects.Subject;
import com.belrorix.adkit.internal.TopSnapTrackInfo;
import com.belrorix.adkit.internal.TrackIdentifier;
import com.belrorix.adkit.internal.TrackedSnap;
import com.belrorix.adkit.metric.AdKitMetrics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AdKitTrackRepositoryImpl implements AdKitTrackRepository {
    public static final AdKitTrackRepositoryImpl$Companion Companion = new AdKitTrackRepositoryImpl$Companion(null);
    public final Provider<AdTracker> adTracker;
    public final AdKitTrackFactory adKitTrackFactory;
    public final GrapheneLite grapheneLite;
    public final AdKitRepository adKitRepository;
    public final AdKitLogger logger;
    public final SchedulerProvider scheduler;
    public final AdKitSession adKitSession;

    /**
     * Receives a BannerAdImpressionRecorded event after each successful banner track.
     */
    public final Subject<InternalEventWithSlotId> adKitBannerInternalEventSubject;

    public AdKitTrackRepositoryImpl(SchedulerProvider scheduler, AdKitTrackFactory adKitTrackFactory,
                                    Provider<AdTracker> adTracker, GrapheneLite grapheneLite,
                                    AdKitRepository adKitRepository, AdKitLogger logger, AdKitSession adKitSession,
                                    Subject<InternalEventWithSlotId> adKitBannerInternalEventSubject) {
        this.scheduler = scheduler;
        this.adKitTrackFactory = adKitTrackFactory;
        this.adTracker = adTracker;
        this.grapheneLite = grapheneLite;
        this.adKitRepository = adKitRepository;
        this.logger = logger;
        this.adKitSession = adKitSession;
        this.adKitBannerInternalEventSubject = adKitBannerInternalEventSubject;
    }

    /**
     * Falls back to BANNER when no ad is playing or the ad has no additional format type. For
     * example, with no current ad the format is BANNER, but the track Single then fails with "No
     * ad is currently playing".
     */
    @Override
    public Single<Boolean> fireActionTrackForBanner(boolean actionTrack) {
        AdKitLogger adKitLogger = this.logger;
        String tag = "AdKitTrackRepositoryImpl";
        adKitLogger.ads(tag, "Fire Action Track");
        // The ad_type dimension of the track-info metric is APP_INSTALL here, whatever type the
        // playing ad has.
        AdType appInstallType = AdType.APP_INSTALL;
        AdKitAdEntity currentlyPlayingAd = this.adKitRepository.getCurrentlyPlayingAd();
        AdditionalFormatType formatType = currentlyPlayingAd != null ? currentlyPlayingAd.getAdditionalFormatType() : null;
        if (formatType == null) {
            formatType = AdditionalFormatType.BANNER;
        }
        // A copy that the success lambda can capture, since formatType is reassigned above and so
        // is not effectively final.
        AdditionalFormatType effectiveFormatType = formatType;
        // observeOn moves the success and error side effects onto the computation scheduler, after
        // tracking has run on the network scheduler.
        return fireAdditionalFormatAdTrack(formatType, actionTrack)
                .observeOn(this.scheduler.computation(tag)).doOnSuccess(success -> {
                    if (success) {
                        GrapheneLiteDefaults.record(this.grapheneLite,
                                AdKitMetrics.ADKIT_AD_TRACK_INFO.withDimensions("ad_type", appInstallType.toString())
                                        .withDimensions("additional_format_type", effectiveFormatType), 0L, 2, null);
                        // The session sequence number is incremented before the banner event is
                        // emitted, and both happen only after the metric is recorded.
                        this.adKitSession.incrementTrackSequenceNumberForBannerInteraction();
                        this.adKitBannerInternalEventSubject.onNext(
                                new InternalEventWithSlotId(BannerAdImpressionRecorded.INSTANCE, null, 2, null));
                        this.logger.ads(tag, "successfully fired additional format ad track (action track: " + actionTrack + ")");
                    } else {
                        // A false result is only logged; no metric is recorded, the sequence
                        // number is not incremented and no event is emitted.
                        this.logger.ads(tag, "Failed to fire ad track");
                    }
                })
                .doOnError(error -> {
                    // The error is logged but still reaches the subscriber, because doOnError does
                    // not consume it.
                    this.logger.ads(tag, "Failed to fire ad track");
                });
    }

    /**
     * Returns a Single that fails with a NullPointerException when no ad is playing or the ad has
     * no AdResponsePayload; otherwise it emits the tracker's result.
     */
    public Single<Boolean> fireAdditionalFormatAdTrack(AdditionalFormatType formatType, boolean actionTrack) {
        // Mutable holders let the flatMap lambda hand the computed view times to the later
        // doOnSuccess lambda, because captured locals cannot be reassigned.
        LongHolder topSnapViewTime = new LongHolder();
        LongHolder bottomSnapViewTime = new LongHolder();
        AdKitAdEntity currentlyPlayingAd = this.adKitRepository.getCurrentlyPlayingAd();
        Single single = null;
        if (currentlyPlayingAd != null) {
            AdResponsePayload adResponsePayload = currentlyPlayingAd.getEntity().getAdResponsePayload();
            if (adResponsePayload != null) {
                // Without a top-snap tracking id, null is passed to the factory in place of a
                // TopSnapTrackInfo.
                String trackingId = currentlyPlayingAd.getEntity().getAdSnapData().getTopSnap().getTrackingId();
                single = this.adKitTrackFactory.buildAdditionalFormatAdTrackInfo(adResponsePayload,
                        currentlyPlayingAd.getEntity().getAdSnapData(), formatType,
                        trackingId == null ? null
                        : new TopSnapTrackInfo(new TrackIdentifier(null, null, trackingId, null, 11, null), null,
                        false, null, null, false, false, 126, null), actionTrack);
            }
            // This also covers a factory that returns null.
            if (single == null) {
                single = Single.error(new NullPointerException("AdResponsePayload should not be null, cannot fire track"));
            }
            // The stages below are attached to the error Single as well, so a missing payload
            // skips them and surfaces its error. The factory method above has already run on the
            // caller's thread; only subscription moves to the network scheduler.
            single = single.flatMap((Function<AdTrackInfo, SingleSource>) trackInfo -> {
                Iterable snaps = trackInfo.getSnapSequence().getSnaps();
                Collection<Long> topViewTimes = new ArrayList<>(CollectionSizes.sizeOrDefault(snaps, 10));
                for (TrackedSnap snap : (Iterable<TrackedSnap>) snaps) {
                    topViewTimes.add(snap.getViewInfo().getTopSnapView().getViewTime());
                }
                // Top view time is the total over all snaps: view times of 1200 and 800 give 2000.
                topSnapViewTime.value = CollectionUtils.sumOfLongs(topViewTimes);
                // Bottom snap view time is only collected for remote webpage ads
                if (trackInfo.getAdMetadata().getRenderInfo().getAdType() == AdType.REMOTE_WEBPAGE) {
                    Iterable webpageSnaps = trackInfo.getSnapSequence().getSnaps();
                    List<Long> bottomViewTimes = new ArrayList<>(CollectionSizes.sizeOrDefault(webpageSnaps, 10));
                    for (TrackedSnap snap : (Iterable<TrackedSnap>) webpageSnaps) {
                        // Each snap contributes the duration of its last bottom-snap view, or 0
                        // when it has none.
                        bottomViewTimes.add(!snap.getViewInfo().getBottomSnapViews().isEmpty()
                                ? CollectionUtils.last(snap.getViewInfo().getBottomSnapViews()).getDuration()
                                : Long.valueOf(0L));
                    }
                    // Only the last snap's value is kept, not a sum: durations of 300 and 500 give
                    // 500. A null result becomes 0.
                    Long lastViewTime = (Long) CollectionUtils.last(bottomViewTimes);
                    bottomSnapViewTime.value = lastViewTime != null ? lastViewTime.longValue() : 0L;
                }
                // The tracker is fetched from the provider each time a track is fired, not at
                // construction.
                return this.adTracker.get().track(trackInfo);
            }).doOnSuccess((Consumer<Boolean>) success -> {
                if (success) {
                    this.grapheneLite.record(AdKitMetrics.TOP_SNAP_VIEW_TIME.withDimensions("ad_type",
                            currentlyPlayingAd.getAdType()), topSnapViewTime.value);
                    // The bottom time is recorded only when it is positive, so ads that are not
                    // remote webpages, which stay at 0, record only their top time.
                    if (bottomSnapViewTime.value > 0L) {
                        this.grapheneLite.record(AdKitMetrics.BOTTOM_SNAP_VIEW_TIME.withDimensions("ad_type",
                                currentlyPlayingAd.getAdType()), bottomSnapViewTime.value);
                    }
                }
            }).subscribeOn(this.scheduler.network("AdKitTrackRepositoryImpl"));
        }
        // single is null only when no ad is playing.
        return single != null ? single : Single.error(new NullPointerException("No ad is currently playing"));
    }
}
