/*
 * Turns one View click into one of 29 behaviours, chosen by the integer kind fixed at
 * construction, with a default branch for every other value. Each branch casts target and payload
 * with unchecked `as`, so a kind paired with objects of the wrong types throws ClassCastException
 * only when the view is clicked. Most branches hand a feed model to a view holder's or fragment's
 * action callback. Others route features from saved data or notification extras, open a call
 * dialog for a location's phone number, start view intents, or build and show a full-screen reason
 * dialog whose submit and dismiss buttons get listeners of their own. The listener keeps no
 * mutable state; everything it needs comes in through target and payload.
 */
package app.ui.click

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import com.GoodtoGo.finder.R
import com.google.android.gms.internal.measurement.f2_2
import com.torlarel.app.activity.NavigationBaseActivity
import com.torlarel.app.feed.model.CompactLink
import com.torlarel.app.feed.model.Footer
import com.torlarel.app.feed.model.PayAtPump
import com.torlarel.app.feed.model.PostModalResponse
import com.torlarel.app.fragment.RTWebViewFragment
import com.torlarel.app.fragment.RedeemFragment
import com.torlarel.app.fragment.PaymentCardCallback
import com.torlarel.app.fragment.RedeemPatronFragment
import com.torlarel.app.fragment.MenuFragment
import com.torlarel.app.fragment.StoreDetailFragment
import com.torlarel.app.fragment.RedeemLoginSheet
import com.torlarel.app.fragment.StoreDirectoryFragment
import com.torlarel.app.fragment.CouponDetailsFragment
import com.torlarel.app.fragment.TabPagerAdapter
import com.torlarel.app.fragment.ScrollIndicatorListener
import com.torlarel.app.fragment.SubmitClickListener
import com.torlarel.app.fragment.LoyaltyContainerFragment
import com.torlarel.app.fragment.AboutFragment2
import com.torlarel.app.fragment.LoginBottomSheet
import com.torlarel.app.fragment.BusinessContactSheetFragment
import com.torlarel.app.model.AppVersion
import com.torlarel.app.model.DiscountsFeedResponse
import com.torlarel.app.model.Feature
import com.torlarel.app.model.FeaturesData
import com.torlarel.app.model.LocationData
import com.torlarel.app.model.PageFloatingButton
import com.torlarel.app.model.RedeemPointsRewardData
import com.torlarel.app.model.SaveCompactData
import com.torlarel.app.model.StoreDirectory

import app.dispatch.NotificationIntentHandler
import app.listing.RewardsAdapter2
import app.dialogs.ScreenId
import app.dialogs.FeedbackType
import app.dialogs.RouteType
import app.dialogs.DialogHelper
import app.dialogs.AppConfig
import app.carwash.SubscriptionReviewFragment
import app.carwash.DialogButtonListener
import app.carwash.FragmentRequest
import app.discount.ui.DiscountListFragment
import app.discount.ui.PayAtPumpViewHolder
import app.discounts.feed.CarouselViewHolder
import app.discounts.feed.PriceViewHolder
import app.discounts.feed.RewardViewHolder
import app.discounts.feed.DiscountElementViewHolder
import app.discounts.feed.DiscountElementHolder
import app.discounts.feed.CompactLinkViewHolder
import app.discounts.feed.FooterViewHolder
import app.discounts.feed.ElementFeedViewHolder
import app.adapters.CommonAdapters
import app.feed.dispatch.ActivityLaunchHelper
import app.feed.dispatch.ActivityLauncher
import app.core7.AppSession
import app.core7.SdkConfig
import app.directory.HeaderClickCallback
import navigation.ActionCallback

/**
 * Click listener whose behavior is chosen by [kind]; [target] and [payload] are the
 * objects the chosen branch works on.
 */
