package app.api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * A call to a bound API failed with the given status.
 */
public class ApiCallException extends ApiException {
    public ApiCallException(Status status) {
        super(status);
    }
}
