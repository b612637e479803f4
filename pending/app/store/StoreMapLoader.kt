package app.store

import app.location.LocationTracker
import app.network.ApiSuccessResponse
import com.torlarel.app.store.StoreDataViewModel
import com.torlarel.app.store.models.AppliedFiltersData
import com.torlarel.app.store.models.Location

class StoreMapLoader(
    private val appliedFiltersData: AppliedFiltersData?,
    private val storeDataViewModel: StoreDataViewModel,
) {
    suspend fun load() {
        // Params fall back in order to the passed filters, then the stored list value, then a
        // filter holding only the current coordinates, which needs locationManager to be a
        // LocationTracker.
        var params: AppliedFiltersData = appliedFiltersData
            ?: storeDataViewModel.storeList.d() ?: AppliedFiltersData(
                currentLat = (storeDataViewModel.locationManager as LocationTracker).currentLat,
                currentLong = (storeDataViewModel.locationManager as LocationTracker).currentLong,
            )
        // The search query mirrors the zip and becomes null when no location filter exists.
        storeDataViewModel.searchQuery = params.filter?.location?.zip
        // With a radius set, the stored zip and store number are kept and the radius is cleared
        if (!params.filter?.location?.radius.isNullOrEmpty()) {
            val location = storeDataViewModel.storeList.d()?.filter?.location?.copy(
                zip = storeDataViewModel.storeList.d()?.filter?.location?.zip,
                radius = null,
                store_number = storeDataViewModel.storeList.d()?.filter?.location?.store_number,
            ) ?: Location(zip = null, radius = null, store_number = null)
            // The filter is rebuilt from the stored list, not params, so it is null when the
            // stored list has no filter.
            params = params.copy(
                filter = storeDataViewModel.storeList.d()?.filter?.copy(
                    location = location
                ),
            )
        }
        when (val response = storeDataViewModel.dataSource.service.getStoreMapData(params = params)) {
            is ApiSuccessResponse -> {
                // Progress is cleared on both success and failure.
                storeDataViewModel.progressState.j(false)
                // The place flagged as default becomes pageIndex, which stays unchanged if none is
                // flagged.
                response.body.data?.places?.find { it.store.default_store }?.let {
                    storeDataViewModel.pageIndex = it.id
                }
                val location = android.location.Location("currentMapCenter")
                // Missing centre coordinates fall back to 0.0, 0.0.
                location.latitude = response.body.data?.latitude ?: 0.0
                location.longitude = response.body.data?.longitude ?: 0.0
                storeDataViewModel.messageState.k(location)
                storeDataViewModel.filterResults.k(response.body.data)
                storeDataViewModel.loadingState.k(response.body.data?.places)
            }
            else -> storeDataViewModel.progressState.j(false)
        }
    }
}
