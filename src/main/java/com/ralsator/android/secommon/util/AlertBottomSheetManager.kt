/*
 * Shows a bottom sheet built from the given model on the supplied fragment manager, always tagged
 * "AlertBottomSheetManager".
 */
package com.ralsator.android.secommon.util

import androidx.fragment.app.FragmentManager
import app.model2.TextStyle2
import app.detail.sheet.ModelBottomSheet

class AlertBottomSheetManager {

    fun show(childFragmentManager : FragmentManager,
             model: TextStyle2
    )
    {
        ModelBottomSheet.create(model).show(childFragmentManager,"AlertBottomSheetManager")
    }
}
