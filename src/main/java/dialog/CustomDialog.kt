package dialog

import androidx.annotation.ColorRes
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

/**
 * The payment screens' confirmation dialog, shown while showDialog is true. The description and
 * the optional sub-description make its text; confirmText runs onPositiveConfirmed and
 * dismissText (or a tap outside) runs onDismissRequest. An empty or null neutralText shows no
 * third button; the neutral button only closes the dialog. Button colours are colour resources;
 * 0 keeps the theme's. buttonRows above 1 puts the neutral button on its own row.
 */
@Composable
fun showCustomDialog(
    showDialog: Boolean,
    title: String,
    description: String?,
    subDescription: String?,
    confirmText: String?,
    dismissText: String?,
    neutralText: String? = null,
    onDismissRequest: () -> Unit,
    onPositiveConfirmed: () -> Unit,
    @ColorRes confirmColor: Int = 0,
    @ColorRes confirmTextColor: Int = 0,
    @ColorRes dismissColor: Int = 0,
    @ColorRes dismissTextColor: Int = 0,
    buttonRows: Int = 1
) {
    if (!showDialog) return
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(title) },
        text = { Text(listOfNotNull(description, subDescription).filter { it.isNotEmpty() }.joinToString("\n\n")) },
        confirmButton = {
            if (!confirmText.isNullOrEmpty()) {
                TextButton(
                    onClick = onPositiveConfirmed,
                    colors = if (confirmColor != 0 && confirmTextColor != 0) {
                        ButtonDefaults.textButtonColors(
                            backgroundColor = colorResource(confirmColor),
                            contentColor = colorResource(confirmTextColor)
                        )
                    } else {
                        ButtonDefaults.textButtonColors()
                    }
                ) { Text(confirmText) }
            }
            if (!neutralText.isNullOrEmpty() && buttonRows <= 1) {
                TextButton(onClick = onDismissRequest) { Text(neutralText) }
            }
        },
        dismissButton = {
            if (!dismissText.isNullOrEmpty()) {
                TextButton(
                    onClick = onDismissRequest,
                    colors = if (dismissColor != 0 && dismissTextColor != 0) {
                        ButtonDefaults.textButtonColors(
                            backgroundColor = colorResource(dismissColor),
                            contentColor = colorResource(dismissTextColor)
                        )
                    } else {
                        ButtonDefaults.textButtonColors()
                    }
                ) { Text(dismissText) }
            }
            if (!neutralText.isNullOrEmpty() && buttonRows > 1) {
                TextButton(onClick = onDismissRequest) { Text(neutralText) }
            }
        }
    )
}
