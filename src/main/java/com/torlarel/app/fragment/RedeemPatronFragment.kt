/*
 * Shows a coupon being redeemed: a fragment fills its layout from a Redeem offer, the stored app
 * config and store data, and raises the screen to full brightness while it is visible. Before
 * onViewCreated runs, the host must set redeemData and dataStoreManager, and optionally
 * redemptionTime. onViewCreated then binds the text and images, starts a countdown and the
 * slide-in animations, and wires the buttons and two drag listeners. The drag listeners share the
 * same Ref.FloatRef holders. onPause puts the saved brightness back and onDestroyView cancels the
 * timer. promptRatingIfEligible is a suspend function, with a static wrapper callable from Java,
 * that may show a review prompt.
 */
package com.torlarel.app.fragment

import app.analytics2.ActionRunnable
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import app.injection.BaseHiltFragment
import app.ui.click.SwitchClickListener
import com.GoodtoGo.finder.R
import com.bumptech.glide.Glide
import com.torlarel.app.activity.NavigationBaseActivity
import com.torlarel.app.model.AppVersion
import com.torlarel.app.model.Redeem
import app.dialogs.AppConfig as DefaultData
import app.dialogs.ItemViewState
import constraints.ConstraintSetHelper
import databinding.FragmentRedeemPatronBinding
import app.loyalty.LoyaltyRepository
import app.dispatch4.DispatchTask
import androidx.core.graphics.ColorUtils as ColorUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.lifecycle.ActivityHolder
import listeners.DiscountListener
import app.location.LocationTracker
import app.review.ReviewPrompter
import app.network.ServiceHolder
import app.ui3.DispatchClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class RedeemPatronFragment : BaseHiltFragment(10) {

    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    lateinit var binding: FragmentRedeemPatronBinding

    @JvmField
    var analyticsTracker: DiscountListener? = null
    lateinit var redeemData: Redeem

    /** The offer being redeemed; throws while redeemData is not set yet. */
    fun requireDiscount(): Redeem = redeemData
    @JvmField
    var redeemListener: ActivityHolder? = null
    /**
     * Epoch milliseconds of the redemption; 0 hides the redemption time row.
     */
    @JvmField
    var redemptionTime: Long = 0
    @JvmField
    var navigationHelper: LocationTracker? = null
    lateinit var dataStoreManager: LoyaltyRepository
    @JvmField
    var ratingPromptHelper: ServiceHolder? = null
    /**
     * Kept so it can be cancelled both before a restart in onViewCreated and in onDestroyView.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Starts at -1f, the WindowManager value for no brightness override, so restoring it before
     * any change leaves the system brightness in charge.
     */
    private var savedBrightness: Float = -1f

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view: View
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentRedeemPatronBinding.inflate(inflater, container, false)
        view = binding.root
        return view
    }


    override fun onPause() {
        super.onPause()
        if (activity != null) {
            val layoutParams: WindowManager.LayoutParams? = activity?.window?.attributes
            layoutParams?.screenBrightness = savedBrightness
            activity?.window?.attributes = layoutParams
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown once the screen is gone; it runs on while the app is away.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker?.updateToolbar(ItemViewState.None, "Redeem")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // runBlocking holds the UI thread until appVersionFlow emits once; a null emission leaves
        // appConfig null and the default timer is used.
        val appConfig: AppVersion.AppConfig? = runBlocking { dataStoreManager.appVersionFlow.first()?.appConfig }

        // Raise the screen brightness to full, keeping the previous value to restore in onPause
        val layoutParams: WindowManager.LayoutParams? = activity?.window?.attributes
        // The `!!` calls need the fragment attached to an activity that has a window, or this
        // throws.
        savedBrightness = layoutParams?.screenBrightness!!
        layoutParams!!.screenBrightness = 1f
        activity?.window?.attributes = layoutParams

        binding.couponContainer.clipToOutline = true
        // A null or empty image leaves imgView as the layout set it.
        if (!redeemData.image.isNullOrEmpty()) {
            Glide.with(requireContext()).load(redeemData.image)
                .into(binding.imgView)
        }
        binding.subject.text = redeemData.subject
        // With one or two lines, the first becomes the expiry row; with one, the location row is
        // hidden.
        if (redeemData.lines != null && redeemData.lines!!.size in 1..2) {
            binding.expiry.text = redeemData.lines?.get(0)?.copy
            Glide.with(requireContext())
                .load(redeemData.lines?.get(0)?.icon)
                .into(binding.iconExpiry)
            if (redeemData.lines!!.size == 1) binding.locationContainer.visibility = View.GONE
        }
        if (redeemData.lines != null && redeemData.lines!!.size == 2) {
            binding.location.text = redeemData.lines?.get(1)?.copy
            Glide.with(requireContext())
                .load(redeemData.lines?.get(1)?.icon)
                .into(binding.iconLocation)
        }
        // Queued on the view, so it runs on the UI thread after onViewCreated returns.
        binding.ivBarcode.post(ActionRunnable(this, 12))

        if (redemptionTime == 0L) {
            binding.tvRedeemTime.visibility = View.GONE
        } else {
            val date = Date(redemptionTime)
            // Both formats use the default locale and time zone, and the text is the date and the
            // time joined by two spaces.
            val date_format = SimpleDateFormat("MM/dd/yy")
            val time_format = SimpleDateFormat("h:mm a")
            val strDate = date_format.format(date)
            val strTime = time_format.format(date)
            binding.tvRedeemTime.text = "$strDate  $strTime"
            binding.tvRedeemTime.visibility = View.VISIBLE
        }
        binding.donutProgress.progressBarColor = Color.parseColor(DefaultData.primaryColor)
        // An alpha of 13 out of 255 gives a faint track, about 5% opacity, in the primary color.
        binding.donutProgress.backgroundProgressBarColor = ColorUtil.setAlphaComponent(Color.parseColor(DefaultData.primaryColor), 13)


        binding.btnAccepted.backgroundTintList = ColorStateList.valueOf(Color.parseColor(DefaultData.primaryColor))

        var timeLeft: Long = 1000 * 60 * 15 // 15 minutes

        if (appConfig?.redemptionTimerSeconds != null) {
            // The config value is in seconds; for example, 300 becomes 300000 ms, which replaces
            // the 900000 ms default.
            timeLeft = 1000 * appConfig.redemptionTimerSeconds!!.toLong()
        }

        // Cancels any earlier timer first, so a recreated view never leaves two timers running.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        countDownTimer = BindingCountdownTimer(timeLeft, this, 1).start()
        binding.btnAccepted.setOnClickListener(DispatchClickListener(this, 26))
        // A null flag is treated as false, so the button is hidden.
        binding.btnNotAccepted.visibility = if (redeemData.showCouponNotAcceptedButton == true) View.VISIBLE else View.GONE

        binding.btnNotAccepted.setOnClickListener(SwitchClickListener(this, 25, appConfig))


        val data = DefaultData.storeData

        val locationData = data.locationData

        val textViewAddress: TextView = binding.storeAddressContainer.address as TextView
        // Produces "address, city, state zip" using the default locale; a null field prints as
        // "null".
        val str_address = String.format(
            "%s, %s, %s %s",
            locationData.address,
            locationData.city,
            locationData.state,
            locationData.zip
        )

        textViewAddress.setText(str_address)

        // Keyframes start 2000 px below, overshoot 50 px above the resting place, drop back to 25
        // px below, then settle at 0.
        val placeAnimation: ObjectAnimator = ObjectAnimator.ofFloat(binding.couponContainer, "translationY", 2000.0f, -50.0f, 25.0f, 0.0f)
        placeAnimation.duration = 1000

        placeAnimation.interpolator = DecelerateInterpolator()

        val codeAnimation: ObjectAnimator = ObjectAnimator.ofFloat(binding.codeContainer, "translationY", 2000.0f, -50.0f, 25.0f, 0.0f)
        codeAnimation.duration = 1000
        // The slide listener below and both drag listeners share this holder.
        val codeBounceDistance = Ref.FloatRef()
        codeAnimation.addListener(SlideAnimationListener(this, codeBounceDistance, 1))
        // Starts 200 ms after the coupon slide, so the code card trails it.
        codeAnimation.startDelay = 200
        codeAnimation.interpolator = DecelerateInterpolator()

        // ObjectAnimator sets "alpha" on the parent through its setAlpha method, so the whole area
        // around the code card fades in over 300 ms.
        val fadeAnimation: ObjectAnimator = ObjectAnimator.ofFloat(binding.codeContainer.parent, "alpha", 0.0f, 1.0f)
        fadeAnimation.duration = 300

        val animatorSet = AnimatorSet()
        // All three are started together, and codeAnimation's own start delay still applies inside
        // the set.
        animatorSet.play(placeAnimation).with(fadeAnimation).with(codeAnimation)
        animatorSet.start()

        val slide_in_up = AnimationUtils.loadAnimation(context, R.anim.activity_slidein_up)
        slide_in_up.duration = 300
        binding.llButtons.startAnimation(slide_in_up)


        val constrain = ConstraintSetHelper(binding.couponContainer)


        val codeConstrain = ConstraintSetHelper(binding.codeContainer)
        // Shared by the coupon and code drag listeners.
        val couponBounceDistance = Ref.FloatRef()
        binding.couponContainer.setOnTouchListener(
            DragTouchListener(
                couponBounceDistance,
                this,
                constrain,
                codeConstrain,
                codeBounceDistance,
                2
            )
        )

        // Starts at -1f and is passed only to the code container's drag listener.
        val liftAnimationDistance = Ref.FloatRef().also { it.element = -1f }

        binding.codeContainer.setOnTouchListener(
            DragTouchListener(
                couponBounceDistance,
                liftAnimationDistance,
                this,
                codeConstrain,
                codeBounceDistance,
                3
            )
        )
    }

    companion object {
        const val DEFAULT_STATE: Int = 0

        /** Java-callable form of [RedeemPatronFragment.promptRatingIfEligible] on [owner]. */
        @JvmStatic
        suspend fun promptRatingIfEligible(owner: RedeemPatronFragment) = owner.promptRatingIfEligible()

        @JvmStatic
        fun formatMillis(thiz: RedeemPatronFragment, millis: Long): String {
            val seconds = (TimeUnit.MILLISECONDS.toSeconds(millis) % 60)
            val minutes = (TimeUnit.MILLISECONDS.toSeconds(millis) / 60) % 60

            return String.format(
                    Locale.US,
                    "%02d:%02d",
                    minutes,
                    seconds
            )

        }
    }

    suspend fun promptRatingIfEligible() {
        // The visit count goes up on every call, even when rating prompts are disabled.
        dataStoreManager.incrementVisitCount()
        val appVersion = dataStoreManager.appVersionFlow.first()
        val ratingsEnabled = appVersion?.featuresData?.attributes?.enableRatingPrompts == true
        if (!ratingsEnabled) return
        // The value from configStateFlow is used as the counter; for example, 6 passes the check
        // below and 7 returns.
        val redeemCount = dataStoreManager.configStateFlow.first()
        // Only prompt when the stored count is a multiple of three
        val diff = (redeemCount % 3).toLong()
        if (diff != 0L) {
            return
        }

        // When this flag is false, nothing is shown and no timestamp is saved.
        val shouldPrompt = dataStoreManager.userCardStateFlow.first()
        if (shouldPrompt) {
            val listener = redeemListener
            if (listener != null) {
                ReviewPrompter(listener.holderActivity as NavigationBaseActivity).prompt()
            }
            // The timestamp is saved even when redeemListener is null and no prompt was shown.
            dataStoreManager.saveTimestamp(System.currentTimeMillis())
        }
    }

}
