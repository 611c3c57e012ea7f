/*
 * Builds an AlertDialog with a required positive button and an optional negative button, routing
 * clicks to a listener whose negative handler defaults to doing nothing.
 */
package com.ralsator.android.secommon.util

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

object DialogUtils {

    interface OnDialogActionButtonClickListener {
        fun onPositiveButtonClick()
        fun onNegativeButtonClick() {}
    }

    fun showDialog(
        context: Context,
        title: String = "Core",
        message: String,
        isCancelable: Boolean = true,
        positiveButtonText: String,
        negativeButtonText: String = "",
        onDialogActionButtonClickListener: OnDialogActionButtonClickListener
    ): AlertDialog {

        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(isCancelable)
            .setPositiveButton(positiveButtonText, DialogInterface.OnClickListener { dialog, _ ->
                dialog?.dismiss()
                // The dialog is dismissed before the listener runs, so the listener can safely
                // open another dialog.
                onDialogActionButtonClickListener.onPositiveButtonClick()
            })

        // The default empty text leaves the dialog with only a positive button.
        if (negativeButtonText.isNotEmpty()) {
            dialog.setNegativeButton(
                negativeButtonText,
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog?.dismiss()
                    onDialogActionButtonClickListener.onNegativeButtonClick()
                })
        }

        // Returns the dialog without showing it; the caller must call show().
        return dialog.create()
    }
}
