/*
 * Shows a loyalty card screen: onCreate starts loyaltyLoadCoroutine in the lifecycle scope, and
 * onCreateView inflates the layout, checks that all 22 required child views exist, builds a
 * BarcodeBinding from them, styles it from the config and userCard fields and starts entrance
 * animations. The support and logout texts, three buttons and the offer panel each get a
 * LoyaltyCardClickListener holding this fragment and its own action code from 0 to 5.
 * onViewCreated then either queues an ActionRunnable with code 11 on the barcode view or swaps the
 * card panel for the empty-card panel. onResume resets the activity's toolbar through the
 * DiscountListener when one was given. The binding, userCard and config fields are shared state:
 * binding is usable only after onCreateView has returned, and userCard and config are read while
 * the view is built, so values set later do not appear.
 */
package com.torlarel.app.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import analytics.Analytics
import app.analytics2.ActionRunnable
import app.dialogs.AppConfig
import app.dialogs.ButtonLevel
import app.dialogs.ItemViewState
import app.injection.BaseHiltFragment
import app.network.ServiceHolder
import app.ui.util.AppUtils
import com.GoodtoGo.finder.R
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.bumptech.glide.Glide
import com.torlarel.app.model.LoyaltyConfig
import com.torlarel.app.model.LoyaltyUserCard
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import databinding.BarcodeBinding
import app.loyalty.LoyaltyRepository
import javax.inject.Inject
import listeners.DiscountListener

/**
 * All three constructor arguments may be null; activityCallback is checked for null before its one
 * use in onResume, and resultListener is exposed unchanged through host.
 */
