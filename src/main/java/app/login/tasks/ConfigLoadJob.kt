package app.login.tasks

import kotlinx.coroutines.flow.first
import com.torlarel.app.login.LoginSignUpActivity
import com.torlarel.app.model.AppVersion

/**
 * Reads the current app version from the activity's data store.
 */
class ConfigLoadJob(
    private val activity: LoginSignUpActivity,
) {
    /**
     * May return null, so callers must handle a missing app version.
     */
    suspend fun run(): AppVersion? {
        val dataStore = activity.dataStore()
        val flow = dataStore.appVersionFlow
        return flow.first() as AppVersion?
    }
}
