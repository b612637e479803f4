/*
 * Asks the server to set or clear a favourite store and posts the result as a (storeId, state)
 * pair to errorState.
 */
package app.store

import app.network.ApiSuccessResponse
import com.torlarel.app.store.StoreDataViewModel

class StoreSelectionUpdater(
    private val storeDataViewModel: StoreDataViewModel,
    private val storeId: Int,
    private val isSelected: Boolean,
) {
    suspend fun update() {
        val response = storeDataViewModel.dataSource.service.setFavoriteStore(storeId, isSelected)
        storeDataViewModel.errorState.setValue(
            Pair(
                storeId,
                if (response is ApiSuccessResponse) isSelected else !isSelected
            )
        )
    }
}
