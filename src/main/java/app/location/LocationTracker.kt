/*
 * Tracks the device's position through the fused location provider and reports the latest known
 * latitude and longitude through LocationProvider. The constructor builds one repeating request.
 * startLocationUpdates registers that request with a single LocationUpdateCallback, and
 * stopLocationUpdates removes the same callback instance, so each start should be balanced by a
 * stop. requestLocationSettings is a separate path: it answers true at once when the GPS provider
 * is on, and otherwise has Play services check the settings and routes the outcome to listeners
 * run on the main thread. The updating LiveData reflects whether updates were last requested or
 * stopped.
 */
package app.location

import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.callbacks.Transformer
import app.carwash.ReceiptActions
import app.flow.ResultLambda
import app.listeners.SuccessListenerAdapter
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.TimeUnit

/**
 * context is used for the location system service, the fused client and the permission check; the
 * settings check uses the Activity passed to requestLocationSettings instead.
 */
class LocationTracker(@JvmField val context: Context) : LocationProvider {
    /**
     * Created once in init and shared by registering updates, removing them and fetching the last
     * known location.
     */
    val fusedClient: FusedLocationProviderClient
        /**
         * Read only to test whether the GPS provider is enabled before the settings check.
         */
        val locationManager: LocationManager
        val locationRequest: LocationRequest
        /**
         * The same instance must reach removeLocationUpdates as was given to
         * requestLocationUpdates, or removal will not match the registration.
         */
        val locationListener: LocationCallback
        /**
         * Backs getLatitude and getLongitude, which both fall back to 0.0 while it is null.
         */
        @JvmField
        var lastLocation: Location? = null
        /**
         * Starts false, is posted true just before updates are requested, and is posted false on
         * stop or when the request throws.
         */
        val updating: MutableLiveData<Boolean> = MutableLiveData<Boolean>(java.lang.Boolean.valueOf(false))

        init {
            // "location" is the name behind Context.LOCATION_SERVICE; the cast throws if the
            // returned service is not a LocationManager.
            val systemService: Any? = context.getSystemService("location")
            locationManager = systemService as LocationManager
            fusedClient = LocationServices.getFusedLocationProviderClient(context)
            locationListener = LocationUpdateCallback(this)

            // Default request, then 10 s interval, 2 s fastest interval, 15 s max wait, high accuracy
            val request = LocationRequest.create()
            val intervalMillis = TimeUnit.SECONDS.toMillis(10)
            request.setInterval(intervalMillis)

            // With a 10 s interval and a 2 s fastest interval, fixes arrive about every 10 s but
            // may come as often as every 2 s when other requests on the device run faster.
            val fastestIntervalMillis = TimeUnit.SECONDS.toMillis(2)
            request.setFastestInterval(fastestIntervalMillis)

            // A 15 s max wait lets Play services hold fixes and deliver them late in a batch, up
            // to 15 s after they were taken.
            val maxWaitTimeMillis = TimeUnit.SECONDS.toMillis(15)
            request.setMaxWaitTime(maxWaitTimeMillis)
            request.setPriority(100)

            locationRequest = request
        }

        override fun requestLocationSettings(activity: Activity, resultLauncher: ActivityResultLauncher<IntentSenderRequest>, transformer: Transformer) {
            if (locationManager.isProviderEnabled("gps")) {
                transformer.transform(java.lang.Boolean.valueOf(true))
                return
            }

            // The settings check builds its own request with only the priority set, so it asks
            // whether high-accuracy location is available, not whether the tracking intervals can
            // be met.
            val locationRequest = LocationRequest.create()
            locationRequest.setPriority(100)

            val locationRequests = arrayListOf(locationRequest)

            val locationSettingsRequest = LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).build()
            val settingsClient = LocationServices.getSettingsClient(activity)

            val checkLocationSettings = settingsClient.checkLocationSettings(locationSettingsRequest)

            val resultLambda = ResultLambda(transformer, 4)

            val successListener = SuccessListenerAdapter(6, resultLambda)

            // Both the success and failure listeners run on the main thread, so the transformer
            // and the result launcher are reached on the UI thread.
            val executor = TaskExecutors.MAIN_THREAD

            checkLocationSettings.addOnSuccessListener(executor, successListener)


            val onFailureLambda = ReceiptActions(resultLauncher, this)

            checkLocationSettings.addOnFailureListener(executor, onFailureLambda)
        }

        override fun getLatitude(): Double {
            // Before any fix, this returns 0.0, which cannot be told apart from a real reading on
            // the equator; getLongitude behaves the same at the prime meridian.
            return lastLocation?.getLatitude() ?: 0.0
        }

        override fun getLongitude(): Double {
            return lastLocation?.getLongitude() ?: 0.0
        }

        fun startLocationUpdates() {
            val fusedClient = fusedClient
            val updating = updating
            Log.d("MyLocationManager", "startLocationUpdates()")
            // 0 is PERMISSION_GRANTED; without fine-location permission the method returns
            // silently, posts nothing to updating and registers nothing.
            if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                return
            }
            // Only the registration is guarded; the one-time last-location fetch below runs only
            // when registration did not throw.
            try {
                updating.postValue(true)
                fusedClient.requestLocationUpdates(
                    locationRequest,
                    locationListener,
                    Looper.getMainLooper()
                )
            } catch (e: SecurityException) {
                // The flag is rolled back before the exception is rethrown, so observers do not
                // see updating stuck at true when the caller gets the failure.
                updating.postValue(false)
                Log.d("MyLocationManager", "Location permission revoked; details: $e")
                throw e
            }

            // Last known location
            fusedClient.lastLocation
                .addOnSuccessListener(
                    TaskExecutors.MAIN_THREAD,
                    SuccessListenerAdapter(7, ResultLambda(this, 5)),
                )
        }

        fun stopLocationUpdates() {
            Log.d("MyLocationManager", "stopLocationUpdates()")
            // false is posted whether or not updates were running, and before the callback is
            // removed.
            updating.postValue(false)

            val client = fusedClient
            val locationListener = locationListener
            if (locationListener == null) {
                throw NullPointerException("Listener must not be null")
            }
            // Unregisters the listener
            client.removeLocationUpdates(locationListener)
        }

        /**
         * The screen that used this tracker is closed: its location updates stop.
         */
        fun dismiss() {
            stopLocationUpdates()
        }

        /**
         * Called once the user has switched location services on: location updates start again.
         */
        fun enableMyLocation() {
            startLocationUpdates()
        }

        /**
         * Called when the user declines to switch location services on: tells the user why location
         * is needed. Updates stay as they are.
         */
        fun handleLocationServicesDisabled(activity: Activity) {
            Log.d("MyLocationManager", "location services left disabled")
            Toast.makeText(activity, "Location information is required to show nearby discounts and validate redeems.", Toast.LENGTH_LONG).show()
        }
    }
