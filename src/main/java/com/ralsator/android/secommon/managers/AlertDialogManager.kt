/*
 * Shows alert dialogs in three ways: showing a MaterialAlertDialogBuilder directly, passing a
 * NotificationDialog.NotificationBuilder to OneClickDialog.show, or wrapping a builder in an
 * AlertDialogFragment that is added to the activity's fragment manager under FRAGMENT_TAG. The
 * methods that show a builder directly return null early when the context is null or is an
 * Activity that is finishing. The fragment-based methods return early when the activity is
 * finishing. The two private setupBuilder overloads turn parameter objects into a configured
 * builder, filling in an OK label and empty listeners where the caller gave none. Only three
 * direct-show methods assign dialog, so showingDialog reflects the last of those calls and not
 * dialogs shown by other routes.
 */
package com.ralsator.android.secommon.managers

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ralsator.android.secommon.view.customViews.NotificationDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dialogs.AlertDialogFragment
import app.detail.sheet.OneClickDialog
import app.res.DrawableIds
import com.pelvitec.eleven.selfcheckout.StringResources
import res.StyleIds
import androidx.core.content.ContextCompat

/**
 * Class to abstract alerts/dialogs to show to user.
 */
open class AlertDialogManager : IAlertDialogManager {

    /**
     * Holds the last AlertDialog from the show overloads that take a Context and from the
     * showAlertUnityStyle overload with button colors. Nothing here clears it, so after a
     * dismissal it still holds that instance.
     */
    private var dialog: AlertDialog? = null

    /**
     * Turns DialogParams into a builder with the shared style. A null or empty title or message is
     * skipped, the positive button is always added, and the negative button appears only when it
     * has text. For example, params with only a message give a dialog with that message and a
     * single OK button that just closes it.
     */
    private fun setupBuilder(context: Context, dialogParams: IAlertDialogManager.DialogParams): MaterialAlertDialogBuilder {
        val builder = MaterialAlertDialogBuilder(context, StyleIds.dialogStyle)

        if (!dialogParams.dialogTitle.isNullOrEmpty()) {
            builder.setTitle(dialogParams.dialogTitle)
        }
        if (!dialogParams.dialogMessage.isNullOrEmpty()) {
            builder.setMessage(dialogParams.dialogMessage)
        }
        // Null or empty text falls back to the localized OK string, so the dialog always has at
        // least one button.
        val positiveText = if (!dialogParams.positiveButtonText.isNullOrEmpty()) {
            dialogParams.positiveButtonText
        } else {
            context.getString(StringResources.ok)
        }
        // The empty listener keeps a null callback away from the builder. Clicking the button
        // still closes the dialog.
        val positiveListener = dialogParams.positiveButtonListener ?: DialogInterface.OnClickListener { _, _ -> }
        builder.setPositiveButton(positiveText, positiveListener)

        // A negative listener given without negative text is dropped along with the button.
        if (!dialogParams.negativeButtonText.isNullOrEmpty()) {
            val negativeListener = dialogParams.negativeButtonListener ?: DialogInterface.OnClickListener { _, _ -> }
            builder.setNegativeButton(dialogParams.negativeButtonText, negativeListener)
        }

        builder.setIcon(ContextCompat.getDrawable(context, DrawableIds.dialogIcon))

        return builder
    }

    override val showingDialog: AlertDialog?
        get() = dialog

    /**
     * Shows a caller-supplied view as the dialog body, using dialogStyle when it is given and the
     * shared style otherwise, and stores the shown dialog in dialog. The returned
     * AlertDialogFragment only receives the builder and is not added to a fragment manager here,
     * so the dialog on screen is the one created by builder.show().
     */
    override fun show(context: Context?, anyView: View, dialogStyle: Int?, isCancelable: Boolean, onDismissListener: DialogInterface.OnDismissListener?): AlertDialogFragment? {
        // Only an Activity can be finishing; a Context that is not an Activity always passes this
        // check.
        val isActivityFinished = context is Activity && context.isFinishing
        if (context == null || isActivityFinished) {
            return null
        }

        val builder = if (dialogStyle != null) {
            MaterialAlertDialogBuilder(context, dialogStyle)
        } else {
            MaterialAlertDialogBuilder(context, StyleIds.dialogStyle)
        }
        builder.setView(anyView)

        // A non-cancelable dialog gets no dismiss listener, so onDismissListener is ignored when
        // isCancelable is false. A cancelable one always gets a listener, which is empty if none
        // was passed.
        if (!isCancelable) {
            builder.setCancelable(false)
        } else {
            val actualDismissListener = onDismissListener ?: DialogInterface.OnDismissListener { }
            builder.setOnDismissListener(actualDismissListener)
        }

        val dialogFragment = AlertDialogFragment()
        dialogFragment.setBuilder(builder)

        // The icon must be set before show() to appear on the dialog created here.
        builder.setIcon(ContextCompat.getDrawable(context, DrawableIds.dialogIcon))
        dialog = builder.show()

        // The window exists only once show() has run, so the transparent background can only be
        // applied after that call. A null window leaves the default background.
        val window = dialog!!.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialogFragment
    }

