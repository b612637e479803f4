package app.navigation

import com.torlarel.app.customView.RTToolbar
import com.torlarel.app.model.AppVersion
import kotlinx.coroutines.flow.first

// Reads the app version from the toolbar's data store and returns its app config.
suspend fun loadAppConfig(toolbar: RTToolbar) =
    (toolbar.dataStoreManager.appVersionFlow.first() as AppVersion?)?.appConfig
