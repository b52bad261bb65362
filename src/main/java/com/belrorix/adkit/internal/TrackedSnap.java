package com.belrorix.adkit.internal;

/**
 * A snap that exposes its view info; it has one method, so a lambda can implement it.
 */
public interface TrackedSnap {
    ViewInfo getViewInfo();
}
