package handlers

import androidx.lifecycle.lifecycleScope
import app.api.ServiceFactory
import app.dialogs.DialogHelper
import app.network.ApiErrorResponse
import app.network.ApiSuccessResponse
import com.torlarel.app.activity.NavigationBaseActivity
import injection.BarcodeFragment
import kotlinx.coroutines.launch

/**
 * Takes the code read on a scan screen. kind 2 (the scanner that a scanner request opened; owner
 * is that request's callback): the code is sent to the scanner with the user's position; on
 * success the scan screen closes, an error is shown to the user. Every kind does the same.
 */
class BarcodeCallback(val owner: Any, val kind: Int) {

    fun onBarcodeScanned(fragment: BarcodeFragment, id: String, code: String) {
        val activity = fragment.activity ?: return
        val tracker = (activity as? NavigationBaseActivity)?.locationManager
        val latitude = tracker?.latitude?.toFloat() ?: 0f
        val longitude = tracker?.longitude?.toFloat() ?: 0f
        fragment.lifecycleScope.launch {
            val loadingDialog = DialogHelper.showLoadingDialog(activity)
            val response = ServiceFactory.getService().submitScan(id, code, latitude, longitude)
            loadingDialog.cancel()
            when (response) {
                is ApiSuccessResponse<*> -> activity.onBackPressedDispatcher.onBackPressed()
                is ApiErrorResponse<*> -> DialogHelper.showErrorDialog(activity, response.message)
                else -> activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
