package app.login

import kotlinx.coroutines.flow.first
import com.torlarel.app.login.v2.LoginSignUpMainFragment
import com.torlarel.app.model.AppVersion

/**
 * Returns the app config of the stored [AppVersion], or null when there is none.
 * */
suspend fun LoginSignUpMainFragment.appConfigCoroutine(): AppVersion.AppConfig? {
    // The cast admits null, so a missing stored version returns null instead of failing.
    val version = dataStoreManager.appVersionFlow.first() as AppVersion?
    return version?.appConfig
}
