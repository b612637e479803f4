package session

import app.dialogs.AppConfig
import com.torlarel.app.model.StoreData

/**
 * What the running session knows about the user's whereabouts.
 */
object Session {
    /**
     * The store the user is at, or null while none is chosen: until then AppConfig holds a
     * placeholder store with the id -1.
     */
    @JvmStatic
    val currentStore: StoreData?
        get() = AppConfig.storeData?.takeIf { it.id != -1 }
}
