/*
 * Renders a form whose title, texts and fields come from the loyalty configuration's registration
 * template, and sends its values to the backend's recovery-email endpoint. onViewCreated reads
 * that configuration, then hands each field by its type string to an add method or an inline
 * branch; each builds a view, records it with its Field in fieldViews and usually places it
 * through addFieldView. updateSubmitState later walks fieldViews to enable or dim the continue
 * button, and submitRecoveryEmail turns the server reply into navigation, a posted message or a
 * toast. The binding must exist before any add method runs, and groupContainerBinding must exist
 * before any grouped one.
 */
package com.torlarel.app.login.v3

import android.Manifest
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.y2_2
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.toColorInt
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.r_2

import com.google.zxing.WriterException as ScanException
import app.injection.BaseHiltFragment
import app.game.ClickDispatcher
import app.dialogs.AppConfig.primaryColor
import app.dialogs.DialogHelper
import app.dialogs.DialogHelper.showLoadingDialog
import app.dialogs.PrefsStore
import app.dialogs.PrefsStore.getAppConfig
import databinding.FragmentRecoveryEmailBinding
import databinding.ItemModalMapListBinding
import databinding.ItemModalTimerBinding
import databinding.StoreAddressBinding
import app.dispatch4.TaskRunner
import common.ScreenshotUtilsKt.drawableResToBitmap
import common.ScreenshotUtilsKt.gradientToBitmap
import app.listing.DispatchingClickListener
import app.location.LocationTracker
import app.network.ApiErrorResponse
import app.network.ApiSuccessResponse
import app.network.ServiceHolder
import app.login2.InputStartIconTarget
import app.login2.LayoutStartIconTarget
import app.login2.PieceLinkSpan
import app.login2.RecoveryEmailArgs as RecoveryEmailFragmentArgs
import app.loyalty.LoyaltyRepository
import session.SessionStore
import util.dpToPx
import app.login.tasks.MessageViewModel

import com.GoodtoGo.finder.R
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.torlarel.app.dialog.Field
import com.torlarel.app.fragment.DatePickerClickListener
import com.torlarel.app.fragment.DateSetListener
import com.torlarel.app.fragment.ErrorClearClickListener
import com.torlarel.app.fragment.RouteModeCheckListener
import com.torlarel.app.fragment.ScrollShadowListener
import com.torlarel.app.fragment.StoreMapCallback
import com.torlarel.app.model.LoyaltyConfig
import com.squareup.picasso.Picasso

import java.util.Calendar
import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

/**
 * The listeners built in onViewCreated are all given this fragment itself, and the companion's
 * submitRecoveryEmail reaches rtService, args and viewModel through its fragment parameter rather
 * than through a receiver.
 */
@SuppressLint("RestrictedApi")
class RecoveryEmailFragment : BaseHiltFragment(25) {

    /**
     * Assigned in onCreateView; every add method and updateSubmitState read it, so none of them
     * may run before the view has been created.
     */
    private lateinit var binding: FragmentRecoveryEmailBinding
    /**
     * Inflated only when the first field with a group is met; the add methods read it whenever
     * they are called with group = true, so a grouped call made before that inflation throws
     * UninitializedPropertyAccessException, as for any unset lateinit.
     */
    private lateinit var groupContainerBinding: StoreAddressBinding
    /**
     * Supplies backendApi, whose suspending setRecoveryEmail call carries the form request in
     * submitRecoveryEmail.
     */
    @Inject
    lateinit var rtService: ServiceHolder
    /**
     * Source of the LoyaltyConfig that onViewCreated reads once, blocking, before any field is
     * built; it is also exposed as dataStoreManager.
     */
    @Inject
    lateinit var gsonHelper: LoyaltyRepository
    /** The injected repository, under the name the recovery coroutines read. */
    val dataStoreManager: LoyaltyRepository
        get() = gsonHelper
    /**
     * Not assigned anywhere in this class; locationManager unwraps it with !!, so reading
     * locationManager while this is still null throws NullPointerException.
     */
    @JvmField var pendingRequest: LocationTracker? = null
    /** The store map's controller (draws the route), set once the map is ready (StoreMapCallback). */
    @JvmField var dataHelper: app.support.AppTaskHandler? = null
    /** The injected location source (pendingRequest), under the name the route listener reads. */
    val locationManager: LocationTracker
        get() = pendingRequest!!
    @Inject
    lateinit var sessionStore: SessionStore
    /**
     * Scoped to the hosting activity, so the message that submitRecoveryEmail posts on success
     * reaches any observer of that activity-level model, not only this fragment.
     */
    private val viewModel: MessageViewModel by activityViewModels()
    /**
     * Only forceLoyalty is read; it decides whether a successful submit navigates to the loyalty
     * login container or posts a null message instead.
     */
    private val args: RecoveryEmailFragmentArgs by navArgs()
    /**
     * One instance serves the whole form: addInputTextField and addDropdownField attach this same
     * object to every text and dropdown field they build.
     */
    val textWatcher = y2_2(this, 5)

