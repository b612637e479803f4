/*
 * Builds a modal from a ModalData description: header, body, buttons, colours and footer come
 * straight from the data. Each entry in its field list becomes an inflated view, chosen by the
 * field's type, and is added either to the main field container or to one shared group row. Views
 * that carry a field's value are recorded in fieldViews, and text watchers and click toggles call
 * updateSubmitState, which reads that map to enable or dim the submit button. Map views created
 * for store lists are kept in mapViews so the fragment's lifecycle callbacks reach them. A wallet
 * payment result arriving through onActivityResult is parsed for its token, which is then posted
 * from a coroutine. onCreateView must have set binding before onViewCreated runs, and
 * groupContainerBinding must exist before any add method is called with group set to true.
 */
package com.torlarel.app.fragment

import app.location.LocationTracker
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.r_2
import androidx.viewbinding.ViewBindings

import app.discount.ui.OptionsAdapter2
import bitmaps.BitmapUtils
import app.callbacks.Transformer
import databinding.FooterTimerBinding
import databinding.FragmentModalBinding
import databinding.GroupContainerBinding
import databinding.InputItemBinding
import databinding.ItemModalMapListBinding
import databinding.OptionBoxBinding
import databinding.TextActionBinding
import databinding.TextItemBinding
import databinding.TotalLineBinding
import app.dialogs.AppConfig
import app.dialogs.DialogHelper
import app.dialogs.DividerDecoration
import app.dialogs.PrefsStore
import util.dpToPx
import handlers.ModalResultTransformer
import app.injection.BaseHiltFragment
import app.core.MapUtils
import app.network.ServiceHolder
import support.SupportViewModel
import app.support.AppTaskHandler

import com.GoodtoGo.finder.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.torlarel.app.customView.CustomMapView
import com.torlarel.app.dialog.Field
import com.torlarel.app.dialog.ModalData
import com.squareup.picasso.Picasso

import java.util.Calendar

import kotlin.math.max

import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

/**
 * Fragment that renders one modal; host receives onDismiss from the dismiss button and onClose
 * when the view is destroyed, and a null modalData leaves header, body and buttons unset and
 * builds no fields.
 */