    /**
     * Shows a title, a message and one positive button in the shared style. A null title or
     * message is skipped, but an empty string is still set, unlike the isNullOrEmpty checks in
     * setupBuilder. The result of builder.show() is not kept, so showingDialog does not change.
     */
    override fun showAlertUnityStyle(context: Context?,
                                     title: String?, message: String?,
                                     positiveButtonText: String?, positiveButtonListener: DialogInterface.OnClickListener?,
                                     onDismissListener: DialogInterface.OnDismissListener?,
                                     isCancelable: Boolean): AlertDialogFragment? {
        val isActivityFinished = context is Activity && context.isFinishing
        if (context == null || isActivityFinished) {
            return null
        }
        val builder = MaterialAlertDialogBuilder(context, StyleIds.dialogStyle)
        if (title != null) {
            builder.setTitle(title)
        }
        if (message != null) {
            builder.setMessage(message)
        }
        if (!isCancelable) {
            builder.setCancelable(false)
        }
        // The text and listener are passed on as given, with no OK fallback.
        builder.setPositiveButton(positiveButtonText, positiveButtonListener)
        builder.setIcon(ContextCompat.getDrawable(context, DrawableIds.dialogIcon))
        // Unlike the view-based show, this sets the dismiss listener whether or not the dialog is
        // cancelable, so a button click that closes the dialog still triggers it.
        builder.setOnDismissListener(onDismissListener)
        val dialogFragment = AlertDialogFragment()
        dialogFragment.setBuilder(builder)
        builder.show()
        return dialogFragment
    }

    /**
     * Fills a NotificationBuilder from the texts and actions and returns whatever
     * OneClickDialog.show returns. A null activity returns null and shows nothing.
     */
    override fun showConfirmDialog(activity: FragmentActivity?,
                                   title: String?,
                                   message: String?,
                                   isCancelable: Boolean,
                                   positiveText: String?,
                                   positiveAction: (() -> Unit)?,
                                   negativeText: String?,
                                   negativeAction: (() -> Unit)?,
                                   neutralText: String?,
                                   neutralAction: (() -> Unit)?,
                                   isCancelableOnOutsideTouch: Boolean,
                                   shouldDismissExistingDialogs: Boolean): DialogFragment? {
        if (activity != null) {
            val builder = NotificationDialog.NotificationBuilder()
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setCancelable(isCancelable)
            builder.setPositiveText(positiveText)
            builder.setPositiveAction(positiveAction)
            builder.setNegativeText(negativeText)
            builder.setNegativeAction(negativeAction)
            builder.setNeutralText(neutralText)
            builder.setNeutralAction(neutralAction)
            // The existing dialog is closed only after the new builder is filled and just before
            // the new dialog is shown.
            if (shouldDismissExistingDialogs) {
                dismissShownDialog(activity)
            }
            return OneClickDialog.show(activity, builder)
        }
        return null
    }

    /**
     * Works like showConfirmDialog but has no option to close an existing dialog first, so any
     * dialog already shown is left as it is.
     */
    override fun showDialog(activity: FragmentActivity?,
                            title: String?,
                            message: String?,
                            isCancelable: Boolean,
                            positiveText: String?,
                            positiveAction: (() -> Unit)?,
                            negativeText: String?,
                            negativeAction: (() -> Unit)?,
                            neutralText: String?,
                            neutralAction: (() -> Unit)?,
                            isCancelableOnOutsideTouch: Boolean): DialogFragment? {
        if (activity != null) {
            val builder = NotificationDialog.NotificationBuilder()
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setCancelable(isCancelable)
            builder.setPositiveText(positiveText)
            builder.setPositiveAction(positiveAction)
            builder.setNegativeText(negativeText)
            builder.setNegativeAction(negativeAction)
            builder.setNeutralText(neutralText)
            builder.setNeutralAction(neutralAction)
            return OneClickDialog.show(activity, builder)
        }
        return null
    }