class LoyaltyCardModalFragment(
    val resultListener: LoyaltyCardListener?,
    val callback: ButtonLevel?,
    private val activityCallback: DiscountListener?,
) :
    BaseHiltFragment(6) {
    /** The listener that gets the card's config and the selected offer page: [resultListener]. */
    @JvmField
    val host: LoyaltyCardListener? = resultListener

    /**
     * Assigned only in onCreateView after every required view has been found; reading it earlier,
     * or after onCreateView threw, fails with UninitializedPropertyAccessException because it is
     * lateinit.
     */
    lateinit var binding: BarcodeBinding
    /**
     * Read while the view is built: its config supplies the manage button label, its offers fill
     * the offer panel, and in onViewCreated its code decides between the barcode and the
     * empty-card panel. A null value hides the manage button, leaves the offer panel as the layout
     * sets it and selects the empty panel.
     */
    @JvmField
    var userCard: LoyaltyUserCard? = null
    /**
     * Source of the support phone, logout label and header image URL; a null value leaves the
     * logout text and image URL null and makes the support link invisible.
     */
    @JvmField
    var config: LoyaltyConfig?=null

    /**
     * The framework recreates fragments through a no-argument constructor; an instance made this
     * way has no listeners, so host is null and the toolbar update in onResume is skipped.
     */
    constructor() : this(null, null, null)

    companion object {
        // Used both as the View.VISIBLE value for the support link and as the action code given to
        // that link's click listener.
        const val DEFAULT_VALUE:Int = 0
    }

    /**
     * Both injected properties are lateinit and are expected to be set by the injector; reading
     * either one before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dataStoreManager: LoyaltyRepository
    @Inject
    lateinit var repository: ServiceHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleScope cancels this coroutine when the fragment is destroyed; it starts on the
        // main thread and runs up to its first suspension before onCreate returns, and anything
        // after that suspension may finish before or after the view is built.
        lifecycleScope.launch {
            loyaltyLoadCoroutine(this@LoyaltyCardModalFragment)
        }
    }

    /**
     * Returns the root only when every required child view is found; the nesting stops at the
     * first null lookup and falls through to the exception at the end, so nothing is styled or
     * animated for an incomplete layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because onCreateView must return the view for the fragment
        // machinery to add to the container itself.
        val view = inflater.inflate(R.layout.fragment_loyalty_card_modal, container, false)
        // id of the view being looked up, reported if that view is missing
        var missingId = R.id.arrow
        // Each lookup first stores its id in missingId and only then searches, so when a search
        // returns null the variable already names that view; for example, a layout lacking
        // btn_manage2 stops at that lookup and the final exception reports btn_manage2.
        val imageView = AppUtils.findChildView(view!!, missingId) as ImageView?

        if (imageView != null) {
            missingId = R.id.bar_container
            val relativeLayout = AppUtils.findChildView(view!!, missingId) as RelativeLayout?

            if (relativeLayout != null) {
                missingId = R.id.btn_manage
                // From here on, the id is often passed directly rather than through missingId, but
                // at each lookup the two hold the same value.
                val button = AppUtils.findChildView(view!!, R.id.btn_manage) as Button?

                if (button != null) {
                    missingId = R.id.btn_manage2
                    val button2 = AppUtils.findChildView(view!!, R.id.btn_manage2) as Button?

                    if (button2 != null) {
                        missingId = R.id.cardImage
                        val imageView2 =
                            AppUtils.findChildView(view!!, R.id.cardImage) as ImageView?

                        if (imageView2 != null) {
                            missingId = R.id.cardsContainer
                            // cardsContainer and cardsEmptyContainer are the two panels
                            // onViewCreated chooses between, and cardsContainer is also the target
                            // of the entrance animators further down.
                            val cardView = AppUtils.findChildView(
                                view!!,
                                R.id.cardsContainer
                            ) as CardView?

                            if (cardView != null) {
                                missingId = R.id.cardsEmptyContainer
                                val cardView2 = AppUtils.findChildView(
                                    view!!,
                                    R.id.cardsEmptyContainer
                                ) as CardView?

                                if (cardView2 != null) {
                                    missingId = R.id.constraintLayout
                                    val constraintLayout =
                                        AppUtils.findChildView(view!!, R.id.constraintLayout) as ConstraintLayout?

                                    if (constraintLayout != null) {
                                        // This id, and textView10 below, come from another
                                        // package's R class rather than the app's own R, so the
                                        // inflated layout must contain views with those exact ids
                                        // or the lookup fails and the exception names them.
                                        missingId = com.instabug.all.R.id.container
                                        val linearLayout = AppUtils.findChildView(
                                            view!!,
                                            missingId
                                        ) as LinearLayout?

                                        if (linearLayout != null) {
                                            missingId = R.id.dismiss
                                            val button3 = AppUtils.findChildView(
                                                view!!,
                                                R.id.dismiss
                                            ) as Button?

                                            if (button3 != null) {
                                                missingId = R.id.errorText
                                                val textView = AppUtils.findChildView(
                                                    view!!,
                                                    R.id.errorText
                                                ) as TextView?

                                                if (textView != null) {
                                                    // This LottieAnimationView is the one whose layer
                                                    // colours are overridden further down.
                                                    missingId = R.id.giv_show_phone
                                                    val lottieAnimationView =
                                                        AppUtils.findChildView(view!!, R.id.giv_show_phone) as LottieAnimationView?

                                                    if (lottieAnimationView != null) {
                                                        missingId = R.id.guideline
                                                        val guideline =
                                                            AppUtils.findChildView(view!!, missingId) as Guideline?

                                                        if (guideline != null) {
                                                            missingId = R.id.iv_barcode
                                                            val imageView3 =
                                                                AppUtils.findChildView(view!!, R.id.iv_barcode) as ImageView?

                                                            if (imageView3 != null) {
                                                                missingId = R.id.offer_container
                                                                val relativeLayout2 =
                                                                    AppUtils.findChildView(view!!, R.id.offer_container) as RelativeLayout?

                                                                if (relativeLayout2 != null) {
                                                                    missingId = R.id.offer_finePrint
                                                                    val textView2 =
                                                                        AppUtils.findChildView(view!!, R.id.offer_finePrint) as TextView?

                                                                    if (textView2 != null) {
                                                                        missingId = R.id.offer_headline
                                                                        val textView3 =
                                                                            AppUtils.findChildView(view!!, R.id.offer_headline) as TextView?

                                                                        if (textView3 != null) {
                                                                            missingId = com.instabug.all.R.id.textView10
                                                                            val textView4 = AppUtils.findChildView(
                                                                                view!!,
                                                                                com.instabug.all.R.id.textView10
                                                                            ) as TextView?

                                                                            if (textView4 != null) {
                                                                                missingId = R.id.tv_callSupport
                                                                                val textView5 = AppUtils.findChildView(
                                                                                    view!!,
                                                                                    R.id.tv_callSupport
                                                                                ) as TextView?

                                                                                if (textView5 != null) {
                                                                                    missingId = R.id.tv_logout
                                                                                    val textView6 = AppUtils.findChildView(view!!, R.id.tv_logout) as TextView?

                                                                                    if (textView6 != null) {
                                                                                        missingId = R.id.value
                                                                                        val textView7 = AppUtils.findChildView(view!!, R.id.value) as TextView?

                                                                                        if (textView7 != null) {
                                                                                            missingId = R.id.value2
                                                                                            val textView8 = AppUtils.findChildView(view!!, R.id.value2) as TextView?

                                                                                            if (textView8 != null) {
                                                                                                // The root itself is cast to ConstraintLayout, so a
                                                                                                // layout whose top element is another type fails
                                                                                                // here with ClassCastException rather than with the
                                                                                                // missing-view message.
                                                                                                binding =
                                                                                                    BarcodeBinding(
                                                                                                        view as ConstraintLayout,
                                                                                                        imageView,
                                                                                                        relativeLayout,
                                                                                                        button,
                                                                                                        button2,
                                                                                                        imageView2,
                                                                                                        cardView,
                                                                                                        cardView2,
                                                                                                        constraintLayout,
                                                                                                        linearLayout,
                                                                                                        button3,
                                                                                                        textView,
                                                                                                        lottieAnimationView,
                                                                                                        guideline,
                                                                                                        imageView3,
                                                                                                        relativeLayout2,
                                                                                                        textView2,
                                                                                                        textView3,
                                                                                                        textView4,
                                                                                                        textView5,
                                                                                                        textView6,
                                                                                                        textView7,
                                                                                                        textView8
                                                                                                    )
                                                                                                // Logged every time the view is created, including
                                                                                                // recreations, before any content is bound.
                                                                                                Analytics.logEvent("View Card", null)
                                                                                                // Reading the field once into a local means every
                                                                                                // later use in this method sees the same config
                                                                                                // object.
                                                                                                val config = config
                                                                                                val phone: String? = config?.supportPhone

                                                                                                // 4 is View.INVISIBLE, so an empty or missing number
                                                                                                // hides the link but keeps its space; for example
                                                                                                // supportPhone "" or a null config gives 4, while
                                                                                                // any non-empty value gives 0, View.VISIBLE.
                                                                                                binding.tvCallSupport.visibility = if (phone == null || phone.isEmpty()) 4 else DEFAULT_VALUE
                                                                                                // The listener is attached even when the link is
                                                                                                // hidden; an invisible view receives no touches, so
                                                                                                // action 0 fires only when a number exists.
                                                                                                binding.tvCallSupport.setOnClickListener(
                                                                                                    LoyaltyCardClickListener(this, DEFAULT_VALUE)
                                                                                                )
                                                                                                // Color.parseColor throws IllegalArgumentException
                                                                                                // for a string it cannot parse, so
                                                                                                // AppConfig.primaryColor must be a valid colour
                                                                                                // string such as #RRGGBB for this and every later
                                                                                                // tinting call to succeed.
                                                                                                binding.tvCallSupport.setTextColor(
                                                                                                    Color.parseColor(
                                                                                                        AppConfig.primaryColor
                                                                                                    )
                                                                                                )
                                                                                                // A null config gives null text, which a TextView
                                                                                                // shows as empty.
                                                                                                binding.tvLogout.text =
                                                                                                    config?.logoutButton
                                                                                                // Hidden while the view is built; onViewCreated,
                                                                                                // which runs after this method returns the root,
                                                                                                // makes it visible again.
                                                                                                binding.ivBarcode.visibility = 4

                                                                                                // The dismiss button's background must be a
                                                                                                // GradientDrawable, a shape drawable, or the cast
                                                                                                // throws ClassCastException; setColor replaces its
                                                                                                // fill with the primary colour.
                                                                                                val background =
                                                                                                    binding.dismiss.background

                                                                                                (background as GradientDrawable).setColor(
                                                                                                    Color.parseColor(
                                                                                                        AppConfig.primaryColor
                                                                                                    )
                                                                                                )
                                                                                                binding.textView10.setTextColor(
                                                                                                    Color.parseColor(
                                                                                                        AppConfig.primaryColor
                                                                                                    )
                                                                                                )
                                                                                                // The label comes from userCard's own config, not
                                                                                                // from the fragment's config field, so a null
                                                                                                // userCard leaves the button without text and it is
                                                                                                // hidden below.
                                                                                                val manageCardButton =
                                                                                                    userCard?.config?.manageCardButton
                                                                                                binding.btnManage.text =
                                                                                                    manageCardButton

                                                                                                // btnManage2's background has the same
                                                                                                // GradientDrawable requirement as the dismiss
                                                                                                // button.
                                                                                                val background2 =
                                                                                                    binding.btnManage2.background

                                                                                                (background2 as GradientDrawable).setColor(
                                                                                                    Color.parseColor(
                                                                                                        AppConfig.primaryColor
                                                                                                    )
                                                                                                )

                                                                                                val isEmpty =
                                                                                                    manageCardButton.isNullOrEmpty()

                                                                                                // 8 is View.GONE, which removes the button from the
                                                                                                // layout entirely; a non-empty label leaves the
                                                                                                // visibility the layout gives it.
                                                                                                if (isEmpty) {
                                                                                                    binding.btnManage.visibility =
                                                                                                        8
                                                                                                }
                                                                                                // Each clickable gets its own
                                                                                                // LoyaltyCardClickListener carrying this fragment
                                                                                                // and an action code: 1 for tvLogout, 2 for
                                                                                                // btnManage, 3 for dismiss, 4 for the offer panel
                                                                                                // and 5 for btnManage2; what each code does is
                                                                                                // decided inside that listener.
                                                                                                binding.tvLogout.setOnClickListener(
                                                                                                    LoyaltyCardClickListener(
                                                                                                        this,
                                                                                                        1
                                                                                                    )
                                                                                                )
                                                                                                binding.btnManage.setOnClickListener(
                                                                                                    LoyaltyCardClickListener(
                                                                                                        this,
                                                                                                        2
                                                                                                    )
                                                                                                )
                                                                                                binding.dismiss.setOnClickListener(
                                                                                                    LoyaltyCardClickListener(
                                                                                                        this,
                                                                                                        3
                                                                                                    )
                                                                                                )

                                                                                                // The path selects the layer named "Royal Blue Solid
                                                                                                // 1" and, through the "**" wildcard, every layer
                                                                                                // nested under it; layers outside that path keep the
                                                                                                // animation's own colours.
                                                                                                val keyPath = KeyPath(
                                                                                                    "Royal Blue Solid 1",
                                                                                                    "**"
                                                                                                )
                                                                                                // A fixed colour rather than the primary colour, so
                                                                                                // this animation is tinted the same whatever
                                                                                                // AppConfig holds.
                                                                                                val colorFilter =
                                                                                                    SimpleColorFilter(
                                                                                                        Color.parseColor(
                                                                                                            "#6D6F71"
                                                                                                        )
                                                                                                    )
                                                                                                val colorFilterProperty: ColorFilter =
                                                                                                    LottieProperty.COLOR_FILTER
                                                                                                val colorCallback =
                                                                                                    LottieValueCallback<ColorFilter>(
                                                                                                        colorFilter
                                                                                                    )
                                                                                                // Registers the override so that layers matching the
                                                                                                // key path are drawn through the colour filter
                                                                                                // instead of with the colours stored in the
                                                                                                // animation.
                                                                                                binding.givShowPhone.addValueCallback(
                                                                                                    keyPath,
                                                                                                    colorFilterProperty,
                                                                                                    colorCallback
                                                                                                )

                                                                                                // Only a non-null offers object shows the panel (0
                                                                                                // is View.VISIBLE); otherwise the panel keeps the
                                                                                                // visibility from the layout and gets no listener,
                                                                                                // so action 4 cannot fire from it.
                                                                                                if (userCard?.offers != null) {
                                                                                                    binding.offerContainer.visibility =
                                                                                                        0

                                                                                                    // header and finePrintText may each be null, which
                                                                                                    // shows as empty text.
                                                                                                    val header =
                                                                                                        userCard?.offers?.header

                                                                                                    binding.offerHeadline.text =
                                                                                                        header
                                                                                                    binding.offerHeadline.setTextColor(
                                                                                                        Color.parseColor(
                                                                                                            AppConfig.primaryColor
                                                                                                        )
                                                                                                    )

                                                                                                    val finePrintText =
                                                                                                        userCard?.offers?.finePrintText

                                                                                                    binding.offerFinePrint.text =
                                                                                                        finePrintText
                                                                                                    binding.offerContainer.setOnClickListener(
                                                                                                        LoyaltyCardClickListener(
                                                                                                            this,
                                                                                                            4
                                                                                                        )
                                                                                                    )
                                                                                                }
                                                                                                // The image request is bound to the context returned
                                                                                                // by requireContext().
                                                                                                val context: Context =
                                                                                                    requireContext()
                                                                                                // Glide.with ties the request to that context; a
                                                                                                // null URL from a missing config is passed to load
                                                                                                // unchanged.
                                                                                                val requestManager =
                                                                                                    Glide.with(
                                                                                                        context
                                                                                                    )
                                                                                                val url =
                                                                                                    config?.cardViewHeaderImg
                                                                                                val requestBuilder =
                                                                                                    requestManager.load(
                                                                                                        url
                                                                                                    )
                                                                                                // into starts the load asynchronously and sets
                                                                                                // cardImage when it completes, so this method
                                                                                                // returns before the image appears.
                                                                                                requestBuilder.into(binding.cardImage)
                                                                                                binding.btnManage2.setOnClickListener(
                                                                                                    LoyaltyCardClickListener(
                                                                                                        this,
                                                                                                        5
                                                                                                    )
                                                                                                )

                                                                                                // Keyframes are spread evenly over the animation's
                                                                                                // progress, so the card moves from 200 px below its
                                                                                                // place to 50 px above it, back to 25 px below and
                                                                                                // then settles at 0, each leg taking a third of the
                                                                                                // progress. With DecelerateInterpolator over 800 ms,
                                                                                                // the legs end at about 147 ms, 338 ms and 800 ms.
                                                                                                val objectAnimatorOfFloat =
                                                                                                    ObjectAnimator.ofFloat(
                                                                                                        binding.cardsContainer,
                                                                                                        "translationY",
                                                                                                        200f,
                                                                                                        -50f,
                                                                                                        25f,
                                                                                                        0f
                                                                                                    )

                                                                                                objectAnimatorOfFloat.duration =
                                                                                                    800L
                                                                                                objectAnimatorOfFloat.interpolator =
                                                                                                    DecelerateInterpolator()
                                                                                                val animatorSet =
                                                                                                    AnimatorSet()
                                                                                                val objectAnimatorOfFloat2 =
                                                                                                    ObjectAnimator.ofFloat(
                                                                                                        binding.cardsContainer,
                                                                                                        "alpha",
                                                                                                        0f,
                                                                                                        1f
                                                                                                    )
                                                                                                objectAnimatorOfFloat2.duration =
                                                                                                    300L
                                                                                                // play(...).with(...) starts both animators
                                                                                                // together; the fade ends at 300 ms while the
                                                                                                // movement runs to 800 ms, so the card is fully
                                                                                                // opaque before its last leg begins at about 338 ms.
                                                                                                animatorSet.play(
                                                                                                    objectAnimatorOfFloat
                                                                                                )
                                                                                                    .with(
                                                                                                        objectAnimatorOfFloat2
                                                                                                    )
                                                                                                animatorSet.start()
                                                                                                // Setting the duration after loading replaces the
                                                                                                // one in the animation resource, so the container
                                                                                                // slides in over 300 ms, starting together with the
                                                                                                // card animators.
                                                                                                val loadAnimation =
                                                                                                    AnimationUtils.loadAnimation(
                                                                                                        requireContext(),
                                                                                                        R.anim.activity_slidein_up
                                                                                                    )
                                                                                                loadAnimation.duration =
                                                                                                    300L
                                                                                                // A view animation like this changes only how
                                                                                                // container is drawn, not its layout properties,
                                                                                                // unlike the property animators above.
                                                                                                binding.container.startAnimation(
                                                                                                    loadAnimation
                                                                                                )
                                                                                                // binding.root is the inflated view itself, already
                                                                                                // cast to ConstraintLayout above.
                                                                                                return binding.root
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached whenever any lookup returned null; getResourceName turns the id into the
        // package:type/entry form, so a missing dismiss button gives a message ending in
        // :id/dismiss.
        val component_resource_name = view!!.resources.getResourceName(missingId)
        // Throwing here means the fragment's view creation fails with this message instead of
        // returning a view.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                component_resource_name
            )
        )
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so returning to this screen resets the toolbar
        // each time; without a DiscountListener, as after the no-argument constructor, nothing
        // happens.
        val listener = activityCallback
        if (listener != null) {
            // ItemViewState.None and an empty title are always passed; how the toolbar reacts is
            // decided by the listener.
            listener.updateToolbar(ItemViewState.None, "")
        }
    }

    /**
     * Runs only after onCreateView has returned the root, so binding is set here; it reveals the
     * barcode view that onCreateView hid.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.ivBarcode.visibility = 0
        // exists must be exactly true: a null userCard, a null code, or an exists of null or false
        // all count as no barcode; for example, a card whose code has exists = null shows the
        // empty panel.
        val hasBarcode = userCard != null && userCard?.code != null && userCard?.code?.exists == true
        if (hasBarcode) {
            // post queues the runnable on the UI thread's message queue, so ActionRunnable with
            // code 11 runs after this method returns, not during it.
            binding.ivBarcode.post(ActionRunnable(this, 11))
        } else {
            // INVISIBLE keeps the card panel's space, while the empty panel is made visible
            // whatever the layout set.
            binding.cardsContainer.visibility = View.INVISIBLE
            binding.cardsEmptyContainer.visibility = View.VISIBLE
        }
    }
}
