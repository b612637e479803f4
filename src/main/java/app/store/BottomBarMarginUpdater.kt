/*
 * Sets the store screen's FAB bottom margin from the bottom-bar shape in the first emitted
 * app-version value and the fragment's SCREEN_TYPE argument. It suspends until the data store flow
 * emits, and it needs the fragment's arguments and binding to exist.
 */
package app.store

import kotlinx.coroutines.flow.first
import android.view.ViewGroup
import app.binding.StoreDetailBinding
import app.dialogs.ButtonLevel
import app.dialogs.ShapeType
import app.dialogs.ShapeTypeCompanion
import com.GoodtoGo.finder.R

class BottomBarMarginUpdater(
    private val fragment: StoreMapFragment,
) {
    suspend fun update() {
        val currentVersion = fragment.dataStoreManager.appVersionFlow.first()
        val bottomBar = currentVersion?.featuresData?.bottomBarConfig?.bottomBar.orEmpty()

        val shapeType = ShapeTypeCompanion.fromType(bottomBar)
        // Both special cases need SCREEN_TYPE to equal ButtonLevel.PRIMARY; for example, a rounded
        // floating bar on a primary screen gets the large bar height plus 10 pixels, and any other
        // combination gets padding_40dp.
        val fabBottomMargin = when {
            shapeType == ShapeType.ROUNDED_FLOATING &&
                fragment.requireArguments().getString("SCREEN_TYPE") == ButtonLevel.PRIMARY.toString() ->
                fragment.getResources().getDimension(R.dimen.bottom_bar_height_large) + 10

            shapeType == ShapeType.DEFAULT &&
                fragment.requireArguments().getString("SCREEN_TYPE") == ButtonLevel.PRIMARY.toString() ->
                fragment.getResources().getDimension(R.dimen.padding_16dp)

            else -> fragment.getResources().getDimension(R.dimen.padding_40dp)
        }

        val params = (fragment.binding.content as StoreDetailBinding).fab.layoutParams as ViewGroup.MarginLayoutParams
        // getDimension returns pixels as a float, and toInt drops the fraction.
        params.bottomMargin = fabBottomMargin.toInt()
    }
}
