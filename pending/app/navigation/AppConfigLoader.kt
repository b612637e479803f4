package app.navigation

import com.torlarel.app.customView.RTToolbar
import com.torlarel.app.model.AppVersion
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Reads the app version from the toolbar's data store and returns its app config.
suspend fun loadAppConfig(toolbar: RTToolbar) =
    (suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        com.bumptech.glide.c_2.r(toolbar.dataStoreManager.appVersionFlow, continuation)
    } as AppVersion?)?.appConfig
