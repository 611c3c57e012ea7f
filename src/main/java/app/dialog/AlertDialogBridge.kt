/*
 * Re-exposes IAlertDialogManager under an app-level interface name without adding members.
 */
package app.dialog

import com.ralsator.android.secommon.managers.IAlertDialogManager

interface AlertDialogBridge : IAlertDialogManager
