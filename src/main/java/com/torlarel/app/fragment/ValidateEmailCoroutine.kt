/*
 * Sends the age-gate email with the device's UTC offset and the given zone, then hides the dismiss
 * button, card and progress container whatever the result. The header, body and submit button are
 * reused as a result screen. A success body whose status is true shows the success texts, a check
 * icon and submit action 1. Any other outcome, including an error response, null data or a false
 * status, shows the failure texts, a remove icon and action 2.
 */
package com.torlarel.app.fragment

import android.view.View
import app.network.ApiSuccessResponse
import com.GoodtoGo.finder.R
import com.torlarel.app.model.AppVersion
import com.torlarel.app.model.BaseResponse2
import com.torlarel.app.model.ValidateEmailData
import databinding.ToolbarBinding2
import java.time.Instant
import java.time.ZoneId
import app.api.ServiceFactory

internal suspend fun validateEmailCoroutine(
    parent: AgeGateDialogFragment,
    email: String,
    zone: String,
    binding: ToolbarBinding2,
    age: AppVersion.AgeGate?,
) {
    // Reading the lateinit property fails fast if the service was never injected
    parent.rtService
    val backendService = ServiceFactory.getBackendService()
    // This is the device's current offset as text, such as "+02:00", or "Z" when the offset is
    // zero.
    val regionId = ZoneId.systemDefault().rules.getOffset(Instant.now()).toString()

    val apiResponse = backendService.submitAgeGate(email, regionId, zone)
    binding.dismiss.visibility = View.GONE
    binding.cardView.visibility = View.GONE
    binding.progressContainer.visibility = View.GONE

    // Each call also replaces the submit listener, so the button's next click carries the result
    // action.
    fun show(header: String?, body: String?, submit: String?, drawable: Int, action: Int) {
        binding.header.text = header
        binding.body.text = body
        binding.submit.text = submit
        binding.headerImage.setImageResource(drawable)
        binding.submit.setOnClickListener(AgeGateClickListener(parent, action))
    }
    if (apiResponse is ApiSuccessResponse) {
        // The comparison with true treats null data or a null status as failure, and the cast
        // throws if the body is not a BaseResponse2.
        if ((apiResponse.body as BaseResponse2<ValidateEmailData>).data?.status == true) {
            show(age?.successHeader, age?.successBody, age?.successSubmit, R.drawable.check, 1)
            // Returning here keeps the success screen from being overwritten by the failure screen
            // below.
            return
        }
    }
    show(
        header = age?.failureHeader,
        body = age?.failureBody,
        submit = age?.failureSubmit,
        drawable = com.GoodtoGo.finder.R.drawable.ic_remove,
        action = 2,
    )
}
