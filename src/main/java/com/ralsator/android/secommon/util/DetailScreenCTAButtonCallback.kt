/*
 * Callback that receives the primary and secondary action types and data, a deep link and the
 * owning dialog when a detail screen button is pressed.
 */
package com.ralsator.android.secommon.util

import android.app.Dialog

interface DetailScreenCTAButtonCallback {
    fun onClick(
        actionType: String?,
        primaryActionType: String?,
        actionData: String?,
        primaryActionData: String?,
        deeplinkUri: String?,
        dialog: Dialog?
    )
}
