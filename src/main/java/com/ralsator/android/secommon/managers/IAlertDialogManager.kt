package com.ralsator.android.secommon.managers

import android.content.Context
import android.content.DialogInterface
import android.text.SpannableString
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import dialogs.AlertDialogFragment

/**
 * Contract for building and showing alert dialogs. Default argument values declared here bind
 * every implementation, because Kotlin forbids an override from redeclaring them. In
 * showConfirmDialog and showDialog, neutralText and isCancelableOnOutsideTouch have no default, so
 * callers always pass them. showConfirmDialog also requires shouldDismissExistingDialogs, while
 * showStyleableDialog defaults shouldDismissExisting to false. DialogParams and DialogParamsColor
 * are plain classes, not data classes, so they have no copy() and compare by identity.
 */
interface IAlertDialogManager {

    /**
     * DialogParams for standard button Dialogs
     *
     * @param dialogTitle             Big bold text in the dialog
     * @param dialogMessage           Non-scrollable text in the dialog
     * @param positiveButtonText      Text used for positive button entry
     * @param positiveButtonListener  Behavior when the positive button is clicked. It can also be null.
     * @param negativeButtonText      Text used for negative button entry
     * @param negativeButtonListener  Behavior when the negative button is clicked.
     * @param dismissListener Called when the AlertDialogue is completely closed
     */

    class DialogParams(val dialogTitle: String?,
                       val dialogMessage: String?,
                       val positiveButtonText: String?,
                       val positiveButtonListener: DialogInterface.OnClickListener?,
                       val negativeButtonText: String?,
                       val negativeButtonListener: DialogInterface.OnClickListener?,
                       val dismissListener: DialogInterface.OnDismissListener?)

    /**
     * DialogParams with styled text for standard one, two, or three button Dialogs
     *
     * @param dialogTitle             Big bold text in the dialog
     * @param dialogMessage           Non-scrollable text in the dialog
     * @param positiveButtonText      Text used for positive button entry
     * @param positiveButtonListener  Behavior when the positive button is clicked. It can also be null.
     * @param negativeButtonText      Text used for negative button entry
     * @param negativeButtonListener  Behavior when the negative button is clicked.
     * @param neutralButtonText       Text used for neutral button entry
     * @param neutralButtonListener   Behavior when the neutral button is clicked.
     * @param dismissListener Called when the AlertDialogue is completely closed
     * @param isCancelableOnOutsideTouch whether a touch outside the dialog cancels it
     */

    class DialogParamsColor(val dialogTitle: String?,
                            val dialogMessage: String?,
                            val positiveButtonText: SpannableString?,
                            val positiveButtonListener: DialogInterface.OnClickListener?,
                            val negativeButtonText: SpannableString?,
                            val negativeButtonListener: DialogInterface.OnClickListener?,
                            val neutralButtonText: SpannableString?,
                            val neutralButtonListener: DialogInterface.OnClickListener?,
                            val dismissListener: DialogInterface.OnDismissListener?,
                            val isCancelableOnOutsideTouch :Boolean)

    /**
     * Both values are Ints named as resource ids. Two instances holding the same ids are not
     * equal, since this is not a data class.
     */
    class TextParams(val titleId: Int, val messageId: Int)

    /**
     * listener is nullable, so a button can carry text with no click handler.
     */
    class ButtonParams(val textId: Int, val listener: DialogInterface.OnClickListener?)

    /**
     * Every slot is nullable, so a group can describe anywhere from zero to three buttons.
     */
    class ButtonGroup(
            val positiveButton: ButtonParams?,
            val negativeButton: ButtonParams?,
            val neutralButton: ButtonParams?)

    /**
     * Shows a confirmation dialog.
     *
     * @param activity the activity whose fragment manager shows the dialog; null shows nothing
     * @param title the title of the dialog, optional
     * @param message the message to display at the center
     * @param isCancelable whether the dialog is cancelable or not. Default is false
     * @param positiveText the text for the positive button
     * @param positiveAction the action to take if the user confirm the dialog. Optional
     * @param negativeText the text for the negative button. Optional
     * @param negativeAction the action to take if the user cancels the dialog. Optional
     */
    fun showConfirmDialog(activity: FragmentActivity?,
                          title: String? = null,
                          message: String?,
                          isCancelable: Boolean = false,
                          positiveText: String?,
                          positiveAction: (() -> Unit)? = null,
                          negativeText: String? = null,
                          negativeAction: (() -> Unit)? = null,
                          neutralText: String?,
                          neutralAction: (() -> Unit)? = null,
                          isCancelableOnOutsideTouch: Boolean,
                          shouldDismissExistingDialogs:Boolean
    ) : DialogFragment?

    /**
     * Shows a dialog with up to three buttons.
     *
     * @param activity the activity whose fragment manager shows the dialog; null shows nothing
     * @param title the title of the dialog, optional
     * @param message the message to display at the center
     * @param isCancelable whether the dialog is cancelable or not. Default is false
     * @param positiveText the text for the positive button
     * @param positiveAction the action to take if the user confirm the dialog. Optional
     * @param negativeText the text for the negative button. Optional
     * @param negativeAction the action to take if the user cancels the dialog. Optional
     */
    fun showDialog(activity: FragmentActivity?,
                   title: String? = null,
                   message: String?,
                   isCancelable: Boolean = false,
                   positiveText: String?,
                   positiveAction: (() -> Unit)? = null,
                   negativeText: String? = null,
                   negativeAction: (() -> Unit)? = null,
                   neutralText: String?,
                   neutralAction: (() -> Unit)? = null,
                   isCancelableOnOutsideTouch: Boolean
    ) : DialogFragment?

