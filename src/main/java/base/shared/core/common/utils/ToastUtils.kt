/*
 * Shows a toast from Java or Kotlin with optional duration, centred text and screen gravity; show
 * is an alias that forwards every argument to showToast unchanged.
 */
package base.shared.core.common.utils

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

/**
 * Shows a toast. centerText centres the message inside the toast; a gravity other than
 * Gravity.NO_GRAVITY places the toast on the screen.
 */
object ToastUtils {

    /**
     * JvmOverloads gives Java callers overloads that drop trailing arguments, which then take
     * their defaults.
     */
    @JvmStatic
    @JvmOverloads
    fun showToast(
        context: Context?,
        message: CharSequence?,
        duration: Int = Toast.LENGTH_SHORT,
        centerText: Boolean = false,
        gravity: Int = Gravity.NO_GRAVITY
    ) {
        // A null context or message shows nothing rather than throwing.
        if (context == null || message == null) return
        val toast = Toast.makeText(context, message, duration)
        if (gravity != Gravity.NO_GRAVITY) {
            // The offsets stay at zero, so the gravity alone places the toast.
            toast.setGravity(gravity, 0, 0)
        }
        if (centerText) {
            @Suppress("DEPRECATION")
            toast.view?.findViewById<TextView>(android.R.id.message)?.gravity = Gravity.CENTER
        }
        toast.show()
    }

    @JvmStatic
    @JvmOverloads
    fun show(
        context: Context?,
        message: CharSequence?,
        duration: Int = Toast.LENGTH_SHORT,
        centerText: Boolean = false,
        gravity: Int = Gravity.NO_GRAVITY
    ) = showToast(context, message, duration, centerText, gravity)
}
