package app.adapters;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Receives the outcome of a backend call: the response, or the failure that prevented one.
 */
public interface ResponseListener {

    void onResponse(Call call, Response response);

    void onFailure(Call call, Throwable t);
}
