/*
 * Reads the first app-version emission and returns its config, or null.
 */
package app.game

import com.torlarel.app.model.AppVersion
import kotlinx.coroutines.flow.first

suspend fun GameFragment.AppConfigLoader(): AppVersion.AppConfig? = loyaltyRepository.appVersionFlow.first()?.appConfig
