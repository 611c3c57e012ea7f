/*
 * Opens a new contact bottom sheet on the fragment manager it is given.
 */
package com.ralsator.android.secommon.util

import androidx.fragment.app.FragmentManager
import app.detail.sheet.ContactSheet

/**
 * Shows the support bottom sheet
 */
class SupportBottomSheetManager {

    fun show(childFragmentManager: FragmentManager) {
        // A new sheet is created on each call, so calling twice adds two sheets with the same tag.
        ContactSheet.newInstance().show(childFragmentManager, "SupportBottomSheetManager")
    }
}
