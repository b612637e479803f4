/*
 * Password field flags: not required by default and hidden unless set otherwise.
 */
package com.torlarel.app.model

data class PasswordField (
	val required:Boolean = false,
	val hidden: Boolean = true
)
