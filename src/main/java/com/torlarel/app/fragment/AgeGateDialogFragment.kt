/*
 * Builds a full-screen age-gate dialog that cannot be cancelled: it inflates the layout, gathers
 * its child views into a ToolbarBinding2, and fills the header, body and submit text from the
 * age-gate section it reads from the injected loyalty data store. Day, month and year fields get
 * adapters of numeric strings, and the submit background and header image are tinted with the
 * configured primary colour. Clicks are handled by separate listener objects that receive this
 * fragment or the binding. The injected fields are read by the top-level coroutine helpers that
 * take this fragment as a parameter.
 */
package com.torlarel.app.fragment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.network.ServiceHolder
import com.GoodtoGo.finder.R
import com.torlarel.app.model.AppVersion
import com.instabug.all.R as InstabugR
import app.dialogs.AppConfig
import databinding.ToolbarBinding2
import app.loyalty.LoyaltyRepository
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import app.ui3.ActionClickListener

class AgeGateDialogFragment constructor()
    : BaseHiltFragment() {

    @Inject
    lateinit var rtService: ServiceHolder

    @Inject
    lateinit var dataStoreManager: LoyaltyRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.dialog_age_gate, container, false)

        // Fails with the resource name of a child view the layout does not contain
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // Each lookup returns the typed child or stops view creation through missingView, so every
        // view passed to ToolbarBinding2 is non-null. The linearLayout and progressBar ids come
        // from the Instabug resource class, not the app's own R.
        val body = ViewBindings.findChildViewById<TextView>(view, R.id.body)
            ?: missingView(R.id.body)
        val submit = ViewBindings.findChildViewById<Button>(view, R.id.btn_submit)
            ?: missingView(R.id.btn_submit)
        val cardView = ViewBindings.findChildViewById<CardView>(view, R.id.cardView4)
            ?: missingView(R.id.cardView4)
        val dayView = ViewBindings.findChildViewById<AutoCompleteTextView>(view, R.id.day)
            ?: missingView(R.id.day)
        val dismiss = ViewBindings.findChildViewById<Button>(view, R.id.dismiss)
            ?: missingView(R.id.dismiss)
        val header = ViewBindings.findChildViewById<TextView>(view, R.id.header)
            ?: missingView(R.id.header)
        val headerImage = ViewBindings.findChildViewById<ImageView>(view, R.id.header_img)
            ?: missingView(R.id.header_img)
        val layoutDob = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_dob)
            ?: missingView(R.id.layout_dob)
        val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, InstabugR.id.linearLayout)
            ?: missingView(InstabugR.id.linearLayout)
        val monthView = ViewBindings.findChildViewById<AutoCompleteTextView>(view, R.id.month)
            ?: missingView(R.id.month)
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, InstabugR.id.progressBar)
            ?: missingView(InstabugR.id.progressBar)
        val progressContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.progressContainer)
            ?: missingView(R.id.progressContainer)
        val loginRoot = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_login_root)
            ?: missingView(R.id.rl_login_root)
        val yearView = ViewBindings.findChildViewById<AutoCompleteTextView>(view, R.id.year)
            ?: missingView(R.id.year)
        // Views are matched to the constructor by position, so swapping two arguments would put
        // one field in another's slot. The root cast throws ClassCastException if the layout root
        // is not a ConstraintLayout.
        val binding1 = ToolbarBinding2(
            view as ConstraintLayout, body, submit, cardView, dayView, dismiss, header, headerImage,
            layoutDob, linearLayout, monthView, progressBar, progressContainer, loginRoot, yearView,
        )
        // Back presses and touches outside the dialog do not close it.
        isCancelable = false
        // requireArguments throws IllegalStateException if the fragment has no arguments bundle. A
        // bundle without PAGE_ID gives null, which is passed to the submit listener unchanged.
        val pageId: String? = requireArguments().getString("PAGE_ID")

        // runBlocking holds the UI thread until the app-version flow emits once. If the version or
        // its age-gate section is null, ageGate is null and the text views below show empty text.
        val ageGate: AppVersion.AgeGate?  =  runBlocking { loadAgeGateCoroutine(this@AgeGateDialogFragment)}

        binding1.header.text = ageGate?.promptHeader

        binding1.body.text = ageGate?.promptBody
        // The cast throws if the button background is not a GradientDrawable. parseColor throws
        // IllegalArgumentException for a colour string it cannot parse.
        val background: Drawable? = binding1.submit.background
        val d1 = background as GradientDrawable
        d1.setColor(Color.parseColor(AppConfig.primaryColor))
        binding1.submit.text = ageGate?.prompSubmit

        val day = ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_spinner_item,
        )
        day.filter.filter("")
        day.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The upper bound 32 is exclusive, so the list has 31 entries, "1" to "31", whatever the
        // month.
        for (i in 1 until 32) {
            day.add("$i")
        }
        day.notifyDataSetChanged()
        binding1.day.setAdapter(day)
        // The second argument is 0 for day, 1 for month and 2 for year.
        binding1.day.setOnClickListener(AutoCompleteDropdownClickListener(binding1, 0))

        val month = ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_spinner_item,
        )
        month.filter.filter("")
        month.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        for (i in 1 until 13) {
            month.add("$i")
        }
        month.notifyDataSetChanged()
        binding1.month.setAdapter(month)
        binding1.month.setOnClickListener(AutoCompleteDropdownClickListener(binding1, 1))

        val year = ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_spinner_item,
        )
        year.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // downTo includes both ends, so the list has 71 years, newest first, from "2010" down to
        // "1940".
        for (i in 2010 downTo 1940) {
            year.add("$i")
        }
        year.notifyDataSetChanged();
        binding1.year.setAdapter(year)
        binding1.year.setOnClickListener(AutoCompleteDropdownClickListener(binding1, 2))

        // Dismiss uses action 0. validateEmailCoroutine later points the submit button at
        // AgeGateClickListener with action 1 or 2.
        binding1.dismiss.setOnClickListener(AgeGateClickListener(this, 0))
        binding1.headerImage.setColorFilter(
            Color.parseColor(AppConfig.primaryColor),
        )
        // validateEmailCoroutine takes the same binding and age-gate types and replaces this
        // listener once a response arrives.
        binding1.submit.setOnClickListener(
            ActionClickListener(
                binding1,
                 this, pageId, ageGate, 1
            )
        )
        return binding1.root
    }

    override fun onCreate(bundle: Bundle?){
        super.onCreate(bundle)
        // setStyle must run before the dialog is created to take effect, which is why it is called
        // here and not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }


    /**
     * Adapter: the dialog's own dismiss under its shrunk two-flag form (allowStateLoss,
     * fromOnDismiss) over DialogFragment's public API, which closes the dialog and removes the
     * fragment once whichever way it is reached. State loss is allowed only when asked.
     */
    @Suppress("UNUSED_PARAMETER")
    fun dismissDialog(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
