package com.belrorix.adkit.internal;

import java.util.List;

/**
 * View timings of one snap: the top view plus a list of bottom views, which may be empty.
 */
public record ViewInfo(TopSnapView topSnapView, List<BottomSnapView> bottomSnapViews) {
    public TopSnapView getTopSnapView() {
        return this.topSnapView;
    }

    public List<BottomSnapView> getBottomSnapViews() {
        return this.bottomSnapViews;
    }
}
