/*
 * An empty holder type; its marker-taking constructor discards the argument and calls the
 * no-argument one.
 */
package com.belrorix.adkit.repository;

import com.belrorix.adkit.internal.ConstructorMarker;

public final class AdKitTrackRepositoryImpl$Companion {
    public AdKitTrackRepositoryImpl$Companion() {
    }

    public AdKitTrackRepositoryImpl$Companion(ConstructorMarker marker) {
        this();
    }
}