    companion object {
        /** State of a screen that has not started its form yet (the listeners read it first). */
        const val initialState = 0

        /** Marks a value (location mode, selected store) that has not been set. */
        const val UNSET_VALUE = 0

        // Must be called from a coroutine because setRecoveryEmail suspends; req is passed to the
        // API unchanged, and @JvmStatic also exposes it as a static method to Java callers.
        @JvmStatic
        suspend fun submitRecoveryEmail(
            fragment: RecoveryEmailFragment,
            req: HashMap<String, String>,
        ) {
            // The loading dialog is shown before the request and cancelled as soon as the call
            // returns, before the reply is inspected.
            val loadingDialog = showLoadingDialog(fragment.activity)
            // The reply is checked as ApiSuccessResponse or ApiErrorResponse; a reply of any other
            // type matches neither branch, so nothing is shown after the dialog closes.
            val response = fragment.rtService.backendApi.setRecoveryEmail(req)
            loadingDialog.cancel()
            if (response is ApiSuccessResponse) {
                // The raw body text is parsed into a generic JsonElement, so only its success flag
                // is inspected and any other content is ignored.
                val json = Gson().fromJson(
                    (response.body as ResponseBody).string(),
                    JsonElement::class.java
                )

                // For example {"success":true} goes on to navigate or post a message, while
                // {"success":false} shows the generic toast.
                if (json.asJsonObject["success"].asBoolean) {
                    // With forceLoyalty the user is taken to the loyalty login container;
                    // otherwise a null message goes to the shared view model for its observers to
                    // handle.
                    if (fragment.args.forceLoyalty) fragment.requireView().findNavController().navigate(ActionOnlyNavDirections(R.id.action_recoveryEmailFragment_to_loyaltyLoginContainerFragment))
                    else fragment.viewModel.postMessage(null)
                } else {
                    Toast.makeText(
                        fragment.context,
                        "Something Went Wrong!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else if (response is ApiErrorResponse) {
                // runCatching turns an error message that is not a JSON object into null instead
                // of an exception, and null then leads to the generic toast below.
                val error =
                    runCatching { Gson().fromJson(response.message, JsonObject::class.java) as JsonObject }.getOrNull()
                // Only an errors member that is itself an object is reported; an absent member, an
                // array or a primitive falls back to the generic toast.
                val errorObject = error?.get("errors")
                if (errorObject == null || errorObject !is JsonObject) {
                    Toast.makeText(
                        fragment.context,
                        "Something Went Wrong!",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val errorList = errorObject as JsonObject
                    // Only the first key's first message is shown:
                    // {"errors":{"email":["taken","invalid"]}} toasts "taken". If the value under
                    // that key is not an array, nothing at all is shown.
                    val key = errorList.asJsonObject.keySet().first()
                    if (errorList.asJsonObject.get(key) is JsonArray) {
                        Toast.makeText(
                            fragment.context,
                            errorList.asJsonObject.get(key)?.asJsonArray?.get(0)?.asString,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Inflates the layout and stores its binding in the property, so onViewCreated, the add
     * methods and updateSubmitState can reach fieldContainer and btnContinue.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_recovery_email, container, false)
        val binding = FragmentRecoveryEmailBinding.bind(view)
        this.binding = binding
        return binding.root
    }

    /**
     * Copied from the app version's feature attributes each time a map_list_object field is built;
     * when false, none of that field's map setup runs.
     */
    private var storeNavigatorMap: Boolean = false
    /**
     * Maps each built view to the Field it came from. The key is often the inner widget rather
     * than the inflated row, and updateSubmitState only weighs keys that are TextInputEditText
     * with required validation.
     */
    val fieldViews = HashMap<View, Field>()

    /**
     * Builds the form in one pass, in the order the template lists its fields, and only then
     * colours the continue button and wires its click.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Blocks the calling thread until the configuration has been read on the IO dispatcher; a
        // null result leaves the three texts empty and adds no fields.
        val config = runBlocking {
            val loyaltyConfig: LoyaltyConfig? = withContext(Dispatchers.IO) {
                gsonHelper.getLoyaltyConfig()
            }
            loyaltyConfig
        }

        // A null template or missing copy sets null text, which clears the layout's default rather
        // than keeping it.
        binding.title.text = config?.registrationTemplate?.titleCopy
        binding.description.text = config?.registrationTemplate?.descriptionCopy
        binding.btnContinue.text = config?.registrationTemplate?.submitButton

        config?.registrationTemplate?.fields?.let {

            // Starts true and survives only if every field's restrictContinue is null or true; for
            // example, values null, true, false yield false, and the button stays disabled until
            // updateSubmitState next runs.
            var formFilled = true

            for (field in it) {
                formFilled =
                    formFilled && (field.validation?.restrictContinue != false)
            }

            binding.btnContinue.isEnabled = formFilled

            for (field in it) {
                // Every grouped field lands in a single row container. The lookup by
                // R.id.groupContainer finds that row once it has been added, so only the first
                // grouped field inflates it and all later grouped fields join the same row.
                if (field.group != null) {
                            if (binding.fieldContainer.findViewById<View>(R.id.groupContainer) == null) {
                                groupContainerBinding =
                                    StoreAddressBinding.inflate(LayoutInflater.from(requireContext()), binding.fieldContainer, false)
                                binding.fieldContainer.addView( groupContainerBinding.root)
                            }
                        // Grouped fields accept only these seven types, and any other type in a
                        // group is dropped. text_pieces still goes to the main container because
                        // addTextPiecesField takes no group flag.
                        when (field.type) {
                            "input_text" -> addInputTextField(field, true)
                            "checkbox" -> addCheckboxField(field, true)
                            "select" -> addDropdownField(field, true)
                            "barcode" -> addBarcodeField(field, true)
                            "image" -> addImageField( field, true)
                            "label_link" -> addLabelLinkField( field, true)
                            "text_pieces" -> addTextPiecesField( field)
                            else -> {
                                // no or unknown field
                            }
                        }
                } else {
                    // Ungrouped fields go straight into the main container; the inline branches
                    // below build the types that have no add method of their own.
                    when (field.type) {
                        "barcode" -> addBarcodeField( field, false)
                        "select" -> addDropdownField( field, false)
                        "image" -> addImageField( field, false)
                        "input_text" -> addInputTextField(field, false)
                        "label_link" -> addLabelLinkField( field, false)
                        "checkbox" -> addCheckboxField(field, false)
                        "text_pieces" -> addTextPiecesField( field)
                        "circle_countdown" -> {

                            // The countdown row is registered under its root view, and its
                            // progress colour comes from startColor, which must be a string
                            // Color.parseColor accepts.
                            val timerBinding = ItemModalTimerBinding.inflate(LayoutInflater.from(requireContext()), binding.fieldContainer, false)
                            addFieldView(binding.fieldContainer, timerBinding.root, false, field)

                            timerBinding.timerText.text = field.content?.countdownLabel
                            timerBinding.timerText.text = field.content?.countdownStart.toString()
                            timerBinding.progressBar.progressBarColor = Color.parseColor(field.content?.startColor)

                            fieldViews[timerBinding.root] = field
                        }
                        "datetime_picker" -> {

                            // Reuses the text-input row as a tap target: with no focus and no
                            // cursor the keyboard never opens, so the value can only come from the
                            // date dialog or from the template text.
                            val fieldView = LayoutInflater.from(requireContext()).inflate(R.layout.item_input_container, binding.fieldContainer, false)
                            
                            val inputField = fieldView.findViewById<TextInputEditText>(R.id.inputField)
                            val inputContainer = fieldView.findViewById<TextInputLayout>(R.id.inputContainer)

                            inputField.setBackgroundResource(R.drawable.button_item_background_white_8)

                            inputField.isClickable = true
                            inputField.isFocusable = false
                            inputField.isCursorVisible = false

                            // The dialog opens on today's date, and the same Calendar instance is
                            // handed to DateSetListener together with the field and the input.
                            val cal = Calendar.getInstance()
                            val year =
                                cal.get(Calendar.YEAR)
                            val month =
                                cal.get(Calendar.MONTH)
                            val day =
                                cal.get(Calendar.DAY_OF_MONTH)

                            // The dialog is built for every datetime_picker, but the tap listener
                            // and the hint are attached only when the validation type equals date,
                            // compared case-insensitively.
                            val datePickerDialog = DatePickerDialog(requireContext(), R.style.PickerTheme,
                                DateSetListener(cal, field, inputField, this, 1), year, month, day)

                            if (field.validation?.type.equals("date", true)) {
                                inputContainer.hint = field.placeholder
                                inputField.setOnClickListener(DatePickerClickListener(datePickerDialog, 1))
                            }

                            // Glide delivers the icon into LayoutStartIconTarget, which receives
                            // the container; a null icon skips loading entirely.
                            if (field.icon != null) {
                                Glide.with(this).load(field.icon)
                                    .into(LayoutStartIconTarget(inputContainer))
                            }

                            // The template text pre-fills the field. No textWatcher is attached
                            // here, unlike input_text fields, and the field is registered under
                            // the inner input rather than the row.
                            inputField.setText(field.text)
                            fieldViews[inputField] = field

                            addFieldView(binding.fieldContainer, fieldView, false, field)
                        }

                        "icon" -> {

                            // The icon is tinted with primaryColor before Picasso loads it, and it
                            // is registered under the image view, not the row.
                            val fieldView = LayoutInflater.from(requireContext()).inflate(R.layout.item_modal_icon, binding.fieldContainer, false)
                            val icon = fieldView.findViewById<AppCompatImageView>(R.id.icon)
                            icon.setColorFilter(Color.parseColor(primaryColor))
                            Picasso.get().load(field.content?.iconUrl).into(icon)
                            fieldViews[icon] = field

                            addFieldView(binding.fieldContainer, fieldView, false, field)
                        }

                        "text" -> {

                            // Added straight to the container rather than through addFieldView,
                            // and never registered in fieldViews, so it gets no group margins and
                            // is never validated.
                            val fieldView = LayoutInflater.from(requireContext()).inflate(R.layout.item_modal_title, binding.fieldContainer, false)
                            val fieldText = fieldView as TextView
                            fieldText.text = field.content?.text
                            if (field.content?.size != null) {
                                fieldText.textSize = field.content.size.toFloat()
                            }

                            // Only the values left, right and bottom map to START, END and BOTTOM;
                            // any other value, including null, centres the text.
                            fieldText.gravity = when (field.content?.align) {
                                "left" -> Gravity.START
                                "right" -> Gravity.END
                                "bottom" -> Gravity.BOTTOM
                                else -> Gravity.CENTER
                            }

                            // textColor must be a string Color.parseColor accepts.
                            fieldText.setTextColor(Color.parseColor(field.content?.textColor))
                            // Bold is tested first, so only one style ever applies; the comparison
                            // ignores case, so "Italic" still gives ITALIC, and any other value
                            // gives NORMAL.
                            fieldText.setTypeface(fieldText.typeface, when {
                                field.content?.style?.let { it.equals("bold", true) }
                                    ?: false -> Typeface.BOLD
                                field.content?.style?.let { it.equals("italic", true) }
                                    ?: false -> Typeface.ITALIC
                                else -> Typeface.NORMAL
                            })

                            binding.fieldContainer.addView(fieldText)
                        }
                        "map_list_object" -> {

                            storeNavigatorMap = PrefsStore.getAppVersion().featuresData.attributes.storeNavigatorMap
                            val fieldBinding = ItemModalMapListBinding.inflate(LayoutInflater.from(requireContext()), binding.fieldContainer, false)
                            addFieldView(binding.fieldContainer, fieldBinding.root, false, field)

                            // Only when the navigator flag is on and the list is non-null are the
                            // toggles styled, the map set up and the button wired; otherwise these
                            // views keep their layout defaults.
                            if (storeNavigatorMap) {
                                field.list?.let { list ->
                                    fieldBinding.let {
                                        // Tints the button fill, both toggle texts and each
                                        // toggle's top compound drawable (index 1 of left, top,
                                        // right, bottom) with primaryColor.
                                        it.button.let { button ->
                                            (button.background as GradientDrawable).setColor(
                                                Color.parseColor(primaryColor)
                                            )
                                            it.leftToggle.setTextColor(Color.parseColor(primaryColor))
                                            it.rightToggle.setTextColor(
                                                Color.parseColor(
                                                    primaryColor
                                                )
                                            )
                                            it.rightToggle.compoundDrawables[1].setColorFilter(
                                                Color.parseColor(primaryColor),
                                                PorterDuff.Mode.SRC_IN
                                            )
                                            it.leftToggle.compoundDrawables[1].setColorFilter(
                                                Color.parseColor(primaryColor),
                                                PorterDuff.Mode.SRC_IN
                                            )
                                            // Reaches into the toggle's state list and strokes its
                                            // second child 1 dp wide in primaryColor. The casts
                                            // require the layout background to be a
                                            // StateListDrawable whose second child is a
                                            // GradientDrawable.
                                            val gdi = ((it.rightToggle.background as StateListDrawable).constantState as DrawableContainer.DrawableContainerState?)
                                                ?.children?.get(1) as GradientDrawable
                                            gdi.setStroke(
                                                1.dpToPx(requireContext()).toInt(),
                                                Color.parseColor(primaryColor)
                                            )
                                            val gdip = ((it.leftToggle.background as StateListDrawable).constantState as DrawableContainer.DrawableContainerState?)
                                                ?.children?.get(1) as GradientDrawable
                                            gdip.setStroke(
                                                1.dpToPx(requireContext()).toInt(),
                                                Color.parseColor(primaryColor)
                                            )
                                        }
                                    }
                                    // The permission is only checked here, never requested; the
                                    // result is passed on to StoreMapCallback.
                                    val fineLocationPermission =
                                        ContextCompat.checkSelfPermission(
                                            requireContext(),
                                            Manifest.permission.ACCESS_FINE_LOCATION
                                        )

                                    if (storeNavigatorMap) {
                                        fieldBinding.mapView.let {
                                            // MapView relies on its host to forward lifecycle
                                            // calls; here onCreate receives the fragment arguments
                                            // and onResume is called at once, before getMapAsync.
                                            it.onCreate(arguments)
                                            it.onResume()
                                            // Restyle the map's built-in my-location button and move it to the bottom
                                            val locationButton: ImageView =
                                                (it.findViewById<View>(Integer.parseInt("1")).parent as View).findViewById(
                                                    Integer.parseInt("2")
                                                )
                                            locationButton.setBackgroundResource(R.drawable.circle_white)
                                            locationButton.setImageResource(R.drawable.ic_my_loc)
                                            locationButton.setColorFilter(
                                                Color.parseColor(
                                                    primaryColor
                                                )
                                            )
                                            // Clears the top rule (0 removes it) and pins the
                                            // button to the parent bottom (-1 is
                                            // RelativeLayout.TRUE), with 30 px margins on the end
                                            // and bottom sides.
                                            val rlp =
                                                locationButton.layoutParams as RelativeLayout.LayoutParams
                                            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
                                            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1)
                                            rlp.setMargins(0, 0, 30, 30)

                                            val paint = Paint()
                                            paint.colorFilter = PorterDuffColorFilter(
                                                Color.parseColor(primaryColor), PorterDuff.Mode.SRC_IN
                                            )
                                            // The user marker is built from
                                            // ic_location_marker_map, while the store marker is
                                            // ic_store_location recoloured with primaryColor and
                                            // turned into a bitmap; both descriptors go to
                                            // StoreMapCallback.
                                            var bitmap: Bitmap = drawableResToBitmap(
                                                context, R.drawable.ic_location_marker_map)
                                            val canvas = Canvas(bitmap)
                                            canvas.drawBitmap(bitmap, 0f, 0f, paint)
                                            val userLocationIcon: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
                                            val drawable: GradientDrawable =  resources.getDrawable(R.drawable.ic_store_location) as GradientDrawable
                                            drawable.setColor(Color.parseColor(primaryColor))
                                            bitmap  = gradientToBitmap(drawable)
                                            val customMarkerForStore: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
                                            // StoreMapCallback receives the markers, the store
                                            // list, the permission result and the binding, and
                                            // runs once the map is ready.
                                            it.getMapAsync(
                                                StoreMapCallback(
                                                    this,
                                                    list,
                                                    customMarkerForStore,
                                                    fineLocationPermission,
                                                    fieldBinding,
                                                    userLocationIcon,
                                                    1
                                                )
                                            )
                                            // The route-mode toggles become visible and get a
                                            // listener only when the app config enables
                                            // directions.
                                            if (getAppConfig().directionsEnabled) {
                                                fieldBinding.directionsGroup.let { directionGroup ->
                                                    directionGroup.visibility = View.VISIBLE
                                                    directionGroup.setOnCheckedChangeListener(
                                                        RouteModeCheckListener(
                                                            fieldBinding,
                                                            this,
                                                            list,
                                                            2
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    } else {
                                        fieldBinding.mapContainer.visibility = View.GONE
                                    }

                                    // The button's listener receives the fragment, the store list
                                    // and the binding.
                                    fieldBinding.button.setOnClickListener(
                                        DispatchingClickListener(
                                            this,
                                            list,
                                            fieldBinding,
                                            8
                                        )
                                    )
                                }
                            }
                            // The checked state is listed first because ColorStateList takes the
                            // first matching state: a selected store's radio uses primaryColor and
                            // an unselected one uses RT_GENERAL_TEXT.
                            val states = arrayOf(
                                intArrayOf(android.R.attr.state_checked),
                                intArrayOf(-android.R.attr.state_checked)
                            )

                            val colors = intArrayOf(
                                primaryColor.toColorInt(),
                                resources.getColor(R.color.RT_GENERAL_TEXT)
                            )

                            // The store radio list is built whether or not the navigator flag is
                            // set.
                            if (!field.list.isNullOrEmpty()) {
                                for (i in field.list) {
                                    val fieldCheckBox = LayoutInflater.from(requireContext()).inflate(R.layout.item_radio_button, binding.fieldContainer, false) as RadioButton
                                    fieldCheckBox.setLineSpacing(0f, 1.1f)

                                    // For a label "Store A" and a subject "2 km" the text is
                                    // "Store A\n2 km": bold and black cover 0..7, and the 12sp
                                    // size covers 8 to the end, skipping the newline at index 7.
                                    val textSpan = SpannableString("${i.label}\n${i.subject}")

                                    textSpan.setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        0,
                                        i.label.length,
                                        0
                                    )

                                    textSpan.setSpan(
                                        ForegroundColorSpan(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.RT_BLACK
                                            )
                                        ),
                                        0,
                                        i.label.length,
                                        0
                                    )

                                    textSpan.setSpan(
                                        AbsoluteSizeSpan(
                                            this.requireActivity().resources.getDimension(R.dimen.font12sp).toInt()
                                        ),
                                        i.label.length + 1,
                                        textSpan.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )

                                    fieldCheckBox.text = textSpan
                                    // The store id becomes the view id, so the RadioGroup's check
                                    // and checked id work in store ids; two stores with the same
                                    // id would share one view id.
                                    fieldCheckBox.id = i.id

                                    fieldCheckBox.buttonTintList = ColorStateList(states, colors)

                                    fieldBinding.storeListContainer.addView(fieldCheckBox)
                                }
                                // The first store is preselected. TaskRunner is posted so it runs
                                // on a later main-thread turn, after all the radios have been
                                // added.
                                fieldBinding.storeListContainer.check(field.list[0].id)
                                fieldBinding.storeListContainer.post(TaskRunner(fieldBinding, this, field, 21))
                            } else {
                                // With no stores, the message is shown and the continue button is
                                // dimmed and disabled, overriding the earlier formFilled result.
                                fieldBinding.noStoresText.text = "Not close enough to any stores for Pay at the Pump"
                                binding.btnContinue.alpha = .254f
                                binding.btnContinue.isEnabled = false
                            }
                            // View.setOnScrollChangeListener exists only from API 23 (M), so older
                            // devices get no scroll listener.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                fieldBinding.scrollView.setOnScrollChangeListener(
                                    ScrollShadowListener(
                                        fieldBinding,
                                        1
                                    )
                                )
                            }
                            // Registered under the RadioGroup; because it is not a
                            // TextInputEditText, updateSubmitState never checks it.
                            fieldViews[fieldBinding.storeListContainer] = field
                        }
                        else -> {
                            // no or unknown field
                        }
                    }
                }
            }
        }
        // Fills the background with primaryColor, and the tint list below then sets the colour for
        // each enabled state.
        val drawable = binding.btnContinue.background as GradientDrawable
        drawable.setColor(Color.parseColor(primaryColor))

            val states = arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            )

            // Alpha 65 of 255 is about 25% opacity; for example, a primary of #FF0000 gives
            // #41FF0000 when disabled.
            val disabledColor = ColorUtils.setAlphaComponent(primaryColor.toColorInt(), 65)
            val colors = intArrayOf(primaryColor.toColorInt(), disabledColor)

            // create ColorStateList
            val buttonStateList = ColorStateList(states, colors)
            binding.btnContinue.backgroundTintList = buttonStateList
        // The click is handled by ClickDispatcher, which receives this fragment.
        binding.btnContinue.setOnClickListener(ClickDispatcher(this, 5))
    }

    /**
     * For barcodeType image the picture is loaded from url; for the six listed formats a bitmap is
     * generated from barcodeValue; any other or null type leaves the image empty.
     */
    fun addBarcodeField(field: Field, group: Boolean) {
        val fieldView = LayoutInflater.from(requireContext())
            .inflate(R.layout.item_modal_barcode, binding.fieldContainer, false)
        val bottomLeft = fieldView.findViewById<TextView>(R.id.bottom_left)
        val bottomRight = fieldView.findViewById<TextView>(R.id.bottom_right)
        val view = fieldView.findViewById<ImageView>(R.id.iv_barcode)
        fieldViews[view] = field
        bottomLeft.text = field.content?.bottomLeft
        bottomRight.text = field.content?.bottomRight
        addFieldView(
            if (group) groupContainerBinding.groupContainer else binding.fieldContainer,
            fieldView,
            group,
            field
        )
        // Row placement happens before the bitmap is generated, and the sizes below are read from
        // the image view at that moment.
        when (field.content?.barcodeType) {
            "image" -> Picasso.get().load(field.content.url).into(view)
            "ean_13", "code_128", "ean_8", "upc_a", "upc_e", "qr_code" -> {
                // QR codes are drawn square, other formats span the screen width
                val width = if (field.content.barcodeType.equals("qr_code", true)) view.height
                else resources.displayMetrics.widthPixels
                val height = view.height
                // Built from the value, the format string and the target size; whatever its b()
                // returns is set as the image bitmap.
                val encoder = r_2(field.content.barcodeValue, field.content.barcodeType, width, height)
                // Both IllegalArgumentException and the zxing WriterException, imported as
                // ScanException, are shown in an error dialog instead of propagating.
                try {
                    view.setImageBitmap(encoder.b())
                } catch (e: IllegalArgumentException) {
                    DialogHelper.showErrorDialog(activity, e.message)
                } catch (e: ScanException) {
                    DialogHelper.showErrorDialog(activity, e.message)
                }
            }
        }
    }

    /**
     * Offers the labels of dropDown in template order; dropDown must be non-null or the !! throws.
     * MaterialAutoCompleteTextView is not a TextInputEditText, so updateSubmitState never checks
     * this field.
     */
    fun addDropdownField(field: Field, group: Boolean) {
        val fieldView = LayoutInflater.from(requireContext())
            .inflate(R.layout.item_modal_dropdown, binding.fieldContainer, false)
        val dropdownContainer = fieldView.findViewById<TextInputLayout>(R.id.dropdownContainer)
        val dropdownField = fieldView.findViewById<MaterialAutoCompleteTextView>(R.id.dropdownField)
        val labels = field.dropDown!!.map { it.label }
        dropdownField.setAdapter(
            ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, labels)
        )
        fieldViews[dropdownField] = field
        dropdownField.addTextChangedListener(textWatcher)
        dropdownContainer.hint = field.placeholder
        // The text is set after the watcher is attached, so a pre-filled value already triggers
        // the watcher once.
        dropdownField.setText(field.text)
        // A tap hands the container to ErrorClearClickListener.
        dropdownField.setOnClickListener(ErrorClearClickListener(dropdownContainer, 1))
        addFieldView(
            if (group) groupContainerBinding.groupContainer else binding.fieldContainer,
            fieldView,
            group,
            field
        )
    }

    /**
     * Loads image_url with Picasso into the inner image and registers that image, not the row, in
     * fieldViews.
     */
    fun addImageField(field: Field, group: Boolean) {
        val fieldView = LayoutInflater.from(requireContext())
            .inflate(R.layout.item_modal_image, binding.fieldContainer, false)
        val image = fieldView.findViewById<AppCompatImageView>(R.id.image)
        Picasso.get().load(field.content?.image_url).into(image)
        fieldViews[image] = field
        addFieldView(
            if (group) groupContainerBinding.groupContainer else binding.fieldContainer,
            fieldView,
            group,
            field
        )
    }

    /**
     * Shows only the field's title as plain text and registers the text view; no link span or
     * click is attached here.
     */
    fun addLabelLinkField(field: Field, group: Boolean) {
        val fieldView = LayoutInflater.from(requireContext())
            .inflate(R.layout.item_modal_text, binding.fieldContainer, false)
        val text = fieldView.findViewById<TextView>(R.id.text)
        text.text = field.title
        fieldViews[text] = field
        addFieldView(
            if (group) groupContainerBinding.groupContainer else binding.fieldContainer,
            fieldView,
            group,
            field
        )
    }

    /**
     * Built from the radio-button layout; selected 1 checks it and any other non-null value
     * unchecks it. As a RadioButton it is never validated by updateSubmitState.
     */
    fun addCheckboxField(field: Field, group: Boolean) {
        val checkBox = LayoutInflater.from(requireContext())
            .inflate(R.layout.item_radio_button, binding.fieldContainer, false) as RadioButton
        checkBox.text = field.title
        if (field.selected != null) {
            // A null selected keeps the layout default.
            checkBox.isChecked = field.selected == 1
        }
        fieldViews[checkBox] = field
        // Margins are set after addFieldView, on the params the inflater assigned. Setting both
        // sides to 16 dp replaces the 8 dp end margin addFieldView gives a grouped field that is
        // not in the last column.
        addFieldView(
            if (group) groupContainerBinding.groupContainer else binding.fieldContainer,
            checkBox,
            group,
            field
        )
        (checkBox.layoutParams as ViewGroup.MarginLayoutParams).marginEnd =
            16.dpToPx(requireContext()).toInt()
        (checkBox.layoutParams as ViewGroup.MarginLayoutParams).marginStart =
            16.dpToPx(requireContext()).toInt()
    }

    /**
     * Builds a text input with hint, optional icon and pre-filled text, shares textWatcher with
     * the other inputs, and is the kind of view whose required validation updateSubmitState
     * enforces.
     */
    fun addInputTextField(field: Field, group: Boolean) {
        val fieldView = LayoutInflater.from(requireContext())
            .inflate(R.layout.item_input_container, binding.fieldContainer, false)
        val inputContainer = fieldView.findViewById<TextInputLayout>(R.id.inputContainer)
        val inputField = fieldView.findViewById<TextInputEditText>(R.id.inputField)
        inputField.setBackgroundResource(R.drawable.button_item_background_white_8)
        // Only a validation type of number, compared case-insensitively, changes the keyboard;
        // regex and every other type keep the layout's input type.
        if (field.validation?.type?.equals("number", true) == true) {
            inputField.inputType = InputType.TYPE_CLASS_NUMBER
        }
        fieldViews[inputField] = field
        inputField.addTextChangedListener(textWatcher)
        inputContainer.hint = field.placeholder
        if (field.icon != null) {
            Glide.with(this).load(field.icon)
                .into(InputStartIconTarget(inputContainer))
        }
        // Set after the watcher is attached, so a pre-filled value fires it as well.
        inputField.setText(field.text)
        addFieldView(
            if (group) groupContainerBinding.groupContainer else binding.fieldContainer,
            fieldView,
            group,
            field
        )
    }

    /**
     * Joins the pieces into one TextView, then lays spans over each piece's range; it is always
     * added to the main container and never registered in fieldViews.
     */
    fun addTextPiecesField(field: Field) {
        val fieldText = LayoutInflater.from(requireContext())
            .inflate(R.layout.item_modal_title, binding.fieldContainer, false) as TextView
        if (field.content?.size != null) {
            fieldText.textSize = field.content.size.toFloat()
        }

        fieldText.gravity = when (field.content?.align) {
            "left" -> Gravity.START
            "right" -> Gravity.END
            "bottom" -> Gravity.BOTTOM
            else -> Gravity.CENTER
        }

        if (field.content?.textColor != null) {
            fieldText.setTextColor(Color.parseColor(field.content.textColor))
        }

        if (field.content?.pieces != null) {
            // Each separator goes before its piece. The numbered label uses the zero-based index,
            // so pieces "A" (no separator) and "B" (numbered_list) give "A\n1. B", and a first
            // piece with numbered_list reads "0. ".
            for ((index, piece) in field.content.pieces.withIndex()) {
                when (piece.separator) {
                    "bullet_list" -> fieldText.append("\n\u2022")
                    "space" -> fieldText.append(" ")
                    "numbered_list" -> fieldText.append("\n$index. ")
                    "new_line" -> fieldText.append("\n")
                }
                fieldText.append(piece.text)
            }

            // Copies the joined text into a SpannableString so that spans can be added before it
            // is set back on the view.
            val textSpan = SpannableString(fieldText.text)
            var start = -1
            for (piece in field.content.pieces) {
                val linkSpan = PieceLinkSpan(piece)
                if (piece.text != null) {
                    // Search after the previous piece so repeated texts get their own range
                    start = fieldText.text.toString().indexOf(piece.text, start + 1)
                    // For piece "terms" found at 12, the range is 12..17.
                    val end = piece.text.length + start
                    // Only pieces with a route get a PieceLinkSpan; LinkMovementMethod, set below,
                    // is what lets taps reach those spans.
                    if (piece.route != null) {
                        textSpan.setSpan(linkSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    // underline gives UnderlineSpan; bold and italics give StyleSpan; any other
                    // non-empty style gives a NORMAL StyleSpan.
                    if (!piece.style.isNullOrEmpty()) {
                        val styleSpan: CharacterStyle =
                            if (piece.style.equals("underline", true)) {
                                UnderlineSpan()
                            } else {
                                StyleSpan(
                                    when {
                                        piece.style.equals("bold", true) -> Typeface.BOLD
                                        piece.style.equals("italics", true) -> Typeface.ITALIC
                                        else -> Typeface.NORMAL
                                    }
                                )
                            }
                        textSpan.setSpan(styleSpan, start, end, 0)
                    }
                    if (piece.size != null) {
                        // The size is in dip (true). For a space separator the span starts one
                        // character earlier to cover the space too: a start of 5 becomes 4, and
                        // the value never drops below 0.
                        textSpan.setSpan(
                            AbsoluteSizeSpan(piece.size.toInt(), true),
                            if (piece.separator == "space") maxOf(0, start - 1) else start,
                            end,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    if (piece.color != null) {
                        textSpan.setSpan(
                            ForegroundColorSpan(Color.parseColor(piece.color)),
                            start,
                            end,
                            0
                        )
                    }
                    // right maps to ALIGN_OPPOSITE and left to ALIGN_NORMAL; any other value
                    // centres the piece.
                    if (piece.align != null) {
                        val alignment = when (piece.align) {
                            "right" -> Layout.Alignment.ALIGN_OPPOSITE
                            "left" -> Layout.Alignment.ALIGN_NORMAL
                            else -> Layout.Alignment.ALIGN_CENTER
                        }
                        textSpan.setSpan(AlignmentSpan.Standard(alignment), start, end, 0)
                    }
                }
            }
            fieldText.movementMethod = LinkMovementMethod.getInstance()
            // Setting the text as SPANNABLE replaces the plainly appended text with the styled
            // copy.
            fieldText.setText(textSpan, TextView.BufferType.SPANNABLE)
        }

        binding.fieldContainer.addView(fieldText)
    }

    /**
     * Places a field view and, for grouped fields, adjusts its margins and its share of the row;
     * field.group must be non-null whenever group is true.
     */
    fun addFieldView(container: LinearLayout, view: View, group: Boolean, field: Field) {
        // A grouped field loses its top margin, and every column except the one equal to
        // column_count gets an 8 dp end margin.
        if (group) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
            // Only the last column of a group goes without an end margin
            if (field.group?.column != field.group?.column_count) {
                (view.layoutParams as ViewGroup.MarginLayoutParams).marginEnd =
                    8.dpToPx(requireContext()).toInt()
            }
            val params = view.layoutParams as LinearLayout.LayoutParams
            // The weight is the remaining share of 100 as a fraction: a group weight of 30 gives
            // 0.7, and 100 gives 0.
            params.weight = ((100 - field.group!!.weight) * 0.01).toFloat()
        }
        container.addView(view)
    }

    // Enables the continue button only when every required input is filled and valid
    fun updateSubmitState() {
        var formValid = true
        for ((view, value) in fieldViews) {
            // Only required TextInputEditText entries count; other view types and non-required
            // inputs never affect the result.
            if (value.validation?.required == true && view is TextInputEditText) {
                // A regex rule must match the whole text: \d{5} accepts "12345" but rejects
                // "1234a" and "123456".
                if (value.validation.type.equals("regex", true) && value.validation.value != null) {
                    // Using and rather than && still evaluates every later field after one fails.
                    formValid = formValid and Regex(value.validation.value).matches(view.text.toString())
                    continue
                }
                // Without a usable regex, a required field passes only when it is non-empty, so a
                // single character is enough.
                formValid = formValid and (view.text.toString().length > 0)
            }
        }
        // An invalid form shows the button at half opacity, while the empty store list case in
        // onViewCreated uses 0.254.
        binding.btnContinue.alpha = if (formValid) 1f else 0.5f
        binding.btnContinue.isEnabled = formValid
    }

}
