/*
 * Shows the checkout module's alert dialogs by mapping each overload's arguments onto a parameter
 * object and passing it to the inherited show. Plain dialogs fill DialogParams in a fixed order:
 * title, message, positive text and listener, negative text and listener, then dismiss listener.
 * An overload puts null in any slot it does not take, and the error variants take their title from
 * a string resource instead of the caller. Overloads with a flags map forward it unchanged to a
 * second show overload, and the color variant builds DialogParamsColor with styled button labels.
 */
package com.ralsator.android.mco.manager

import android.content.DialogInterface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ralsator.android.mco.R
import com.ralsator.android.secommon.managers.AlertDialogManager
import com.ralsator.android.secommon.managers.IAlertDialogManager.DialogParams
import com.ralsator.android.secommon.managers.IAlertDialogManager.DialogParamsColor

class MspAlertDialogManager : AlertDialogManager(), IMspAlertDialogManager {

    /**
     * The title is always the mco_error resource; the caller supplies only the message, one button
     * and the listeners, and both negative slots are null.
     */
    override fun showMspErrorDialog(
        activity: AppCompatActivity,
        message: String?,
        buttonText: String?,
        listener: DialogInterface.OnClickListener?,
        onDismissListener: DialogInterface.OnDismissListener?
    ) = show(
        activity,
        DialogParams(activity.getString(R.string.mco_error), message, buttonText, listener, null, null, onDismissListener)
    )

    /**
     * Same shape as showMspErrorDialog but titled with the mco_payment_error_cap resource.
     */
    override fun showPaymentErrorDialog(
        activity: AppCompatActivity,
        message: String?,
        buttonText: String?,
        listener: DialogInterface.OnClickListener?,
        onDismissListener: DialogInterface.OnDismissListener?
    ) = show(
        activity,
        DialogParams(activity.getString(R.string.mco_payment_error_cap), message, buttonText, listener, null, null, onDismissListener)
    )

    /**
     * In this message-only payment error, every button and listener slot is null, so the caller
     * gets no click or dismiss callback.
     */
    override fun showPaymentErrorDialog(
        activity: AppCompatActivity,
        message: String?
    ) = show(
        activity,
        DialogParams(activity.getString(R.string.mco_payment_error_cap), message, null, null, null, null, null)
    )

    override fun showAlertDialog(
        activity: AppCompatActivity,
        title: String?,
        message: String?
    ) = show(
        activity,
        DialogParams(title, message, null, null, null, null, null)
    )

    /**
     * Same as the title-and-message form, with the dismiss callback placed in the last slot.
     */
    override fun showAlertDialog(
        activity: AppCompatActivity,
        title: String?,
        message: String?,
        dismissListener: DialogInterface.OnDismissListener?
    ) = show(
        activity,
        DialogParams(title, message, null, null, null, null, dismissListener)
    )

    /**
     * This is the only plain overload without flags that fills all seven DialogParams slots from
     * its arguments.
     */
    override fun showAlertDialog(
        activity: AppCompatActivity,
        title: String?,
        message: String?,
        positiveButtonText: String?,
        positiveClickListener: DialogInterface.OnClickListener?,
        negativeButtonText: String?,
        negativeClickListener: DialogInterface.OnClickListener?,
        onDismissListener: DialogInterface.OnDismissListener?
    ) = show(
        activity, DialogParams(
            title,
            message,
            positiveButtonText,
            positiveClickListener,
            negativeButtonText,
            negativeClickListener,
            onDismissListener
        )
    )

    /**
     * In this positive-only form, the negative text and listener are filled with null.
     */
    override fun showAlertDialog(
        activity: AppCompatActivity,
        title: String?,
        message: String?,
        positiveButtonText: String?,
        positiveClickListener: DialogInterface.OnClickListener?,
        onDismissListener: DialogInterface.OnDismissListener?
    ) = show(
        activity,
        DialogParams(
            title,
            message,
            positiveButtonText,
            positiveClickListener,
            null,
            null,
            onDismissListener
        )
    )

    /**
     * The flags map is passed straight to show without being read here.
     */
    override fun showAlertDialog(
        activity: AppCompatActivity,
        title: String?,
        message: String?,
        onDismissListener: DialogInterface.OnDismissListener?,
        flags: Map<String, Boolean>
    ) = show(
        activity,
        DialogParams(title, message, null, null, null, null, onDismissListener),
        flags
    )


    override fun showAlertDialog(
        activity: AppCompatActivity,
        title: String?,
        message: String?,
        positiveButtonText: String?,
        positiveClickListener: DialogInterface.OnClickListener?,
        negativeButtonText: String?,
        negativeClickListener: DialogInterface.OnClickListener?,
        onDismissListener: DialogInterface.OnDismissListener?,
        flags: Map<String, Boolean>
    ) = show(
        activity, DialogParams(
            title,
            message,
            positiveButtonText,
            positiveClickListener,
            negativeButtonText,
            negativeClickListener,
            onDismissListener
        ),
        flags
    )

    /**
     * Each button label is wrapped in a SpannableString colored with the matching color argument,
     * and a null label becomes an empty string. isCancelable goes both inside DialogParamsColor
     * and to show, which also receives the three raw color ints and customView.
     */
    override fun showColorAlertDialog(
        activity: AppCompatActivity,
        title: String?,
        message: String?,
        positiveButtonText: String?,
        positiveClickListener: DialogInterface.OnClickListener?,
        negativeButtonText: String?,
        negativeClickListener: DialogInterface.OnClickListener?,
        neutralButtonText: String?,
        neutralClickListener: DialogInterface.OnClickListener?,
        onDismissListener: DialogInterface.OnDismissListener?,
        theme: Int,
        isCancelable: Boolean,
        customView: View?,
        positiveButtonColor: Int,
        negativeButtonColor: Int,
        neutralButtonColor: Int
    ) = show(
        activity, DialogParamsColor(
            title,
            message,
            SpannableString(positiveButtonText ?: "").also {
                // The span covers the whole label, from 0 to its length; for "Pay" that is 0 to 3,
                // and for an empty label it is 0 to 0.
                it.setSpan(
                    ForegroundColorSpan(positiveButtonColor), 0, it.length, 0
                )
            },
            positiveClickListener, SpannableString(negativeButtonText ?: "").also {
                // The negative label is colored the same way with negativeButtonColor.
                it.setSpan(
                    ForegroundColorSpan(negativeButtonColor), 0, it.length, 0
                )
            },
            negativeClickListener,
            SpannableString(neutralButtonText ?: "").also {
                // The neutral label is colored the same way with neutralButtonColor.
                it.setSpan(
                    ForegroundColorSpan(neutralButtonColor), 0, it.length, 0
                )
            },
            neutralClickListener,
            onDismissListener,
            isCancelable
        ), isCancelable, positiveButtonColor, negativeButtonColor, neutralButtonColor, customView
    )
}
