/*
 * Groups static helpers used across the app: relative-date formatting, drawable tinting, HTTP
 * status bucketing, feature-flag lookup, coroutine bridges for callback calls and dispatching, a
 * lazily created main-thread Handler, font-family XML parsing, camera lens verification and JSON
 * writing. The only shared state is the cached main Handler, which is guarded by double-checked
 * locking. parseFontFamily relies on skipElement to step over unwanted subtrees and on
 * readCertificateArrays to decode provider certificates. The other helpers are independent and can
 * be called in any order.
 */
package util

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Xml
import androidx.camera.core.impl.y_2
import app.adapters.Call
import adapters.ResponseException
import app.camera.CameraSelection
import app.core.LocalizedStringResolver
import app.core2.SurveyUtils
import eventloop.ClickListener
import app.holder.TypedHolder
import app.navigation.RunnableTask
import app.session.CoreHelper
import app.subtitle.LogUtils
import com.instabug.featuresrequest.R
import app.core7.AppSession
import core.Instabug
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import settings.SettingsManager
import java.io.IOException
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.google.gson.JsonElement as JsonNode
import com.google.gson.stream.JsonWriter as JsonSink
import fonts.FontFamilyResult
import fonts.FontFileEntry
import fonts.FontRequestResult
import fonts.FontResultFonts
import fonts.TypedArrayUtils
import org.xmlpull.v1.XmlPullParserException
import styleables.FontStyleable

object AppUtils {
    /**
     * The field is volatile so that the unlocked read in getMainHandler sees a handler that
     * another thread published inside the lock.
     */
    @Volatile
    @JvmField
    var mainHandler: Handler? = null

    /** Gives a snackbar the app's look (see SnackbarUtils.styleSnackbar). */
    @JvmStatic
    fun styleSnackbar(context: Context, snackbar: com.google.android.material.snackbar.Snackbar) {
        app.reporting2.SnackbarUtils.styleSnackbar(context, snackbar)
    }

    /**
     * Non-English locales always get the medium date. English picks the first unit under its
     * limit, so 90 minutes old gives minutesAgo 90, which is at least 60, then hoursAgo 1, and the
     * "hours ago" plural for 1 is returned. Eight days old falls through to the medium date.
     */
    @JvmStatic
    fun formatRelativeDate(timestamp: Long, context: Context): String {
        val date = Date(timestamp)
        val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
        // Comparing ISO 3 language codes treats every English region alike, for example both en_US
        // and en_GB.
        if (Locale.getDefault().isO3Language != Locale.ENGLISH.isO3Language) {
            return dateFormat.format(date)
        }
        val now = Date()
        // Each unit truncates toward zero, so 59.9 seconds still counts as "just now". A future
        // timestamp gives a negative difference, which is below 60 and also yields "just now".
        val secondsAgo = TimeUnit.MILLISECONDS.toSeconds(now.time - date.time)
        val minutesAgo = TimeUnit.MILLISECONDS.toMinutes(now.time - date.time)
        val hoursAgo = TimeUnit.MILLISECONDS.toHours(now.time - date.time)
        val daysAgo = TimeUnit.MILLISECONDS.toDays(now.time - date.time)
        if (secondsAgo < 60) {
            return LocalizedStringResolver.resolve(
                R.string.feature_request_str_just_now,
                context,
                Instabug.getLocale(context),
                null
            )
        }
        if (minutesAgo < 60) {
            // The count serves both as the quantity that picks the plural form and as the format
            // argument; toInt cannot overflow here because the value is below 60.
            return context.resources.getQuantityString(
                R.plurals.instabug_feature_rq_str_minutes_ago,
                minutesAgo.toInt(),
                minutesAgo
            )
        }
        if (hoursAgo < 24) {
            return context.resources.getQuantityString(
                R.plurals.instabug_feature_rq_str_hours_ago,
                hoursAgo.toInt(),
                hoursAgo
            )
        }
        if (daysAgo < 7) {
            return context.resources.getQuantityString(
                R.plurals.instabug_feature_rq_str_days_ago,
                daysAgo.toInt(),
                daysAgo
            )
        }
        return dateFormat.format(date)
    }