    /**
     * Builds a single-button error dialog with the context's default Material dialog theme instead
     * of StyleIds.dialogStyle. Only a null button text falls back to the OK string; an empty
     * string is kept. The dialog is not stored in dialog.
     */
    override fun showMcoErrorDialog(context: Context?, title: String?, message: String?, positiveButtonText: String?, positiveButtonListener: DialogInterface.OnClickListener?): AlertDialogFragment? {
        val isActivityFinished = context is Activity && context.isFinishing
        if (context == null || isActivityFinished) {
            return null
        }
        val builder = MaterialAlertDialogBuilder(context)
        if (title != null) {
            builder.setTitle(title)
        }
        if (message != null) {
            builder.setMessage(message)
        }

        val text = if (positiveButtonText == null) {
            context.getText(StringResources.ok).toString()
        } else {
            positiveButtonText
        }
        builder.setPositiveButton(text, positiveButtonListener)
        // Passing null leaves this dialog with no dismiss callback.
        builder.setOnDismissListener(null)
        builder.setIcon(ContextCompat.getDrawable(context, DrawableIds.dialogIcon))
        val dialogFragment = AlertDialogFragment()
        dialogFragment.setBuilder(builder)
        builder.show()
        return dialogFragment
    }

    /**
     * Works like showConfirmDialog but takes a SpannableString, so the message can carry spans,
     * plus footer text. It returns nothing, so callers get no handle to the shown dialog.
     */
    override fun showStyleableDialog(activity: FragmentActivity?,
                                     title: String?,
                                     styledMessage: SpannableString,
                                     footerText: String?,
                                     isCancelable: Boolean,
                                     positiveText: String?,
                                     positiveAction: (() -> Unit)?,
                                     negativeText: String?,
                                     negativeAction: (() -> Unit)?,
                                     neutralText: String?,
                                     neutralAction: (() -> Unit)?,
                                     isCancelableOnOutsideTouch: Boolean,
                                     shouldDismissExisting: Boolean) {
        if (activity != null) {
            val builder = NotificationDialog.NotificationBuilder()
            builder.setTitle(title)
            builder.setSpannedMessage(styledMessage)
            // The footer is shown under the message.
            builder.setSecondaryMessage(footerText)
            builder.setCancelable(isCancelable)
            builder.setPositiveText(positiveText)
            builder.setPositiveAction(positiveAction)
            builder.setNegativeText(negativeText)
            builder.setNegativeAction(negativeAction)
            builder.setNeutralText(neutralText)
            builder.setNeutralAction(neutralAction)
            if (shouldDismissExisting) {
                dismissShownDialog(activity)
            }
            OneClickDialog.show(activity, builder)
        }
    }

    /**
     * Dismisses the notification dialog that OneClickDialog.show added, if one is showing.
     */
    private fun dismissShownDialog(activity: FragmentActivity) {
        (activity.supportFragmentManager.findFragmentByTag("one_click_dialog") as? DialogFragment)?.dismissAllowingStateLoss()
    }

    /**
     * Builds the dialog from resource IDs. TextParams supplies the title and message, and
     * ButtonGroup supplies up to three buttons, each added only when present. A null buttonGroup
     * gives a dialog without buttons; if isCancelable is also false, that dialog can only be
     * closed from code. The shown dialog is stored in dialog and given a transparent window, as in
     * the view-based show.
     */
    override fun show(context: Context?,
                      textParams: IAlertDialogManager.TextParams?,
                      buttonGroup: IAlertDialogManager.ButtonGroup?,
                      dialogStyle: Int,
                      isCancelable: Boolean): AlertDialogFragment? {
        val isActivityFinished = context is Activity && context.isFinishing
        if (context == null || isActivityFinished) {
            return null
        }

        val builder = MaterialAlertDialogBuilder(context, dialogStyle)
        if (textParams != null) {
            // Title and message are set together whenever textParams is non-null; neither is
            // checked on its own.
            builder.setTitle(textParams.titleId)
            builder.setMessage(textParams.messageId)
        }

        if (!isCancelable) {
            builder.setCancelable(false)
        }

        if (buttonGroup != null) {
            val positiveButton = buttonGroup.positiveButton
            if (positiveButton != null) {
                builder.setPositiveButton(positiveButton.textId, positiveButton.listener)
            }

            val negativeButton = buttonGroup.negativeButton
            if (negativeButton != null) {
                builder.setNegativeButton(negativeButton.textId, negativeButton.listener)
            }

            val neutralButton = buttonGroup.neutralButton
            if (neutralButton != null) {
                builder.setNeutralButton(neutralButton.textId, neutralButton.listener)
            }
        }

        val dialogFragment = AlertDialogFragment()
        dialogFragment.setBuilder(builder)

        builder.setIcon(ContextCompat.getDrawable(context, DrawableIds.dialogIcon))
        dialog = builder.show()

        val window = dialog!!.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialogFragment
    }

