/*
 * Holds the single API descriptor, named "LocationServices.API", that LocationClient's Activity
 * and Context constructors pass up.
 */
package location;

import app.bugreport.BugReportStore;
import app.client.ApiClientFactory;

import v4.GoogleMapWrapper;

public abstract class LocationServices {
    public static final GoogleMapWrapper API = new GoogleMapWrapper("LocationServices.API", new ApiClientFactory(2), new BugReportStore());
}
