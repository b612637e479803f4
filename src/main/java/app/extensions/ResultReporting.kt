package app.extensions

import android.util.Log

/**
 * The value of this result, or [defaultValue] when it failed. A failure is logged with [message],
 * together with its exception when [withThrowable] is set.
 */
fun <T> Result<T>.getOrReportError(defaultValue: T, message: String, withThrowable: Boolean): T =
    getOrElse { error ->
        if (withThrowable) {
            Log.e("IBG-Core", message, error)
        } else {
            Log.e("IBG-Core", message)
        }
        defaultValue
    }
