package app.adapters;

import java.io.IOException;

import okhttp3.Response;

import retrofit2.Call;

/**
 * A call that reads the raw HTTP response itself and turns it into the typed response its
 * callback receives.
 */
public interface SdkCore extends Call {

    retrofit2.Response parseResponse(Response rawResponse) throws IOException;
}
