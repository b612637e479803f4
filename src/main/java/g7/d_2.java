package g7;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * Adapter: the error of a failed API call, carrying its Status, over play-services-basement's
 * ApiException.
 */
public class d_2 extends ApiException {

    public d_2(Status status) {
        super(status);
    }
}
