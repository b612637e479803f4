/*
 * Click handler for a report dialog that sends the chosen reason for a discount. If no radio
 * button is checked it shows a toast. Otherwise it disables the submit button and calls
 * reportDiscount with the button's text, a store id, a discount id and the user's coordinates. It
 * hands the dialog's views to a callback that updates them when the reply arrives. Mode 0 uses
 * RedeemFragment with SupportTicketCallback, and any other mode uses RedeemPatronFragment with
 * SupportTicketCallback2.
 */
package com.torlarel.app.fragment

import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import app.injection.BaseHiltFragment
import com.torlarel.app.model.AppVersion
import app.api.ServiceFactory
import session.Session

class SubmitClickListener(
    private val group: RadioGroup,
    private val fragment: BaseHiltFragment,
    private val submitButton: Button,
    private val view: View,
    private val cancelButton: Button,
    private val titleView: TextView,
    private val config: AppVersion.AppConfig,
    private val scrollView: ScrollView,
    private val messageView: TextView,
    private val layout: LinearLayout,
    private val dialog: Dialog,
    private val mode: Int

) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode) {
            0 -> {
                val frag = fragment as RedeemFragment
                val groupButton = submitButton
                val cancel = cancelButton
                val title = titleView
                val config = config
                val scroll = scrollView
                val message = messageView
                val button = layout
                val id = group.checkedRadioButtonId
                // RadioGroup gives -1 when nothing is checked, so nothing is sent and the submit
                // button stays clickable.
                if (id == -1) {
                    Toast.makeText(frag.getContext()?.applicationContext, "Field cannot be empty", Toast.LENGTH_SHORT).show()
                } else {
                    // Clickable is turned off before the request so that a second tap cannot send
                    // a duplicate report while this one is in flight.
                    groupButton.isClickable = false
                    val radioButton = view.findViewById<View>(id) as RadioButton
                    // The discount id falls back to an empty string when there is no discountData
                    // or its id is null.
                    val discountId = if(frag.discountData != null)
                        frag.discountData?.id ?: ""
                    else ""
                    // The store id is 0 unless both discountData and Session.currentStore exist.
                    // For example, with no discount it is 0 even when a store is set.
                    val storeId = if(frag.discountData != null && Session.currentStore != null)
                        Session.currentStore!!.id
                    else 0
                    // fails fast when the service was never injected
                    frag.configRepository
                    // The arguments are two empty strings around the reason text, then store id,
                    // discount id, and latitude and longitude narrowed to Float. analyticsTracker
                    // must be non-null, or the !! throws.
                    ServiceFactory.api().reportDiscount(
                        "",
                        radioButton.text.toString(),
                        "",
                        storeId,
                        discountId,
                        frag.analyticsTracker!!.latitude.toFloat(),
                        frag.analyticsTracker!!.longitude.toFloat())
                        .enqueue(SupportTicketCallback(
                            frag,
                            cancel,
                            title,
                            config,
                            scroll,
                            message,
                            view,
                            groupButton,
                            button,
                            dialog)
                        )
                }
            }
            else -> {
                val frag = fragment as RedeemPatronFragment
                val groupButton = submitButton
                val cancel = cancelButton
                val title = titleView
                val config = config
                val scroll = scrollView
                val message = messageView
                val button = layout
                val id = group.checkedRadioButtonId
                if (id == -1) {
                    Toast.makeText(frag.getContext()?.applicationContext, "Field cannot be empty", Toast.LENGTH_SHORT).show()
                } else {
                    groupButton.isClickable = false
                    val radioButton = view.findViewById<View>(id) as RadioButton
                    frag.requireDiscount()
                    // Unlike mode 0, the discount id comes from requireDiscount, and the store id
                    // depends only on Session.currentStore, falling back to 0.
                    val discountId = frag.requireDiscount().id
                    frag.requireDiscount()
                    val storeId = Session.currentStore?.id ?: 0
                    // fails fast when the service was never injected
                    frag.ratingPromptHelper
                    // navigationHelper must be non-null here, or the !! throws
                    // NullPointerException.
                    ServiceFactory.api().reportDiscount(
                        "",
                        radioButton.text.toString(),
                        "",
                        storeId,
                        discountId,
                        frag.navigationHelper!!.latitude.toFloat(),
                        frag.navigationHelper!!.longitude.toFloat()
                    )
                        .enqueue(SupportTicketCallback2(
                            frag,
                            cancel,
                            title,
                            config,
                            scroll,
                            message,
                            view,
                            groupButton,
                            button,
                            dialog)
                        )
                }
            }
        }
    }
}
