/*
 * Loads the store map for a set of filters and publishes the result through the view model's
 * LiveData. Filters come from the constructor, then from the stored filter list, then from the
 * device location. The zip is copied to searchQuery before the request. On success pageIndex moves
 * to the place marked default, and the map centre, the filter results and the place list are
 * published in that order. On failure only the progress flag is reset.
 */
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
        // Falls back to filters built only from the tracker's latitude and longitude, which
        // requires locationManager to be a LocationTracker.
        var params: AppliedFiltersData = appliedFiltersData
            ?: storeDataViewModel.storeList.value ?: AppliedFiltersData(
                latitude = (storeDataViewModel.locationManager as LocationTracker).getLatitude(),
                longitude = (storeDataViewModel.locationManager as LocationTracker).getLongitude(),
            )
        storeDataViewModel.searchQuery = params.filter?.location?.zip
        // With a radius set, the stored zip and store number are kept and the radius is cleared
        if (!params.filter?.location?.radius.isNullOrEmpty()) {
            // The replacement filter is taken from the stored filter list, not from params, so if
            // none is stored, params ends up with a null filter.
            val location = storeDataViewModel.storeList.value?.filter?.location?.copy(
                zip = storeDataViewModel.storeList.value?.filter?.location?.zip,
                radius = null,
                store_number = storeDataViewModel.storeList.value?.filter?.location?.store_number,
            ) ?: Location(zip = null, radius = null, store_number = null)
            params = params.copy(
                filter = storeDataViewModel.storeList.value?.filter?.copy(
                    location = location
                ),
            )
        }
        when (val response = storeDataViewModel.dataSource.service.listMapStores(params)) {
            is ApiSuccessResponse -> {
                storeDataViewModel.progressState.postValue(false)
                // If no returned place is marked default, pageIndex keeps its earlier value.
                response.body.data?.places?.find { it.store.default_store }?.let {
                    storeDataViewModel.pageIndex = it.id
                }
                val location = android.location.Location("currentMapCenter")
                // Missing coordinates default to 0.0 for latitude and longitude.
                location.latitude = response.body.data?.latitude ?: 0.0
                location.longitude = response.body.data?.longitude ?: 0.0
                storeDataViewModel.messageState.setValue(location)
                storeDataViewModel.filterResults.setValue(response.body.data)
                storeDataViewModel.loadingState.setValue(response.body.data?.places)
            }
            else -> storeDataViewModel.progressState.postValue(false)
        }
    }
}