    @JvmStatic
    fun tintDrawable(drawable: Drawable) {
        val tintColor = AppSession.getPrimaryColor()
        drawable.clearColorFilter()
        // With SRC_IN the primary color replaces the pixel colors but keeps the drawable's alpha,
        // so its shape survives the tint.
        drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
    }

    // 2xx and 4xx map to 0; 3xx and every other code map to 1
    @JvmStatic
    fun statusCodeCategory(statusCode: Int): Int {
        // For example, 204 and 404 give 0, while 302, 500 and 150 give 1.
        if (statusCode >= 200 && statusCode <= 299) {
            return 0
        }
        if (statusCode >= 300 && statusCode <= 399) {
            return 1
        }
        if (statusCode >= 400 && statusCode <= 499) {
            return 0
        }
        return 1
    }

    @JvmStatic
    fun isFeatureEnabled(name: String): Boolean {
        // The returned instance is discarded; the call just runs before the settings lookup.
        CoreHelper.getSharedInstance()
        // A missing settings instance yields false. When an instance exists, a flag that is
        // absent or not Boolean also yields false.
        return SettingsManager.getInstance()?.let { it.store.flags[name] as? Boolean } == true
    }

    /**
     * Kotlin == treats two nulls as equal and a null as unequal to any non-null; otherwise
     * obj1.equals(obj2) decides.
     */
    @JvmStatic
    fun safeEquals(obj1: Any?, obj2: Any?): Boolean = obj1 == obj2

