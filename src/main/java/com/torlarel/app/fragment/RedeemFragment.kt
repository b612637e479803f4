/*
 * Shows a coupon redemption screen. While the screen is shown it keeps the window secure and
 * raises screen brightness to maximum, then restores both in onPause. onViewCreated does the main
 * work: it reads the app config once, logs an analytics event, fills the views from discountData
 * and feedItem, starts a countdown timer with a donut progress ring, animates the coupon and code
 * containers in, and attaches drag listeners to both containers. Three FloatRef objects are handed
 * to those listeners, so the listeners share their mutable values. checkRatingPrompt is separate
 * from the view lifecycle and decides from repository flows whether to request an in-app review.
 */
package com.torlarel.app.fragment

import analytics.Analytics
import constraints.ConstraintSetHelper
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import app.injection.BaseHiltFragment
import app.ui.click.SwitchClickListener
import app.ui3.DispatchClickListener
import com.GoodtoGo.finder.R
import com.GoodtoGo.finder.databinding.FragmentRedeemBinding
import com.bumptech.glide.Glide
import com.google.android.play.core.review.ReviewManagerFactory
import com.torlarel.app.model.AppVersion
import com.torlarel.app.model.DiscountData
import com.torlarel.app.model.DiscountsFeedResponse
import com.torlarel.app.model.LocationData
import app.dialogs.AppConfig
import app.dialogs.ItemViewState
import dagger.hilt.android.AndroidEntryPoint
import app.loyalty.LoyaltyRepository
import app.lifecycle.ActivityHolder
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import listeners.DiscountListener
import app.network.ServiceHolder
import app.location.LocationTracker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class RedeemFragment() : BaseHiltFragment(9) {
    @JvmField
    var discountData: DiscountData? = null

    /**
     * Must be assigned before onViewCreated, which reads its id and description; otherwise an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var feedItem: DiscountsFeedResponse.FeedItem

    @JvmField
    var activityRef: ActivityHolder? = null

    lateinit var binding: FragmentRedeemBinding

    @JvmField
    var analyticsTracker: LocationTracker? = null

    @JvmField
    var screenListener: DiscountListener? = null

    /**
     * Starts at -1f, which the platform treats as no brightness override. onViewCreated overwrites
     * it with the window's current value, and onPause writes it back.
     */
    var originalBrightness: Float = -1f

    @Inject
    lateinit var configRepository: ServiceHolder

    @Inject
    lateinit var dataStoreManager: LoyaltyRepository

    var countDownTimer: CountDownTimer? = null

    /**
     * A value of 0 hides the redeem time label; any other value is read as epoch milliseconds and
     * formatted in onViewCreated.
     */
    @JvmField
    var redeemTimeMillis = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE blocks screenshots and display on non-secure screens. onPause clears it, so
        // onResume sets it again each time the fragment returns.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRedeemBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onPause() {
        super.onPause()

        // Undoes the brightness and secure-flag changes made in onViewCreated and onResume, but
        // only while the fragment is attached to an activity.
        if (activity != null) {
            val layoutParams = activity?.window?.attributes
            layoutParams?.screenBrightness = originalBrightness // Restore original brightness
            activity?.window?.attributes = layoutParams
            activity?.window?.clearFlags(
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    override fun onDestroyView() {
        // The timer's callbacks write to binding, so the timer is cancelled before the view goes
        // away.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        screenListener?.updateToolbar(
            ItemViewState.None,
            "Redeem"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // runBlocking holds the calling thread until appVersionFlow emits its first value. A null
        // config makes the timer fall back to its default further down.
        val configData: AppVersion.AppConfig? = runBlocking {
            dataStoreManager.appVersionFlow.first()?.appConfig
        }

        val params = HashMap<String, Any?>()
        params["coupon_id"] = feedItem.id
        params["coupon_title"] = feedItem.discountData.description

        Analytics.logEvent("Coupon Redeem", params)

        // Store the original brightness
        val layoutParams = activity?.window?.attributes
        // The non-null assertion requires an attached activity with a window; without one this
        // throws NullPointerException before any view is filled.
        originalBrightness = layoutParams?.screenBrightness!!

        // Set the brightness to maximum
        layoutParams!!.screenBrightness = 1f // 1f is the maximum brightness
        activity?.window?.attributes = layoutParams

        binding.couponContainer.clipToOutline = true
        if (discountData?.bannerURL?.isNotEmpty() == true) {
            val context = requireContext()
            Glide.with(context)
                .load(discountData?.bannerURL)
                .into(binding.ivBanner)
        }

        binding.tvDiscount.text = discountData?.description
        // Renders the fine print as HTML markup.
        val formattedText = Html.fromHtml(discountData?.finePrintText)
        binding.tvFinePrint.text = formattedText
        binding.tvFinePrint.append("\n")

        binding.vTags.tabView.visibility = View.INVISIBLE

        binding.tvFinePrint.post(
            BarcodeViewTask(this, NONE,)
        )

        // Hides the fine print when the text is null or empty; a null discountData takes this
        // branch too.
        if (discountData?.finePrintText.isNullOrEmpty()) {
            binding.tvFinePrint.visibility = View.GONE
        }

        if (discountData?.headline.isNullOrEmpty()) {
            binding.headline.visibility = View.GONE
        } else {
            binding.headline.text = discountData?.headline
        }

        binding.ivBarcode.post(
            BarcodeViewTask(this, 1)
        )

        // For example, a stored time of 3:05 PM on March 4, 2024 shows as "03/04/24  3:05 PM",
        // with two spaces between the parts. Both formats use the default locale and time zone.
        if (redeemTimeMillis == 0L) {
            binding.tvRedeemTime.visibility = View.GONE
        } else {
            val date = Date(redeemTimeMillis)
            val dateFormat = SimpleDateFormat("MM/dd/yy")
            val timeFormat = SimpleDateFormat("h:mm a")

            val formattedDate = dateFormat.format(date)
            val formattedTime = timeFormat.format(date)

            binding.tvRedeemTime.text = "$formattedDate  $formattedTime"
            binding.tvRedeemTime.visibility = View.VISIBLE
        }

        // Color.parseColor throws IllegalArgumentException if AppConfig.primaryColor cannot be
        // parsed. An alpha of 13 out of 255 gives the ring's background track about 5% opacity.
        val colorStateList = ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor))
        binding.btnAccepted.backgroundTintList = colorStateList

        binding.donutProgress.progressBarColor = Color.parseColor(AppConfig.primaryColor)
        binding.donutProgress.backgroundProgressBarColor =
            ColorUtils.setAlphaComponent(Color.parseColor(AppConfig.primaryColor), 13)

        // Cancels any earlier timer so that two timers never write to the same views.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }

        // Falls back to 15 minutes when no timer is configured
        val timerMillis = configData?.redemptionTimerSeconds?.times(1000L) ?: 900000L
        countDownTimer =
            object : CountDownTimer(timerMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.timeLeftText.text =
                        getString(R.string.barcode_fragment_time_left_minutes, formatCountdown(millisUntilFinished))

                    // Shows the remaining share of the timer as a percentage. For example, with
                    // timerMillis 900000 and 450000 ms left, progress is 50.
                    val progress = (millisUntilFinished.toFloat() / timerMillis) * 100
                    binding.donutProgress.progress = progress
                }

                // The last tick can arrive above zero, so the label is set explicitly to "00:00"
                // and greyed out.
                override fun onFinish() {
                    binding.timeLeftText.text =
                        getString(R.string.barcode_fragment_time_left_minutes, formatCountdown(0))

                    binding.timeLeftText.setTextColor(Color.GRAY)
                }
            }.start()

        binding.btnAccepted.setOnClickListener(DispatchClickListener(this, 25))
        binding.btnNotAccepted.setOnClickListener(SwitchClickListener(this, 23, configData))

        val locationData: LocationData = AppConfig.storeData.locationData
        // Produces "address, city, state zip", with no comma before the zip.
        binding.storeAddressContainer.addressText.text = String.format(
            "%s, %s, %s %s",
            locationData.address,
            locationData.city,
            locationData.state,
            locationData.zip
        )

        val couponContainer = binding.couponContainer
        val barcodeContainer = binding.codeContainer

        // Keyframes move the container from 2000 px below its place, overshoot to -50, bounce back
        // to 25 and settle at 0, over 1000 ms.
        val slideNumberHelper = ObjectAnimator.ofFloat(couponContainer, "translationY", 2000f, -50f, 25f, 0f).apply {
            duration = 1000
            interpolator = DecelerateInterpolator()

        }

        val slideSavedHelper = ObjectAnimator.ofFloat(barcodeContainer, "translationY", 2000f, -50f, 25f,0f).apply {
            duration = 1000
        }

        // The same FloatRef is given to SlideAnimationListener and to both DragTouchListeners, so
        // each of them reads the value the others last wrote.
        val slideShift = Ref.FloatRef()

        slideSavedHelper.addListener(SlideAnimationListener(this, slideShift, 0))

        // Set start delay
        slideSavedHelper.startDelay = 200

        // Set interpolator
        slideSavedHelper.interpolator = DecelerateInterpolator()

        // Fades in the barcode container's parent rather than the container itself, over 300 ms.
        val opacityAnimatorSaved = ObjectAnimator.ofFloat(barcodeContainer.parent, "alpha", 0f, 1f).apply {
            duration = 300
        }

        // All three animators start together. slideSavedHelper's 200 ms startDelay makes the code
        // container follow the coupon container.
        val animatorSetReceipt = AnimatorSet().apply {
            play(slideNumberHelper)
                .with(opacityAnimatorSaved)
                .with(slideSavedHelper)
        }

        // Start the animations
        animatorSetReceipt.start()

        val slideInUp = AnimationUtils.loadAnimation(context, R.anim.activity_slidein_up).apply {
            duration = 300
        }
        binding.llButtons.startAnimation(slideInUp)

        val rootItem = ConstraintSetHelper(couponContainer)
        val savedItem = ConstraintSetHelper(barcodeContainer)

        // Shared by both drag listeners below, so a value written during one container's drag is
        // seen by the other.
        val maxSlideAmount = Ref.FloatRef()
        couponContainer.setOnTouchListener(
            DragTouchListener(
                maxSlideAmount,
                this,
                rootItem,
                savedItem,
                slideShift,
                0
            )
        )

        // Only the barcode container's listener gets this value, and it starts at -1f.
        val gridPadding = Ref.FloatRef().apply { element = -1f }

        // Set the touch listener for barcodeContainer
        barcodeContainer.setOnTouchListener(
            DragTouchListener(
                maxSlideAmount,
                gridPadding,
                this,
                savedItem,
                slideShift,
                1
            )
        )
    }

    /**
     * Formats a duration in minutes and seconds to a string
     *
     * @param durationInMillis The duration to format in milliseconds
     * @return The formatted duration string in the format "mm:ss"
     */
    fun formatCountdown(durationInMillis: Long): String {
        // The milliseconds are truncated to whole seconds. For example, 125000 ms becomes 125 s,
        // which shows as "02:05", and 59999 ms shows as "00:59". Minutes wrap at 60, so 3600000 ms
        // shows as "00:00".
        val seconds = TimeUnit.MILLISECONDS.toSeconds(durationInMillis) % 60
        val minutes = TimeUnit.MILLISECONDS.toSeconds(durationInMillis) / 60 % 60
        return String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }

    /**
     * Checks if a rating prompt should be displayed based on various conditions.
     */
    suspend fun checkRatingPrompt() {
        // The visit count is incremented before any check, so every call counts as a visit even
        // when the feature flag is off.
        dataStoreManager.incrementVisitCount()

        // Check the feature flag for showing rating prompts
        val appData: AppVersion? = dataStoreManager.appVersionFlow.first()
        val featureFlag = appData?.featuresData?.attributes?.enableRatingPrompts

        // A null flag counts as disabled, as does a null appData, featuresData or attributes.
        if (featureFlag != true) return

        // Retrieve the current visit count
        val visitCount = dataStoreManager.configStateFlow.first()

        // Check if the visit count is divisible by 3
        if (visitCount % 3 != 0L) return

        val isRegistered: Boolean = dataStoreManager.userCardStateFlow.first()

        // The prompt needs a visit count divisible by 3 (3, 6, 9 and so on) and a true
        // userCardStateFlow. With a null activityRef no review is requested, but the timestamp is
        // still saved. saveTimestamp runs right after the review request is queued and does not
        // wait for it to finish.
        if (isRegistered) {
            activityRef?.let { holder ->
                val reviewManager = ReviewManagerFactory.create(holder.activity)
                reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        reviewManager.launchReviewFlow(holder.activity, task.result)
                    }
                }
            }
            // Update the timestamp to the current time
            dataStoreManager.saveTimestamp(System.currentTimeMillis())
        }
    }

    companion object {
        /**
         * Passed to the fine-print BarcodeViewTask in onViewCreated, where the barcode task
         * receives 1.
         */
        const val NONE = 0

        /** Java-callable form of [RedeemFragment.formatCountdown] on [owner]. */
        @JvmStatic
        fun formatCountdown(owner: RedeemFragment, durationInMillis: Long): String =
            owner.formatCountdown(durationInMillis)

        /** Java-callable form of [RedeemFragment.checkRatingPrompt] on [owner]. */
        @JvmStatic
        suspend fun checkRatingPrompt(owner: RedeemFragment) = owner.checkRatingPrompt()
    }
}
