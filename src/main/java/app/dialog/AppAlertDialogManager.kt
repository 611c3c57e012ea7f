/*
 * Joins the library AlertDialogManager implementation to the app's AlertDialogBridge interface.
 */
package app.dialog

import com.ralsator.android.secommon.managers.AlertDialogManager

class AppAlertDialogManager : AlertDialogManager(), AlertDialogBridge
