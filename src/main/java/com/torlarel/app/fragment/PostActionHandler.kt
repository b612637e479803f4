/*
 * Sends the fragment's option selections to a route built from baseRoute and the modal's action
 * route, closes the dialog, then acts on the reply. On success, while the fragment is attached, it
 * goes back, may show a snackbar, and then either launches a Google Pay sheet set up with the
 * reply's gateway fields or passes the reply to the fragment's host. On error it shows the first
 * message of the first field under "errors", or a generic toast when the body has no errors
 * object. handle is a suspend function, so it must be called from a coroutine.
 */
package com.torlarel.app.fragment

import android.app.Dialog
import android.view.View
import android.widget.Toast
import com.GoodtoGo.finder.R
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torlarel.app.feed.model.PostModalResponse
import com.torlarel.app.model.BaseResponse2
import app.dialogs.RouteType
import pay.googlepay.PaymentsUtil
import java.util.Optional
import com.google.android.gms.wallet.AutoResolveHelper
import app.network.ApiErrorResponse
import app.network.ApiSuccessResponse
import org.json.JSONObject
import util.AppUtils

class PostActionHandler(
    private val fragment: ModalFragment,
    private val baseRoute: String,
    private val dialog: Dialog
) {
    suspend fun handle() {
        val rtService = fragment.paymentCallbacks.backendApi
        val id = fragment.modalData?.actionRoute
        // With baseRoute "modal/" and actionRoute "7", the request goes to "modal/7".
        val route = "$baseRoute$id"
        val response = rtService.postModal(route, fragment.optionSelections)
        // The dialog is cancelled before the outcome is checked, so it closes on success, on error
        // and on any other response type.
        dialog.cancel()
        when (response) {
            is ApiSuccessResponse -> {
                // Nothing below runs unless isAdded() holds, though the dialog is already closed.
                if (fragment.isAdded()) {
                    // The back press runs before the snackbar is built, and the snackbar is
                    // attached to the activity's parentContainer view rather than to a view of the
                    // fragment.
                    fragment.requireActivity().onBackPressed()
                    // If data is null, both checks below use ?., so nothing more happens.
                    val data = (response.body as BaseResponse2<*>).data as PostModalResponse?
                    if (data?.toastText != null) {
                        val snackbar = Snackbar.make(
                            fragment.requireActivity().findViewById<View>(R.id.parentContainer),
                            data.toastText.toString(),
                            4000
                        )
                        snackbar.setAnchorView(R.id.bottom_navigation)
                        if (data.toastButton != null) {
                            // The action button is added only when toastButton is set.
                            snackbar.setAction(data.toastButton, PostModalClickListener(fragment, data, 1))
                        }
                        AppUtils.styleSnackbar(fragment.requireActivity().applicationContext, snackbar)
                        snackbar.show()
                    }
                    if (data?.routeType != null) {
                        // A PAYMENT route with a null payment fails this test and goes to the host
                        // in the else branch.
                        if (data.routeType == RouteType.PAYMENT.routeType && data.payment != null) {
                            val payment = data.payment
                            // The amount is multiplied by unitScale to give cents; with a scale of
                            // 100, 12 becomes 1200.
                            val paymentDataRequest: Optional<JSONObject> =
                                PaymentsUtil.getPaymentDataRequest(
                                    payment.amount.times(
                                        PaymentsUtil.unitScale.toLong()
                                    )
                                )
                            // An empty Optional means no payment sheet opens and nothing is
                            // reported to the user.
                            if (paymentDataRequest.isPresent) {
                                // This edits the first allowed payment method's tokenization
                                // parameters in place, so the puts must come before the toString
                                // below for the gateway fields to reach the request.
                                val cardWallet = paymentDataRequest.get().getJSONArray("allowedPaymentMethods").getJSONObject(0)
                                    .getJSONObject("tokenizationSpecification").getJSONObject("parameters")
                                cardWallet.put("gateway", payment.gateway)
                                cardWallet.put("gatewayMerchantId", payment.gatewayMerchantId)
                                val request: PaymentDataRequest = PaymentDataRequest.fromJson(
                                    paymentDataRequest.get().toString()
                                )
                                fragment.paymentMethod = payment.actionRoute
                                // The payments client is built with
                                // WalletConstants.ENVIRONMENT_TEST.
                                val task: Task<PaymentData> = fragment.requireActivity().let { context ->
                                    val options = Wallet.WalletOptions.Builder()
                                        .setEnvironment(WalletConstants.ENVIRONMENT_TEST).build()
                                    Wallet.getPaymentsClient(context, options).loadPaymentData(request)
                                }
                                // AutoResolveHelper shows the payment sheet, and the result comes
                                // back to the activity under request code 991.
                                AutoResolveHelper.resolveTask(task, fragment.requireActivity(), 991)
                            }
                        } else {
                            fragment.host.onPostModalLoaded(data)
                        }
                    }
                }
            }

            is ApiErrorResponse -> {
                // runCatching turns an unparsable error body into null, which leads to the generic
                // toast.
                val err = runCatching {
                    Gson().fromJson(response.message, JsonObject::class.java)?.get("errors")
                }.getOrNull()
                if (err != null && err.isJsonObject) {
                    // Only the first key is read. For example, {"errors":{"email":["is taken","too
                    // long"]}} shows "is taken".
                    val fieldName = err.asJsonObject.keySet().first()
                    val fieldErrors = err.asJsonObject.get(fieldName)
                    if (fieldErrors != null && fieldErrors.isJsonArray) {
                        val context = fragment.getContext()
                        val errMessage = err.asJsonObject.get(fieldName)?.asJsonArray?.get(0)?.asString
                        Toast.makeText(
                            context,
                            errMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // This runs when "errors" is missing or is not an object. An errors object
                    // whose first field is not an array shows no toast at all.
                    Toast.makeText(
                        fragment.getContext(),
                        "Something Went Wrong!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {}
        }
    }

}
