package app.discount.ui

import kotlinx.coroutines.flow.first

/**
 * Reads the stored app version and sets the inbox badge on the toolbar from its topBarInbox feature flag.
 */
suspend inline fun loadToolbarInbox(fragment: DiscountListFragment): Unit = with(fragment) {
  val toolbar = rtToolbar
  // A missing version, feature data or flag counts as false.
  val inbox = storeHelper.appVersionFlow.first()
    ?.featuresData?.attributes?.topBarInbox == true

  toolbar.setBadgeCount(0, inbox)
}
