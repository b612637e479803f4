package app.store

import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import app.api.ServiceFactory
import app.dialogs.TransitionType
import com.torlarel.app.activity.NavigationBaseActivity
import com.torlarel.app.activity.NavigationRouter
import com.torlarel.app.fragment.StoreDetailFragment
import com.torlarel.app.model.StoreDirectories
import com.torlarel.app.store.models.Place
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Clicks on the store card under the map. Built as (place, fragment) it opens the store's own
 * route; as in NavigationRouter.openStoreDetails, the "store_info" route opens the store itself:
 * the card's store (the store directory's first store at the store's own position) in its details
 * screen, where the route alone would open the session's store. Built as (fragment, place) it is
 * the favourite toggle, which asks the backend to flip the store's favourite state. The toggle
 * stays disabled until the answer comes back through the view model (StoreMapUpdater type 2 sets
 * it again).
 */
class MapMarkerClick private constructor(
    val fragment: StoreMapFragment,
    val place: Place,
    val toggleFavorite: Boolean
) : View.OnClickListener {

    constructor(place: Place, fragment: StoreMapFragment) : this(fragment, place, false)

    constructor(fragment: StoreMapFragment, place: Place) : this(fragment, place, true)

    override fun onClick(view: View?) {
        if (!toggleFavorite) {
            val activity = fragment.activity as? NavigationBaseActivity ?: return
            if (place.route != "store_info") {
                NavigationRouter(activity).openRoute(place)
                return
            }
            ServiceFactory.api().lookupStores(place.store.latitude.toFloat(), place.store.longitude.toFloat(), 1, 0, null, null, null, 0, false, null)
                .enqueue(object : Callback<StoreDirectories> {
                    override fun onResponse(call: Call<StoreDirectories>, response: Response<StoreDirectories>) {
                        val storeData = response.body()?.storeDirectories?.firstOrNull()?.storeData ?: return
                        activity.showFullScreen(StoreDetailFragment(storeData), "store_detail_fragment", TransitionType.SlideUp_Hold)
                    }

                    override fun onFailure(call: Call<StoreDirectories>, t: Throwable) {}
                })
            return
        }
        view?.isClickable = false
        val selected = (view as? CompoundButton)?.isChecked ?: !place.store.user_favorite
        val updater = StoreSelectionUpdater(fragment.storeViewModel, place.id, selected)
        fragment.viewLifecycleOwner.lifecycleScope.launch { updater.update() }
    }
}
