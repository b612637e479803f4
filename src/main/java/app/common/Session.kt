package app.common

import app.dialogs.PrefsStore

/**
 * The signed-in state of this install.
 */
object Session {
    /**
     * True while no account is signed in on this install: a fresh install counts as a guest until
     * a sign-in or sign-up is saved (PrefsStore's new_user flag).
     */
    @JvmStatic
    fun isGuest(): Boolean = PrefsStore.isNewUser() == true
}
