/*
 * Loads a feed item's barcode component from its dynamic route and fills the holder's tab strip
 * and view pager with it. The request runs under the holder's shared mutex, so loads through the
 * same holder make their network calls one at a time, and the progress frame is hidden whatever
 * the outcome.
 */
package app.discounts.feed

import androidx.core.view.isGone
import androidx.core.view.isVisible

import app.discount.ui.FeatureSectionAdapter
import app.network.ApiSuccessResponse
import app.api.ServiceFactory
import app.eventloop.DimensionUtils.dpToPx

import com.google.android.material.tabs.TabLayoutMediator
import com.torlarel.app.feed.model.BarcodeComponentData
import com.torlarel.app.model.BaseResponse2
import com.torlarel.app.model.DiscountsFeedResponse

class BarcodeTabsLoader(
    private val host: FeatureViewHolder,
    private val item: DiscountsFeedResponse.FeedItem
) {
    suspend fun load() {
        // The lock only guards the request; the views are updated after it is released.
        host.mutex.lock()
        val response = try {
            ServiceFactory.getApi()
                .getRouteV2(
                    item.element.dynamicRoute,
                    host.imageLoader.latitude,
                    host.imageLoader.longitude,
                )
        } finally {
            // Releasing in finally means a thrown request cannot leave later loads waiting on the
            // lock.
            host.mutex.unlock()
        }
        host.binding.progress.progressFrame.isGone = true
        if (response is ApiSuccessResponse) {
            val data = ((response.body as BaseResponse2<BarcodeComponentData?>).data as BarcodeComponentData?)
            // One tab per section key; null data or sections gives 0, which hides the tabs.
            val totalCount = data?.sections?.keySet()?.size ?: 0
            host.binding.tabLayout.isVisible = totalCount > 1
            // Exactly three sections get 48 dp, any other count 32 dp, converted to pixels.
            host.binding.tabLayout.layoutParams.width = dpToPx(
                if (totalCount == 3) 48 else 32,
                host.binding.root.context
            ).toInt()
            host.binding.viewPager.adapter = FeatureSectionAdapter(
                item.element,
                data ?: return,
                host.listener,
                host.glideRequests,
                totalCount
            )
            TabLayoutMediator(
                host.binding.tabLayout,
                host.binding.viewPager
            ) { _, _ -> }.attach()
            host.binding.viewPager.isVisible = true
        }
    }
}
