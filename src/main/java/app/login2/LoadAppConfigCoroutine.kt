/*
 * Suspends until the landing fragment's helper emits its first app version, then returns that
 * version's config, or null.
 */
package app.login2

import com.torlarel.app.login.v3.LoginLandingFragment
import com.torlarel.app.model.AppVersion
import kotlinx.coroutines.flow.first

suspend fun loadAppConfig(landingFragment: LoginLandingFragment): AppVersion.AppConfig? =
    landingFragment.helper.appVersionFlow.first()?.appConfig
