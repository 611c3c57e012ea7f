/*
 * Each builder only stores its settings, and every setter returns the builder so calls chain. show
 * then builds an androidx AlertDialog from those settings, shows it and returns it. Both builders
 * apply the icon only when its id is not 0. Both are cancelable by default, so back or a tap
 * outside closes the dialog without running the button's action.
 */
package lib.ui.toolkit.common.dialogs.custom

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

/**
 * A dialog with an image, a title, a message and one button, built from a Builder; or with an
 * icon, a message and one button, its options gathered in an Options.Builder.
 */
object CustomAlertDialog {

    class Builder(private val activity: Activity) {
        /**
         * A drawable resource id for the icon; 0 means no icon.
         */
        private var image = 0
        private var title: CharSequence? = null
        private var message: CharSequence? = null
        private var titleTextSize = 0f
        private var messageTextSize = 0f
        /**
         * A color resource id, turned into a color in show; 0 keeps the theme's button color.
         */
        private var buttonTextColor = 0
        private var buttonText: CharSequence? = null
        private var cancellable = true
        private var buttonAction: (() -> Unit)? = null

        fun setImage(image: Int) = apply { this.image = image }
        fun setTitle(title: CharSequence?) = apply { this.title = title }
        fun setTitleTextSize(size: Float) = apply { titleTextSize = size }
        fun setMessage(message: CharSequence?) = apply { this.message = message }
        fun setMessageTextSize(size: Float) = apply { messageTextSize = size }
        fun setSingleButtonTextColor(color: Int) = apply { buttonTextColor = color }
        fun setSingleButtonText(text: CharSequence?) = apply { buttonText = text }
        fun setIsCancellable(cancellable: Boolean) = apply { this.cancellable = cancellable }
        fun setSingleButtonAction(action: () -> Unit) = apply { buttonAction = action }

        /** Shows the dialog; the button dismisses it, then runs its action. */
        fun show(): Dialog {
            // A null title or message leaves that part out of the dialog.
            val builder = AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setCancelable(cancellable)
                .setPositiveButton(buttonText) { _, _ -> buttonAction?.invoke() }
            if (image != 0) builder.setIcon(image)
            val dialog = builder.show()
            // The button exists only once the dialog is shown, so its color is set after show();
            // getButton may return null, hence the safe call.
            if (buttonTextColor != 0) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(activity, buttonTextColor))
            }
            return dialog
        }
    }

    /**
     * Options holds nothing but its Builder, which is used as Options.Builder.
     */
    class Options {
        class Builder(private val context: Context) {
            private var icon = 0
            private var message: CharSequence? = null
            private var buttonText: CharSequence? = null
            private var cancelable = true
            private var buttonClickListener: DialogInterface.OnClickListener? = null

            fun setIcon(icon: Int) = apply { this.icon = icon }
            fun setMessage(message: CharSequence?) = apply { this.message = message }
            fun setButtonText(text: CharSequence?) = apply { buttonText = text }
            fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
            /**
             * A null listener leaves a button that only closes the dialog.
             */
            fun setButtonClickListener(listener: DialogInterface.OnClickListener?) = apply { buttonClickListener = listener }

            /** Shows the dialog; its button dismisses it, then runs the listener. */
            fun show(): Dialog {
                val builder = AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable)
                    .setPositiveButton(buttonText, buttonClickListener)
                if (icon != 0) builder.setIcon(icon)
                return builder.show()
            }
        }
    }
}