    /**
     * Show a styled alert dialog.
     *
     * @param activity: The activity whose fragment manager shows the dialog; null shows nothing.
     * @param title: The title to display in this alert dialog.
     * @param styledMessage: The styled spannable message to display in this alert dialog.
     * @param footerText: The footer text to display in this alert dialog.
     * @param isCancelable: Whether or not the alert should be dismissable.
     * @param positiveText: The text to display in this alert on the positive button
     * @param positiveAction: Method to run when the positive button is pressed.
     * @param negativeText: The text to display in this alert on the negative button.
     * @param negativeAction: Method to run when the negative button is pressed.
     * @param isCancelableOnOutsideTouch: Sets the cancelable on outside touch property.
     */
    fun showStyleableDialog(activity: FragmentActivity?,
                            title: String? = null,
                            styledMessage: SpannableString,
                            footerText: String?,
                            isCancelable: Boolean = false,
                            positiveText: String?,
                            positiveAction: (() -> Unit)? = null,
                            negativeText: String? = null,
                            negativeAction: (() -> Unit)? = null,
                            neutralText: String?,
                            neutralAction: (() -> Unit)? = null,
                            isCancelableOnOutsideTouch:Boolean,
                            shouldDismissExisting:Boolean = false
    )

    /**
     * Simple Dialog that has up to three buttons
     *
     * @param context
     * @param title: Big bold text in the dialog
     * @param text: Non-scrollable text in the dialog
     * @param buttons:  The ButtonGroup containing setup information for up to 3 buttons
     * @param iconResourceId pass -1 in case you don't have an icon
     * @param isCancelable false if you don't want your users to be able to dismiss the Alert by the back button
     * @param positiveColor text colour of the positive button; 0 keeps the style's colour
     * @param negativeColor text colour of the negative button; 0 keeps the style's colour
     * @return The newly created dialog
     */
    fun showAlertUnityStyle(context: Context?, title: String?, message: String?, buttonGroup: IAlertDialogManager.ButtonGroup?, isCancelable: Boolean, positiveColor: Int, negativeColor: Int): AlertDialogFragment?

    /**
     * Simple Dialog that has a single button
     *
     * @param context
     * @param title: Big bold text in the dialog
     * @param message: The alert message.
     * @param buttonText: The button text.
     * @param onClickListener: Handles our pressing of any of our buttons.
     * @param onDismissListener: Called when the AlertDialogue is completely closed
     * @param isCancelable: false if the dialog may not be cancelled
     * @return The newly created dialog
     */
    fun showAlertUnityStyle(context: Context?, title: String?, message: String?, positiveButtonText: String?, positiveButtonListener: DialogInterface.OnClickListener?, onDismissListener: DialogInterface.OnDismissListener?, isCancelable: Boolean): AlertDialogFragment?

    /**
     * Simple Dialog that has a single button
     *
     * @param context
     * @param title: Big bold text in the dialog
     * @param message: The alert message.
     * @param buttonText: The button text.
     * @param onClickListener: Handles our pressing of any of our buttons.
     * @return The newly created dialog
     */
    fun showMcoErrorDialog(context: Context?, title: String?, message: String?, positiveButtonText: String?, positiveButtonListener: DialogInterface.OnClickListener?): AlertDialogFragment?

    /**
     * Shows anyView as the dialog's content. dialogStyle null uses the default dialog style; the
     * dismiss listener is attached only when the dialog is cancelable.
     */
    fun show( context : Context?,
              anyView : View,
              dialogStyle: Int?,
              isCancelable : Boolean,
              onDismissListener : DialogInterface.OnDismissListener?)
            : AlertDialogFragment?

    /**
     * Titles, messages and button texts come in as resource ids through TextParams and
     * ButtonGroup, not as strings. dialogStyle is a plain Int.
     */
    fun show(context: Context?, textParams: TextParams?, buttonGroup: ButtonGroup?, dialogStyle: Int, isCancelable: Boolean): AlertDialogFragment?

    /**
     * Shows a dialog built from the given parameters.
     *
     * @param dialogParams Defines behavior and appearance of the dialog including button return text, button return
     * behavior, and other items.
     * @param activity Associate Activity
     */
    fun show(activity: AppCompatActivity, dialogParams: DialogParams)

    /**
     * Shows a dialog built from the given parameters and flags.
     *
     * @param dialogParams Defines behavior and appearance of the dialog including button return text, button return
     * behavior, and other items.
     * @param activity Associate Activity
     * @param flags flags created by [addDialogFlags]
     */
    fun show(activity: AppCompatActivity, dialogParams: DialogParams, flags: Map<String, Boolean>)

    /**
     * Shows a dialog with up to three styled buttons and an optional content view.
     */
    fun show(activity: AppCompatActivity, dialogParams: DialogParamsColor,
             isCancelable: Boolean,
             titleTextColor: Int,
             positiveTextColor: Int,
             negativeTextColor: Int,
             dialogView: View?
    )

    /**
     * Default method that builds the flags map for the show overload taking flags. Implementations
     * must read these exact key strings.
     */
    fun addDialogFlags(isCancelableOnOutsideTouch: Boolean, shouldDismissExistingDialogs: Boolean): Map<String, Boolean> {
        // A new map is built on every call, so callers never share or alter each other's flags.
        val res = mutableMapOf<String, Boolean>()

        res["Is cancelable on outside touch"] = isCancelableOnOutsideTouch
        // The key reads "existent", not "existing". Any lookup must use this exact spelling.
        res["Should dismiss existent dialogs"] = shouldDismissExistingDialogs

        // For example, addDialogFlags(true, false) gives {"Is cancelable on outside touch"=true,
        // "Should dismiss existent dialogs"=false}.
        return res
    }

    /**
     * The dialog currently being shown, if any.
     */

    val showingDialog: AlertDialog?
}
