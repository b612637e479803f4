/*
 * Suspending function object that returns the first app version value emitted by the fragment's
 * data store flow.
 */
package app.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class DataStoreLoader(
    private val fragment: StoreMapFragment
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? = fragment.dataStoreManager.appVersionFlow.first()
}
