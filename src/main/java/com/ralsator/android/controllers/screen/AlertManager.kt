package com.ralsator.android.controllers.screen

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.ralsator.android.R

/**
 * A plain alert with the error's message and an OK button; the listener (may be null) gets the tap.
 */
object AlertManager {
    @JvmStatic
    fun showAlertDialog(activity: Activity?, message: String?, listener: DialogInterface.OnClickListener?) {
        if (activity == null || activity.isFinishing) {
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(message ?: activity.getString(R.string.we_are_sorry))
            .setPositiveButton(android.R.string.ok, listener)
            .show()
    }
}