    /**
     * This overload of showAlertUnityStyle takes resource-based buttons and optional text colors
     * for the positive and negative buttons. The colors are applied after show() because getButton
     * returns the buttons only once the dialog is created. A color of 0 keeps the theme color, so
     * passing 0 for negativeColor and a color int for positiveColor recolors only the positive
     * button.
     */
    override fun showAlertUnityStyle(context: Context?,
                                     title: String?,
                                     message: String?,
                                     buttonGroup: IAlertDialogManager.ButtonGroup?,
                                     isCancelable: Boolean,
                                     positiveColor: Int,
                                     negativeColor: Int): AlertDialogFragment? {
        val isActivityFinished = context is Activity && context.isFinishing
        if (context == null || isActivityFinished) {
            return null
        }
        val builder = MaterialAlertDialogBuilder(context, StyleIds.dialogStyle)
        if (title != null) {
            builder.setTitle(title)
        }
        if (message != null) {
            builder.setMessage(message)
        }

        if (!isCancelable) {
            builder.setCancelable(false)
        }

        if (buttonGroup != null) {
            val positiveButton = buttonGroup.positiveButton
            if (positiveButton != null) {
                builder.setPositiveButton(positiveButton.textId, positiveButton.listener)
            }

            val negativeButton = buttonGroup.negativeButton
            if (negativeButton != null) {
                builder.setNegativeButton(negativeButton.textId, negativeButton.listener)
            }

            val neutralButton = buttonGroup.neutralButton
            if (neutralButton != null) {
                builder.setNeutralButton(neutralButton.textId, neutralButton.listener)
            }
        }

        builder.setIcon(ContextCompat.getDrawable(context, DrawableIds.dialogIcon))
        val dialogFragment = AlertDialogFragment()
        dialogFragment.setBuilder(builder)

        dialog = builder.show()
        if (positiveColor != 0) {
            dialog!!.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(positiveColor)
        }
        if (negativeColor != 0) {
            dialog!!.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(negativeColor)
        }
        return dialogFragment
    }

    /**
     * Counterpart of the first setupBuilder for color params. It follows the same rules for title,
     * message, positive and negative buttons, and adds an explicit style, an optional neutral
     * button and an optional custom view.
     */
    private fun setupBuilder(context: Context, dialogParams: IAlertDialogManager.DialogParamsColor, dialogStyle: Int, dialogView: View?): MaterialAlertDialogBuilder {
        val builder = MaterialAlertDialogBuilder(context, dialogStyle)
        if (!dialogParams.dialogTitle.isNullOrEmpty()) {
            builder.setTitle(dialogParams.dialogTitle)
        }

        if (!dialogParams.dialogMessage.isNullOrEmpty()) {
            builder.setMessage(dialogParams.dialogMessage)
        }

        // Only a false flag is passed to setCancelable, and true keeps the builder's default.
        if (!dialogParams.isCancelableOnOutsideTouch) {
            builder.setCancelable(false)
        }

        val positiveText = if (!dialogParams.positiveButtonText.isNullOrEmpty()) {
            dialogParams.positiveButtonText
        } else {
            context.getString(StringResources.ok)
        }
        val positiveListener = dialogParams.positiveButtonListener ?: DialogInterface.OnClickListener { _, _ -> }
        builder.setPositiveButton(positiveText, positiveListener)

        if (!dialogParams.negativeButtonText.isNullOrEmpty()) {
            val negativeListener = dialogParams.negativeButtonListener ?: DialogInterface.OnClickListener { _, _ -> }
            builder.setNegativeButton(dialogParams.negativeButtonText, negativeListener)
        }

        // The neutral button follows the negative-button rule: it is shown only with non-empty
        // text and gets an empty listener if none was given.
        if (!dialogParams.neutralButtonText.isNullOrEmpty()) {
            val neutralListener = dialogParams.neutralButtonListener ?: DialogInterface.OnClickListener { _, _ -> }
            builder.setNeutralButton(dialogParams.neutralButtonText, neutralListener)
        }

        // A non-null view becomes the dialog's custom content alongside any title and message;
        // null leaves the plain layout.
        dialogView?.let {
            builder.setView(it)
        }

        builder.setIcon(ContextCompat.getDrawable(context, DrawableIds.dialogIcon))

        return builder
    }

