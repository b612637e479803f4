/*
 * Switches the default store on the server, then mirrors the change on the in-memory Place
 * objects. storeDataViewModel.pageIndex holds the id of the place treated as current default, so
 * toggle both reads and updates it. A failed response leaves all state unchanged.
 */
package app.store

import app.network.ApiSuccessResponse
import com.torlarel.app.store.StoreDataViewModel
import com.torlarel.app.store.models.Place

class DefaultStoreToggler(
    private val storeDataViewModel: StoreDataViewModel,
    private val place: Place,
) {
    suspend fun toggle() {
        // Sending null clears the default when this place already is the default; otherwise this
        // place's id is sent.
        val storeId = if (place.store.default_store) null else place.id.toString()
        when (storeDataViewModel.dataSource.service.setDefaultStore(storeId)) {
            is ApiSuccessResponse -> {
                val currentDefaultStore = storeDataViewModel.loadingState.value?.let { list ->
                    list.firstOrNull { it.id == storeDataViewModel.pageIndex }?.store
                }
                // When another place was the default, its flag is cleared as well, so only one
                // place stays marked.
                if (place.id == storeDataViewModel.pageIndex) {
                    place.store.default_store = !place.store.default_store
                } else {
                    place.store.default_store = !place.store.default_store
                    currentDefaultStore?.default_store = false
                }
                storeDataViewModel.pageIndex = place.id
            }
            else -> Unit
        }
    }
}
