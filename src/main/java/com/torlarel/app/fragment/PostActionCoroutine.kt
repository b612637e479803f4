package com.torlarel.app.fragment

import android.app.Dialog

/**
 * Posts the modal's selected options to its action route under baseRoute and acts on the reply
 * (see PostActionHandler.handle). The loading dialog is closed when the reply is in.
 */
suspend fun postActionCoroutine(fragment: ModalFragment, baseRoute: String, loadingDialog: Dialog) {
    PostActionHandler(fragment, baseRoute, loadingDialog).handle()
}
