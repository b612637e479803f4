/*
 * Suspends for the first app-version value from the data store manager.
 */
package app.game

import kotlinx.coroutines.flow.first

suspend fun GameContainerFragment.DataStoreLoader() = dataStoreManager.appVersionFlow.first()
