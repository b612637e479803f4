/*
 * Shows a loyalty card screen: onCreate blocks until loadLoyaltyCoroutine finishes, onCreateView
 * inflates the layout, builds LoyaltyCardBinding by hand, then styles and wires the views from
 * config, userCard and AppConfig.primaryColor, and onViewCreated fills the level row and draws the
 * barcode. Config and userCard are read only through safe calls, so when they are null the
 * affected views fall back to hidden or empty states. Each clickable view gets its own
 * LoyaltyClickListener, built with this fragment and a distinct integer code counted up from
 * INITIAL_STATE.
 */
package com.torlarel.app.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import app.injection.BaseHiltFragment

import com.GoodtoGo.finder.R
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.torlarel.app.listItem.LevelItem
import com.torlarel.app.model.BarcodeData
import com.torlarel.app.model.LoyaltyConfig
import com.torlarel.app.model.LoyaltyUserCard
import databinding.LevelItemBinding
import databinding.LoyaltyCardBinding
import kotlinx.coroutines.runBlocking
import app.loyalty.LoyaltyRepository
import app.network.ServiceHolder
import app.dialogs.AppConfig
import app.dialogs.ButtonLevel

class LoyaltyCardFragment(@JvmField val parentViewModel: LoyaltyCardListener? = null, @JvmField val colorProvider: ButtonLevel? = null) : BaseHiltFragment(5) {

    lateinit var resourceProvider: ServiceHolder

    lateinit var binding: LoyaltyCardBinding

    lateinit var viewModel: LoyaltyRepository
    /**
     * Card configuration; when it is null the support link stays invisible and the logout button
     * gets null text.
     */
    @JvmField var config: LoyaltyConfig? = null
    /**
     * User card data; when it is null the manage button is gone, the offer block keeps its layout
     * state, the level row is gone and the empty-card container is shown.
     */
    @JvmField var userCard: LoyaltyUserCard? = null


