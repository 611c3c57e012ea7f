package com.ralsator.android.secommon.util

import androidx.fragment.app.FragmentManager
import app.detail.sheet.OnboardingDetailsBottomSheet

class OnboardingDetailsBottomSheetManager {
    fun show(childFragmentManager : FragmentManager, data: OnboardingModel) {
        // A new sheet is created on every call, tagged with this manager's class name.
        OnboardingDetailsBottomSheet.newInstance(data).show(childFragmentManager, this::class.java.simpleName)
    }
}
