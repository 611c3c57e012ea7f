/*
 * Assembles a notification dialog from a fixed layout. NotificationBuilder collects texts, sizes,
 * colors and callbacks, and createDialog passes them to NotificationDialog. Its build fills the
 * inflated view and returns a separate AlertDialog created around that view. The view is inflated
 * as soon as a NotificationDialog is constructed, because the builder property attaches it during
 * initialization. Title, messages and the three buttons are each filled by a View extension that
 * shows, hides or restyles a child found by id. Each button click runs its optional callback and
 * then dismisses the dialog assigned in build, so clicks rely on build having run first.
 */
package com.ralsator.android.sevennowdelivery.dialog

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
import app.resources.ViewIds
import app.databinding2.DeliveryProgressDialogBinding
import java.io.Serializable

/**
 * Acts as a holder for the display options. The dialog that is actually shown is the one returned
 * by build, not this instance.
 */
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
    private var primaryButtonText: String?,
    private var primaryCallback: (() -> Unit)?,
    private var secondaryButtonText: String?,
    private var secondaryCallback: (() -> Unit)?,
    private var neutralButtonText: String?,
    private var neutralCallback: (() -> Unit)?,
    private var useAltLayout: Boolean,
) : AlertDialog(mContext) {
    /**
     * Assigned only in build and read by the three click handlers, which expect build to have run.
     */
    private lateinit var dialog: Dialog

    /**
     * Inflated with this dialog's own layoutInflater, which is ready because the AlertDialog
     * superclass constructor has already run.
     */
    private val dialogView: View by lazy {
        if (useAltLayout) {
            DeliveryProgressDialogBinding.inflate(layoutInflater).root
        } else {
            DeliveryProgressDialogBinding.inflate(layoutInflater).root
        }
    }

    /**
     * Declared after dialogView, so the lazy delegate already exists when this initializer reads
     * it and forces inflation.
     */
    private val builder: AlertDialog.Builder = AlertDialog.Builder(mContext).setView(dialogView)
    /**
     * Only ever set here, so build always clears the window background.
     */
    private var transparentWindow: Boolean = true

    /**
     * Returns the view, or null when the id is not in the layout. build uses a null result to fall
     * back to hiding. The size is applied in dip units, not sp, and the color is a resource id.
     */
    private fun View.setupMessage(text: String?): TextView? {
        val messageView = findViewById<TextView>(ViewIds.alertMessage)
        messageView?.apply {
            visibility = View.VISIBLE
            setText(text)
            messageTextSize?.let { setTextSize(TypedValue.COMPLEX_UNIT_DIP, it) }
            messageTextColor?.let {
                setTextColor(ContextCompat.getColor(context, it))
            }
        }
        return messageView
    }

    /**
     * Writes to the same alertMessage view as the String overload, so whichever runs later in
     * build wins.
     */
    private fun View.setupMessage(text: SpannableString?) {
        val messageView = findViewById<TextView>(ViewIds.alertMessage)
        messageView?.apply {
            visibility = View.VISIBLE
            setText(text)
            messageTextSize?.let { setTextSize(TypedValue.COMPLEX_UNIT_DIP, it) }
            messageTextColor?.let {
                setTextColor(ContextCompat.getColor(context, it))
            }
        }
    }

    /**
     * Null or empty text hides the view. Otherwise it takes the same size and color settings as
     * the primary message.
     */
    private fun View.setupSecondaryMessage(text: String?) {
        val messageView = findViewById<TextView>(ViewIds.secondaryMessage)
        if (text.isNullOrEmpty()) {
            messageView?.visibility = View.GONE
        } else {
            messageView?.apply {
                visibility = View.VISIBLE
                setText(text)
                messageTextSize?.let { setTextSize(TypedValue.COMPLEX_UNIT_DIP, it) }
                messageTextColor?.let {
                    setTextColor(ContextCompat.getColor(context, it))
                }
            }
        }
    }

    /**
     * Calls toString before parsing the HTML in legacy mode, which drops any spans already in the
     * CharSequence. Null text leaves the view untouched.
     */
    private fun View.setupHtmlMessage(text: CharSequence?) {
        val messageView = findViewById<TextView>(ViewIds.alertMessage)
        messageView?.run {
            text?.let {
                visibility = View.VISIBLE
                val htmlText = HtmlCompat.fromHtml(it.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                setText(htmlText)
                messageTextSize?.let { setTextSize(TypedValue.COMPLEX_UNIT_DIP, it) }
                messageTextColor?.let {
                    setTextColor(ContextCompat.getColor(context, it))
                }
            }
        }
    }

    /**
     * Visibility is switched on only when text is present. With null, the view keeps the
     * visibility set in the layout.
     */
    private fun View.setupTitle(text: String?) {
        val titleView = findViewById<TextView>(ViewIds.alertTitle)
        titleView?.run {
            text?.let {
                visibility = View.VISIBLE
                setText(it)
                titleTextSize?.let { setTextSize(TypedValue.COMPLEX_UNIT_DIP, it) }
                titleTextColor?.let {
                    val color = ContextCompat.getColor(context, it)
                    setTextColor(color)
                }
            }
        }
    }

    /**
     * The button keeps its layout text when primaryButtonText is null. Its click listener is set
     * in every case, so a click on the primary button always dismisses the dialog.
     */
    private fun View.setupPrimaryButton() {
        primaryButtonText?.let {
            val buttonView = findViewById<DeliveryProgressButton>(ViewIds.primary_button)
            buttonView.setText(it)
        }
        val v = findViewById<DeliveryProgressButton>(ViewIds.primary_button)
        v.setOnClickListener { onPrimaryClick(it) }
    }

    /**
     * Null or empty text hides the button, and a listener is attached only when the button is
     * shown.
     */
    private fun View.setupSecondaryButton() {
        val secondaryButton = findViewById<DeliveryProgressButton>(ViewIds.secondary_button)
        if (secondaryButtonText.isNullOrEmpty()) {
            secondaryButton?.visibility = View.GONE
        } else {
            secondaryButton?.let {
                it.setText(secondaryButtonText)
                it.visibility = View.VISIBLE
                it.setOnClickListener(::onSecondaryClick)
            }
        }
    }

    /**
     * Looks up a TextButton rather than a DeliveryProgressButton, with the same hiding rule as the
     * secondary button.
     */
    private fun View.setupNeutralButton() {
        val neutralButton = findViewById<TextButton>(ViewIds.neutral_button)
        if (neutralButtonText.isNullOrEmpty()) {
            neutralButton?.visibility = View.GONE
        } else {
            neutralButtonText?.let { text ->
                neutralButton?.let {
                    it.setText(text)
                    it.visibility = View.VISIBLE
                    it.setOnClickListener(::onNeutralClick)
                }
            }
        }
    }

    /**
     * The callback runs before dismissal, so the dialog is still showing while it executes.
     */
    private fun onPrimaryClick(v: View?) {
        primaryCallback?.invoke()
        dialog.dismiss()
    }

    private fun onSecondaryClick(v: View?) {
        secondaryCallback?.invoke()
        dialog.dismiss()
    }

    private fun onNeutralClick(v: View) {
        neutralCallback?.invoke()
        this.dialog.dismiss()
    }

    fun build(): Dialog {
        // The message steps run in a fixed order, and that order decides which text ends up in the
        // shared alertMessage view.
        title?.let { dialogView.setupTitle(title) }
        // hide the message view when there is no message or the view could not be filled
        message?.let { dialogView.setupMessage(it) }
            ?: run { dialogView.findViewById<TextView>(ViewIds.alertMessage)?.visibility = View.GONE }
        // Spanned and HTML messages overwrite the same view as the plain message. Example: with
        // message and htmlMessage both set, the plain text is written first and then replaced by
        // the parsed HTML.
        spannedMessage?.let { dialogView.setupMessage(it) }
        dialogView.setupSecondaryMessage(secondaryMessage)
        htmlMessage?.let { dialogView.setupHtmlMessage(it) }
        dialogView.setupPrimaryButton()
        dialogView.setupSecondaryButton()
        dialogView.setupNeutralButton()
        // create runs only after the view is filled. cancelable decides whether the dialog can be
        // cancelled, for example with the back key.
        dialog = builder.setCancelable(cancelable).create()
        if (transparentWindow) {
            // Replaces the window's default background with a transparent one, so only the
            // inflated view draws.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    /**
     * Mutable holder for the options. The text setters return the builder for chaining, while the
     * action setters return Unit.
     */
    class NotificationBuilder() : Serializable, Parcelable {
        private var message: String? = null

        private var htmlMessage: CharSequence? = null

        private var spannedMessage: SpannableString? = null
        private var cancelable = true

        private var primaryButtonText: String? = null

        private var secondaryButtonText: String? = null

        private var neutralButtonText: String? = null

        private var messageTextSize: Float? = null

        private var messageTextColor: Int? = null

        private var title: String? = null

        private var titleTextSize: Float? = null

        private var titleTextColor: Int? = null

        private var secondaryMessage: String? = null

        private var primaryCallback: (() -> Unit)? = null

        private var secondaryCallback: (() -> Unit)? = null

        private var neutralCallback: (() -> Unit)? = null

        private var useAltLayout: Boolean = false

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Changing one side
         * without the other shifts every later field.
         */
        constructor(parcel: Parcel) : this() {
            message = parcel.readString()
            // readValue returns boxed values or null, and the safe casts turn a missing value into
            // null.
            spannedMessage = parcel.readValue(SpannableString::class.java.classLoader) as? SpannableString
            secondaryMessage = parcel.readString()
            messageTextSize = parcel.readValue(Float::class.java.classLoader) as? Float
            messageTextColor = parcel.readValue(Int::class.java.classLoader) as? Int
            htmlMessage = parcel.readString()
            cancelable = parcel.readByte() != 0.toByte()
            primaryButtonText = parcel.readString()
            title = parcel.readString()
            titleTextSize = parcel.readValue(Float::class.java.classLoader) as? Float
            titleTextColor = parcel.readValue(Int::class.java.classLoader) as? Int
            secondaryButtonText = parcel.readString()
            neutralButtonText = parcel.readString()
            // This cast has no null fallback, so it relies on writeToParcel having written a
            // non-null Boolean here.
            useAltLayout = parcel.readValue(Boolean::class.java.classLoader) as Boolean
        }

        /**
         * Named CREATOR because Android's Parcelable lookup expects a static field with that name.
         * A companion object called CREATOR is exposed on the JVM as exactly such a static field.
         */
        companion object CREATOR : Parcelable.Creator<NotificationBuilder> {
            override fun createFromParcel(parcel: Parcel): NotificationBuilder {
                return NotificationBuilder(parcel)
            }

            override fun newArray(size: Int): Array<NotificationBuilder?> {
                return arrayOfNulls(size)
            }
        }

        fun setSecondaryAction(
            secondaryCallback: (() -> Unit)?
        ) {
            this.secondaryCallback = secondaryCallback
        }

        fun setPrimaryAction(
            primaryCallback: (() -> Unit)?
        ) {
            this.primaryCallback = primaryCallback
        }

        /**
         * Builds at once and returns the AlertDialog from build, not the NotificationDialog. The
         * callbacks are handed over by reference.
         */
        fun createDialog(
            context: Context
        ): Dialog {
            return NotificationDialog(
                mContext = context,
                message = this.message,
                spannedMessage = this.spannedMessage,
                secondaryMessage = this.secondaryMessage,
                messageTextSize = this.messageTextSize,
                messageTextColor = this.messageTextColor,
                htmlMessage = this.htmlMessage,
                title = this.title,
                titleTextSize = this.titleTextSize,
                titleTextColor = this.titleTextColor,
                cancelable = this.cancelable,
                primaryButtonText = this.primaryButtonText,
                primaryCallback = this.primaryCallback,
                secondaryButtonText = this.secondaryButtonText,
                secondaryCallback = this.secondaryCallback,
                neutralButtonText = this.neutralButtonText,
                neutralCallback = this.neutralCallback,
                useAltLayout = useAltLayout
            ).build()
        }

        fun setPrimaryButtonText(primaryButtonText: String?): NotificationBuilder {
            this.primaryButtonText = primaryButtonText

            return this
        }

        fun setSecondaryButtonText(secondaryButtonText: String?): NotificationBuilder {
            this.secondaryButtonText = secondaryButtonText

            return this
        }

        fun setMessage(message: String?): NotificationBuilder {
            this.message = message

            return this
        }

        fun setTitle(title: String?): NotificationBuilder {
            this.title = title

            return this
        }

        /**
         * Callbacks are not written, so a builder restored from a parcel has none. htmlMessage is
         * stored as a plain string, which loses any spans.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
            parcel.writeValue(spannedMessage)
            parcel.writeString(secondaryMessage)
            parcel.writeValue(messageTextSize)
            parcel.writeValue(messageTextColor)
            parcel.writeString(htmlMessage?.toString())
            // Stores the Boolean as one byte, 1 or 0. The reader treats any nonzero byte as true.
            parcel.writeByte(if (cancelable) 1 else 0)
            parcel.writeString(primaryButtonText)
            parcel.writeString(title)
            parcel.writeValue(titleTextSize)
            parcel.writeValue(titleTextColor)
            parcel.writeString(secondaryButtonText)
            parcel.writeString(neutralButtonText)
            parcel.writeValue(useAltLayout)
        }

        /**
         * 0 means the parcel contents hold no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }
    }
}
