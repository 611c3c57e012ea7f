/*
 * Shows a DetailBottomSheet built from DetailScreenData in the given child FragmentManager under a
 * fixed tag.
 */
package com.ralsator.android.secommon.util

import androidx.fragment.app.FragmentManager
import app.detail.sheet.DetailBottomSheet

class DealsDetailBottomSheetManager {

    fun show(
        childFragmentManager: FragmentManager,
        data: DetailScreenData
    ) {
        DetailBottomSheet.newInstance(
            data
        ).show(childFragmentManager, "DealsDetailBottomSheetManager")
    }
}
