/*
 * Lists the track source kinds, each with a lowercase name that toString returns in place of the
 * constant's name, so string output takes forms like "user_stories".
 */
package com.belrorix.adkit.internal;

public enum TrackSource {
    UNKNOWN("unknown"),
    DISCOVER("discover"),
    USER_STORIES("user_stories"),
    PROMOTED_STORIES("promoted_stories"),
    PUBLIC("public"),
    OFFICIAL_STORIES("official_stories"),
    SAPS("saps"),
    DISCOVER_FEED("discover_feed"),
    COGNAC("cognac"),
    MAP("map"),
    EMBEDDED_WEBVIEW("embedded_webview"),
    LENS("lens"),
    FILTER("filter"),
    NO_TRACK("no_track"),
    SHARED("shared");
    
    public static final TrackSourceCompanion Companion = new TrackSourceCompanion(null);
    private final String mName;

    TrackSource(String name) {
        this.mName = name;
    }

    /**
     * Builds a new array on each call, so callers may change it freely; the order matches the
     * declaration order.
     */
    public static final TrackSource[] allValues() {
        return new TrackSource[]{UNKNOWN, DISCOVER, USER_STORIES, PROMOTED_STORIES, PUBLIC, OFFICIAL_STORIES, SAPS, DISCOVER_FEED, COGNAC, MAP, EMBEDDED_WEBVIEW, LENS, FILTER, NO_TRACK, SHARED};
    }

    @Override
    public String toString() {
        return this.mName;
    }
}
