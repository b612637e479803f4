package app.core;

import app.feature.ApiFeature;

/**
 * Features of the location service that calls may require.
 */
public final class LocationFeatures {
    public static final ApiFeature FLUSH_LOCATIONS = new ApiFeature("flush_locations", 1L);

    private LocationFeatures() {
    }
}
