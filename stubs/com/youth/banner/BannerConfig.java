/* Stand-in for Banner 1.4.x (com.youth.banner), which no registry serves: only the members this app calls. */
package com.youth.banner;

public final class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = 6;

    private BannerConfig() {
    }
}
