/*
 * Drives AdKitTrackRepositoryImpl with an in-memory tracker, metrics, session and event subject,
 * setting the playing ad through AdKitRepository before each fire. It covers an accepted banner
 * track, a tracker that answers false, failure with no ad or no payload, and how top and bottom
 * view times become metrics. The subject is observed from construction, so emitted captures every
 * published event.
 */
package com.belrorix.adkit.repository;

import com.belrorix.adkit.adsession.AdKitSession;
import com.belrorix.adkit.adtrack.AdKitTrackFactory;
import com.belrorix.adkit.external.*;
import com.belrorix.adkit.internal.*;
import com.belrorix.adkit.stubs.InMemoryAdTracker;
import com.belrorix.adkit.stubs.InMemoryGrapheneLite;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.subjects.PublishSubject;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import static org.junit.Assert.*;

public class AdKitTrackRepositoryImplTest {
    /**
     * Metric keys are the metric name followed by comma-joined key=value dimensions; here ad_type
     * is the only dimension.
     */
    private static final String TOP = "TOP_SNAP_VIEW_TIME,ad_type=REMOTE_WEBPAGE";
    private static final String BOTTOM = "BOTTOM_SNAP_VIEW_TIME,ad_type=REMOTE_WEBPAGE";
    private final InMemoryAdTracker tracker = new InMemoryAdTracker();
    private final InMemoryGrapheneLite metrics = new InMemoryGrapheneLite();
    private final AdKitRepository adKitRepository = new AdKitRepository();
    private final AdKitSession session = new AdKitSession();
    private final PublishSubject<InternalEventWithSlotId> events = PublishSubject.create();
    /**
     * Subscribed when the fields are set up, before any fire, because a PublishSubject does not
     * replay earlier items.
     */
    private final TestObserver<InternalEventWithSlotId> emitted = events.test();

    /**
     * Each repository shares this test's metrics, session, events and playing-ad holder, and it
     * receives the tracker through a supplier lambda.
     */
    private AdKitTrackRepositoryImpl repository(AdKitTrackFactory factory, AdTracker adTracker) {
        return new AdKitTrackRepositoryImpl(new SchedulerProvider(), factory, () -> adTracker, metrics,
                adKitRepository, new AdKitLogger(), session, events);
    }

    /**
     * Plays a BANNER ad with tracking id track-7; with withPayload false the payload is left null
     * to reach the failure path.
     */
    private void play(AdType adType, boolean withPayload) {
        AdResponsePayload payload = withPayload ? new AdResponsePayload(new AdMetadata(new RenderInfo(adType))) : null;
        adKitRepository.setCurrentlyPlayingAd(new AdKitAdEntity(adType, AdditionalFormatType.BANNER,
                new AdEntity(payload, new AdSnapData(new TopSnapData("track-7")))));
    }

    @Test
    public void firesBannerActionTrackAndRecordsIt() {
        play(AdType.APP_INSTALL, true);
        assertTrue(repository(new AdKitTrackFactory(), tracker).fireActionTrackForBanner(true).blockingGet());

        // The InMemoryAdTracker keeps every track it is given, so index 0 is the one this call
        // sent.
        AdTrackInfo track = tracker.tracks.get(0);
        TopSnapTrackInfo snap = (TopSnapTrackInfo) track.getSnapSequence().getSnaps().get(0);
        assertEquals("track-7", snap.trackIdentifier.trackingId);
        assertEquals(AdditionalFormatType.BANNER, track.additionalFormatType());
        assertTrue(track.actionTrack());
        // This key has two dimensions, ad type and then format, and one accepted track counts 1.
        assertEquals(Long.valueOf(1),
                metrics.values.get("ADKIT_AD_TRACK_INFO,ad_type=APP_INSTALL,additional_format_type=BANNER"));
        // Only presence is checked here, because the default factory's view time is not controlled
        // by this test.
        assertTrue(metrics.values.containsKey("TOP_SNAP_VIEW_TIME,ad_type=APP_INSTALL"));
        assertEquals(1, session.getTrackSequenceNumberForBannerInteraction());
        assertSame(BannerAdImpressionRecorded.INSTANCE, emitted.values().get(0).event);
    }

    @Test
    public void trackerAnsweringFalseRecordsNothing() {
        play(AdType.APP_INSTALL, true);
        // A tracker answering false must leave metrics, the sequence number and events untouched.
        assertFalse(repository(new AdKitTrackFactory(), info -> Single.just(false))
                .fireActionTrackForBanner(false).blockingGet());
        assertTrue(metrics.values.isEmpty());
        assertEquals(0, session.getTrackSequenceNumberForBannerInteraction());
        emitted.assertNoValues();
    }

    @Test
    public void failsWithoutPlayingAdOrPayload() {
        AdKitTrackRepositoryImpl repository = repository(new AdKitTrackFactory(), tracker);
        // The first pass runs with no ad set; play then sets an ad with a null payload, so the
        // second pass checks the payload message.
        for (String message : List.of("No ad is currently playing",
                "AdResponsePayload should not be null, cannot fire track")) {
            // awaitDone waits up to 5 seconds, since the error may be signalled on a scheduler
            // thread.
            repository.fireActionTrackForBanner(true).test().awaitDone(5, TimeUnit.SECONDS)
                    .assertError(error -> message.equals(error.getMessage()));
            play(AdType.APP_INSTALL, false);
        }
    }

    @Test
    public void sumsTopViewTimesAndRecordsLastBottomOnlyAboveZero() {
        play(AdType.REMOTE_WEBPAGE, true);
        // Top times are summed over snaps, 1200 + 800 = 2000; bottom takes the last duration of
        // the last snap, 300, not 100 or the first snap's 500.
        fireWith(snap(1200, 500), snap(800, 100, 300));
        assertEquals(Long.valueOf(2000), metrics.values.get(TOP));
        assertEquals(Long.valueOf(300), metrics.values.get(BOTTOM));

        // Cleared because InMemoryGrapheneLite adds repeated records under the same key.
        metrics.values.clear();
        // The last snap has no bottom views, so no bottom metric is written even though the first
        // snap has 300.
        fireWith(snap(1200, 300), snap(800));
        assertEquals(Long.valueOf(2000), metrics.values.get(TOP));
        assertFalse(metrics.values.containsKey(BOTTOM));
    }

    private void fireWith(TrackedSnap... snaps) {
        // Returns the given snaps unchanged instead of the factory's single top-snap sequence.
        AdKitTrackFactory factory = new AdKitTrackFactory() {
            @Override
            public Single<AdTrackInfo> buildAdditionalFormatAdTrackInfo(AdResponsePayload payload, AdSnapData data,
                    AdditionalFormatType type, TopSnapTrackInfo topSnap, boolean actionTrack) {
                return Single.just(new AdTrackInfo(new SnapSequence(List.of(snaps)), payload.getAdMetadata(), type,
                        actionTrack));
            }
        };
        // Calls the general additional-format method directly, with actionTrack false.
        assertTrue(repository(factory, tracker).fireAdditionalFormatAdTrack(AdditionalFormatType.BANNER, false)
                .blockingGet());
    }

    /**
     * Builds a snap from one top view time and any number of bottom durations; for example,
     * snap(800, 100, 300) has two bottom views.
     */
    private static TrackedSnap snap(long viewTime, long... bottomDurations) {
        ViewInfo viewInfo = new ViewInfo(new TopSnapView(viewTime),
                Arrays.stream(bottomDurations).mapToObj(BottomSnapView::new).collect(Collectors.toList()));
        return () -> viewInfo;
    }
}
