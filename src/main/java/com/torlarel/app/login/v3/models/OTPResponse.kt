/*
 * Holds a single validate string from a code response.
 */
package com.torlarel.app.login.v3.models

data class OTPResponse(val validate: String)
