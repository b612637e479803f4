/*
 * Renders one discounts-feed element as a vertical stack of form rows described by the server, and
 * collects the user's choices into a string map. bind empties the container, then walks the
 * element's items in order. For each field it adds an optional top divider, a row for the field's
 * type and an optional bottom divider. The value map is stored on the feed element itself, so a
 * holder that rebinds the same element keeps writing into the same map. The options adapter, click
 * listeners and text watchers that receive this holder or the map can reach it through
 * getDataToSend or getFormValues, and saveState posts a single field's value to the API.
 */
package app.discounts.feed

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.BugReportStore
import app.dialogs.AppConfig
import app.discount.ui.BindableViewHolder
import app.discount.ui.OptionsAdapter2
import app.listing.DispatchingClickListener
import app.network.ServiceHolder
import bindings.ButtonItemBinding
import bindings.ContentBinding
import bindings.InputItemBinding
import bindings.OptionItemBinding
import bindings.StoreAddressBinding
import binding.SimpleBinding
import bindings.TabContainerBinding
import bindings.ToolbarBinding
import com.GoodtoGo.finder.R
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.torlarel.app.dialog.Content
import com.torlarel.app.model.DiscountsFeedResponse
import extensions.setViewClickListener
import app.api.ServiceFactory
import app.eventloop.DimensionUtils.dpToPx
import navigation.ActionCallback as ActionHandlerCallback

/**
 * Tint lists are fixed once, when the holder is constructed, while the field rows and the value
 * map are replaced on every bind.
 */
