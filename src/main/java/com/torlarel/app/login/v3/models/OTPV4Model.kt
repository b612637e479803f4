/*
 * Carries a phone number, platform id, device uid and resend flag, with empty or false defaults.
 */
package com.torlarel.app.login.v3.models

data class OTPV4Model(
    val mobile_phone_number: String = "",
    val platform_id: String = "",
    val device_uid: String = "",
    val resend: Boolean = false
)
