/*
 * An `AlertDialog` that shows a loading layout in a transparent, undimmed window and that the user
 * cannot dismiss, so it has to be closed from code.
 */
package app.navigation

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import app.resources.LayoutIds

class LoadingDialog(context: Context, themeId: Int) : AlertDialog(context, themeId) {
    var dialogContext: Context = context

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view and the null message are set before `super.onCreate` because
        // `AlertDialog.onCreate` installs its content from them.
        setView(
            LayoutInflater.from(dialogContext).inflate(
                LayoutIds.loadingDialog,
                null
            )
        )
        // Back presses and outside touches are ignored, so the dialog stays until `dismiss()` is
        // called.
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setMessage(null)
        super.onCreate(savedInstanceState)
    }
}
