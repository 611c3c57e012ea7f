/*
 * Holds an overlay-visibility flag, false at start; subclasses write the mutable field and
 * observers read the read-only view.
 */
package com.pelvitec.eleven.common.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

open class OverlayViewModel : CommonBaseViewModel() {

    protected val mutableOverlayVisible = MutableLiveData(false)
    val overlayVisible: LiveData<Boolean> get() = mutableOverlayVisible
}
