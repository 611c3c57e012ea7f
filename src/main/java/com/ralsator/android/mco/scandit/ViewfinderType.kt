package com.ralsator.android.mco.scandit

import com.scandit.datacapture.core.ui.viewfinder.Viewfinder

/**
 * A viewfinder described by its settings, from which the overlay's viewfinder is built.
 */
abstract class ViewfinderType {
    abstract fun buildViewfinder(): Viewfinder?
}
