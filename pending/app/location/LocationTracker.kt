package app.location

import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.f0_2
import app.callbacks.Transformer
import app.carwash.ReceiptActions
import app.dispatch3.MultiTypeHandler
import app.flow.ResultLambda
import app.lifecycle.ActivityHolder
import app.listeners.TaskListenerAdapter
import com.google.android.gms.location.LocationRequest
import h7.p_2
import h7.k_2
import qi.a_2
import y0.g_2
import java.util.concurrent.TimeUnit

class LocationTracker(val context: Context) : LocationProvider {
    val fusedClient: e8.a_2
        val locationManager: LocationManager
        val locationRequest: LocationRequest
        val locationListener: LocationUpdateListener
        var lastLocation: Location? = null
        val updating: f0_2<Boolean> = f0_2<Boolean>(java.lang.Boolean.valueOf(false))

        init {
            val systemService: Any? = context.getSystemService("location")
            locationManager = systemService as LocationManager
            fusedClient = e8.a_2(context)
            locationListener = LocationUpdateListener(this)

            // Default request, then 10 s interval, 2 s fastest interval, 15 s max wait, high accuracy
            val request = LocationRequest(102, 3600000L, 600000L, false, Long.MAX_VALUE, Int.MAX_VALUE, 0.0f, 0L, true)
            // With interval 10000 ms, a fastest interval not yet set explicitly falls back to
            // 10000 / 6 = 1666 ms.
            val intervalMillis = TimeUnit.SECONDS.toMillis(10)
            qd.a_2.i(intervalMillis >= 0, "illegal interval: %d", java.lang.Long.valueOf(intervalMillis))
            request.b = intervalMillis
            if (!request.d) {
                request.c = (intervalMillis / 6.0).toLong()
            }

            val fastestIntervalMillis = TimeUnit.SECONDS.toMillis(2)
            qd.a_2.i(fastestIntervalMillis >= 0, "illegal fastest interval: %d", java.lang.Long.valueOf(fastestIntervalMillis))
            // Marking the fastest interval explicit stops later interval changes from recomputing
            // it. It ends at 2000 ms.
            request.d = true
            request.c = fastestIntervalMillis

            val maxWaitTimeMillis = TimeUnit.SECONDS.toMillis(15)
            qd.a_2.i(maxWaitTimeMillis >= 0, "illegal max wait time: %d", java.lang.Long.valueOf(maxWaitTimeMillis))
            request.D = maxWaitTimeMillis
            // Replaces the priority 102 given to the constructor.
            request.a = 100

            locationRequest = request
        }

        override fun requestLocationSettings(activity: Activity, resultLauncher: ActivityResultLauncher<IntentSenderRequest>, transformer: Transformer<Boolean?>) {
            // With GPS enabled, the result is true at once and no settings check runs.
            if (locationManager.isProviderEnabled("gps")) {
                transformer.transform(java.lang.Boolean.valueOf(true))
                return
            }

            // This request only carries priority 100, not the 10 s / 2 s / 15 s timings of
            // locationRequest.
            val locationRequest = LocationRequest(102, 3600000L, 600000L, false, Long.MAX_VALUE, Int.MAX_VALUE, 0.0f, 0L, true)
            locationRequest.a = 100

            val locationRequests = arrayListOf(locationRequest)

            val locationSettingsRequest = e8.d_2(locationRequests, false, false)
            val settingsClient = e8.a_2(activity)

            // Settings check call (method key 2426)
            val builder = p_2.c()
            builder.d = ActivityHolder(locationSettingsRequest, 10)
            builder.c = 2426
            val checkLocationSettings = settingsClient.c(0, builder.a())

            val resultLambda = ResultLambda(transformer, 4)

            val successListener = TaskListenerAdapter(6, resultLambda)

            val executor = m8.k_2.a

            checkLocationSettings.b(executor, successListener)


            val onFailureLambda = ReceiptActions(resultLauncher, this)

            // The failure goes to ReceiptActions, which holds the result launcher and this
            // tracker.
            checkLocationSettings.a(executor, onFailureLambda)
        }

        /**
         * Before any fix this returns 0.0, which is also a real coordinate.
         */
        fun getLatitude(): Double {
            return lastLocation?.getLatitude() ?: 0.0
        }

        fun getLongitude(): Double {
            return lastLocation?.getLongitude() ?: 0.0
        }

        fun startLocationUpdates() {
            val fusedClient = fusedClient
            val updating = updating
            Log.d("MyLocationManager", "startLocationUpdates()")
            // Without fine location permission this returns silently, and updating stays false.
            if (g_2.a(context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                return
            }
            try {
                // The flag is raised before registering and cleared again if registration throws
                // SecurityException, which is then rethrown.
                updating.j(true)
                fusedClient.e(
                    locationRequest,
                    locationListener,
                    Looper.getMainLooper()
                )
            } catch (e: SecurityException) {
                updating.j(false)
                Log.d("MyLocationManager", "Location permission revoked; details: $e")
                throw e
            }

            // Last known location call (method key 2414)
            val builder = p_2.c()
            builder.d =
                MultiTypeHandler(fusedClient, 10)
            builder.c = 2414

            fusedClient.c(0, builder.a())
                .b(
                    m8.k_2.a,
                    TaskListenerAdapter(7, ResultLambda(this, 5)),
                )
        }

        fun stopLocationUpdates() {
            Log.d("MyLocationManager", "stopLocationUpdates()")
            // Cleared before unregistering, so the flag is false even if the removal fails.
            updating.j(false)

            val client = fusedClient
            val simpleName = LocationUpdateListener::class.java.simpleName
            val locationListener = locationListener
            if (locationListener == null) {
                throw NullPointerException("Listener must not be null")
            }
            // The listener key needs a non-empty type name.
            qd.a_2.m("Listener type must not be empty", simpleName)

            // Unregisters the listener (method key 2418)
            client.b(
                k_2(
                    locationListener, simpleName
                ), 2418
            )
                .i(e8.h_2.a, a_2.e)
        }
    }
