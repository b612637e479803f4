package display;

import android.view.View;

/**
 * Lifts a card above the content behind it: 4 dp of elevation, so the platform draws its shadow.
 */
public final class ElevationHelper {
    private static final float CARD_ELEVATION_DP = 4f;

    private ElevationHelper() {
    }

    /** Does nothing for a missing view. */
    public static void apply(View card) {
        if (card == null) {
            return;
        }
        card.setElevation(CARD_ELEVATION_DP * card.getResources().getDisplayMetrics().density);
    }
}
