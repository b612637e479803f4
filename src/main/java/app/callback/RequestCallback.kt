/*
 * Adapts the outcome of a network request into calls on the wrapped callback, choosing the
 * handling by the integer type fixed at construction. onSucceeded casts its argument to
 * RequestResponse and hands it to handleResponse; onFailed casts to Throwable and hands it to
 * handleError. Both methods switch on the same type, so one instance always handles its successes
 * and failures under the same branch number.
 */
package app.callback

import logging.ErrorReporter
import app.fatalhang.FatalHangCallback
import app.outline.LogOutlines
import com.bumptech.glide.f_2
import com.instabug.library.networkv2.RequestResponse
import org.json.JSONException
import org.json.JSONObject

/**
 * Forwards a request result to [callback], handling it according to [type]:
 * 0 push notification token, 1 fatal hang, 2 UUID migration, anything else surveys.
 */
class RequestCallback(
    val callback: app.network2.RequestCallback,
    val type: Int
) : app.network2.RequestCallback {

    /**
     * Fixes type 1, so a FatalHangCallback gets the id parsed from the response body on success
     * and the throwable passed through unchanged on failure.
     */
    constructor(callback: FatalHangCallback) : this(callback, 1)

    // Receives the error of a failed request
    override fun onFailed(o: Any?) = handleError(o as Throwable?)

    // Receives the response of a succeeded request
    override fun onSucceeded(o: Any?) = handleResponse(o as RequestResponse?)

    /**
     * Each branch turns the response into one value for callback.onSucceeded or one throwable for
     * callback.onFailed; in types 0, 1 and 2 a null response returns without calling the callback
     * at all.
     */
    fun handleResponse(response: RequestResponse?) {
        when (type) {
            0 -> {
                if (response != null) {
                    f_2.k("IBG-BR", "Sending push notification request Succeeded")
                    // Only code 200 reports success, and it passes the fixed value true; any other
                    // code reaches neither onSucceeded nor onFailed.
                    if (response.responseCode == 200) {
                        callback.onSucceeded(true) // on success
                    } else {
                        f_2.m(
                            "IBG-BR",
                            "sending push notification token got error with response code: " + response.responseCode
                        )
                    }
                }
            }
            1 -> {
                if (response == null) return
                f_2.U(
                    "IBG-CR",
                    "sendFatalHangRequest Succeeded, Response code: ${response.responseCode}" +
                        "Response body: ${response.responseBody}"
                )
                try {
                    if (response.responseBody != null) {
                        // Example: a body of {"id":"abc"} calls callback.onSucceeded("abc"); a
                        // body without an id key throws JSONException, which the catch below
                        // handles without calling the callback.
                        val jo = JSONObject(response.responseBody as String)
                        callback.onSucceeded(jo.getString("id")) // on success
                    } else {
                        // A present response with a null body is the one case here that reaches
                        // onFailed.
                        callback.onFailed(JSONException("response.getResponseBody() returned null")) // on failure
                    }
                } catch (e: JSONException) {
                    f_2.n(
                        "IBG-CR",
                        "Couldn't parse Fatal Hang request response.",
                        e
                    )
                }
            }
            2 -> {
                // Both the response and its body must be non-null, otherwise the callback is not
                // called.
                if (response != null && response.responseBody != null) {
                    f_2.U(
                        "IBG-Core",
                        LogOutlines.buildResponseLog(
                            response,
                            StringBuilder("migrateUUID request Succeeded, Response code: "),
                            "IBG-Core",
                            "Response body: "
                        ).append(response.responseBody).toString()
                    )
                    // The raw body string is passed on without parsing.
                    callback.onSucceeded(response.responseBody as String?) // on success
                }
            }
            else -> {
                f_2.U("IBG-Surveys", "Fetching surveys succeeded, Response: $response")
                f_2.k("IBG-Surveys", "fetchingSurveysRequest succeeded, Response code: " + response!!.responseCode)
                // With code 200 a null body becomes an empty JSONObject, so the callback still
                // receives an object; a body that fails to parse goes to onFailed instead.
                if (response.responseCode == 200) {
                    try {
                        val jo = if (response.responseBody != null)
                            JSONObject(response.responseBody as String)
                        else
                            JSONObject()
                        callback.onSucceeded(jo) // on success
                    } catch (e: JSONException) {
                        f_2.n("IBG-Surveys", "submittingSurveyRequest got JSONException: " + e.message, e)
                        callback.onFailed(e) // on failure
                    }
                } else {
                    // Example: code 404 fails with the message ending "response code:404".
                    callback.onFailed(Throwable("Fetching Surveys got error with response code:" + response.responseCode))
                }
            }
        }
    }

    fun handleError(t: Throwable?) {
        when (type) {
            // Type 0 errors go only to LogOutlines.logThrowable; the wrapped callback is not told.
            0 -> LogOutlines.logThrowable(t, StringBuilder("sending push notification token got error: "), "IBG-BR")
            1 -> callback.onFailed(t)
            2 -> {
                f_2.n("IBG-Core", "migrateUUID request got error: " + t!!.message, t)
                callback.onFailed(t)
            }
            else -> {
                // Survey errors go to ErrorReporter.report and f_2.n before reaching the callback.
                ErrorReporter.report(0, "fetchingSurveysRequest got error: " + t!!.message, t)
                f_2.n("IBG-Surveys", "fetchingSurveysRequest got error: " + t.message, t)
                callback.onFailed(t)
            }
        }
    }
}