class SwitchClickListener(
    val target: Any,
    val kind: Int,
    val payload: Any?,
) : View.OnClickListener {

    /**
     * One branch runs per click. Any kind outside 0 to 28, negative values included, falls to the
     * default branch, which treats target as a StoreDirectoryFragment and payload as a
     * LocationData.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val handler = target as FeedItemClickHandler
                val wrapped = payload as View.OnClickListener
                // The wrapped listener runs before handler.dispatch(1), so the handler acts only
                // after the wrapped listener's own effects have happened.
                wrapped.onClick(v)
                handler.dispatch(1)
            }

            1 -> {
                val helper = target as ActivityLaunchHelper
                val activity = payload as Activity
                // prepare() runs before helper.args is read, so the launch uses the args as they
                // stand after prepare.
                helper.prepare()
                val args = helper.args
                AppSession.getInstance()
                SdkConfig.apply()
                // The launched value is built from the activity, the args and the constants 23 and
                // 0. Launching happens only after the AppSession and SdkConfig calls above have
                // run.
                ActivityLauncher.launch(
                    activity,
                    f2_2(activity, args, 23, 0),
                )
            }

            2 -> {
                val activity = target as NavigationBaseActivity
                val data = payload as SaveCompactData
                // The Feature takes the saved data's route and route type unchanged, so whatever
                // pair was saved is what the activity routes.
                activity.routeFeature(Feature(data.getRoute(), data.getRouteType()))
            }
            3 -> {
                val notificationIntentHandler = target as NotificationIntentHandler
                val intent = payload as Intent
                val route = intent.getStringExtra("fcm_route")
                val routeType = intent.getStringExtra("fcm_route_type")
                // Routing needs both extras. If either is missing, the inbox screen opens instead;
                // for example, a present fcm_route with no fcm_route_type still lands on the
                // inbox.
                if (route != null && routeType != null) {
                    (notificationIntentHandler.activity as NavigationBaseActivity)
                        .routeFeature(Feature(route, routeType))
                } else {
                    (notificationIntentHandler.activity as NavigationBaseActivity)
                        .navigateToScreen(ScreenId.INBOX)
                }
                // The view stops taking taps after the first one is handled. v must be non-null
                // here, because `!!` throws on null.
                v!!.isClickable = false
            }
            4 -> {
                val adapter = target as RewardsAdapter2
                val redeemPointsRewardData = payload as RedeemPointsRewardData
                val redeemPrompt = redeemPointsRewardData.redeemPrompt
                redeemPointsRewardData.getId()
                val callbacks = adapter.callbacks
                // The path from the adapter to the host fragment goes through callbacks.target as
                // a TabPagerAdapter and then its host as a LoyaltyContainerFragment. Both casts
                // must hold, or the click throws.
                val navigator = callbacks.target as TabPagerAdapter
                val fragment = navigator.host as LoyaltyContainerFragment
                val redeemLoginSheet = RedeemLoginSheet(redeemPrompt, CommonAdapters())
                // The sheet is shown on the container fragment's child fragment manager, so it
                // belongs to that fragment rather than to the activity.
                redeemLoginSheet.show(fragment.getChildFragmentManager(), redeemLoginSheet.tag)
            }
            5 -> {
                val storeClickListener = target as HeaderClickCallback?
                val directory = payload as StoreDirectory
                // A null target is allowed here, and in that case the click does nothing.
                storeClickListener?.onDirectorySelected(directory)
            }
            6 -> {
                val subscriptionReviewFragment = target as SubscriptionReviewFragment
                val dialog = payload as Dialog
                // The dialog is dismissed before the submission starts, so the review dialog is
                // already gone while the fragment submits.
                dialog.dismiss()
                subscriptionReviewFragment.submitSubscription()
            }
            7 -> {
                val payAtPumpViewHolder = target as PayAtPumpViewHolder
                val payAtPump = payload as PayAtPump
                val callback: ActionCallback? = payAtPumpViewHolder.callback
                // The holder's callback may be null. Branches 7 and 11 to 18 all do nothing when
                // their callback is absent.
                callback?.onAction(payAtPump)
            }
            8 -> {
                val discountListFragment = target as DiscountListFragment
                val pageFloatingButton = payload as PageFloatingButton
                // Unlike the view-holder branches, this callback is used without a null check.
                discountListFragment.actionCallback.onAction(pageFloatingButton)
            }
            9 -> {
                val footer = payload as Footer
                val discountListFragment = target as DiscountListFragment
                val form = footer.form

                // Comparing form with `== true` treats a null form as false. Priority goes form
                // with an action route first, then a payment route with a payment, then the
                // callback. Example: form null, route type PAYMENT and payment set takes the
                // second branch. The footer button is disabled before the action starts, so it
                // cannot be tapped again through this path while the action runs.
                if (form == true && footer.actionRoute != null) {
                    (discountListFragment.binding.footerButton as Button).isEnabled = false
                    discountListFragment.getViewModel().performAction(footer.actionRoute)
                } else if (footer.getRouteType() == RouteType.PAYMENT.routeType && footer.getPayment() != null) {
                    discountListFragment.launchGooglePay(footer.getPayment())
                } else {
                    // This also covers a form footer with no actionRoute, and a PAYMENT footer
                    // with no payment.
                    discountListFragment.actionCallback.onAction(footer)
                }
            }
            10 -> {
                val discountListFragment = target as DiscountListFragment
                val postModalResponse = payload as PostModalResponse
                // The modal response goes to the same callback as the floating button and footer,
                // so that callback must accept all three types.
                discountListFragment.actionCallback.onAction(postModalResponse)
            }
            11 -> {
                val carouselViewHolder = target as CarouselViewHolder
                val feedItem = payload as DiscountsFeedResponse.FeedItem
                val carouselInfo = feedItem.carouselInfo
                val actionCallback: ActionCallback? = carouselViewHolder.listener
                // Only the item's carouselInfo is passed, not the whole feed item.
                actionCallback?.onCarouselSelected(carouselInfo)
            }
            12 -> {
                val discountElementHolder = target as DiscountElementHolder
                val feedItem = payload as DiscountsFeedResponse.FeedItem
                val element = feedItem.element
                val callback: ActionCallback? = discountElementHolder.callback
                // Only the element of the feed item is forwarded. Branches 15 and 18 do the same
                // through other holder types.
                callback?.onAction(element)
            }
            13 -> {
                val compactLinkViewHolder = target as CompactLinkViewHolder
                val compactLink = payload as CompactLink
                val callback: ActionCallback? = compactLinkViewHolder.listener
                callback?.onAction(compactLink)
            }
            14 -> {
                val footerViewHolder = target as FooterViewHolder
                val footer = payload as Footer
                val actionCallback: ActionCallback? = footerViewHolder.actionCallback
                actionCallback?.onAction(footer)
            }
            15 -> {
                val elementHolder = target as ElementFeedViewHolder
                val feedItem = payload as DiscountsFeedResponse.FeedItem
                val element = feedItem.element
                val actionCallback: ActionCallback? = elementHolder.listener
                actionCallback?.onAction(element)
            }
            16 -> {
                val priceViewHolder = target as PriceViewHolder
                val feedItem = payload as DiscountsFeedResponse.FeedItem
                val actionCallback: ActionCallback? = priceViewHolder.listener
                // The callback gets the element's action button, not the element itself.
                actionCallback?.onAction(feedItem.element.actionButton)
            }
            17 -> {
                val rewardViewHolder = target as RewardViewHolder
                val feedItem = payload as DiscountsFeedResponse.FeedItem
                val actionCallback: ActionCallback? = rewardViewHolder.listener
                // This branch passes the whole feed item together with a null second argument.
                actionCallback?.onFeedItemAction(feedItem, null)
            }
            18 -> {
                val discountElementViewHolder = target as DiscountElementViewHolder
                val feedItem = payload as DiscountsFeedResponse.FeedItem
                val element = feedItem.element
                val callback: ActionCallback? = discountElementViewHolder.listener
                callback?.onAction(element)
            }
            19 -> {
                val businessContactSheetFragment = target as BusinessContactSheetFragment
                val locationData = payload as LocationData
                val phone = locationData.raw_phone
                // The raw phone string goes straight to the call dialog. Branch 28 and the default
                // do the same, but branch 28 expects the LocationData as target rather than
                // payload.
                DialogHelper.showCallDialog(businessContactSheetFragment.getActivity(), phone)
            }
            20 -> {
                val couponDetailsFragment = target as CouponDetailsFragment
                val dialog = payload as Dialog
                // The confirmation dialog is dismissed first. The navigator then gets the
                // fragment's current feed item tagged "detail_redeem".
                dialog.dismiss()
                val navigator = couponDetailsFragment.navigator
                val feedItem = couponDetailsFragment.feedItem
                navigator.onFeedItemAction(feedItem, "detail_redeem")
            }
            21 -> {
                val paymentCardCallback = target as PaymentCardCallback
                val alertDialog = payload as AlertDialog
                alertDialog.dismiss()
                val url = "https://www.rewards.example/sign-up/"
                // ACTION_VIEW with a fixed address lets the system choose the app. startActivity
                // throws ActivityNotFoundException if no app can handle it.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                paymentCardCallback.fragment.startActivity(intent)
            }
            22 -> {
                val menuFragment = target as MenuFragment
                val appConfig = payload as AppVersion.AppConfig
                val poweredByUrl = appConfig.poweredByUrl
                // The action string equals Intent.ACTION_VIEW. A poweredByUrl of null would make
                // Uri.parse throw, so that field must be set.
                menuFragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(poweredByUrl)))
            }

            // Not-accepted dialog: one radio button per reason, submit and dismiss buttons
            23 -> {
                val redeemFragment = target as RedeemFragment
                val appConfig = payload as AppVersion.AppConfig
                // A full-screen translucent theme with no title bar lets the inflated layout fill
                // the whole window.
                val dialog = Dialog(
                    redeemFragment.requireContext(),
                    android.R.style.Theme_Translucent_NoTitleBar_Fullscreen,
                )
                dialog.window?.setWindowAnimations(R.style.CollapseExpand)
                val adb =
                    LayoutInflater.from(redeemFragment.getContext()).inflate(R.layout.dialog_not_accepted, null)
                // Each entry of this array becomes one radio button, so adding or removing entries
                // changes the choices with no code change.
                val stringsArray = redeemFragment.getResources().getStringArray(R.array.not_accepted_options)
                val texViewTitle = adb.findViewById<TextView>(R.id.main_tv)
                val btnSubmit = adb.findViewById<Button>(R.id.btn_submit)
                val radioGroup = adb.findViewById<RadioGroup>(R.id.rg_reason)
                val texViewClickable = adb.findViewById<TextView>(R.id.scroll_text)
                //tint icon
                texViewTitle.compoundDrawables[1].setColorFilter(
                    Color.parseColor(AppConfig.primaryColor),
                    PorterDuff.Mode.SRC_IN,
                )

                // ColorStateList picks the first matching state. Checked buttons get the primary
                // color, and all others get the general text color through the negated state.
                // Swapping the rows would change which color wins.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked),
                )

                val colors = intArrayOf(
                    Color.parseColor(AppConfig.primaryColor),
                    redeemFragment.getResources().getColor(R.color.RT_GENERAL_TEXT),
                )
                val reasonScroller = adb.findViewById<ScrollView>(R.id.reason_scroller)
                for (i in stringsArray.indices) {
                    val model = stringsArray[i]
                    val button = LayoutInflater.from(redeemFragment.getContext())
                        .inflate(R.layout.item_radio_button, null)
                    button as RadioButton
                    button.text = model
                    // The id of each button is its index, so the RadioGroup's checked id is the
                    // position of the chosen reason. The third reason, for example, has id 2.
                    button.id = i
                    button.buttonTintList = ColorStateList(states, colors)
                    radioGroup.addView(button)
                }
                // The scroll hint shows only when there are more than three reasons. With four or
                // more it stays visible; with three or fewer it is removed from layout.
                if (stringsArray.size <= 3) {
                    texViewClickable.visibility = View.GONE
                }
                // The scroller's height is fixed at three toolbar heights whatever the number of
                // reasons. With toolbar_height at 56dp, for example, it is 168dp tall.
                reasonScroller.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (redeemFragment.getResources().getDimension(R.dimen.toolbar_height) * 3).toInt(),
                )
                val container = adb.findViewById<LinearLayout>(com.instabug.all.R.id.container)
                // View.setOnScrollChangeListener exists from API 23, so on older devices no scroll
                // indicator listener is attached.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    reasonScroller.setOnScrollChangeListener(
                        ScrollIndicatorListener(
                            container,
                            reasonScroller,
                            0,
                        ),
                    )
                }
                (btnSubmit.background as GradientDrawable).setColor(Color.parseColor(AppConfig.primaryColor))
                val fl_clickable = adb.findViewById<Button>(R.id.fl_clickable)
                // The submit listener gets every view it may change, plus the dialog and mode 0.
                // Branch 25 builds the same listener with mode 1.
                btnSubmit.setOnClickListener(
                    SubmitClickListener(
                        radioGroup,
                        redeemFragment,
                        btnSubmit,
                        adb,
                        fl_clickable,
                        texViewTitle,
                        appConfig,
                        reasonScroller,
                        texViewClickable,
                        container,
                        dialog,
                        0,
                    ),
                )
                // The dismiss button uses DialogButtonListener kind 2 here and kind 3 in branch
                // 25.
                fl_clickable.setOnClickListener(DialogButtonListener(dialog, 2))
                // The content view must be set before show() so the dialog opens with the inflated
                // layout.
                dialog.setContentView(adb)
                dialog.show()
            }
            24 -> {
                val dialog = target as Dialog
                val redeemFragment = payload as RedeemFragment
                // cancel() is used rather than dismiss(), so any cancel listener on the dialog
                // also runs. The toast is shown only when getActivity() is non-null. The application
                // context is used for the toast rather than the fragment.
                dialog.cancel()
                if (redeemFragment.getActivity() != null) {
                    Toast.makeText(
                        redeemFragment.requireActivity().applicationContext,
                        "Successfully submitted support ticket",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
                // With a null activityRef, no redeem mark happens. The toast above can still
                // appear.
                redeemFragment.activityRef?.let { holder ->
                    NavigationBaseActivity.markDiscountRedeemed(holder.activity as NavigationBaseActivity, null)
                }
            }
            25 -> {
                // This builds the same reason dialog as branch 23 for a RedeemPatronFragment. Only
                // the listener modes differ: 1 for the scroll and submit listeners and 3 for the
                // dismiss button. Changes to one dialog need the same change in the other to keep
                // both alike.
                val redeemPatronFragment = target as RedeemPatronFragment
                val appConfig = payload as AppVersion.AppConfig
                val dialog = Dialog(
                    redeemPatronFragment.requireContext(),
                    android.R.style.Theme_Translucent_NoTitleBar_Fullscreen,
                )
                dialog.window?.setWindowAnimations(R.style.CollapseExpand)
                val adb =
                    LayoutInflater.from(redeemPatronFragment.getContext()).inflate(R.layout.dialog_not_accepted, null)
                val stringsArray = redeemPatronFragment.getResources().getStringArray(R.array.not_accepted_options)
                val texViewTitle = adb.findViewById<TextView>(R.id.main_tv)
                val btnSubmit = adb.findViewById<Button>(R.id.btn_submit)
                val radioGroup = adb.findViewById<RadioGroup>(R.id.rg_reason)
                val texViewClickable = adb.findViewById<TextView>(R.id.scroll_text)
                //tint icon
                texViewTitle.compoundDrawables[1].setColorFilter(
                    Color.parseColor(AppConfig.primaryColor),
                    PorterDuff.Mode.SRC_IN,
                )

                val states = arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked),
                )

                val colors = intArrayOf(
                    Color.parseColor(AppConfig.primaryColor),
                    redeemPatronFragment.getResources().getColor(R.color.RT_GENERAL_TEXT),
                )
                val reasonScroller = adb.findViewById<ScrollView>(R.id.reason_scroller)
                for (i in stringsArray.indices) {
                    val model = stringsArray[i]
                    val button = LayoutInflater.from(redeemPatronFragment.getContext())
                        .inflate(R.layout.item_radio_button, null)
                    button as RadioButton
                    button.text = model
                    button.id = i
                    button.buttonTintList = ColorStateList(states, colors)
                    radioGroup.addView(button)
                }
                if (stringsArray.size <= 3) {
                    texViewClickable.visibility = View.GONE
                }
                reasonScroller.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (redeemPatronFragment.getResources().getDimension(R.dimen.toolbar_height) * 3).toInt(),
                )
                val container = adb.findViewById<LinearLayout>(com.instabug.all.R.id.container)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    reasonScroller.setOnScrollChangeListener(
                        ScrollIndicatorListener(
                            container,
                            reasonScroller,
                            1,
                        ),
                    )
                }
                (btnSubmit.background as GradientDrawable).setColor(Color.parseColor(AppConfig.primaryColor))
                val fl_clickable = adb.findViewById<Button>(R.id.fl_clickable)
                btnSubmit.setOnClickListener(
                    SubmitClickListener(
                        radioGroup,
                        redeemPatronFragment,
                        btnSubmit,
                        adb,
                        fl_clickable,
                        texViewTitle,
                        appConfig,
                        reasonScroller,
                        texViewClickable,
                        container,
                        dialog,
                        1,
                    ),
                )
                fl_clickable.setOnClickListener(
                    DialogButtonListener(dialog, 3),
                )
                dialog.setContentView(adb)
                dialog.show()
            }
            26 -> {
                val dialog = target as Dialog
                val redeemPatronFragment = payload as RedeemPatronFragment
                // Unlike dismiss(), cancel() also runs any cancel listener on the dialog. The
                // toast uses the application context and appears only while the fragment has an
                // activity.
                dialog.cancel()
                if (redeemPatronFragment.getActivity() != null) {
                    Toast.makeText(
                        redeemPatronFragment.requireActivity().applicationContext,
                        "Successfully submitted support ticket",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
                // With a null redeemListener, the discount is not marked redeemed.
                redeemPatronFragment.redeemListener?.let { holder ->
                    NavigationBaseActivity.markDiscountRedeemed(holder.activity as NavigationBaseActivity, null)
                }
            }

            27 -> {
                val expiryDialogFragment = target as AboutFragment2
                val settingCategory = payload as FeaturesData.Attributes.SettingCategory
                // Titles are checked before types, and all matches ignore case except the
                // manage_accounts check. A title of "recover account" starts account recovery even
                // when the type is URL. When nothing matches, the click does nothing.
                if (settingCategory.getTitle().equals("Recover Account", true)) {
                    expiryDialogFragment.requestAccountRecovery()
                } else if (settingCategory.getTitle().equals("Change Recovery Email", true)) {
                    // "Change Recovery Email" leads to requestPasswordRecovery, not to an
                    // email-specific call.
                    expiryDialogFragment.requestPasswordRecovery()
                } else if (settingCategory.getType().equals(FeedbackType.URL.toString(), true)) {
                    val fragment = RTWebViewFragment.newInstance(
                        settingCategory.url,
                        expiryDialogFragment.navigationListener,
                        "",
                    )
                    // The web view goes into the fragment's child fragment manager, so it lives
                    // inside support_container for as long as this fragment does.
                    val ft: androidx.fragment.app.FragmentTransaction =
                        expiryDialogFragment.getChildFragmentManager().beginTransaction()
                    ft.setCustomAnimations(
                        R.anim.activity_slidein_up,
                        R.anim.activity_slideout_up,
                        R.anim.activity_slidein_down,
                        R.anim.activity_slideout_down,
                    )
                    ft.replace(R.id.support_container, fragment, "webview_fragment")
                    // Adding to the back stack under the same tag as the replace lets Back pop the
                    // web view and bring back the earlier content. commit() runs the transaction
                    // asynchronously.
                    ft.addToBackStack("webview_fragment")
                    ft.commit()
                } else if (settingCategory.getType().equals("Logout", true)) {
                    // The confirmation sheet hands FragmentRequest(3, fragment) on as its action,
                    // so what happens on confirm depends on that request.
                    val loginBottomSheet = LoginBottomSheet(
                        "Sign out of the app?",
                        expiryDialogFragment.getString(R.string.sign_out_confirmation),
                        "Sign Out",
                        "",
                        FragmentRequest(3, expiryDialogFragment),
                    )
                    loginBottomSheet.show(expiryDialogFragment.getChildFragmentManager(), loginBottomSheet.tag)
                } else if (settingCategory.getType().equals("delete", true)) {
                    (expiryDialogFragment.requireActivity() as NavigationBaseActivity)
                        .openModal("deleteAccount")
                } else if (settingCategory.getType().contains("manage_accounts")) {
                    (expiryDialogFragment.requireActivity() as NavigationBaseActivity)
                        .routeFeature(Feature(settingCategory.getType(), RouteType.PAGE.routeType))
                }
            }
            28 -> {
                val locationData = target as LocationData
                val storeDetailFragment = payload as StoreDetailFragment
                val phone = locationData.raw_phone
                // Here the LocationData is the target and the fragment is the payload, the reverse
                // of branch 19 and the default.
                DialogHelper.showCallDialog(storeDetailFragment.getActivity(), phone)
            }
            else -> {
                // Every kind not matched above ends here, so a new kind added without its own
                // branch is treated as a store directory call and will throw on the casts unless
                // its objects fit.
                val storeDirectoryFragment = target as StoreDirectoryFragment
                val locationData = payload as LocationData
                val phone = locationData.raw_phone
                DialogHelper.showCallDialog(storeDirectoryFragment.getActivity(), phone)
            }
        }
    }
}