class ModalFragment(
    @JvmField
    val host: PostModalListener,
    val modalData: ModalData?,
    resultHandler: ModalResultTransformer
) : BaseHiltFragment(8) {

    /**
     * Assigned only in onCreateView, and only after every required child view was found;
     * onViewCreated and all add methods read it, so none of them may run earlier.
     */
    lateinit var binding: FragmentModalBinding

    lateinit var supportVM: SupportViewModel
    lateinit var paymentCallbacks: ServiceHolder
    /**
     * The location source, set at injection (BaseHiltFragment variant 8).
     */
    lateinit var presenter: LocationTracker

    /**
     * Stays false until a map_list_object field copies the store-navigator feature flag into it;
     * with several such fields the last one read decides the value.
     */
    var storeNavigatorMapEnabled = false

    /**
     * Holds every CustomMapView created for a map list, so onResume, onPause and onDestroyView can
     * forward the fragment's lifecycle to each map; it is emptied on destroy so a map is never
     * destroyed twice.
     */
    private val mapViews = ArrayList<CustomMapView>()

    lateinit var fieldListener: AppTaskHandler
    var paymentMethod: String? = null

    /**
     * Runs with the piece whose link was tapped in a text-pieces field, after the modal has been
     * closed; null when the tap only closes the modal.
     */
    var onPieceClick: ((com.torlarel.app.dialog.Piece) -> Unit)? = null

    /**
     * Inflated by onViewCreated for the first field that has a group, then reused for all later
     * grouped fields; calling an add method with group true before that point throws, because the
     * property is lateinit.
     */
    lateinit var groupContainerBinding: GroupContainerBinding

    /**
     * Holds the constructor's resultHandler, exposed as a Transformer field for Java callers.
     */
    @JvmField val requestManager: Transformer = resultHandler

    /**
     * One map shared by reference with every option_box adapter, so all option boxes in this modal
     * write into the same selections.
     */
    val optionSelections = HashMap<String?, String>()

    /**
     * Maps the view that holds a field's value to that Field; selection toggles add and remove
     * entries, and updateSubmitState walks all entries to decide whether the submit button is
     * enabled.
     */
    val fieldViews = HashMap<View, Field>()

    /**
     * One shared watcher attached to both dropdowns and text inputs; only the after-change
     * callback does any work.
     */
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Every edit re-runs validation, so the submit button tracks the current text without
            // a separate submit-time check.
            updateSubmitState()
        }
    }

    /**
     * Only results with request code 991 are handled here; every result, handled or not, is still
     * passed to super afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            991 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // RESULT_OK is expected to carry an intent, because the double-bang throws
                        // if data is null; getFromIntent returns null when the intent holds no
                        // payment data, and then nothing further happens.
                        val paymentData = PaymentData.getFromIntent(data!!)
                        if (paymentData != null) {
                            val paymentInfo = paymentData.toJson()
                            try {
                                // The token is read from paymentMethodData.tokenizationData.token
                                // and the name from paymentMethodData.info.billingAddress.name; if
                                // any of these keys is missing, getJSONObject or getString throws
                                // JSONException.
                                val paymentMethoData =
                                    JSONObject(paymentInfo).getJSONObject("paymentMethodData")
                                val paymentToken =
                                    paymentMethoData.getJSONObject("tokenizationData")
                                        .getString("token")
                                val billingName =
                                    paymentMethoData.getJSONObject("info")
                                        .getJSONObject("billingAddress")
                                        .getString("name")
                                Toast.makeText(
                                    requireContext().applicationContext,
                                    "Billing Name"+billingName,
                                    Toast.LENGTH_LONG
                                ).show()

                                // The loading dialog is shown before the coroutine starts, so it
                                // covers the whole token post.
                                val loadingDialog = DialogHelper.showLoadingDialog(activity)
                                Timber.d("loadPaymentData succeeded")
                                // The backend base URL comes from the backend.url system property
                                // when it is set, else from the built-in default, and one trailing
                                // slash is removed, so a value ending in /v2/ ends in /v2.
                                val baseUrl = System.getProperty("backend.url", "https://api.app.shops.example/v2/").removeSuffix("/")
                                // The loading dialog is dismissed only if the token post
                                // returns normally and the scope has not been cancelled first.
                                lifecycleScope.launch {
                                    // Runs inside a coroutine on lifecycleScope, which is
                                    // cancelled when the fragment's lifecycle is destroyed.
                                    PostModalCoroutine(this@ModalFragment, baseUrl, loadingDialog, paymentToken).invoke(this)
                                    DialogHelper.dismissLoadingDialog(loadingDialog)
                                }

                            } catch (e: JSONException) {
                                // A payment JSON that lacks any expected key ends here, and the
                                // RuntimeException propagates out of onActivityResult.
                                throw RuntimeException("The selected item cannot be parsed from the list of elements")
                            }
                        }
                    }

                    // On a wallet error the status is read from the AutoResolveHelper extra; when
                    // that extra is missing the logged code is -1.
                    AutoResolveHelper.RESULT_ERROR -> {
                        val status: Status? =
                            data?.getParcelableExtra("com.google.android.gms.common.api.AutoResolveHelper.status")
                        val statusCode = status?.statusCode ?: -1
                        Timber.e("loadPaymentData failed" + String.format("Error code: %d", statusCode))
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /** The same default, under the name that the click dispatcher reads. */
        const val initialValue = DEFAULT_VALUE
    }


    /**
     * Builds the view binding by hand: each required child is looked up in turn while missingId
     * records the id being searched, and the first failed lookup leaves the bind block so the
     * NullPointerException below can name that id. The guideline, linearLayout and scrollView are
     * checked only for presence and are not stored.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_modal, container, false)
        var missingId = R.id.body
        run bind@{
            val body = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.btnSubmit
            val btnSubmit = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@bind
            missingId = R.id.dismiss
            val dismiss = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@bind
            missingId = R.id.fieldContainer
            val fieldContainer = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind
            missingId = R.id.footer_container
            val include = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind
            missingId = R.id.footer_container_include
            val include1 = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind

            // the footer include reports its own missing child
            var includeMissingId = R.id.change
            // The footer include is checked against its own children; a missing child makes this
            // block yield null, and the elvis then throws at once with the include's resource
            // name, not the outer missingId.
            val footer = run include@{
                val change = ViewBindings.findChildViewById<TextView>(include1, includeMissingId)
                    ?: return@include null
                includeMissingId = com.instabug.all.R.id.icon
                val icon = ViewBindings.findChildViewById<ImageView>(include1, includeMissingId)
                    ?: return@include null
                includeMissingId = R.id.payDetail
                val payDetail = ViewBindings.findChildViewById<TextView>(include1, includeMissingId)
                    ?: return@include null
                FooterTimerBinding(include1 as LinearLayout, change, icon, payDetail, 10)
            } ?: throw NullPointerException(
                "Missing required view with ID: " + include1.resources.getResourceName(includeMissingId)
            )

            missingId = R.id.guideline
            ViewBindings.findChildViewById<Guideline>(view, missingId) ?: return@bind
            missingId = R.id.header
            val header = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.header_img
            val headerImg = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = com.instabug.all.R.id.linearLayout
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind
            missingId = R.id.masterContainer
            val masterContainer = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind
            missingId = com.instabug.all.R.id.scrollView
            ViewBindings.findChildViewById<ScrollView>(view, missingId) ?: return@bind

            // The root must be a ConstraintLayout, otherwise the cast throws; on success the
            // binding is stored before the root is returned.
            binding = FragmentModalBinding(
                view as ConstraintLayout, body, btnSubmit, dismiss, fieldContainer,
                include, footer,
                header,
                headerImg,
                masterContainer
            )
            return binding.root
        }
        // Reached only when a return@bind fired, so missingId still holds the id whose lookup
        // failed.
        val missingName: String = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $missingName")
    }

    /**
     * host.onClose runs whenever the view is destroyed, including on configuration changes, as
     * well as from the dismiss button.
     */
    override fun onDestroyView() {
        // Maps are destroyed before super.onDestroyView, while their views still exist, and the
        // list is cleared so a recreated view starts empty.
        mapViews.forEach { it.onDestroy() }
        mapViews.clear()
        super.onDestroyView()
        host.onClose()
    }

    override fun onResume() {
        super.onResume()
        // Resumed after super and paused before super, so each map stays inside the fragment's own
        // resumed window.
        mapViews.forEach { it.onResume() }
    }

    override fun onPause() {
        mapViews.forEach { it.onPause() }
        super.onPause()
    }

    /**
     * Adds a barcode row: the image view is registered in fieldViews and the bottom-left and
     * bottom-right captions are set, then the content's barcodeType decides how the image is
     * filled. A null barcodeType leaves the image empty.
     */
    fun addBarcodeField(field: Field, group: Boolean) {
        val v = LayoutInflater.from(requireContext()).inflate(R.layout.item_modal_barcode, binding.fieldContainer, false)
        val bottomLeft = v.findViewById<TextView>(R.id.bottom_left)
        val bottomRight = v.findViewById<TextView>(R.id.bottom_right)
        val barcodeImageView = v.findViewById<ImageView>(R.id.iv_barcode)
        val errorMsg = v.findViewById<TextView>(R.id.errorText)
        fieldViews[barcodeImageView] = field
        bottomLeft.text = field.content?.bottomLeft
        bottomRight.text = field.content?.bottomRight


        // Grouped barcodes go into the shared group row; the others go into the main field
        // container.
        val fieldContainer = if (group) groupContainerBinding.container as LinearLayout else binding.fieldContainer
        // The row is added before the image is produced, so the posted block below runs after the
        // view has been laid out inside its parent.
        addFieldToContainer(fieldContainer, v, group, field)


        if (field.content?.barcodeType != null ) {
            // The listed code formats fall through to bitmap generation, "image" loads a ready
            // picture from the content URL and returns, and any other type returns with the image
            // left empty.
            when (field.content?.barcodeType) {
                "ean_13","code_128","PDF 417 (beta)","ean_8","upc_a","upc_e","qr_code"->{}

                "image" -> {
                    Picasso.get().load(field.content?.url).into(barcodeImageView)
                    return
                }
                else -> return
            }

            // Posted so the image view already has a measured height; before layout the height
            // would be 0.
            barcodeImageView.post {
            // A qr_code gets a square area as wide as the view is tall, while every other format
            // takes the full screen width in pixels with the view's height.
            val bcWidth = if (field.content?.barcodeType.equals("qr_code", true)) {
                barcodeImageView.height
            }else{
                v.resources.displayMetrics.widthPixels
            }
            // An r_2 is created from the value, type and size, and the bitmap returned by its b()
            // becomes the image.
            val writer = r_2( field.content?.barcodeValue, field.content?.barcodeType, bcWidth,  barcodeImageView.height)

            try {
                barcodeImageView.setImageBitmap(writer.b())
                errorMsg.visibility = View.GONE

            } catch (e: Exception) {
                // If building or setting the bitmap throws, the error message is shown in a dialog
                // and the inline error text is made visible; on success that text is hidden.
                DialogHelper.showErrorDialog(activity, e.message)
                errorMsg.visibility = View.VISIBLE
            }
            }
        }

    }

    /**
     * Adds a full-width line, 1 dp tall, coloured from a hex string; Color.parseColor throws
     * IllegalArgumentException for text it cannot parse. The line always goes into the main field
     * container, even for fields that belong to a group.
     */
    fun addBorderLine(hexCode: String) {
        val border = View(requireContext())
        border.setBackgroundColor(Color.parseColor(hexCode))
        val layout = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1.dpToPx(requireContext()).toInt())
        border.layoutParams = layout
        binding.fieldContainer.addView(border)
    }

    /**
     * Fills the static parts of the modal from modalData, builds one view per field, then wires
     * the submit, dismiss and footer views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.header.text = modalData?.subject
        binding.body.text = modalData?.body
        binding.btnSubmit.text = modalData?.actionButton
        // The submit button is shown only when an action label exists.
        binding.btnSubmit.visibility = if (modalData?.actionButton != null) View.VISIBLE else View.GONE
        if (modalData?.dismissButton == null) binding.dismiss.visibility = View.GONE
        else {
            binding.dismiss.text = modalData.dismissButton
            // With no action button, or an empty action label, the dismiss button becomes the
            // primary-coloured button.
            if (modalData.actionButton == null || modalData.actionButton.isEmpty())
                binding.dismiss.backgroundTintList = ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor))
        }
        Glide.with(requireContext()).load(modalData?.imageUrl).into(binding.headerImg)
        binding.headerImg.setColorFilter(Color.parseColor(AppConfig.primaryColor))
        binding.masterContainer.clipToOutline = true
        binding.masterContainer.backgroundTintList = ColorStateList.valueOf(Color.parseColor(modalData?.backgroundColor))
        (binding.btnSubmit.background as GradientDrawable).setColor( Color.parseColor(AppConfig.primaryColor))
        // A ColorStateList uses the first state set that matches, so the enabled entry must come
        // before the not-enabled entry.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        )
        val colors = intArrayOf(
            Color.parseColor(AppConfig.primaryColor),
            ColorUtils.setAlphaComponent(Color.parseColor(AppConfig.primaryColor),255)
        )
        val myList = ColorStateList(states, colors)
        binding.btnSubmit.backgroundTintList = myList

        if (modalData?.fields != null) {

            // to set bottom button based on continue status
            var isContinueEnabled = true
            for (field in modalData.fields)
                isContinueEnabled = isContinueEnabled && field.validation?.restrictContinue ?: true
            binding.btnSubmit.isEnabled = isContinueEnabled

            // Each field gets its optional top border first, then its own view, then its optional
            // bottom border, in the order of the list.
            for (field in modalData.fields) {
                if (field.border?.top.isNullOrEmpty().not())
                    field.border?.top?.let { addBorderLine(it) }

                if (field.group != null) {

                    // groupContainerBinding is inflated and added only when fieldContainer holds no
                    // view with the groupContainer id yet; later grouped fields reuse it.
                    if (binding.fieldContainer.findViewById<View>(R.id.groupContainer) == null) {
                        groupContainerBinding = GroupContainerBinding.inflateGroup(LayoutInflater.from(requireContext()), binding.fieldContainer)
                        binding.fieldContainer.addView(groupContainerBinding.groupRoot)
                    }

                    // Only these seven types are built inside a group, and any other grouped type
                    // adds nothing. text_pieces is not given the group flag, so it still goes into
                    // the main container.
                    when (field.type) {

                        "label_link" -> addLabelLinkField(field, true)
                        "select" -> addDropDownField(field, true)
                        "text_pieces" -> addTextPiecesField(field)
                        "barcode" -> addBarcodeField(field, true)
                        "image" -> addImageField(field, true)
                        "input_text" -> addInputTextField(field, true)
                        "checkbox" -> addCheckboxField(field, true)
                    }
                } else {
                    // A field without a type skips the rest of this iteration, so its bottom
                    // border is not drawn either.
                    val type = field.type ?: continue
                    type.run {
                        when (type) {
                            "text_option" -> {
                                // text_option: a row with an icon, a label, a subject in the
                                // primary colour and a radio button that works as an on-off
                                // toggle.
                                val item = TextActionBinding.inflateOption(LayoutInflater.from(context), binding.fieldContainer)
                                Glide.with(this@ModalFragment).load(field.content?.icon)
                                    .into(item.optionIcon as AppCompatImageView)
                                (item.iconOrLabel as TextView).text = field.content?.label
                                (item.containerOrSubject as TextView).text = field.content?.subject
                                (item.containerOrSubject as TextView).setTextColor(Color.parseColor(AppConfig.primaryColor))

                                val states = arrayOf(
                                    intArrayOf(android.R.attr.state_checked),
                                    intArrayOf(-android.R.attr.state_checked)
                                )
                                val colors = intArrayOf(
                                    Color.parseColor(AppConfig.primaryColor),
                                    resources.getColor(R.color.RT_GENERAL_TEXT)
                                )

                                val radioButton = item.radioButton as RadioButton
                                radioButton.apply {
                                    isChecked = field.content?.inputDefault == true
                                    buttonTintList = ColorStateList(states, colors)
                                }
                                // Only a radio button that starts checked is registered, so
                                // fieldViews membership mirrors the checked state from the start.
                                if (radioButton.isChecked) fieldViews[radioButton] = field

                                // A tap on the row flips both the checked state and the fieldViews
                                // entry together, then re-runs validation; the button's own tint
                                // follows its checked state.
                                item.root.setOnClickListener {
                                    if (fieldViews.containsKey(radioButton)) {
                                        fieldViews.remove(radioButton)
                                        radioButton.isChecked = false
                                    } else {
                                        radioButton.isChecked = true
                                        fieldViews[radioButton] = field
                                    }
                                    updateSubmitState()
                                }
                                binding.fieldContainer.addView(item.root)
                            }

                            "text_button" -> {
                                // text_button: an icon row whose icon is tinted only when iconTint
                                // is true; the subject line is hidden when it is null or empty.
                                val item = TextActionBinding.inflateButton(LayoutInflater.from(context), binding.fieldContainer)
                                Glide.with(this@ModalFragment).load(field.content?.icon).into(item.iconOrLabel as ImageView)
                                if (field.content?.iconTint == true) (item.iconOrLabel as ImageView).setColorFilter(Color.parseColor( AppConfig.primaryColor))

                                (item.label as TextView).text = field.content?.label
                                (item.subject as TextView).apply {
                                    visibility = if (field.content?.subject.isNullOrEmpty()) View.GONE else View.VISIBLE
                                    text = field.content?.subject
                                }

                                val container = item.containerOrSubject as LinearLayout
                                container.setOnClickListener {  }
                                binding.fieldContainer.addView(container)
                            }

                            "label_link" -> addLabelLinkField(field, false)

                            "input_item" -> addInputItemField(field)

                            "input_text" -> addInputTextField(field, false)

                            "select" -> addDropDownField(field, false)

                            "text_pieces" -> addTextPiecesField(field)

                            "text_item" -> {
                                // text_item: a selectable row with an icon, a label, an optional
                                // subject, an optional right subject and right-side text.
                                val item = TextItemBinding.inflate(LayoutInflater.from(context), binding.fieldContainer)
                                Glide.with(this@ModalFragment).load(field.content?.icon)
                                    .into(item.icon as AppCompatImageView)
                                item.label.text = field.content?.label
                                (item.subject as TextView).apply {
                                    text = field.content?.subject
                                    // Subject and right subject are hidden only when null, so an
                                    // empty string still takes up a visible line.
                                    visibility = if (field.content?.subject == null) View.GONE else View.VISIBLE
                                }
                                (item.rightSubject as TextView).apply {
                                    visibility= if(field.content?.rightSubject == null) View.GONE else View.VISIBLE
                                    text = field.content?.rightSubject
                                }
                                val rightText = item.rightText as TextView
                                rightText.text =  field.content?.rightText
                                // The right text uses the field's own colour when it is given, and
                                // the primary colour otherwise.
                                rightText.setTextColor(Color.parseColor(field.content?.rightColor
                                    ?: AppConfig.primaryColor))
                                // The row view itself is the fieldViews key; each tap toggles both
                                // the row's selected state and its registration, then re-runs
                                // validation.
                                item.root.setOnClickListener {
                                    if (fieldViews.containsKey(it)) {
                                        fieldViews.remove(it)
                                        it.isSelected = false
                                    } else {
                                        it.isSelected = true
                                        fieldViews[it] = field
                                    }
                                    updateSubmitState()
                                }
                                binding.fieldContainer.addView(item.root)
                            }

                            "text_total" -> {
                                // text_total: one label and value line per content item. The box
                                // is added even when items is null, and is then left empty.
                                val item = GroupContainerBinding.inflateTotal(LayoutInflater.from(context), binding.fieldContainer)
                                if (field.content?.items != null)
                                    for (obj in field.content?.items!!) {
                                        val liner = TotalLineBinding.inflate(LayoutInflater.from(context), item.totalRoot)
                                        (liner.label as TextView).text = obj.text
                                        (liner.value as TextView).text = obj.value
                                        (liner.label as TextView).setPadding(0, 0, 0, 0)
                                        (liner.value as TextView).setPadding(0, 0, 0, 0)
                                        // An item's own colour applies to both label and value;
                                        // otherwise both use the primary colour.
                                        if (obj.color != null) {
                                            (liner.label as TextView).setTextColor(Color.parseColor(obj.color))
                                            (liner.value as TextView).setTextColor(Color.parseColor( obj.color))
                                        } else {
                                            (liner.label as TextView).setTextColor(Color.parseColor(AppConfig.primaryColor))
                                            (liner.value as TextView).setTextColor(Color.parseColor(AppConfig.primaryColor))
                                        }
                                        // A line styled "total" is shown at 16 sp in bold, while
                                        // other lines keep the size from the layout.
                                        if ("total" == obj.style) {
                                            (liner.label as TextView).textSize = 16f
                                            (liner.value as TextView).textSize = 16f
                                            (liner.label as TextView).typeface = Typeface.DEFAULT_BOLD
                                            (liner.value as TextView).typeface = Typeface.DEFAULT_BOLD
                                        }
                                        (item.container as LinearLayout).addView(liner.root)

                                    }
                                binding.fieldContainer.addView(item.totalRoot)
                            }

                            "circle_countdown" -> {
                                // circle_countdown: a timer row, coloured with the content's start
                                // colour, whose root is registered in fieldViews.
                                val item = FooterTimerBinding.inflateTimer(LayoutInflater.from(requireContext()), binding.fieldContainer)
                                addFieldToContainer(binding.fieldContainer, item.root, false, field)
                                (item.iconOrLabel as TextView).text = field.content?.countdownLabel
                                (item.iconOrLabel as TextView).text = field.content?.countdownStart.toString()
                                (item.changeOrProgress as CircularProgressBar).progressBarColor = Color.parseColor(field.content?.startColor)
                                fieldViews[item.root] = field
                            }

                            "barcode" -> addBarcodeField(field, false)

                            "checkbox" -> addCheckboxField(field, false)

                            "text" -> {
                                // text: a plain title whose size is set in sp when given, aligned
                                // through gravityForAlign and coloured when textColor is given.
                                val item =
                                    LayoutInflater.from(requireContext()).inflate(R.layout.item_modal_title, binding.fieldContainer, false) as TextView
                                item.text = field.content?.text
                                if (field.content?.size != null)
                                    item.textSize = field.content?.size!!.toFloat()
                                item.gravity = gravityForAlign(field.content?.align)
                                if (field.content?.textColor != null) item.setTextColor(Color.parseColor(field.content?.textColor))
                                // "bold" and "italic" are matched without regard to case; any
                                // other value, or none, gives the normal style.
                                val typefaceStyle = if (field.content?.style?.equals("bold", true) == true) {
                                    Typeface.BOLD
                                } else if (field.content?.style?.equals("italic", true) == true) {
                                    Typeface.ITALIC
                                } else {
                                    Typeface.NORMAL
                                }
                                // Passing the current typeface keeps the font family and changes
                                // only its style.
                                item.setTypeface(item.typeface, typefaceStyle)
                                binding.fieldContainer.addView(item)
                            }

                            "image" -> addImageField(field, false)

                            "icon" -> {
                                // icon: an image tinted with the primary colour before its picture
                                // is loaded, then registered and added like other rows.
                                val item =
                                    LayoutInflater.from(requireContext()).inflate(
                                        R.layout.item_modal_icon,
                                        binding.fieldContainer,
                                        false
                                    )
                                val imageView = item.findViewById<AppCompatImageView>(com.instabug.all.R.id.icon)
                                imageView.setColorFilter(Color.parseColor(AppConfig.primaryColor))
                                Picasso.get().load(field.content?.iconUrl).into(imageView)
                                fieldViews[imageView] = field
                                addFieldToContainer(binding.fieldContainer, item, false, field)
                            }

                            "datetime_picker" -> {
                                // datetime_picker: a text input that cannot take focus or show a
                                // cursor, so a tap never opens the keyboard and can only open the
                                // date picker.
                                val item =
                                    LayoutInflater.from(requireContext()).inflate(R.layout.item_input_container, binding.fieldContainer, false)
                                val container = item.findViewById<TextInputLayout>(R.id.inputContainer)
                                val input = item.findViewById<TextInputEditText>(R.id.inputField)
                                input.isClickable = true
                                input.isFocusable = false
                                input.isCursorVisible = false
                                // The picker opens on the current date. Its callback stores the
                                // chosen day in myCalendar, writes it to the input and re-runs
                                // validation.
                                val myCalendar = Calendar.getInstance()
                                val currentYear = myCalendar[Calendar.YEAR]
                                val currentMonth = myCalendar[Calendar.MONTH]
                                val currentDay = myCalendar[Calendar.DAY_OF_MONTH]
                                val datePickerDialog =
                                    DatePickerDialog(requireContext(), R.style.PickerTheme, { _, year, month, day ->
                                        myCalendar.set(year, month, day)
                                        // Calendar months start at 0, so one is added before
                                        // zero-padding: month index 2 and day 5 give "-03-05"
                                        // after the year.
                                        val mon = (month + 1).toString().padStart(2, '0')
                                        val dy = day.toString().padStart(2, '0')
                                        val dateString = "$year-$mon-$dy"
                                        input.setText(dateString)
                                        fieldViews[input] = field
                                        updateSubmitState()

                                    }, currentYear, currentMonth, currentDay)
                                // The picker is attached only when validation.type is "date" (case
                                // ignored); otherwise a tap does nothing, and the placeholder is
                                // not set as the hint either.
                                if (field.validation?.type?.equals("date", true) == true) {
                                    container.hint = field.placeholder
                                    input.setOnClickListener{ datePickerDialog.show() }
                                }

                                if (field.icon != null)
                                    // A CustomTarget is used so the loaded drawable becomes the
                                    // input layout's start icon rather than the content of an
                                    // ImageView.
                                    Glide.with(this@ModalFragment).load(field.icon).into(object : CustomTarget<Drawable>() {
                                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                            container.startIconDrawable = resource
                                        }

                                        override fun onLoadCleared(placeholder: Drawable?) {}
                                    })

                                // Any preset text is shown, and the input is registered right away
                                // as well as again after each pick.
                                input.setText(field.text)
                                fieldViews[input] = field

                                addFieldToContainer(binding.fieldContainer, item, false, field);
                            }

                            "map_list_object" -> {
                                // map_list_object: a store picker with an optional map. The
                                // feature flag is read again for every such field.
                                storeNavigatorMapEnabled =
                                    PrefsStore.getAppVersion().featuresData.attributes.storeNavigatorMap
                                val mapListBinding =
                                    ItemModalMapListBinding.inflate(LayoutInflater.from(requireContext()), binding.fieldContainer)
                                addFieldToContainer(binding.fieldContainer, mapListBinding.root, false, field)
                                // Colouring, map setup and the select button run only when the
                                // feature flag is on and the field has a store list; the radio
                                // list below is built in every case.
                                if (storeNavigatorMapEnabled && field.list != null) {
                                    val storeList = field.list
                                    val selectButton = mapListBinding.selectButton as Button
                                    (selectButton.background as GradientDrawable).setColor(Color.parseColor(AppConfig.primaryColor))
                                    val leftToggle = mapListBinding.leftToggle as RadioButton
                                    leftToggle.setTextColor(Color.parseColor(AppConfig.primaryColor))
                                    val rightToggle = mapListBinding.rightToggle as RadioButton
                                    rightToggle.setTextColor(Color.parseColor(AppConfig.primaryColor))
                                    // compoundDrawables holds the left, top, right and bottom
                                    // drawables in that order, so index 1 tints each toggle's top
                                    // drawable.
                                    rightToggle.compoundDrawables[1]
                                        .setColorFilter(Color.parseColor(AppConfig.primaryColor), PorterDuff.Mode.SRC_IN)
                                    leftToggle.compoundDrawables[1]
                                        .setColorFilter(Color.parseColor(AppConfig.primaryColor), PorterDuff.Mode.SRC_IN)
                                    // Child 1 of each toggle's state-list background gets a 1 dp
                                    // primary-coloured stroke; the change is made on the
                                    // drawable's shared constant state.
                                    val rightState = (rightToggle.background as StateListDrawable)
                                        .constantState as DrawableContainer.DrawableContainerState?
                                    (rightState?.children?.get(1) as GradientDrawable)
                                        .setStroke(1.dpToPx(requireContext()).toInt(), Color.parseColor(AppConfig.primaryColor))
                                    val leftState = (leftToggle.background as StateListDrawable)
                                        .constantState as DrawableContainer.DrawableContainerState?
                                    (leftState?.children?.get(1) as GradientDrawable)
                                        .setStroke(1.dpToPx(requireContext()).toInt(), Color.parseColor(AppConfig.primaryColor))
                                    val locationPermission =
                                        ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION")
                                    if (storeNavigatorMapEnabled) {
                                        val mapView = mapListBinding.mapView as CustomMapView
                                        // The map is created with this fragment's saved state and
                                        // resumed at once because the fragment is already running;
                                        // adding it to mapViews hands its later pause, resume and
                                        // destroy to the lifecycle overrides.
                                        mapView.onCreate(savedInstanceState)
                                        mapView.onResume()
                                        mapViews.add(mapView)
                                        // move the map's my-location button to the bottom corner
                                        val buttonParent = mapView.findViewById<View>("1".toInt()).parent as View
                                        val locationButton = buttonParent.findViewById<ImageView>("2".toInt())
                                        locationButton.setBackgroundResource(R.drawable.circle_white)
                                        locationButton.setImageResource(R.drawable.ic_my_loc)
                                        locationButton.setColorFilter(Color.parseColor(AppConfig.primaryColor))
                                        // The button's rules inside its RelativeLayout parent are
                                        // replaced so it is anchored to the bottom instead of the
                                        // top; setMargins takes pixels, so the 30 is not scaled
                                        // for screen density.
                                        val params = locationButton.layoutParams as RelativeLayout.LayoutParams
                                        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
                                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                                        params.setMargins(0, 0, 30, 30)
                                        val paint = Paint()
                                        paint.colorFilter =
                                            PorterDuffColorFilter(Color.parseColor(AppConfig.primaryColor), PorterDuff.Mode.SRC_IN)
                                        val markerBitmap = BitmapUtils.getBitmapFromVector(context, R.drawable.ic_location_marker_map)
                                        // Drawing the marker onto itself through an SRC_IN colour
                                        // filter recolours its opaque pixels with the primary
                                        // colour and leaves the transparent pixels untouched.
                                        Canvas(markerBitmap).drawBitmap(markerBitmap, 0.0f, 0.0f, paint)
                                        val markerIcon = MapUtils.bitmapDescriptorFromBitmap(markerBitmap)
                                        val storeDrawable = resources.getDrawable(R.drawable.ic_store_location) as GradientDrawable
                                        storeDrawable.setColor(Color.parseColor(AppConfig.primaryColor))
                                        val storeIcon = MapUtils.bitmapDescriptorFromBitmap(BitmapUtils.drawableToBitmap(storeDrawable))
                                        mapView.getMapAsync { }
                                        val directionsEnabled = PrefsStore.getAppConfig().directionsEnabled
                                        // The list and map toggle is shown only when directions
                                        // are enabled in the app config; checking the right toggle
                                        // shows the map, and any other choice hides it.
                                        if (directionsEnabled) {
                                            val viewToggle = mapListBinding.viewToggle as RadioGroup
                                            viewToggle.visibility = View.VISIBLE
                                            viewToggle.setOnCheckedChangeListener { _, checkedId ->
                                                (mapListBinding.mapContainer as RelativeLayout).visibility =
                                                    if (checkedId == rightToggle.id) View.VISIBLE else View.GONE
                                            }
                                        }
                                    } else {
                                        (mapListBinding.mapContainer as RelativeLayout).visibility = View.GONE
                                    }
                                    // The select button checks the first store again; with an
                                    // empty list it does nothing.
                                    selectButton.setOnClickListener {
                                        if (storeList.isNotEmpty())
                                            (mapListBinding.storeListContainer as RadioGroup).check(storeList[0].id)
                                    }
                                }
                                // Radio tint for the store buttons: primary colour when checked,
                                // the general text colour when not.
                                val states = arrayOf(
                                    intArrayOf(android.R.attr.state_checked),
                                    intArrayOf(-android.R.attr.state_checked)
                                )
                                val colors = intArrayOf(
                                    Color.parseColor(AppConfig.primaryColor),
                                    resources.getColor(R.color.RT_GENERAL_TEXT)
                                )
                                val stores = field.list
                                val storeListContainer = mapListBinding.storeListContainer as RadioGroup
                                if (!stores.isNullOrEmpty()) {
                                    for (store in stores) {
                                        // Each store becomes a radio button whose id is the
                                        // store's id, so RadioGroup.check with that id selects it.
                                        val button = LayoutInflater.from(requireContext())
                                            .inflate(R.layout.item_radio_button, binding.fieldContainer, false) as RadioButton
                                        button.setLineSpacing(0.0f, 1.1f)
                                        // The label and subject are split by a newline. The label
                                        // range is bold and black, and the subject range starts
                                        // one character after the label, past the newline. For
                                        // label "A1" and subject "x" the text is "A1\nx", with
                                        // bold on 0 to 2 and the 12 sp size on 3 to 4.
                                        val storeText = "${store.label}\n${store.subject}"
                                        val string = SpannableString(storeText)
                                        string.setSpan(StyleSpan(Typeface.BOLD), 0, store.label.length, 0)
                                        val black = ContextCompat.getColor(requireContext(), R.color.RT_BLACK)
                                        string.setSpan(ForegroundColorSpan(black), 0, store.label.length, 0)
                                        val subjectSize = requireActivity().resources.getDimension(R.dimen.font12sp).toInt()
                                        string.setSpan(
                                            AbsoluteSizeSpan(subjectSize), store.label.length + 1,
                                            storeText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        button.text = string
                                        button.id = store.id
                                        button.buttonTintList = ColorStateList(states, colors)
                                        storeListContainer.addView(button)
                                    }
                                    // The first store starts checked; the scroll is posted so that
                                    // button's top position is known once layout has run.
                                    storeListContainer.check(stores[0].id)
                                    storeListContainer.post {
                                        val checked = storeListContainer.findViewById<View>(stores[0].id)
                                        (mapListBinding.scrollView as NestedScrollView).scrollTo(0, checked?.top ?: 0)
                                    }
                                } else {
                                    (mapListBinding.noStoresText as TextView).text =
                                        "Not close enough to any stores for Pay at the Pump"
                                    binding.btnSubmit.alpha = 0.254f
                                    binding.btnSubmit.isEnabled = false
                                }
                                // On API 23 and later, the select button is raised to elevation 4
                                // once the list has scrolled away from the top, and flattened
                                // again at the top.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    (mapListBinding.scrollView as NestedScrollView).setOnScrollChangeListener(
                                        View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                                            (mapListBinding.selectButton as Button).elevation = if (scrollY > 0) 4f else 0f
                                        }
                                    )
                                }
                                // The RadioGroup, not any single button, is registered for this
                                // field.
                                fieldViews[storeListContainer] = field
                            }

                            "option_box" -> {
                                // option_box: a RecyclerView of options with dividers, backed by
                                // the shared optionSelections map.
                                val optionBox = OptionBoxBinding.inflate(LayoutInflater.from(requireContext()), binding.fieldContainer)
                                val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider2)
                                val recyclerView = optionBox.recyclerView
                                recyclerView.addItemDecoration(DividerDecoration(divider))
                                // The layout manager refuses vertical scrolling, so the list shows
                                // all its rows and the modal's outer scroll view does the
                                // scrolling.
                                val linearLayoutManager = object : LinearLayoutManager(optionBox.root.context) {
                                    override fun canScrollVertically(): Boolean = false
                                }
                                // A change duration of 0 makes updated rows redraw without the
                                // change animation.
                                recyclerView.itemAnimator?.changeDuration = 0
                                recyclerView.layoutManager = linearLayoutManager
                                // The adapter is set only when the field has content; otherwise
                                // the list stays empty.
                                recyclerView.adapter = field.content?.let { OptionsAdapter2(it, optionSelections) }
                                binding.fieldContainer.addView(optionBox.root)
                            }
                        }

                    }
                }

                if (field.border?.bottom.isNullOrEmpty().not())
                    field.border?.bottom?.let { addBorderLine(it) }

            }
        }

        // Each tap creates a fresh FormClickListener2 for this fragment with 0 and passes it the
        // tapped view.
        binding.btnSubmit.setOnClickListener {
            FormClickListener2(this, 0).onClick(it)
        }

        binding.dismiss.setOnClickListener {
            host.onDismiss()
        }

        // The footer is hidden when modalData has none; otherwise its icon, copy text and button
        // text are filled in.
        if(modalData?.footer ==null){
            binding.footerContainer.visibility = View.GONE
        }else{
            Glide.with(requireContext())
                .load(modalData.footer.icon)
                .into(binding.footerContainerInclude.iconOrLabel as ImageView)
            (binding.footerContainerInclude.payDetail as TextView).text = modalData.footer.copy
            (binding.footerContainerInclude.changeOrProgress as TextView).text = modalData.footer.button
        }
    }

    /**
     * Adds an exposed dropdown whose entries are the labels of field.dropDown; that list must be
     * non-null, otherwise the double-bang throws.
     */
    fun addDropDownField(field: Field, group: Boolean) {

        val view =
            LayoutInflater.from(requireContext()).inflate(R.layout.item_modal_dropdown, binding.fieldContainer, false)
        val container = view.findViewById<TextInputLayout>(R.id.dropdownContainer)
        val dropdown = view.findViewById<MaterialAutoCompleteTextView>(R.id.dropdownField)

        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, field.dropDown!!.map { it.label })
        dropdown.setAdapter(adapter)

        fieldViews[dropdown] = field
        // The watcher is attached before the preset text is set, so setting it already runs
        // updateSubmitState with this field registered.
        dropdown.addTextChangedListener(textWatcher)
        container.hint = field.placeholder


        dropdown.setText(field.text)

        // A tap opens the suggestion list directly instead of waiting for typed text to filter it.
        dropdown.setOnClickListener { (container.editText as? AutoCompleteTextView)?.showDropDown() }

        addFieldToContainer(if (group) groupContainerBinding.container as LinearLayout else binding.fieldContainer, view, group, field)
    }

    /**
     * Adds an image loaded from the content's image_url and registers the image view in
     * fieldViews.
     */
    fun addImageField(field: Field, group: Boolean) {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.item_modal_image, binding.fieldContainer, false)
        val image = view.findViewById<AppCompatImageView>(com.instabug.all.R.id.image)
        Picasso.get().load(field.content?.image_url).into(image)
        fieldViews[image] = field
        addFieldToContainer(if (group) groupContainerBinding.container as LinearLayout else binding.fieldContainer, view, group, field)
    }

    /**
     * Adds an input row in one of three modes chosen by content.inputType: "text" shows an empty
     * code field, "select" shows an amount dropdown, and any other value, including null, shows a
     * switch. The match is case-sensitive. No view from this row is put in fieldViews, and the row
     * is always added to the main container.
     */
    fun addInputItemField(field: Field) {
        val item = InputItemBinding.inflate(LayoutInflater.from(context), binding.fieldContainer)
        Glide.with(this).load(field.content?.icon)
            .into(item.icon as AppCompatImageView)
        item.label.text = field.content?.label
        if (field.content?.inputType.equals("text",false)) {
            val codeContainer = item.codeContainer as TextInputLayout
            codeContainer.visibility = View.VISIBLE
            (item.toggleButton as SwitchCompat).visibility = View.GONE
            (item.amountContainer as TextInputLayout).visibility = View.GONE
            codeContainer.hint = field.content?.inputPlaceholder
            codeContainer.editText?.setText("")
        } else if (field.content?.inputType.equals("select",false)) {
            (item.codeContainer as TextInputLayout).visibility = View.GONE
            (item.toggleButton as SwitchCompat).visibility = View.GONE
            (item.amountContainer as TextInputLayout).visibility = View.VISIBLE
            // The amount choices are the labels of inputOptions, or an empty list when there are
            // none.
            val options = field.content?.inputOptions?.map { it.label }?: listOf()
            val arrayAdapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                options
            )
            val amountField = item.amountField as AutoCompleteTextView
            amountField.setAdapter(arrayAdapter)

            val defaultOption = options.firstOrNull { it == field.content?.inputOptionDefault }
            // The default option is used when its label matches one of the options, otherwise the
            // adapter's first item; passing false sets the text without filtering or opening the
            // list.
            amountField.setText(defaultOption ?: arrayAdapter.getItem(0), false)
        } else {
            val toggleButton = item.toggleButton as SwitchCompat
            // The switch starts on only when inputDefault is exactly true.
            toggleButton.isChecked = field.content?.inputDefault == true
            (item.codeContainer as TextInputLayout).visibility = View.GONE
            toggleButton.visibility = View.VISIBLE
            (item.amountContainer as TextInputLayout).visibility = View.GONE
        }
        // The subheader line is shown only when the content has a subheader.
        item.subHeaderContainer.visibility = if (field.content?.subheader != null) View.VISIBLE else View.GONE
        Glide.with(this).load(field.content?.subheader?.icon)
            .into(item.subHeaderIcon as AppCompatImageView)
        item.subHeaderText.text = field.content?.subheader?.text
        item.root.setOnClickListener {  }
        binding.fieldContainer.addView(item.root)
    }

    /**
     * Adds a text view showing the field's title and registers it in fieldViews.
     */
    fun addLabelLinkField(field: Field, group: Boolean) {
        val item = LayoutInflater.from(requireContext()).inflate(R.layout.item_modal_text, binding.fieldContainer, false) as TextView
        item.text = field.title
        fieldViews[item] = field
        addFieldToContainer(if (group) groupContainerBinding.container as LinearLayout else binding.fieldContainer, item, group, field)
    }

    /**
     * Adds a radio button showing the field's title, registered in fieldViews, with its checked
     * state taken from field.selected.
     */
    fun addCheckboxField(field: Field, group: Boolean) {
        val item = LayoutInflater.from(requireContext()).inflate(R.layout.item_radio_button, binding.fieldContainer, false) as RadioButton
        item.text = field.title
        // A selected value of 1 marks the button checked.
        field.selected?.let { item.isChecked = it.toInt() == 1 }
        fieldViews[item] = field

        addFieldToContainer(if (group) groupContainerBinding.container as LinearLayout else binding.fieldContainer, item, group, field)

        // These margins are set after addFieldToContainer, so for grouped fields the 16 dp end
        // margin replaces the 8 dp column gap set there. Both casts return the same params object.
        val layoutParams = item.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginEnd = 16.dpToPx(requireContext()).toInt()
        val layoutParams2 = item.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams2.marginStart = 16.dpToPx(requireContext()).toInt()

    }

    /**
     * Adds a text input. validation.type "number" limits it to digits; otherwise an inputType of
     * "password" sets the visible-password variation and adds the layout's toggle icon with its
     * own eye drawable.
     */
    fun addInputTextField(field: Field, group: Boolean) {
        val item = LayoutInflater.from(requireContext()).inflate(R.layout.item_input_container, binding.fieldContainer, false)
        val container = item.findViewById<TextInputLayout>(R.id.inputContainer)
        val input = item.findViewById<TextInputEditText>(R.id.inputField)

        if (field.validation?.type?.equals("number", true) == true)
            input.inputType = InputType.TYPE_CLASS_NUMBER
        else if (field.inputType?.equals("password", true) == true) {
            input.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            container.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
            container.endIconDrawable = resources.getDrawable(R.drawable.eye_toggle)
        }

        // The input is registered and watched before its preset text is set, so the setText below
        // triggers a validation pass that already includes this field.
        fieldViews[input] = field
        input.addTextChangedListener(textWatcher)
        container.hint = field.placeholder

        input.setText(field.text)

        // A CustomTarget is used so the loaded icon becomes the input layout's start icon.
        if (field.icon != null)
            Glide.with(this).load(field.icon).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    container.startIconDrawable = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        // Focus is taken at once, but the soft keyboard is requested 200 ms later.
        if (field.focus == true) {
            input.requestFocus()

            input.postDelayed({
                val keyboard = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                keyboard.showSoftInput(input, 0)
            }, 200)
        }

        addFieldToContainer(if (group) groupContainerBinding.container as LinearLayout else binding.fieldContainer, item, group, field)
    }

    /**
     * Builds one text view from content pieces: separators and texts are appended in order, then
     * each piece's text is found again in the result to place its spans. Size, alignment and
     * colour from the content apply to the whole view. The view is always added to the main
     * container.
     */
    fun addTextPiecesField(field: Field) {
        val item = LayoutInflater.from(requireContext()).inflate(R.layout.item_modal_title, binding.fieldContainer, false) as TextView


        if (field.content?.size != null)   item.textSize = field.content?.size!!.toFloat()
        item.gravity = gravityForAlign(field.content?.align)
        if (field.content?.textColor != null) item.setTextColor(Color.parseColor(field.content?.textColor))

        if (field.content?.pieces != null) {
            // count is the piece's position starting at 0 and grows after every piece, with or
            // without a separator, so in pieces "a" then "b" with numbered_list the text is "a\n1.
            // b".
            var count = 0
            for (piece in field.content?.pieces!!) {
                // push a marker to use as span
                piece.separator?.run {
                    // new_line adds a line break and space adds a blank; numbered_list starts a
                    // new line with the position and a dot; bullet_list starts a new line with a
                    // bullet and no following space.
                    when (piece.separator) {
                        "new_line" -> item.append("\n")
                        "space" -> item.append(" ")
                        "numbered_list" -> item.append("\n$count. ")
                        "bullet_list" -> item.append("\n\u2022")
                    }
                }

                // push text to use as span
                item.append(piece.text)
                count++
            }

            // Spans are placed on a copy of the finished text, which is set back on the view at
            // the end.
            val string = SpannableString(item.text)
            var searchStart = -1

            for (piece in field.content?.pieces!!) {
                val link = object : ClickableSpan() {
                    override fun onClick(widget: View) {}
                }
                if (piece.text != null) {

                    // find next index of text
                    searchStart = item.text.toString().indexOf(piece.text, searchStart + 1)
                    val searchEnd = piece.text.length + searchStart

                    // set span to the index
                    if (piece.route != null) string.setSpan(link, searchStart, searchEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    if (piece.style.isNullOrEmpty().not()) {
                        // underline, bold and italics are matched without regard to case; any
                        // other non-empty style gives a normal StyleSpan.
                        val style = when {
                            piece.style.equals("underline", true) -> UnderlineSpan()
                            piece.style.equals("bold", true) -> StyleSpan(Typeface.BOLD)
                            piece.style.equals("italics", true) -> StyleSpan(Typeface.ITALIC)
                            else -> StyleSpan(Typeface.NORMAL)
                        }
                        string.setSpan(style, searchStart, searchEnd, 0)
                    }

                    // Sizes are in dip. For a piece that follows a space separator, the span
                    // starts one character earlier, never below 0, so the space matches the
                    // piece's size.
                    if (piece.size != null) string.setSpan(
                        AbsoluteSizeSpan(piece.size.toInt(), true),
                        if (piece.separator == "space") max(0,(searchStart - 1)) else searchStart,
                        searchEnd,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    if (piece.color != null) string.setSpan(
                        ForegroundColorSpan(Color.parseColor(piece.color)),
                        searchStart,
                        searchEnd,
                        0
                    )

                    // left, center and right map to the normal, centre and opposite layout
                    // alignments, and any other value centres the span.
                    if (piece.align != null) {
                        val alignment = when (piece.align) {
                            "left" -> Layout.Alignment.ALIGN_NORMAL
                            "center" -> Layout.Alignment.ALIGN_CENTER
                            "right" -> Layout.Alignment.ALIGN_OPPOSITE
                            else -> Layout.Alignment.ALIGN_CENTER
                        }
                        string.setSpan(AlignmentSpan.Standard(alignment), searchStart, searchEnd, 0)
                    }
                }
            }
            // LinkMovementMethod is what routes taps on the text to its ClickableSpans.
            item.movementMethod = LinkMovementMethod.getInstance()
            item.setText(string, TextView.BufferType.SPANNABLE)
        }

        binding.fieldContainer.addView(item)
    }

    /**
     * Adds a view to a container. In a group the top margin is removed, every column except the
     * last gets an 8 dp end margin, and the layout weight is (100 - group.weight) * 0.01, so
     * weight 40 gives 0.6. Grouped fields must have a group, and every view must carry
     * LinearLayout params, which the inflations here get by using a LinearLayout as parent.
     */
    fun addFieldToContainer(container: LinearLayout, view: View, group: Boolean, field: Field) {
        if (group) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
            // The last column is the one whose column equals column_count, so it keeps its end
            // margin.
            if (field.group?.column != field.group?.column_count)
                (view.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = 8.dpToPx(requireContext()).toInt()
            (view.layoutParams as LinearLayout.LayoutParams).weight = ((100  - field.group!!.weight) * 0.01).toFloat()
        }

        container.addView(view)
    }

    /**
     * Maps an align string to a gravity; null or any unknown value centres the text.
     */
    private fun gravityForAlign(align: String?): Int {
        return when (align) {
            "left" -> Gravity.START
            "center" -> Gravity.CENTER
            "right" -> Gravity.END
            "bottom" -> Gravity.BOTTOM
            else -> Gravity.CENTER
        }
    }

    /**
     * Walks every registered field, but only required ones whose view is a TextInputEditText can
     * make the form invalid; all other entries keep the running result. Map order does not matter
     * because the results are combined with and.
     */
    fun updateSubmitState() {
        val valid = fieldViews.entries.fold(true) { total, (view, field) ->
            val required = field.validation?.required == true
            if (!required || view !is TextInputEditText) return@fold total

            // A required regex field must match its whole text, because Regex.matches needs a full
            // match: pattern \d{4} rejects "123" and accepts "1234". A pattern that does not
            // compile throws. Any other required input only needs to be non-empty.
            if (field.validation?.type.equals("regex", true) &&
                field.validation?.value != null
            ) {
                val pattern = Regex(field.validation?.value!!)
                total and pattern.matches(view.text.toString())
            } else
                total and (view.text.toString().isNotEmpty())
        }

        // An invalid form dims the submit button to 0.254 alpha and disables it; a valid one
        // restores full opacity and enables it.
        binding.btnSubmit.alpha = if (valid) 1.0f else 0.254f
        binding.btnSubmit.isEnabled = valid
    }


}