    /**
     * Adds an AlertDialogFragment under FRAGMENT_TAG only when no fragment with that tag is found,
     * so a call made while an earlier tagged dialog is still attached does nothing.
     * commitAllowingStateLoss lets the add go through even after the activity has saved its state.
     */
    override fun show(activity: AppCompatActivity,
                      dialogParams: IAlertDialogManager.DialogParams) {
        if (activity.isFinishing) {
            return
        }
        val fragmentManager = activity.supportFragmentManager
        val dialogFragment = AlertDialogFragment()
        if (fragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
            dialogFragment.setBuilder(setupBuilder(activity, dialogParams))
            // This overload takes no cancel setting, so the fragment is always cancelable.
            dialogFragment.isCancelable = true
            val actualDismissListener = dialogParams.dismissListener ?: DialogInterface.OnDismissListener { }
            dialogFragment.setDismissListener(actualDismissListener)

            val transaction = fragmentManager.beginTransaction()
            transaction.add(dialogFragment, FRAGMENT_TAG)
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Unlike the previous show, this overload has no tag check and always adds a new fragment
     * under FRAGMENT_TAG. dialogFlags can set cancelability and remove the current tagged fragment
     * first. An empty map keeps the default cancel behavior and leaves any existing dialog in
     * place.
     */
    override fun show(activity: AppCompatActivity,
                      dialogParams: IAlertDialogManager.DialogParams,
                      dialogFlags: Map<String, Boolean>) {
        if (activity.isFinishing) {
            return
        }
        val fragmentManager = activity.supportFragmentManager
        val builder = setupBuilder(activity, dialogParams)
        val dialogFragment = AlertDialogFragment()

        // A non-empty map must hold both flag keys, because getValue throws NoSuchElementException
        // for a missing key. For example, a map with only the cancel key throws on the dismiss
        // lookup.
        if (dialogFlags.isNotEmpty()) {
            // One flag drives both the builder and the fragment's isCancelable, so the two
            // settings always match.
            builder.setCancelable(dialogFlags.getValue(IS_CANCELABLE_ON_OUTSIDE_TOUCH))
            dialogFragment.isCancelable = dialogFlags.getValue(IS_CANCELABLE_ON_OUTSIDE_TOUCH)

            if (dialogFlags.getValue(SHOULD_DISMISS_EXISTENT_DIALOGS)) {
                // The remove and the later add are separate transactions committed in that order,
                // so the old tagged fragment is taken out before the new one takes the same tag.
                val prevFragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG)
                if (prevFragment != null) {
                    val transaction = fragmentManager.beginTransaction()
                    transaction.remove(prevFragment).commitAllowingStateLoss()
                }
            }
        }

        dialogFragment.setBuilder(builder)

        val actualDismissListener = dialogParams.dismissListener ?: DialogInterface.OnDismissListener { }
        dialogFragment.setDismissListener(actualDismissListener)

        val transaction = fragmentManager.beginTransaction()
        transaction.add(dialogFragment, FRAGMENT_TAG)

        transaction.commitAllowingStateLoss()
    }

    /**
     * Shows DialogParamsColor through an AlertDialogFragment with the shared style and an optional
     * custom view, always adding a new fragment under FRAGMENT_TAG. isCancelable sets the
     * fragment's flag, while isCancelableOnOutsideTouch from the params reaches the builder
     * through setupBuilder.
     */
    override fun show(activity: AppCompatActivity,
                      dialogParams: IAlertDialogManager.DialogParamsColor,
                      isCancelable: Boolean,
                      titleTextColor: Int,
                      positiveTextColor: Int,
                      negativeTextColor: Int,
                      dialogView: View?) {
        if (activity.isFinishing) {
            return
        }
        val fragmentManager = activity.supportFragmentManager
        val builder = setupBuilder(activity, dialogParams, StyleIds.dialogStyle, dialogView)
        val dialogFragment = AlertDialogFragment()
        dialogFragment.setBuilder(builder)
        val actualDismissListener = dialogParams.dismissListener ?: DialogInterface.OnDismissListener { }
        dialogFragment.setDismissListener(actualDismissListener)
        dialogFragment.isCancelable = isCancelable

        val transaction = fragmentManager.beginTransaction()
        transaction.add(dialogFragment, FRAGMENT_TAG)
        transaction.commitAllowingStateLoss()
    }

    /**
     * FRAGMENT_TAG is shared by all the fragment-based show overloads, so the duplicate check and
     * the dismiss flag act on whichever of them added the current dialog. The other two constants
     * are the keys a non-empty dialogFlags map must contain.
     */
    companion object {
        private const val FRAGMENT_TAG = "AlertDialog"
        private const val IS_CANCELABLE_ON_OUTSIDE_TOUCH = "Is cancelable on outside touch"
        private const val SHOULD_DISMISS_EXISTENT_DIALOGS = "Should dismiss existent dialogs"
    }
}
