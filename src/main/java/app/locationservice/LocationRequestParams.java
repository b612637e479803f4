/*
 * Holds a LocationRequest together with the extra values sent beside it. Every field is final and
 * is set only by the constructor, which checks nothing, so nulls pass through.
 */
package app.locationservice;

import com.google.android.gms.location.LocationRequest;

/**
 * A location request with the extra settings the location service takes along with it.
 */
public final class LocationRequestParams {
    /** The settings a plain request carries: every flag off, no tag and no age limit. */
    public static final LocationRequestParams DEFAULTS = new LocationRequestParams(null, RequestScope.DEFAULT, null, false, false, false, null, false, false, null, Long.MAX_VALUE);

    /**
     * This is null in DEFAULTS, so code that reads the shared instance must allow for a missing
     * request.
     */
    public final LocationRequest request;
    /**
     * DEFAULTS uses RequestScope.DEFAULT, whose client list is empty.
     */
    public final RequestScope scope;
    public final String tag;
    public final boolean hideFromAppOps;
    public final boolean forceCoarseLocation;
    public final boolean exemptFromBackgroundThrottle;
    public final String moduleId;
    public final boolean bypass;
    public final boolean waitForAccurateLocation;
    public final String attributionTag;
    public final long maxUpdateAgeMillis;

    /**
     * The eleven values come in field order. Five of them are booleans in adjacent runs of three
     * and two, so swapping two arguments within a run still compiles.
     */
    public LocationRequestParams(LocationRequest request, RequestScope scope, String tag, boolean hideFromAppOps, boolean forceCoarseLocation, boolean exemptFromBackgroundThrottle, String moduleId, boolean bypass, boolean waitForAccurateLocation, String attributionTag, long maxUpdateAgeMillis) {
        this.request = request;
        this.scope = scope;
        this.tag = tag;
        this.hideFromAppOps = hideFromAppOps;
        this.forceCoarseLocation = forceCoarseLocation;
        this.exemptFromBackgroundThrottle = exemptFromBackgroundThrottle;
        this.moduleId = moduleId;
        this.bypass = bypass;
        this.waitForAccurateLocation = waitForAccurateLocation;
        this.attributionTag = attributionTag;
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
    }
}