    /**
     * Suspends until the enqueued call reports through the ResponseException callback, which holds
     * the continuation; cancelling the coroutine also cancels the call.
     */
    @JvmStatic
    suspend fun <T> suspendCancellable(call: Call<T>): T? =
        suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(ResponseException(cont, 0))
        }

    /**
     * Hands the continuation and the exception to the shared dispatcher as a RunnableTask.
     * Returning COROUTINE_SUSPENDED means the caller resumes only when something resumes that
     * continuation.
     */
    @JvmStatic
    suspend fun dispatchException(e: Exception) {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            ClickListener.dispatcher.dispatch(continuation.context, RunnableTask(continuation, 14, e))
            COROUTINE_SUSPENDED
        }
    }

    /**
     * Reads either an array of string-array references, one certificate set each, or a single
     * string array; the type of element 0 decides which. Every string is Base64-decoded into
     * bytes. A zero id or an empty array gives an empty list.
     */
    @JvmStatic
    fun readCertificateArrays(resources: Resources, certsId: Int): List<List<ByteArray>> {
        if (certsId == 0) return emptyList()
        val ta = resources.obtainTypedArray(certsId)
        val certs = ArrayList<List<ByteArray>>()
        try {
            // This early return still passes through finally, so the typed array is recycled on
            // every path after it is obtained.
            if (ta.length() == 0) return emptyList()
            val first = TypedArrayUtils.getType(ta, 0)
            // When element 0 has type 1, each element is resolved as a resource id and zero ids
            // are skipped. Otherwise the whole resource is read as one string array, giving a
            // single set.
            if (first == 1) {
                for (i in 0 until ta.length()) {
                    val certId = ta.getResourceId(i, 0)
                    if (certId != 0) {
                        val signature = resources.getStringArray(certId)
                        val byteArraySet = ArrayList<ByteArray>()
                        for (signature1 in signature) {
                            val bytes = Base64.decode(signature1, Base64.DEFAULT)
                            byteArraySet.add(bytes)
                        }
                        certs.add(byteArraySet)
                    }
                }
            } else {
                val signature = resources.getStringArray(certsId)
                val byteArraySet = ArrayList<ByteArray>()
                for (signature1 in signature) {
                    val bytes = Base64.decode(signature1, Base64.DEFAULT)
                    byteArraySet.add(bytes)
                }
                certs.add(byteArraySet)
            }
        } finally {
            ta.recycle()
        }
        return certs
    }

    /**
     * Fast path returns the cached handler without locking. Inside the lock the null check is
     * repeated, so concurrent first callers still create only one handler.
     */
    @JvmStatic
    fun getMainHandler(): Handler =
        mainHandler ?: synchronized(AppUtils::class.java) {
            if (mainHandler == null) {
                mainHandler = SurveyUtils.createHandler(Looper.getMainLooper())
            }
            // The handler was assigned inside this lock if it was null, so the non-null assertion
            // holds.
            mainHandler!!
        }

    /**
     * Advances with next() to the first START_TAG (2); reaching END_DOCUMENT (1) first throws. A
     * family with authority, package and query yields a provider request. Otherwise its font
     * children become a FontResultFonts, or null when there are none.
     */
    @JvmStatic
    @Throws(XmlPullParserException::class, IOException::class)
    fun parseFontFamily(parser: XmlResourceParser, resources: Resources): FontRequestResult? {
        var entryChosen = 0

        while (true) {
            if (entryChosen != 2 && entryChosen != 1) {
                entryChosen = parser.next()
            } else {
                if (entryChosen != 2) {
                    throw XmlPullParserException("No start tag found")
                }
                // Throws unless the parser is on a start tag named font-family.
                parser.require(2, null, "font-family")
                if (parser.name == "font-family") {
                    val attrs = resources.obtainAttributes(
                        Xml.asAttributeSet(parser),
                        FontStyleable.FONT_FAMILY
                    )
                    // Indices follow the FontStyleable.FONT_FAMILY order; an absent fetch strategy
                    // defaults to 1 and an absent timeout to 500.
                    val authority = attrs.getString(0)
                    val providerPackage = attrs.getString(4)
                    val query = attrs.getString(5)
                    val certificatesId = attrs.getResourceId(1, 0)
                    val fetchStrategy = attrs.getInteger(2, 1)
                    val timeoutMs = attrs.getInteger(3, 500)
                    val systemFontFamilyName = attrs.getString(6)
                    attrs.recycle()
                    // The provider path needs all three strings; if any is null, parsing falls
                    // back to the inline font children.
                    if (authority != null && providerPackage != null && query != null) {
                        // Consumes every child up to the family's END_TAG (3), leaving the parser
                        // on that end tag.
                        while (parser.next() != 3) {
                            skipElement(parser)
                        }
                        val certs = readCertificateArrays(resources, certificatesId)
                        val requestConfig = androidx.core.provider.FontRequest(
                            authority,
                            providerPackage,
                            query,
                            certs
                        )
                        return FontFamilyResult(
                            requestConfig,
                            fetchStrategy,
                            timeoutMs,
                            systemFontFamilyName
                        )
                    }
                    val fontEntries = ArrayList<FontFileEntry>()

                    while (parser.next() != 3) {
                        // Text and other non-start events between children are ignored.
                        if (parser.eventType != 2) {
                            continue
                        }
                        if (parser.name == "font") {
                            val fontAttrs = resources.obtainAttributes(
                                Xml.asAttributeSet(parser),
                                FontStyleable.FONT
                            )
                            // Each attribute is read from its first index when present, else from
                            // the alternate one. For example, weight uses index 8, else index 1,
                            // defaulting to 400. Italic is true only when the read value equals 1.
                            val weight =
                                fontAttrs.getInt(if (fontAttrs.hasValue(8)) 8 else 1, 400)
                            val italic =
                                1 == fontAttrs.getInt(if (fontAttrs.hasValue(6)) 6 else 2, 0)
                            val ttcIndexIdx = if (fontAttrs.hasValue(9)) 9 else 3
                            val filenameIdx = if (fontAttrs.hasValue(7)) 7 else 4
                            val filename = fontAttrs.getString(filenameIdx)
                            val ttcIndex = fontAttrs.getInt(ttcIndexIdx, 0)
                            val varSettingsIdx = if (fontAttrs.hasValue(5)) 5 else 0
                            // The same index, 5 or else 0, is read twice, as a resource id and as
                            // a string, and both values go into the entry.
                            val resourceId = fontAttrs.getResourceId(varSettingsIdx, 0)
                            val varSettings = fontAttrs.getString(varSettingsIdx)
                            fontAttrs.recycle()
                            while (parser.next() != 3) {
                                skipElement(parser)
                            }
                            fontEntries.add(
                                FontFileEntry(
                                    weight,
                                    ttcIndex,
                                    resourceId,
                                    varSettings,
                                    filename,
                                    italic
                                )
                            )
                        } else {
                            skipElement(parser)
                        }
                    }

                    // A family with no font children returns null rather than an empty result.
                    if (fontEntries.isNotEmpty()) {
                        return FontResultFonts(fontEntries.toTypedArray())
                    }
                    return null
                }
                skipElement(parser)
                return null
            }
        }
    }

    /**
     * Expects the parser on a start tag. For <a><b/></a> entered at a, b's start raises depth to
     * 2, b's end lowers it to 1, and a's end lowers it to 0, so the loop stops on a's end tag.
     */
    @JvmStatic
    @Throws(XmlPullParserException::class, IOException::class)
    fun skipElement(parser: XmlResourceParser) {
        var depth = 1

        while (depth > 0) {
            val event = parser.next()
            if (event == 2) {
                ++depth
                continue
            }
            if (event == 3) {
                --depth
            }
        }
    }

    /**
     * With no selector, the back and front cameras are both checked when the device declares each
     * feature. With a selector, only its reported facing is checked: 1 checks back, 0 checks
     * front, and any other value checks neither. A missing facing or an IllegalStateException ends
     * verification after a log.
     */
    @JvmStatic
    @Throws(y_2::class)
    fun verifyCameraLensFacing(
        context: Context,
        availableCamerasLimitedSelector: TypedHolder,
        selector: CameraSelection?
    ) {
        var lensFacing: Int? = null

        if (selector != null) {
            lensFacing = try {
                selector.getLensFacing() ?: run {
                    LogUtils.w(
                        "CameraValidator",
                        "No lens facing info in the availableCamerasSelector, don't verify the camera lens facing."
                    )
                    return
                }
            } catch (e: IllegalStateException) {
                LogUtils.e(
                    "CameraValidator",
                    "Cannot get lens facing from the availableCamerasSelector don't verify the camera lens facing.",
                    e
                )
                return
            }
        }

        LogUtils.d(
            "CameraValidator",
            "Verifying camera lens facing on ${Build.DEVICE}, lensFacingInteger: $lensFacing"
        )

        val pm = context.packageManager
        try {
            if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA) &&
                (selector == null || lensFacing == 1)
            ) {
                // The selection is made on a fresh snapshot of the available cameras; an
                // IllegalArgumentException from it lands in the catch below.
                CameraSelection.BACK_SELECTOR.selectCamera(
                    availableCamerasLimitedSelector.snapshotValues()
                )
            }

            if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT) &&
                (selector == null || lensFacing == 0)
            ) {
                CameraSelection.FRONT_SELECTOR.selectCamera(
                    availableCamerasLimitedSelector.snapshotValues()
                )
            }
        } catch (e: IllegalArgumentException) {
            LogUtils.e(
                "CameraValidator",
                "Camera LensFacing verification failed, existing cameras: ${availableCamerasLimitedSelector.snapshotValues()}"
            )
            // The failure is logged with the current camera list and rethrown wrapped in y_2,
            // keeping the original as its cause.
            throw y_2(e)
        }
    }

    @JvmStatic
    fun registerJsonAdapter(builder: JsonNode, adapter: JsonSink) {
        // Serializes the JsonNode into the JsonSink through Gson's built-in JSON_ELEMENT type
        // adapter.
        com.google.gson.internal.bind.TypeAdapters.JSON_ELEMENT.write(adapter, builder)
    }
}