class DiscountsItemViewHolder(
    val binding: StoreAddressBinding,
    @JvmField
    val actionHandler: ActionHandlerCallback,
    val repository: ServiceHolder,
    val source: String?
) : BindableViewHolder(binding.root) {
    /** For the feed adapter, which builds the form row as a SimpleBinding. */
    constructor(simpleBinding: SimpleBinding, actionHandler: ActionHandlerCallback, repository: ServiceHolder, source: String?) :
        this(simpleBinding.toStoreAddressBinding(), actionHandler, repository, source)

    companion object {
        // Position used by the select dropdown when no option's value matches inputOptionDefault;
        // 0 picks the first label.
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned on each bind to the element's own map, so reading it before the first bind throws
     * UninitializedPropertyAccessException; values are kept as strings such as "true", "false" or
     * an option's value.
     */
    private lateinit var dataToSend: HashMap<String, String>


    /**
     * Built once in init and shared by every switch this holder inflates, so a later change to
     * AppConfig.primaryColor only reaches switches in holders created afterwards.
     */
    val trackTint: ColorStateList
    val thumbTint: ColorStateList
    init {
        // ColorStateList uses the first state set that matches, so the checked entry (primary
        // color) is tested before the unchecked one.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )

        val uncheckedColor = binding.root.resources.getColor(R.color.RT_GENERAL_TEXT) // color for unchecked
        // Color.parseColor throws IllegalArgumentException when primaryColor is not a valid color
        // string, which fails construction of the holder.
        val colors = intArrayOf(
            Color.parseColor(AppConfig.primaryColor),
            uncheckedColor
        )

        // The thumb is white in both states; only the track changes color.
        val thumbColor = intArrayOf(
            Color.WHITE,Color.WHITE
        )

        trackTint = ColorStateList(states, colors)
        thumbTint = ColorStateList(states, thumbColor)
    }

    override fun bind(item: Any) {
        // Any other item type throws ClassCastException here.
        val feedItem = item as DiscountsFeedResponse.FeedItem
        binding.apply {
            val container = fieldContainer as LinearLayout
            // Holders are recycled, so rows from the previously bound element are removed before
            // new ones are added.
            container.removeAllViews()

            // A missing or malformed background_color is absorbed by runCatching, and the
            // container keeps whatever tint it already had.
            val elementBgColor = runCatching {
                Color.parseColor(feedItem.element.background_color)
            }

            elementBgColor.onSuccess {
                container.backgroundTintList = ColorStateList.valueOf(it)
            }

            // Zeroes the padding of both the outer row and the field container; when the flag is
            // false, neither padding is changed here.
            if(feedItem.element.disable_padding){
                binding.root.setPadding(0, 0, 0, 0)
                container.setPadding(0, 0, 0, 0)
            }

            val fields = feedItem.element.items

            // The map is created on the element, not only on the holder, so scrolling away and
            // back rebinds to the same map and keeps the values already picked.
            if(feedItem.element.dataToSend == null){
                feedItem.element.dataToSend = hashMapOf()
            }

            // The fallback applies only if the element's field still reads null after the
            // assignment above.
            dataToSend = feedItem.element.dataToSend ?: hashMapOf()

            // A null item list leaves the container empty.
            fields?.let{
                for (field in it) {
                    // A missing or empty top color adds no divider.
                    if(!field.border?.top.isNullOrEmpty()){
                        field.border?.top?.let { it1 -> addDivider(it1) }
                    }


                    // A type not listed below adds no row, but its dividers are still drawn.
                    when (field.type) {
                        "button" -> {
                            val buttonItem = ButtonItemBinding.inflate(LayoutInflater.from(itemView.context), container)
                            (buttonItem.icon as ImageView).visibility = View.GONE
                            val buttonLabel = buttonItem.label as TextView
                            buttonLabel.text = field.label
                            // Text color defaults to white when the content gives none; an invalid
                            // color string throws IllegalArgumentException.
                            buttonLabel.setTextColor(Color.parseColor(field.content?.textColor ?: "#ffffff"))
                            val buttonBody = buttonItem.buttonBody as ConstraintLayout
                            buttonBody.setBackgroundResource(R.drawable.button_item_background_primary)
                            buttonBody.backgroundTintList = ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor))
                            val buttonRoot = buttonItem.rootView as FrameLayout
                            // A tap hands the field and this holder to FieldActionHandler.
                            buttonRoot.setViewClickListener(FieldActionHandler(field, this@DiscountsItemViewHolder))
                            container.addView(buttonRoot)
                        }

                        "input_item" -> {
                            val inputItem = InputItemBinding.inflate(LayoutInflater.from(itemView.context), container)
                            Glide.with(itemView).load(field.content?.icon).into(inputItem.icon as AppCompatImageView)
                            inputItem.label.text = field.content?.label
                            inputItem.subject.text = field.content?.subject
                            // The subject line is hidden only when it is null; an empty string
                            // still leaves it visible.
                            if(field.content?.subject != null){
                                inputItem.subject.visibility = View.VISIBLE
                            }else {
                                inputItem.subject.visibility = View.GONE
                            }

                            val toggle = inputItem.toggle as SwitchCompat
                            val codeContainer = inputItem.codeContainer as TextInputLayout
                            val amountContainer = inputItem.amountContainer as TextInputLayout

                            (inputItem.inputWrapper.layoutParams as LinearLayout.LayoutParams).weight = 1.3f

// Check if input_type is "text"
                            val isTextType = field.content?.inputType.equals("text")

                            // inputType selects one of three controls: "text" shows the code
                            // field, "select" shows the dropdown, and anything else, including
                            // null (String?.equals returns false for null), shows the switch.
                            if (isTextType) {
                                // Show the code input
                                codeContainer.visibility = View.VISIBLE
                                toggle.visibility = View.GONE
                                amountContainer.visibility = View.GONE

                                // The placeholder becomes the floating hint, and the text is
                                // cleared so a recycled row does not show another field's entry.
                                codeContainer.hint = field.content?.inputPlaceholder

                                // Clear old input
                                codeContainer.editText?.setText("")

                            } else {
                                // Select mode lowers the wrapper weight from the 1.3 set above to
                                // 1.0.
                                if (field.content?.inputType.equals("select")) {
                                    (inputItem.inputWrapper.layoutParams as LinearLayout.LayoutParams).weight = 1.0f
                                    codeContainer.visibility = View.GONE
                                    toggle.visibility = View.GONE
                                    amountContainer.visibility = View.VISIBLE
                                    // Without an option list, the dropdown is empty.
                                    val options = field.content?.inputOptions?.map { it.label } ?: emptyList()
                                    // Create adapter for dropdown
                                    val adapter = ArrayAdapter(
                                        itemView.context,
                                        android.R.layout.simple_dropdown_item_1line,
                                        options
                                    )

                                    // Find the AutoCompleteTextView
                                    val autoCompleteTextView = inputItem.amount as AutoCompleteTextView

                                    autoCompleteTextView.setAdapter(adapter)

                                    // Set default value based on inputOptionDefault
                                    val defaultValue = field.content?.inputOptions?.find {
                                        // The default is matched by option value and then
                                        // displayed by label; for example, options Small/s and
                                        // Large/l with inputOptionDefault "l" show "Large".
                                        it.value == field.content?.inputOptionDefault
                                    }?.label

                                    // When no value matches, the first adapter entry is shown.
                                    val selectedLabel = defaultValue ?: adapter.getItem(DEFAULT_INDEX)

                                    // Passing false turns filtering off, so setting the text does
                                    // not open the suggestion list.
                                    autoCompleteTextView.setText(selectedLabel, false)
                                    field.name?.let {
                                        // The stored value is looked up again from the displayed
                                        // label, so the example above stores name → "l"; when no
                                        // label matches, the null result is stored as the string
                                        // "null".
                                        val value = field.content?.inputOptions?.find {
                                            it.label == selectedLabel.toString()
                                        }

                                        dataToSend.put(it, value?.value.toString())
                                    }
                                } else {
                                    // Show the switch
                                    codeContainer.visibility = View.GONE
                                    amountContainer.visibility = View.GONE
                                    toggle.visibility = View.VISIBLE

                                    // The switch starts checked only when inputDefault is true;
                                    // null or false leave it off.
                                    toggle.isChecked = field.content?.inputDefault == true

                                    field.name?.let {
                                        // Stored as "true" or "false", so the map holds the
                                        // initial state before any tap.
                                        dataToSend.put(it, toggle.isChecked.toString())
                                    }

                                }
                            }

                            // The subheader row is hidden when the subheader object is null; its
                            // icon and text are still assigned below either way.
                            if(field.content?.subheader != null){
                                inputItem.subHeaderContainer.visibility = View.VISIBLE
                            }else {
                                inputItem.subHeaderContainer.visibility = View.GONE
                            }
                            Glide.with(itemView).load(field.content?.subheader?.icon).into(inputItem.subHeaderIcon as AppCompatImageView)
                            // Both text watchers are attached in every mode, even when their field
                            // is hidden; the code field passes 0 and the dropdown passes 1.
                            inputItem.subHeaderText.text = field.content?.subheader?.text
                            (inputItem.code as TextInputEditText).addTextChangedListener(FieldTextWatcher(0, field, this@DiscountsItemViewHolder))
                            (inputItem.amount as AutoCompleteTextView).addTextChangedListener(FieldTextWatcher(1, field, this@DiscountsItemViewHolder))



                            // Reuses the tint lists built once in init.
                            toggle.trackTintList = trackTint
                            toggle.thumbTintList = thumbTint
                            // Switch taps go to DispatchingClickListener with the inflated row and
                            // 4; the radio in text_option rows uses 3.
                            toggle.setOnClickListener(DispatchingClickListener(field, this@DiscountsItemViewHolder, inputItem, 4))
                            // This sets the listener on the whole holder root, and
                            // setOnClickListener replaces any earlier one, so with several
                            // input_item, text_option or text_item fields only the last one's
                            // listener remains.
                            binding.root.setOnClickListener(
                                FieldClickListener(
                                1,
                                field,
                                this@DiscountsItemViewHolder
                            )
                            )
                            container.addView(inputItem.rootView)
                        }

                        "text_button" -> {
                            val optionItem = OptionItemBinding.inflateButton(LayoutInflater.from(itemView.context), container)
                            val optionIcon = optionItem.primaryView as ImageView
                            Glide.with(itemView).load(field.content?.icon).into(optionIcon)
                            // The icon is tinted with the primary color only when iconTint is
                            // true.
                            if(field.content?.iconTint == true) {
                                optionIcon.setColorFilter(Color.parseColor(AppConfig.primaryColor))
                            }
                            (optionItem.label as TextView).text = field.content?.label
                            val optionSubject = optionItem.subject as TextView
                            // Unlike input_item, this row also hides an empty subject, not just a
                            // null one.
                            if(field.content?.subject.isNullOrEmpty()){
                                optionSubject.visibility = View.GONE
                            }else {
                                optionSubject.visibility = View.VISIBLE
                            }
                            optionSubject.text = field.content?.subject
                            val optionRoot = optionItem.secondaryView as LinearLayout
                            // FieldActionHandler receives the holder first and the field second
                            // here, the reverse of the button branch.
                            optionRoot.setViewClickListener(
                                FieldActionHandler(
                                this@DiscountsItemViewHolder, field
                            )
                            )
                            container.addView(optionRoot)
                        }

                        "option_box" -> {
                            val tabbed = TabContainerBinding.inflate(LayoutInflater.from(itemView.context), container)
                            // Vertical list that leaves scrolling to the parent
                            val layoutManager = object : LinearLayoutManager(tabbed.rootView.context) {
                                override fun canScrollVertically(): Boolean = false
                            }


                            // A change duration of zero makes item updates redraw at once, without
                            // the change animation.
                            tabbed.recyclerView.itemAnimator?.changeDuration = 0
                            tabbed.recyclerView.layoutManager = layoutManager

                            // The adapter gets the same dataToSend map, so option choices land
                            // beside the other fields; null content leaves the list without an
                            // adapter.
                            tabbed.recyclerView.adapter = field.content?.let {
                                OptionsAdapter2(it, dataToSend)
                            }
                            container.addView(tabbed.rootView)
                        }

                        "text_option" -> {
                            // Uses the same checked/unchecked color pairing as the switch track,
                            // rebuilt for each radio row.
                            val statesOfRadio = arrayOf(
                                intArrayOf(android.R.attr.state_checked), // checked
                                intArrayOf(-android.R.attr.state_checked) // unchecked
                            )

                            val uncheckedColor = itemView.resources.getColor(R.color.RT_GENERAL_TEXT) // color for unchecked
                            val colorsOfRadio = intArrayOf(
                                Color.parseColor(AppConfig.primaryColor),
                                uncheckedColor
                            )

                            val radioItem = OptionItemBinding.inflateRadio(LayoutInflater.from(itemView.context), container)
                            Glide.with(itemView).load(field.content?.icon).into(radioItem.icon as AppCompatImageView)
                            (radioItem.primaryView as TextView).text = field.content?.label
                            val radioSubject = radioItem.secondaryView as TextView
                            radioSubject.text = field.content?.subject
                            radioSubject.setTextColor(Color.parseColor(AppConfig.primaryColor))
                            val radio = radioItem.radio as RadioButton
                            // The radio starts checked only when inputDefault is true.
                            radio.isChecked = field.content?.inputDefault == true
                            radio.buttonTintList = ColorStateList(statesOfRadio, colorsOfRadio)
                            // Replaces the root click listener, as in the input_item branch.
                            binding.root.setOnClickListener(
                                FieldClickListener(
                                0,
                                field,
                                this@DiscountsItemViewHolder
                            )
                            )

                            field.name?.let {
                                // Records the initial radio state as "true" or "false" under the
                                // field name.
                                dataToSend.put(it, radio.isChecked.toString())
                            }

                            // Radio taps go to DispatchingClickListener with the inflated row and
                            // 3.
                            radio.setOnClickListener(
                                DispatchingClickListener(
                                field,
                                this@DiscountsItemViewHolder,
                                radioItem,
                                3
                            )
                            )
                            container.addView(radioItem.root)
                        }
                        "text_total" -> {
                            // The dimension in pixels, truncated to an Int.
                            val padding = itemView.resources.getDimension(R.dimen.padding_8dp).toInt()
                            // A nested layout of the same type as this row holds the total lines
                            // in its own field container.
                            val item = StoreAddressBinding.inflate(LayoutInflater.from(itemView.context), container)
                            // Each entry becomes a label/value line; a null list still adds the
                            // empty nested container.
                            field.content?.items?.let { its ->
                                for (it in its) {
                                    val textTotal = ContentBinding.inflate(LayoutInflater.from(itemView.context), item.root as android.view.ViewGroup)
                                    val labelView = textTotal.label as TextView
                                    val valueView = textTotal.value as TextView
                                    labelView.text = it.text
                                    valueView.text = it.value
                                    // Padding goes on the line root only: left, top and bottom,
                                    // none on the right.
                                    textTotal.root.setPadding(padding, padding, 0, padding)
                                    labelView.setPadding(0, 0, 0, 0)
                                    valueView.setPadding(0, 0, 0, 0)

                                    // Label and value both use the entry's color and fall back to
                                    // the primary color; the label uses let/also and the value
                                    // uses elvis, with the same result.
                                    it.color?.let { color ->
                                        labelView.setTextColor(Color.parseColor(color))
                                    } ?: also {
                                        labelView.setTextColor(Color.parseColor(AppConfig.primaryColor))
                                    }

                                    val valueColor = it.color ?: AppConfig.primaryColor
                                    valueView.setTextColor(Color.parseColor(valueColor))

                                    // Style "total" makes both texts 16sp and bold; other styles
                                    // keep the layout defaults.
                                    if(it.style == "total") {
                                        labelView.textSize = 16f
                                        valueView.textSize = 16f
                                        labelView.setTypeface(Typeface.DEFAULT_BOLD)
                                        valueView.setTypeface(Typeface.DEFAULT_BOLD)
                                    }
                                    (item.fieldContainer as LinearLayout).addView(textTotal.root)
                                }
                            }
                            // The nested block is added after all of its lines are filled in.
                            container.addView(item.root)
                        }

                        "text_item" -> {
                            val textDtItem = ToolbarBinding.inflate(LayoutInflater.from(itemView.context), container)
                            Glide.with(itemView).load(field.content?.icon).into(textDtItem.icon as AppCompatImageView)
                            textDtItem.label.text = field.content?.label
                            val itemSubject = textDtItem.subject as TextView
                            itemSubject.text = field.content?.subject
                            
                            // Subject and right subject are each hidden only when null.
                            if(field.content?.subject == null){
                                itemSubject.visibility = View.GONE
                            }else {
                                itemSubject.visibility = View.VISIBLE
                            }
                            
                            val rightSubject = textDtItem.rightSubject as TextView
                            if(field.content?.rightSubject == null){
                                rightSubject.visibility = View.GONE
                            }else {
                                rightSubject.visibility = View.VISIBLE
                            }

                            rightSubject.text = field.content?.rightSubject
                            val rightText = textDtItem.rightText as TextView
                            rightText.text = field.content?.rightText
                            // The right text falls back to the primary color when rightColor is
                            // null.
                            val rightTextColor = field.content?.rightColor ?: AppConfig.primaryColor
                            rightText.setTextColor(Color.parseColor(rightTextColor))
                            // Replaces the root click listener, as in the branches above.
                            binding.root.setOnClickListener(
                                FieldClickListener(
                                2,
                                field,
                                this@DiscountsItemViewHolder
                            )
                            )
                            container.addView(textDtItem.root)
                        }

                        "input_text" -> {
                            // attachToRoot is false, so the view is added to the container
                            // explicitly at the end of this branch.
                            val view = LayoutInflater.from(itemView.context).inflate(R.layout.item_input_container2, container, false)
                            val textInputLayout = view.findViewById<TextInputLayout>(R.id.inputContainer)
                            val editText = view.findViewById<TextInputEditText>(R.id.inputField)

                            // A missing or invalid background_color leaves the field's default
                            // tint.
                            runCatching {
                                editText.backgroundTintList = ColorStateList.valueOf(Color.parseColor(field.background_color))
                            }

                            // Matching ignores case and tests "number" first, so a type containing
                            // both "number" and "password" gets the numeric keyboard; any other
                            // type keeps the layout's own input type.
                            field.inputType?.let {
                                if(it.contains("number", true)){
                                    editText.inputType = InputType.TYPE_CLASS_NUMBER
                                }else if(it.contains("password", true)){
                                    // Password fields get the visible-password variation together
                                    // with an eye end icon that toggles masking.
                                    editText.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                                    textInputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                                    textInputLayout.endIconDrawable = itemView.resources.getDrawable(R.drawable.eye_toggle)
                                }
                            }

                            textInputLayout.hint = field.placeholder
                            // The field is prefilled from field.text on every bind.
                            editText.setText(field.text)
                            field.icon?.let { icon ->
                                val items = Glide.with(itemView).load(icon)
                                // Glide loads the icon asynchronously and delivers it through
                                // StartIconTarget for this layout.
                                items.into(StartIconTarget(textInputLayout))
                            }

                            // Passes 2, unlike the 0 and 1 used by input_item.
                            editText.addTextChangedListener(FieldTextWatcher(2, field, this@DiscountsItemViewHolder))

                            container.addView(view)
                        }
                    }

                    // A missing or empty bottom color adds no divider.
                    if(!field.border?.bottom.isNullOrEmpty()){
                        field.border?.bottom?.let { it1 -> addDivider(it1) }
                    }
                }
            }
        }
    }

    /**
     * Appends a full-width line in the given color to the field container, so it falls between the
     * rows added before and after it.
     */
    fun addDivider(color: String){
        val divider = View(itemView.context).apply {
            // An invalid color string throws IllegalArgumentException, because this parse is not
            // wrapped in runCatching.
            setBackgroundColor(Color.parseColor(color))
            // One density-independent pixel, converted for this context and truncated to a whole
            // pixel height.
            val height = dpToPx(1, itemView.context).toInt()
            layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
        }

        (binding.fieldContainer as LinearLayout).addView(divider)
    }

    /**
     * Returns the live map, not a copy, so any change a caller makes also shows up in the
     * element's dataToSend.
     */
    fun getDataToSend(): HashMap<String, String> {
        return dataToSend
    }

    /**
     * Posts a save_state action with the platform, the content id mapped to value, and the source;
     * a null source is sent as the string "null". The call is enqueued asynchronously, with
     * BugReportStore as its callback. If the id equals a fixed key, the later pair in the map
     * literal wins.
     */
    fun saveState(content: Content, value: String){
        ServiceFactory.getApiService().saveActionMap(hashMapOf("action" to "save_state",
            "platform" to "Android", content.id to value, "source" to source.toString()))
            .enqueue(BugReportStore() as retrofit2.Callback<com.torlarel.app.model.BaseResponse>)
    }

    /** The form values under the name the field watchers use; the same live map as getDataToSend. */
    fun getFormValues(): HashMap<String, String> = dataToSend

    /** Saves a field's state as saveState does, under the name the field watchers use. */
    fun saveFieldState(content: Content, value: String) = saveState(content, value)
}
