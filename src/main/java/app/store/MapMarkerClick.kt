package app.store

import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import com.torlarel.app.activity.NavigationBaseActivity
import com.torlarel.app.activity.NavigationRouter
import com.torlarel.app.store.models.Place
import kotlinx.coroutines.launch

/**
 * Clicks on the store card under the map. Built as (place, fragment) it opens the store's own
 * route (its details screen); built as (fragment, place) it is the favourite toggle, which asks the
 * backend to flip the store's favourite state. The toggle stays disabled until the answer comes
 * back through the view model (StoreMapUpdater type 2 sets it again).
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
            NavigationRouter(activity).openRoute(place)
            return
        }
        view?.isClickable = false
        val selected = (view as? CompoundButton)?.isChecked ?: !place.store.user_favorite
        val updater = StoreSelectionUpdater(fragment.storeViewModel, place.id, selected)
        fragment.viewLifecycleOwner.lifecycleScope.launch { updater.update() }
    }
}