    companion object {
        /**
         * Base of the click codes passed to LoyaltyClickListener: call support 0, level item 1,
         * logout 2, manage 3, second manage 4, offer 5.
         */
        const val INITIAL_STATE = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // runBlocking makes the load finish before onCreate returns, so it completes before
        // onCreateView reads config and userCard.
        runBlocking { loadLoyaltyCoroutine(this@LoyaltyCardFragment) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Looks up a required child view, failing with the missing view's resource name
        fun <T : View> requireChild(parent: View, id: Int): T =
            ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Inflated without attaching to the container; the root is later cast to ConstraintLayout,
        // so the layout root must be one.
        val view = inflater.inflate(R.layout.fragment_loyaltycard, container, false)
        val arrowView = requireChild<ImageView>(view, R.id.arrow)
        val barContainerView = requireChild<RelativeLayout>(view, R.id.bar_container)
        val manageButtonView = requireChild<Button>(view, R.id.btn_manage)
        val manageButton2View = requireChild<Button>(view, R.id.btn_manage2)
        val cardsContainerView = requireChild<CardView>(view, R.id.cardsContainer)
        val cardsEmptyContainerView = requireChild<CardView>(view, R.id.cardsEmptyContainer)
        val constraintLayoutView = requireChild<ConstraintLayout>(view, R.id.constraintLayout)
        val errorTextView = requireChild<TextView>(view, R.id.errorText)
        val phoneAnimationView = requireChild<LottieAnimationView>(view, R.id.giv_show_phone)
        val barcodeImageView = requireChild<ImageView>(view, R.id.iv_barcode)
        val levelItemView = requireChild<View>(view, R.id.level_item)
        // These children are looked up inside the level item view, not the fragment root, since
        // they belong to the nested level layout.
        val descriptionContainerView = requireChild<LinearLayout>(levelItemView, R.id.descriptionContainer)
        val iconSetView = requireChild<ImageView>(levelItemView, R.id.icon_set)
        val imageView = requireChild<ImageView>(levelItemView, com.instabug.all.R.id.image)
        val levelView = requireChild<TextView>(levelItemView, R.id.level)
        // The included level view must be a LevelItem, or this cast throws ClassCastException.
        val levelItemRoot = levelItemView as LevelItem
        val subjectView = requireChild<TextView>(levelItemView, R.id.subject)
        val levelItemBinding = LevelItemBinding(
            levelItemRoot, descriptionContainerView, iconSetView,
            imageView, levelView, levelItemRoot, subjectView
        )
        val offerContainerView = requireChild<RelativeLayout>(view, R.id.offer_container)
        val offerFinePrintView = requireChild<TextView>(view, R.id.offer_finePrint)
        val offerHeadlineView = requireChild<TextView>(view, R.id.offer_headline)
        val textView10View = requireChild<TextView>(view, com.instabug.all.R.id.textView10)
        val callSupportView = requireChild<TextView>(view, R.id.tv_callSupport)
        val logoutView = requireChild<TextView>(view, R.id.tv_logout)
        val valueView = requireChild<TextView>(view, R.id.value)
        val value2View = requireChild<TextView>(view, R.id.value2)
        // Reached only if every lookup above succeeded, since each missing ID throws before the
        // binding is built.
        binding = LoyaltyCardBinding(
            view as ConstraintLayout, arrowView, barContainerView, manageButtonView,
            manageButton2View, cardsContainerView, cardsEmptyContainerView, constraintLayoutView,
            errorTextView, phoneAnimationView, barcodeImageView, levelItemBinding,
            offerContainerView, offerFinePrintView, offerHeadlineView, textView10View,
            callSupportView, logoutView, valueView, value2View
        )
        val rootView  = binding.root
        with(rootView) {

            val callSupport = binding.callSupport
            // INVISIBLE keeps the link's space in the layout when there is no support phone
            // number, for both a null and an empty value.
            callSupport.visibility = if (config?.supportPhone.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

            callSupport.setOnClickListener(
                LoyaltyClickListener(
                    this@LoyaltyCardFragment,
                    LoyaltyCardFragment.INITIAL_STATE
                )
            )
            val logout =  binding.logout
            logout.text = config?.logoutButton

            val barcodeImage = binding.barcodeImage
            // Hidden here and made visible again in onViewCreated.
            barcodeImage.visibility = View.INVISIBLE

            val levelItem = binding.levelItem.root
            levelItem.setOnClickListener(
                LoyaltyClickListener(
                    this@LoyaltyCardFragment,
                    INITIAL_STATE + 1
                )
            )

            //Styling
            val manageButton2 = binding.manageButton2
            (manageButton2.background as GradientDrawable).setColor(Color.parseColor(AppConfig.primaryColor))
            // Both manage buttons need a GradientDrawable background and AppConfig.primaryColor
            // must parse as a color string, or these lines throw ClassCastException or
            // IllegalArgumentException.
            val manageButton = binding.manageButton
            (manageButton.background as GradientDrawable).setColor(Color.parseColor(AppConfig.primaryColor))
            val textView10  = binding.textView10
            textView10.setTextColor(Color.parseColor(AppConfig.primaryColor))
            val manageButtonText = userCard?.config?.manageCardButton
            manageButton.text = manageButtonText
            // GONE also removes the button's space, unlike the INVISIBLE used for the support
            // link.
            if (manageButtonText.isNullOrEmpty()) {
                manageButton.visibility = View.GONE
            }


            logout.setOnClickListener(LoyaltyClickListener(this@LoyaltyCardFragment, INITIAL_STATE + 2))
            manageButton.setOnClickListener(LoyaltyClickListener(this@LoyaltyCardFragment, INITIAL_STATE + 3))
            manageButton2.setOnClickListener(LoyaltyClickListener(this@LoyaltyCardFragment, INITIAL_STATE + 4))

            val color = SimpleColorFilter(Color.parseColor("#6D6F71"))
            val keyPath = KeyPath("Royal Blue Solid 1", "**")
            val callback = LottieValueCallback<ColorFilter>(color)
            // The "**" key path applies the fixed color filter to the named animation layer and to
            // every layer nested beneath it.
            binding.phoneAnimation.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, callback)


            //Offers
            if (userCard?.offers != null) {
                // Only a non-null offers object shows the block and gives it a click listener;
                // otherwise the container keeps whatever visibility the layout gives it.
                binding.offerContainer.visibility = View.VISIBLE
                binding.offerHeadline.text = userCard?.offers?.header
                binding.offerHeadline.setTextColor(Color.parseColor(AppConfig.primaryColor))
                binding.offerFinePrint.text = userCard?.offers?.finePrintText
                binding.offerContainer.setOnClickListener(LoyaltyClickListener(this@LoyaltyCardFragment, INITIAL_STATE + 5))
            }
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Visible from here on, although the bitmap is set only once the posted work below runs.
        binding.barcodeImage.visibility = View.VISIBLE

        // A level row with no subject, whether null or empty, is removed from the layout instead
        // of being filled.
        if (userCard?.levelData?.subject.isNullOrEmpty()) {
            binding.levelItem.root.visibility = View.GONE
        } else {
            (binding.levelItem.root as LevelItem).setUpView(userCard?.levelData)
        }
        // The barcode is drawn only when the card's code is flagged as existing; a null card or
        // code falls through to the empty state.
        if ((userCard != null) && (userCard?.code?.exists == true)) {
            // Posting defers the work until after layout, so the measured width and height used
            // for the bitmap are set; read right away they could still be zero.
            binding.barcodeImage.post(
                Runnable {
                    val w: Int = binding.barcodeImage.getMeasuredWidth()
                    val h: Int = binding.barcodeImage.getMeasuredHeight()
                    // The non-null assertion relies on the userCard check made before posting.
                    val bitmap: Bitmap = BarcodeData.encodeAsBitmap(userCard!!.code?.display, w, h)
                    binding.barcodeImage.setImageBitmap(bitmap)
                    // The card container appears only once the barcode bitmap is in place.
                    binding.cardsContainer.visibility = View.VISIBLE
                })
        } else {
            // Without a barcode, the card container stays invisible but keeps its space, and the
            // empty-card container is shown instead.
            binding.cardsContainer.visibility = View.INVISIBLE
            binding.cardsEmptyContainer.visibility = View.VISIBLE
        }
    }
}
