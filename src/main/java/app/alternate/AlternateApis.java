package app.alternate;

import app.bugreport.BugReportStore;
import app.client.ApiClientFactory;

import v4.GoogleMapWrapper;

/**
 * Descriptor of the alternate location API, built by the same client factory as
 * LocationServices.API.
 */
public final class AlternateApis {
    public static final GoogleMapWrapper API = new GoogleMapWrapper("AlternateApis.API", new ApiClientFactory(2), new BugReportStore());

    private AlternateApis() {
    }
}
