/*
 * Lets the user write a comment on a discount and send it to the server. onCreateView inflates the
 * layout and binds its five required views, or throws with the name of the view that is absent.
 * onViewCreated then wires the cancel and submit buttons and schedules a delayed task on the
 * comment field. submitComment posts the text with store, discount and location data, then shows
 * an error dialog or navigates back through commentListener. Soft-input mode is set when the view
 * is created and reset on pause, and the toolbar is reset on stop.
 */
package com.torlarel.app.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics2.ActionRunnable
import app.carwash.ReceiptCallbackDispatcher
import app.dialogs.AppConfig
import app.dialogs.DialogHelper
import app.dialogs.ItemViewState
import app.injection.BaseHiltFragment
import app.location.LocationTracker
import app.network.ApiErrorResponse
import app.network.ApiSuccessResponse
import app.network.ServiceHolder
import app.api.ServiceFactory
import app.ui.binding.OptionItemBinding
import listeners.DiscountListener
import androidx.viewbinding.ViewBindings
import app.ui3.DispatchClickListener
import com.GoodtoGo.finder.R
import com.torlarel.app.activity.NavigationRouter
import com.torlarel.app.model.Comment
import com.torlarel.app.model.DiscountData
import javax.inject.Inject

class SubmitCommentFragment : BaseHiltFragment(15) {
    /**
     * Assigned in onCreateView; onViewCreated and submitComment read it, so calling either one
     * earlier throws an uninitialized-property error.
     */
    lateinit var binding: OptionItemBinding

    @Inject
    lateinit var locationManager: LocationTracker

    @Inject
    lateinit var rtService: ServiceHolder

    /**
     * Optional; its id is sent as the comment's request id and may be null.
     */
    @JvmField
    var discountData: DiscountData? = null
    /**
     * When null, a successful submit only clears the text field and does not navigate back.
     */
    @JvmField
    var commentListener: ReceiptCallbackDispatcher? = null
    /**
     * Notified on stop to reset the toolbar to ItemViewState.None with an empty title.
     */
    @JvmField
    var resultCallback: DiscountListener? = null

    
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflate = layoutInflater.inflate(R.layout.fragment_submit_comment, viewGroup, false)
        // Updated before each lookup so the exception below names the first absent view; for
        // example, if btn_cancel exists but btn_submit does not, the message reports btn_submit.
        var missingId = R.id.btn_cancel
        val findChildViewById = ViewBindings.findChildViewById(
            inflate,
            R.id.btn_cancel
        ) as TextView?
        if (findChildViewById != null) {
            missingId = R.id.btn_submit
            val findChildViewById2 = ViewBindings.findChildViewById(
                inflate,
                R.id.btn_submit
            ) as TextView?
            if (findChildViewById2 != null) {
                // Unlike the other ids, this one comes from a library's R class, so the layout's
                // container must carry that id.
                missingId = com.instabug.all.R.id.container
                val findChildViewById3 = ViewBindings.findChildViewById(
                    inflate,
                    com.instabug.all.R.id.container
                ) as LinearLayout?
                if (findChildViewById3 != null) {
                    missingId = R.id.etComment
                    val findChildViewById4 = ViewBindings.findChildViewById(
                        inflate,
                        R.id.etComment
                    ) as EditText?
                    if (findChildViewById4 != null) {
                        missingId = R.id.rl_submit_top_holder
                        val findChildViewById5 = ViewBindings.findChildViewById(
                            inflate,
                            R.id.rl_submit_top_holder
                        ) as ConstraintLayout?
                        if (findChildViewById5 != null) {
                            // Reached only when all five lookups succeed; the root is cast to
                            // ScrollView, so a layout with a different root type throws
                            // ClassCastException.
                            binding = OptionItemBinding(
                                inflate as ScrollView,
                                findChildViewById,
                                findChildViewById2,
                                findChildViewById3,
                                findChildViewById4,
                                findChildViewById5
                            )
                            return binding.root
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " +
                inflate.getResources().getResourceName(missingId)
        )
    }

    override fun onStop() {
        super.onStop()
        resultCallback?.updateToolbar(ItemViewState.None, "")
    }

    override fun onPause() {
        super.onPause()
        // Sets the soft-input mode back to 16 when the fragment pauses, undoing the 32 that
        // onViewCreated set.
        activity?.window?.setSoftInputMode(16)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.window?.setSoftInputMode(32)
        // Throws IllegalArgumentException if AppConfig.primaryColor is not a color string that
        // Color.parseColor accepts.
        binding.container.setBackgroundColor(Color.parseColor(AppConfig.primaryColor))

        binding.btnCancel.setOnClickListener(MultiActionClickListener(this, 0, view))

        // Runs 500 ms after the view is created, through the comment field's message queue.
        binding.etComment.postDelayed(ActionRunnable(this, 14), 500L)
        binding.btnSubmit.setOnClickListener(DispatchClickListener(this, 29))
    }

    suspend fun submitComment() {
        // Shown before the request and cancelled once the call returns, whatever type of response
        // comes back.
        val loadingDialog = DialogHelper.showLoadingDialog(activity)
        // Reading the injected service fails fast if injection has not happened yet.
        rtService
        val apiService = ServiceFactory.getApiService()
        val storeId = AppConfig.storeData.id
        val requestId = discountData?.id
        // The tracker's coordinates are narrowed to Float before they are sent.
        val longitude = locationManager.longitude.toFloat()
        val latitude = locationManager.latitude.toFloat()
        val obj = binding.etComment.text.toString()
        val createDiscountComment = apiService.createDiscountComment(
            storeId,
            requestId,
            longitude,
            latitude,
            obj
        )
        loadingDialog.cancel()
        // A response that is neither ApiSuccessResponse nor ApiErrorResponse ends the method with
        // no dialog and leaves the typed text in place.
        if (createDiscountComment !is ApiSuccessResponse) {
            if (createDiscountComment is ApiErrorResponse) {
                // Status 409 gets a fixed rate-limit message; any other code shows the server's
                // message, so code 500 with message "X" displays "Failed to upload comment: X".
                val message = if (createDiscountComment.code == 409) {
                    "You have entered too many comments too quickly. Try again later."
                } else {
                    "Failed to upload comment: ${createDiscountComment.message}"
                }
                DialogHelper.showErrorDialog(
                    activity,
                    message
                )
                return
            }
            return
        }
        val commentListener: ReceiptCallbackDispatcher? = commentListener
        // Navigation back goes through the listener's target, which must be a NavigationRouter, or
        // the cast throws.
        if (commentListener != null) {
            (createDiscountComment.body as Comment).commentData
            (commentListener.target as NavigationRouter).activity.getNavigator().navigateBack()
        }
        // Cleared after every successful response, whether or not a listener was set.
        binding.etComment.setText("")
    }

    companion object {
        /** Action code that ActionRunnable reads before focusing the comment field. */
        const val DEFAULT_FLAGS: Int = 0
    }
}
