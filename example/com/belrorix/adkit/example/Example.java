/*
 * Wires an in-memory tracker and metric store into a track repository, optionally makes a banner
 * ad the currently playing one from the command-line arguments, fires one banner action track and
 * prints the result. The two arguments are a tracking id and an AdType constant name. With any
 * other argument count no ad is set, so the error message of the failed call is printed instead.
 * Published events, the recorded metrics and the banner sequence number are printed along the way.
 */
package com.belrorix.adkit.example;

import com.belrorix.adkit.adsession.AdKitSession;
import com.belrorix.adkit.adtrack.AdKitTrackFactory;
import com.belrorix.adkit.external.AdKitAdEntity;
import com.belrorix.adkit.external.InternalEventWithSlotId;
import com.belrorix.adkit.internal.*;
import com.belrorix.adkit.repository.AdKitRepository;
import com.belrorix.adkit.repository.AdKitTrackRepositoryImpl;
import com.belrorix.adkit.stubs.InMemoryAdTracker;
import com.belrorix.adkit.stubs.InMemoryGrapheneLite;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class Example {
    public static void main(String[] args) {
        InMemoryAdTracker adTracker = new InMemoryAdTracker();
        InMemoryGrapheneLite grapheneLite = new InMemoryGrapheneLite();
        AdKitRepository adKitRepository = new AdKitRepository();
        AdKitSession adKitSession = new AdKitSession();
        PublishSubject<InternalEventWithSlotId> events = PublishSubject.create();
        // Subscribed before the repository can fire anything, because a PublishSubject delivers
        // only items emitted after subscription.
        events.subscribe(event -> System.out.println("event: " + event.event.getClass().getSimpleName()));
        AdKitTrackRepositoryImpl repository = new AdKitTrackRepositoryImpl(new SchedulerProvider(),
                new AdKitTrackFactory(), () -> adTracker, grapheneLite, adKitRepository, new AdKitLogger(),
                adKitSession, events);
        if (args.length == 2) {
            // valueOf throws IllegalArgumentException for a name that is not an AdType constant,
            // such as anything other than APP_INSTALL or REMOTE_WEBPAGE.
            AdType adType = AdType.valueOf(args[1]);
            AdResponsePayload payload = new AdResponsePayload(new AdMetadata(new RenderInfo(adType)));
            adKitRepository.setCurrentlyPlayingAd(new AdKitAdEntity(adType, AdditionalFormatType.BANNER,
                    new AdEntity(payload, new AdSnapData(new TopSnapData(args[0])))));
        }
        try {
            // blockingGet rethrows an error signalled by the Single as a RuntimeException, which
            // is why the catch prints the message.
            System.out.println("tracked: " + repository.fireActionTrackForBanner(true).blockingGet());
        } catch (RuntimeException e) {
            System.out.println(e.getMessage());
        }
        System.out.println("metrics: " + grapheneLite.values);
        System.out.println("banner sequence number: " + adKitSession.getTrackSequenceNumberForBannerInteraction());
    }
}
