/*
 * A holder with no state or behavior; the marker-taking constructor ignores its argument and calls
 * the no-argument one.
 */
package com.belrorix.adkit.network;

import com.belrorix.adkit.internal.ConstructorMarker;

public final class AdKitTestInterceptor$Companion {
    public AdKitTestInterceptor$Companion() {
    }

    public AdKitTestInterceptor$Companion(ConstructorMarker marker) {
        this();
    }
}
