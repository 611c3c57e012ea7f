package com.ralsator.android.viewmodels

import com.ralsator.android.models.view.SEBaseViewModel

/**
 * Two flags that start false and change only when callers set them.
 */
class FuelSecondLevelViewModel : SEBaseViewModel() {
    private var firstLevelShown = false
    private var secondLevelShown = false

    var isFirstLevelShown: Boolean
        get() = firstLevelShown
        set(shown) {
            firstLevelShown = shown
        }

    fun setSecondLevelShown(secondLevelShown: Boolean) {
        this.secondLevelShown = secondLevelShown
    }

    fun isSecondLevelShown(): Boolean {
        return secondLevelShown
    }
}
