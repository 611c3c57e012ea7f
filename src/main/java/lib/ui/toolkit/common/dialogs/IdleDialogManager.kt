package lib.ui.toolkit.common.dialogs

import android.os.Handler
import android.os.Looper

/**
 * The idle dialog shown over a locked app: screens that open hide it once the app is unlocked.
 */
object IdleDialogManager {

    /** Set once the member unlocked the app past the idle dialog. */
    @JvmStatic
    var isUnlocked = false

    /** The idle dialog showing, if any. */
    @JvmStatic
    var dialog: android.app.Dialog? = null

    /** Dismisses the idle dialog after the given delay in milliseconds. */
    @JvmStatic
    fun hideIdleDialog(delayMillis: Int) {
        Handler(Looper.getMainLooper()).postDelayed({
            dialog?.dismiss()
            dialog = null
        }, delayMillis.toLong())
    }
}
