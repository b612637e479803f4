package app.tabs

import app.store.StoreMapFragment
import app.store.StoreMapUpdater
import com.google.android.material.tabs.TabLayout

/**
 * Tab listener of the store map (kind 2): tab 0 shows every store of the last answer, any other
 * tab only the user's favourites. The markers are redrawn from the stores kept in the view model.
 */
class TabSelectionListener(
    val target: Any,
    val kind: Int
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val fragment = target as StoreMapFragment
        val places = fragment.storeViewModel.filterResults.value?.places ?: return
        val shown = if (tab.position == 0) places else places.filter { it.store.user_favorite }
        StoreMapUpdater(fragment, 1).invoke(shown)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
