/*
 * Holds two plain Boolean flags, both false until set; neither is LiveData, so changes reach no
 * observer.
 */
package com.ralsator.android.viewmodels

import com.ralsator.android.models.view.SEBaseViewModel

class FuelSecondLevelViewModel : SEBaseViewModel() {
    private var firstLevelShown = false

    var isFirstLevelShown: Boolean
        get() = firstLevelShown
        set(shown) {
            firstLevelShown = shown
        }

    var isSecondLevelShown = false
}
