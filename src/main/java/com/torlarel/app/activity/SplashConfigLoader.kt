/*
 * Fetches the app version configuration from the backend and spreads it into persisted state: the
 * data store manager, two shared-preference files and the static AppConfig fields. The owning
 * activity calls it as a suspend function. It sorts the primary and secondary feature lists by
 * uniqueSortId and maps secondary feature keys onto AppConfig fields. It then gates the next step
 * on the fine-location permission: resolveLoginFlow runs only when that permission is already
 * granted, and otherwise it shows a rationale dialog or requests the permission, both with request
 * code 0.
 */
package com.torlarel.app.activity

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.network.ApiSuccessResponse
import common.DeviceInfo
import app.dialogs.AppConfig
import app.dialogs.DialogHelper
import app.dialogs.PrefsStore
import com.google.gson.Gson
import app.api.ServiceFactory
import com.torlarel.app.model.AppVersion
import com.torlarel.app.model.BaseResponse2

internal class SplashConfigLoader(
    private val splashActivity: SplashActivity
) {

    suspend operator fun invoke() {

        splashActivity.rtService

        val apiService = ServiceFactory.backendApi()

        val response = apiService.getAppVersion(
            DeviceInfo.getDeviceName(splashActivity),
            "Android",
            splashActivity.platformId,
            "39.01.07"
        )


        when (response) {


            is ApiSuccessResponse<*> -> {

                // The body is cast without a check, so a success body of another type throws
                // ClassCastException. A null data still passes, and each later write then stores
                // null, or the string "null" where Gson serializes it.
                val data = (response.body as BaseResponse2<*>).data as AppVersion?

                splashActivity.dataStoreManager.writeAppVersion(data)

                val jsonAppVersionData = Gson().toJson(data)
                PrefsStore.prefs.edit().putString("appversiondata", jsonAppVersionData).apply()

                val jsonAppConfig = Gson().toJson(data?.appConfig)
                PrefsStore.prefs.edit().putString("APPCONFIG", jsonAppConfig).apply()

                val jsonIntegrationConfig = Gson().toJson(data?.integrations)
                PrefsStore.prefs.edit().putString("Integrations", jsonIntegrationConfig).apply()

                AppConfig.storeHours = data?.appConfig?.settingTitle

                PrefsStore.prefs.edit()
                    .putString("aws_secret_key", data?.keys?.awsSecretKey).apply()
                PrefsStore.prefs.edit()
                    .putString("aws_access_key", data?.keys?.awsAccessKey).apply()

                val jsonLoyaltyConfig = Gson().toJson(data?.loyaltyConfig)
                PrefsStore.prefs.edit().putString("json_loyalty_config_id", jsonLoyaltyConfig)
                    .apply()

                splashActivity.dataStoreManager.writeLoyaltyConfig(data?.loyaltyConfig)


                /*Load Colors*/

                data?.colors?.primary?.let { AppConfig.primaryColor = it }
                data?.colors?.secondary?.let { AppConfig.accentColor = it }



                // A missing feature list falls back to empty, which is sorted and stored below as
                // "[]".
                val defaultPrimaryFeatures = data?.featuresData?.primary ?: mutableListOf()

                val primaryFeatures =
                    defaultPrimaryFeatures.sortedBy { primary -> primary.uniqueSortId }

                val defaultSecondaryFeatures = data?.featuresData?.secondary ?: mutableListOf()

                val secondaryFeatures =
                    defaultSecondaryFeatures.sortedBy { secondary -> secondary.uniqueSortId }


                val baseColor = AppConfig.primaryColor



                for (secondaryFeature in secondaryFeatures) {

                    // Positional destructuring takes the second component as key and the fifth as
                    // value, so reordering the feature class's constructor changes what is read
                    // here.
                    val (_, key, _, _, value) = secondaryFeature


                    // Keys are lowercased before matching and the first matching prefix wins, so
                    // "Support_Line" sets storePhone. Null keys and unmatched prefixes are
                    // ignored, and a later feature with the same prefix overwrites an earlier one.
                    key?.lowercase()?.let { lowerCaseKey ->

                        when {
                            lowerCaseKey.startsWith("store_nav") -> AppConfig.storeId = value
                            lowerCaseKey.startsWith("support") -> AppConfig.storePhone = value
                            lowerCaseKey.startsWith("reward") -> AppConfig.storeAddress = value
                            lowerCaseKey.startsWith("game") -> AppConfig.storeWebsite = value
                            lowerCaseKey.startsWith("carwash") -> AppConfig.storeEmail = value
                            lowerCaseKey.startsWith("share") -> AppConfig.storeName = value
                        }
                    }
                }

                // The sorted lists are stored, so readers of these keys see them in uniqueSortId
                // order.
                val prefs = splashActivity.getSharedPreferences("TORLAREL_PREF", Context.MODE_PRIVATE)
                with(prefs.edit()) {
                    putString("PRIMARY_FEATURES", Gson().toJson(primaryFeatures))
                    putString("SECONDARY_FEATURES", Gson().toJson(secondaryFeatures))
                    apply()
                }


                val permissionState =
                    ContextCompat.checkSelfPermission(splashActivity, Manifest.permission.ACCESS_FINE_LOCATION)

                // Without the permission the login flow is not resolved here. The rationale dialog
                // and the direct request both use request code 0, which a result handler must
                // match.
                if (permissionState == PackageManager.PERMISSION_GRANTED) {
                    splashActivity.resolveLoginFlow(data)
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                        splashActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    DialogHelper.showMessageDialog(
                        "Location Request",
                        "Location information is required to show nearby discounts and validate redeems.",
                        splashActivity,
                        SplashDialogCallback(
                            splashActivity,
                            0
                        )
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        splashActivity,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        0
                    )
                }
            }

            else -> {
               // Any non-success response writes nothing and only shows the error dialog.
               splashActivity.showErrorDialog()
            }
        }


    }


}
