/*
 * Fetches the discount feed page and publishes its parts through the view model's observable
 * fields. When the URL has no query string it sends the device coordinates, and while both read as
 * zero it waits a second and relaunches itself before fetching anyway. On success it stores store
 * data and the loyalty config, runs first-load checks that can end early, publishes navigation,
 * items and store, restarts the countdown and launches a separate header request. A failed
 * response only sets the error flag.
 */
package app.discount.ui

import androidx.lifecycle.viewModelScope
import app.dialogs.AppConfig
import app.dialogs.PrefsStore
import app.network.ApiSuccessResponse
import com.google.gson.Gson
import com.torlarel.app.feed.DiscountFeedViewModel
import com.torlarel.app.model.DiscountsFeedResponse
import com.torlarel.app.model.StoreData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds

/**
 * Network fetch and state publication for the discount feed (status, timer, follow-up refresh).
 */
suspend fun loadDiscountFeed(url: String, model: DiscountFeedViewModel) {
  // These stay null when the URL already carries a query, so the service gets null coordinates and
  // flags.
  var latitude: Double? = null
  var longitude: Double? = null
  var getAll: Boolean? = null
  if (!url.contains("?")) {
    latitude = model.locationManager.latitude
    longitude = model.locationManager.longitude
    getAll = true
  }

  // timerTick counts retries: ticks 0 and 1 relaunch, so at most two delayed retries happen before
  // the fetch goes ahead with zero coordinates. This call returns while the relaunched one runs in
  // viewModelScope.
  if (latitude == 0.toDouble() && longitude == 0.toDouble() && model.timerTick < 2) {
    delay(1000)
    model.timerTick++
    model._loadingEvent.value = true
    model.viewModelScope.launch {
      loadDiscountFeed(url, model)
    }
    return
  }

  // Reset so a later load with zero coordinates gets its own two retries.
  model.timerTick = 0
  val response = model.networkDataSource.service.getPageV2(
    url,
    latitude?.toFloat(),
    longitude?.toFloat(),
    getAll,
    getAll
  )

  model._loadingEvent.value = false
  if (response is ApiSuccessResponse) {
    model._errorEvent.value = false
    // The cast allows null data; every later read uses safe calls, so a null payload publishes
    // nulls.
    val webLandingData = response.body.data as DiscountsFeedResponse?
    AppConfig.storeData = webLandingData?.store
    val config = webLandingData?.loyaltyConfig
    val jsonLoyaltyConfig = Gson().toJson(config)
    val editor = PrefsStore.prefs.edit()
    editor.putString("json_loyalty_config_id", jsonLoyaltyConfig)
    editor.apply()
    model.dataStoreManager.saveLoyaltyConfig(config)
    model._status.value = webLandingData
    // The login, loyalty and age-gate cases return early, which skips the footer, items, timer and
    // header fetch below and leaves isFirstLoad true, so the next load repeats these checks.
    if (model.isFirstLoad) {
      model._banner.value = webLandingData

      val isNewUser = PrefsStore.prefs.getBoolean("new_user", true)

      if (isNewUser && webLandingData?.settings?.requireLogin == true) {
        model._snackbarEvent.value = true
        return
      } else if (webLandingData?.settings?.requireLoyalty == true) {
        model._refreshEvent.value = true
        return
      } else if ("age_gate".equals(
          webLandingData?.preview?.type,
          ignoreCase = true
        ) && webLandingData?.preview?.ageGate == true
      ) {
        model._dismissEvent.postValue(webLandingData?.preview?.ageGateUrl)
        return
      }

      webLandingData?.preview?.let {
        model._retryEvent.value = it
      }

      webLandingData?.animation?.let {
        model.mutableClickEvent.value = it
      }

      val ratingEnabledFromBuild = model.dataStoreManager.appVersionFlow.first()?.featuresData?.attributes?.enableRatingPrompts == true
      if (ratingEnabledFromBuild && webLandingData?.settings?.promptForRating == true) {
        val isAuthenticated = model.dataStoreManager.userCardStateFlow.first()
        if (isAuthenticated) {
          model.mutableDialogEvent.postValue(true)
          model.dataStoreManager.saveTimestamp(System.currentTimeMillis())
        }
      }

      // _shareEvent still holds the previous load's store here, since it is overwritten only
      // further down. A real id (not -1) with a different address, compared ignoring case, sets
      // navigation; no prior store gives false.
      val preSelectedStore = (model._shareEvent.value as StoreData?)?.let {
        it.id != -1 && !it.locationData?.address.equals(
          webLandingData?.store?.locationData?.address, ignoreCase = true
        )
      } ?: false
      model._navigationEvent.value = preSelectedStore
      model.isFirstLoad = false
    }

    webLandingData?.footer?.let {
      model._confirmEvent.value = it
    }

    model._openLinkEvent.value = webLandingData?.navigation
    model._feedItems.value = webLandingData?.feedItems
    model._shareEvent.value = webLandingData?.store

    // A missing or non-positive interval falls back to TIMER_INTERVAL; 30 gives 30000 ms.
    // TIMER_INTERVAL is a Duration kept in its raw long form: nanoseconds shifted left by one.
    val feedTimer = webLandingData?.settings?.refreshIntervalSeconds?.takeIf {
      it > 0
    } ?: (DiscountFeedViewModel.TIMER_INTERVAL shr 1).nanoseconds.inWholeSeconds
    // Cancelling first keeps a single countdown running across loads.
    model.countDownTimer?.cancel()
    model.countDownTimer = CountdownHandler(
      feedTimer.seconds.inWholeMilliseconds, model
    ).start()

    model._loadingEvent.value = true
    // The header fetch runs on its own in viewModelScope, and its result overwrites _errorEvent
    // again.
    model.viewModelScope.launch {
      val resp = model.networkDataSource.service.getHeader(
        model.locationManager.latitude.toString(),
        model.locationManager.longitude.toString()
      )
      model._loadingEvent.value = false
      when (resp) {
        is ApiSuccessResponse ->{
          model.mutableScrollEvent.value = resp.body.data
          model._errorEvent.value = false
        }
        else -> {
          model._errorEvent.value = true
        }
      }
    }
  } else {
    model._errorEvent.value = true
  }
}
