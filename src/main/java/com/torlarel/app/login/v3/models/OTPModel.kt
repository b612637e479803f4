/*
 * Carries a phone number and a resend flag, defaulting to empty and false.
 */
package com.torlarel.app.login.v3.models

data class OTPModel(val mobile_phone_number: String="", val resend: Boolean=false) {

}
