/*
 * Carries an access token and a refresh token, each with its own expiry value, along with account
 * flags and display strings, all filled by Gson from snake_case JSON keys.
 */
package com.torlarel.app.model

import com.google.gson.annotations.SerializedName

/**
 * The Long expiries and Boolean flags are stored exactly as received, with no checking or
 * conversion.
 */
data class TokenData(
    @SerializedName("token") val token: String,
    @SerializedName("token_expires_at") val token_expires_at: Long,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("refresh_token_expires_at") val refresh_token_expires_at: Long,
    @SerializedName("is_locked_out") val isLockedOut: Boolean,
    @SerializedName("user_display") val userDisplay: String,
    @SerializedName("force_loyalty_login") val forceFoyaltyLogin: Boolean,
    @SerializedName("quit_signup_action_route") val quitSignupActionRoute: String,
    @SerializedName("show_dynamic_form") val showDynamicForm: Boolean
)
