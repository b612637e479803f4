package app.game

import com.torlarel.app.model.AppVersion
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that GameFragment runs (blocking) to read the app config: the first value of the
 * stored app version, through [AppConfigLoader]. Null when there is none yet.
 */
class LoginRequestAction(private val fragment: GameFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> AppVersion.AppConfig? {
    override suspend fun invoke(scope: CoroutineScope): AppVersion.AppConfig? = fragment.AppConfigLoader()
}
