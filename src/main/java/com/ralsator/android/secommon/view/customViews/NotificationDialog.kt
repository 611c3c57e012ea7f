/*
 * Builds an alert dialog around one of four inflated button layouts and fills it from the values
 * handed to the constructor. NotificationBuilder collects those values through setters and can be
 * written to and read from a Parcel. Its create passes every value to a new NotificationDialog and
 * returns what create2 gives back. create2 sets the title, message, secondary message and button
 * views and attaches click listeners, then builds the dialog from the AlertDialog.Builder and
 * keeps it in dialog. Every button click runs its optional action first and then dismisses that
 * stored dialog.
 */
package com.ralsator.android.secommon.view.customViews

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.google.android.material.button.MaterialButton

import app.res.Ids
import app.databinding.MaterialButtonsBinding
import app.databinding.ProgressButtonsAltBinding
import app.databinding.ProgressButtonsBinding
import app.databinding.ProgressButtonsWithLabelBinding

import java.io.Serializable

class NotificationDialog(
    private val mContext: Context,
    private var message: String?,
    private var spannedMessage: SpannableString?,
    private var secondaryMessage: String?,
    private var messageTextSize: Float?,
    private var messageTextColor: Int?,
    private var htmlMessage: CharSequence?,
    private var title: String?,
    private var titleTextSize: Float?,
    private var titleTextColor: Int?,
    private var cancelable: Boolean,
    private var positiveText: String?,
    private var positiveAction: (() -> Unit)?,
    private var negativeText: String?,
    private var negativeAction: (() -> Unit)?,
    private var neutralText: String?,
    private var neutralAction: (() -> Unit)?,
    private var useLabelLayout: Boolean,
    private var isMaterialButtons: Boolean,
    private var useAltLayout: Boolean
) : AlertDialog(mContext) {

    /**
     * Assigned only in create2 and read by every click handler, and create2 is also where the
     * listeners are attached, so no handler can run before it is set. It holds the instance built
     * from builder, not this AlertDialog object.
     */
    lateinit var dialog: Dialog

    /**
     * Picks one layout by precedence: useLabelLayout wins over isMaterialButtons, which wins over
     * useAltLayout, and the plain progress-button layout is the fallback. For example,
     * useLabelLayout and useAltLayout both true still inflates the label layout.
     */
    private val dialogView: View by lazy {
        if (useLabelLayout) {
            ProgressButtonsWithLabelBinding.inflate(layoutInflater).root
        } else if (isMaterialButtons) {
            MaterialButtonsBinding.inflate(layoutInflater).root
        } else if (useAltLayout) {
            ProgressButtonsAltBinding.inflate(layoutInflater).root
        } else {
            ProgressButtonsBinding.inflate(layoutInflater).root
        }
    }

    /**
     * Reading dialogView here forces the lazy inflation while the object is being constructed, so
     * the view exists before create2 looks anything up in it.
     */
    private val builder: AlertDialog.Builder = AlertDialog.Builder(mContext).setView(dialogView)

    /**
     * Stays true, because nothing in this class reassigns it, so create2 always clears the window
     * background.
     */
    private var transparentBackground = true

    fun create2(): Dialog {
        // Title size is applied in dip units, and titleTextColor is a color resource id resolved
        // through ContextCompat. A null title leaves the title view as the layout defines it.
        title?.let { text ->
            dialogView.findViewById<TextView>(Ids.alertTitle)?.let { view ->
                view.visibility = View.VISIBLE
                view.text = text
                titleTextSize?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it) }
                titleTextColor?.let { view.setTextColor(ContextCompat.getColor(view.context, it)) }
            }
        }

        // The lambda ends with view, so a non-null message does not fall through to the elvis
        // branch; only a null message hides alertMessage.
        message?.let { text ->
            dialogView.findViewById<TextView>(Ids.alertMessage)?.let { view ->
                view.visibility = View.VISIBLE
                view.text = text
                messageTextSize?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it) }
                messageTextColor?.let { view.setTextColor(ContextCompat.getColor(view.context, it)) }
                view
            }
        } ?: dialogView.findViewById<TextView>(Ids.alertMessage)?.let { view ->
            view.visibility = View.GONE
        }

        // spannedMessage, and htmlMessage after it, write to the same alertMessage view. The last
        // non-null one wins and makes the view visible again, even if the plain-message step hid
        // it. For example, message "A" plus htmlMessage "<b>B</b>" ends up showing a bold "B".
        spannedMessage?.let { text ->
            dialogView.findViewById<TextView>(Ids.alertMessage)?.let { view ->
                view.visibility = View.VISIBLE
                view.text = text
                messageTextSize?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it) }
                messageTextColor?.let { view.setTextColor(ContextCompat.getColor(view.context, it)) }
            }
        }

        // An empty secondary message is treated like null and hides the view. When it is shown, it
        // takes the same size and color as the main message.
        if (secondaryMessage.isNullOrEmpty()) {
            dialogView.findViewById<TextView>(Ids.secondaryMessage)?.visibility = View.GONE
        } else {
            secondaryMessage?.let { text ->
                dialogView.findViewById<TextView>(Ids.secondaryMessage)?.let { view ->
                    view.visibility = View.VISIBLE
                    view.text = text
                    messageTextSize?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it) }
                    messageTextColor?.let { view.setTextColor(ContextCompat.getColor(view.context, it)) }
                }
            }
        }

        htmlMessage?.let { text ->
            dialogView.findViewById<TextView>(Ids.alertMessage)?.let { view ->
                view.visibility = View.VISIBLE
                // The text is flattened with toString before parsing, so any spans already on
                // htmlMessage are dropped and only its HTML tags produce styling.
                view.text = HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                messageTextSize?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it) }
                messageTextColor?.let { view.setTextColor(ContextCompat.getColor(view.context, it)) }
            }
        }

        // The button type looked up under primary_button depends on isMaterialButtons. With a null
        // positiveText the button keeps its layout text and gets no listener.
        positiveText?.let { text ->
            if (isMaterialButtons) {
                dialogView.findViewById<MaterialButton>(Ids.primary_button)?.let { button ->
                    button.text = text
                    button.setOnClickListener { onPositiveMaterialClick(it) }
                }
            } else {
                val button = dialogView.findViewById<ProgressButton>(Ids.primary_button)
                button.setText(text)
                button.setOnClickListener { onPositiveClick(it) }
            }
        }

        // Unlike the positive button, the secondary button is hidden when negativeText is null or
        // empty, and it is made visible otherwise.
        if (negativeText.isNullOrEmpty()) {
            if (isMaterialButtons) {
                dialogView.findViewById<MaterialButton>(Ids.secondary_button)?.visibility = View.GONE
            } else {
                dialogView.findViewById<ProgressButton>(Ids.secondary_button)?.visibility = View.GONE
            }
        } else if (isMaterialButtons) {
            negativeText?.let { text ->
                dialogView.findViewById<MaterialButton>(Ids.secondary_button)?.let { button ->
                    button.text = text
                    button.visibility = View.VISIBLE
                    // onNegativeClick for the material layout and onNegativeProgressClick for the
                    // progress layout behave the same way: each runs negativeAction, then
                    // dismisses.
                    button.setOnClickListener { onNegativeClick(it) }
                }
            }
        } else {
            negativeText?.let { text ->
                dialogView.findViewById<ProgressButton>(Ids.secondary_button)?.let { button ->
                    button.setText(text)
                    button.visibility = View.VISIBLE
                    button.setOnClickListener { onNegativeProgressClick(it) }
                }
            }
        }

        // Looked up as a TextButton whatever the layout, and hidden when neutralText is null or
        // empty.
        if (neutralText.isNullOrEmpty()) {
            dialogView.findViewById<TextButton>(Ids.neutral_button)?.visibility = View.GONE
        } else {
            neutralText?.let { text ->
                dialogView.findViewById<TextButton>(Ids.neutral_button)?.let { button ->
                    button.setText(text)
                    button.visibility = View.VISIBLE
                    button.setOnClickListener { onNeutralClick(it) }
                }
            }
        }

        // The cancelable flag is set on the builder, so it controls whether the created dialog can
        // be cancelled, for example with the back key.
        dialog = builder
            .setCancelable(cancelable)
            .create()
        if (transparentBackground) {
            // Clearing the window background leaves only what the inflated view itself draws on
            // screen.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    /**
     * Runs positiveAction, if there is one, before dismissing, so the action runs while the dialog
     * is still showing. An exception thrown by the action skips the dismiss.
     */
    private fun onPositiveMaterialClick(view: View) {
        positiveAction?.invoke()
        dialog.dismiss()
    }

    private fun onPositiveClick(view: View) {
        positiveAction?.invoke()
        dialog.dismiss()
    }

    private fun onNegativeClick(view: View) {
        negativeAction?.invoke()
        dialog.dismiss()
    }

    private fun onNegativeProgressClick(view: View) {
        negativeAction?.invoke()
        dialog.dismiss()
    }

    private fun onNeutralClick(view: View) {
        neutralAction?.invoke()
        dialog.dismiss()
    }

    /**
     * Collects the values for one dialog, and create can be called more than once, each call
     * building a fresh NotificationDialog from the current values. The text, message, title and
     * cancelable setters return the builder for chaining, while the action, layout and
     * neutral-text setters return Unit.
     */
    class NotificationBuilder() : Serializable, Parcelable {
        private var positiveAction: (() -> Unit)? = null
        private var negativeText: String? = null
        private var negativeAction: (() -> Unit)? = null
        private var neutralAction: (() -> Unit)? = null
        private var cancelable = true
        private var message: String? = null
        private var spannedMessage: SpannableString? = null
        private var secondaryMessage: String? = null
        private var messageTextSize: Float? = null
        private var messageTextColor: Int? = null
        private var htmlMessage: CharSequence? = null
        private var positiveText: String? = null
        private var title: String? = null
        private var titleTextSize: Float? = null
        private var titleTextColor: Int? = null
        private var neutralText: String? = null
        /**
         * All three layout flags default to false, which selects the plain progress-button layout.
         */
        private var useLabelLayout = false
        private var isMaterialButtons = false
        private var useAltLayout = false

        fun setNegativeAction(negativeAction: (() -> Unit)?) {
            this.negativeAction = negativeAction
        }

        fun setNeutralAction(neutralAction: (() -> Unit)?) {
            this.neutralAction = neutralAction
        }

        fun setPositiveAction(positiveAction: (() -> Unit)?) {
            this.positiveAction = positiveAction
        }

        /**
         * Copies every field at call time, so later setter calls do not change a dialog that was
         * already created. The Dialog returned is the one built in create2.
         */
        fun create(context: Context): Dialog {
            return NotificationDialog(
                context,
                message,
                spannedMessage,
                secondaryMessage,
                messageTextSize,
                messageTextColor,
                htmlMessage,
                title,
                titleTextSize,
                titleTextColor,
                cancelable,
                positiveText,
                positiveAction,
                negativeText,
                negativeAction,
                neutralText,
                neutralAction,
                useLabelLayout,
                isMaterialButtons,
                useAltLayout
            ).create2()
        }

        fun setPositiveText(positiveText: String?): NotificationBuilder {
            this.positiveText = positiveText
            return this
        }

        fun setCancelable(cancelable: Boolean): NotificationBuilder {
            this.cancelable = cancelable
            return this
        }

        fun setNegativeText(negativeText: String?): NotificationBuilder {
            this.negativeText = negativeText
            return this
        }

        fun setNeutralText(neutralText: String?) {
            this.neutralText = neutralText
        }

        fun setUseAltLayout(useAltLayout: Boolean) {
            this.useAltLayout = useAltLayout
        }

        fun setMessage(message: String?): NotificationBuilder {
            this.message = message
            return this
        }

        /**
         * Writes the same neutralText field as setNeutralText.
         */
        fun setNeutralButtonText(neutralText: String?) {
            this.neutralText = neutralText
        }

        fun setMaterialButtons(isMaterialButtons: Boolean) {
            this.isMaterialButtons = isMaterialButtons
        }

        fun setSecondaryMessage(secondaryMessage: String?): NotificationBuilder {
            this.secondaryMessage = secondaryMessage
            return this
        }

        fun setSpannedMessage(spannedMessage: SpannableString?): NotificationBuilder {
            this.spannedMessage = spannedMessage
            return this
        }

        fun setUseLabelLayout(useLabelLayout: Boolean) {
            this.useLabelLayout = useLabelLayout
        }

        fun setTitle(title: String?): NotificationBuilder {
            this.title = title
            return this
        }

        /**
         * The Parcel constructor must read fields back in exactly this order. The three actions
         * are not written, so a builder recreated from a parcel has no click actions. htmlMessage
         * is stored as a plain String.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
            parcel.writeValue(spannedMessage)
            parcel.writeString(secondaryMessage)
            parcel.writeValue(messageTextSize)
            parcel.writeValue(messageTextColor)
            parcel.writeString(htmlMessage?.toString())
            // The Boolean is stored as a single byte, and any nonzero byte reads back as true.
            parcel.writeByte((if (cancelable) 1 else 0).toByte())
            parcel.writeString(positiveText)
            parcel.writeString(title)
            parcel.writeValue(titleTextSize)
            parcel.writeValue(titleTextColor)
            parcel.writeString(negativeText)
            parcel.writeString(neutralText)
            // The layout flags go through writeValue, which records a type tag, and the
            // constructor casts them back with a non-null cast.
            parcel.writeValue(useLabelLayout)
            parcel.writeValue(isMaterialButtons)
            parcel.writeValue(useAltLayout)
        }

        /**
         * Starts from the primary constructor's defaults, so each action stays null after
         * unparcelling.
         */
        constructor(parcel: Parcel) : this() {
            message = parcel.readString()
            spannedMessage = parcel.readValue(SpannableString::class.java.classLoader) as? SpannableString
            secondaryMessage = parcel.readString()
            messageTextSize = parcel.readValue(Float::class.java.classLoader) as? Float
            messageTextColor = parcel.readValue(Int::class.java.classLoader) as? Int
            htmlMessage = parcel.readString()
            cancelable = parcel.readByte() != 0.toByte()
            positiveText = parcel.readString()
            title = parcel.readString()
            titleTextSize = parcel.readValue(Float::class.java.classLoader) as? Float
            titleTextColor = parcel.readValue(Int::class.java.classLoader) as? Int
            negativeText = parcel.readString()
            neutralText = parcel.readString()
            useLabelLayout = parcel.readValue(Boolean::class.java.classLoader) as Boolean
            isMaterialButtons = parcel.readValue(Boolean::class.java.classLoader) as Boolean
            useAltLayout = parcel.readValue(Boolean::class.java.classLoader) as Boolean
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR, the static field name that Parcelable lookup uses. newArray returns an
         * array of nulls of the given size.
         */
        companion object CREATOR : Parcelable.Creator<NotificationBuilder> {
            override fun createFromParcel(parcel: Parcel): NotificationBuilder {
                return NotificationBuilder(parcel)
            }

            override fun newArray(size: Int): Array<NotificationBuilder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
