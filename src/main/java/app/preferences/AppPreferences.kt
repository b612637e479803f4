package app.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.core.AppDataKeys
import app.loyalty.LoyaltyDataStoreHolder
import com.google.gson.Gson
import com.torlarel.app.model.AppVersion
import kotlinx.coroutines.flow.first

/**
 * Reads the app's preference data store (the one LoyaltyRepository writes) without a repository.
 */
object AppPreferences {

    @Suppress("UNCHECKED_CAST")
    private fun store(context: Context): DataStore<Preferences> =
        LoyaltyDataStoreHolder.dataStoreInstance.getValue(
            context.applicationContext,
            LoyaltyDataStoreHolder.properties[0]
        ) as DataStore<Preferences>

    /** Opens the store and waits until its current values have been read from disk. */
    suspend fun load(context: Context): Preferences = store(context).data.first()

    /** The stored app version (its JSON decoded), or null when none has been saved yet. */
    suspend fun getAppVersion(context: Context): AppVersion? {
        val json = store(context).data.first()[AppDataKeys.appVersionKey] as String? ?: return null
        return Gson().fromJson(json, AppVersion::class.java)
    }
}
