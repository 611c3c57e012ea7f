/*
 * Declares a dialog contract that extends IAlertDialogManager with overloads for showing alerts on
 * an AppCompatActivity. The showAlertDialog overloads grow step by step: from title and message
 * only, to a dismiss listener, a flag map, a positive button, and then a negative button. Separate
 * methods cover a coloured dialog with a custom view, an error dialog, and payment error dialogs.
 * Title, message, button texts and listeners are all nullable, so implementations must accept null
 * for each of them.
 */
package com.ralsator.android.mco.manager

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ralsator.android.secommon.managers.IAlertDialogManager

interface IMspAlertDialogManager: IAlertDialogManager {
    /**
     * Simplest form, taking only the activity, title and message, with no listener.
     */
    fun showAlertDialog(activity: AppCompatActivity,
                                      title: String?,
                                      message: String?)
    fun showAlertDialog(activity: AppCompatActivity,
                                      title: String?,
                                      message: String?,
                                      onDismissListener: DialogInterface.OnDismissListener?)
    /**
     * The flag map pairs string names with booleans; which names are recognised depends on the
     * implementing class.
     */
    fun showAlertDialog(activity: AppCompatActivity,
                                      title: String?,
                                      message: String?,
                                      onDismissListener: DialogInterface.OnDismissListener?,
                                      dialogFlags: Map<String, Boolean>)
    /**
     * Adds a positive button with its text and click listener to the dismiss listener.
     */
    fun showAlertDialog(activity: AppCompatActivity,
                                      title: String?,
                                      message: String?,
                                      posButtonText: String?,
                                      posButtonListener: DialogInterface.OnClickListener?,
                                      onDismissListener: DialogInterface.OnDismissListener?)
    /**
     * Adds a negative button alongside the positive one; any text or listener may be null.
     */
    fun showAlertDialog(activity: AppCompatActivity,
                                      title: String?,
                                      message: String?,
                                      posButtonText: String?,
                                      posButtonListener: DialogInterface.OnClickListener?,
                                      negButtonText: String?,
                                      negButtonListener: DialogInterface.OnClickListener?,
                                      onDismissListener: DialogInterface.OnDismissListener?)
    /**
     * Widest showAlertDialog form: both buttons, the dismiss listener and the flag map.
     */
    fun showAlertDialog(activity: AppCompatActivity,
                                      title: String?,
                                      message: String?,
                                      posButtonText: String?,
                                      posButtonListener: DialogInterface.OnClickListener?,
                                      negButtonText: String?,
                                      negButtonListener: DialogInterface.OnClickListener?,
                                      onDismissListener: DialogInterface.OnDismissListener?,
                                      dialogFlags: Map<String, Boolean>)
    /**
     * Adds a neutral button, a title colour, a cancelable switch, an optional custom view with a
     * container layout integer, and layout width and height given in dpi.
     */
    fun showColorAlertDialog(activity: AppCompatActivity,
                                           title: String?,
                                           message: String?,
                                           posButtonText: String?,
                                           posButtonListener: DialogInterface.OnClickListener?,
                                           negButtonText: String?,
                                           negButtonListener: DialogInterface.OnClickListener?,
                                           neuButtonText: String?,
                                           neuButtonListener: DialogInterface.OnClickListener?,
                                           onDismissListener: DialogInterface.OnDismissListener?,
                                           titleColor: Int,
                                           cancelable: Boolean,
                                           customView: View?,
                                           customViewContainerLayout: Int,
                                           layoutWidthDpi: Int,
                                           layoutHeightDpi: Int)
    /**
     * Error dialog with a title, a message and only a positive-button listener; no button texts
     * are passed.
     */
    fun showMspErrorDialog(activity: AppCompatActivity,
                                         title: String?,
                                         message: String?,
                                         positiveButtonListener: DialogInterface.OnClickListener?,
                                         onDismissListener: DialogInterface.OnDismissListener?)
    /**
     * Shortest form, taking only a message, with no title or listeners.
     */
    fun showPaymentErrorDialog(activity: AppCompatActivity,
                                             message: String?)

    /**
     * Adds a title, a positive-button listener and a dismiss listener to the message.
     */
    fun showPaymentErrorDialog(activity: AppCompatActivity,
                                             title: String?,
                                             message: String?,
                                             posButtonListener: DialogInterface.OnClickListener?,
                                             onDismissListener: DialogInterface.OnDismissListener?)
}
