/*
 * Placeholder screen that only shows an inflated frame layout with the toolbar hidden. It
 * deliberately does nothing in the location callbacks it must override.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.AbstractFrameBinding
import app.model.LocationPermission
import app.viewmodel.ScreenState
import com.google.android.gms.location.LocationAvailability

class DeliveryComingSoon : DeliveryBaseScreen<AbstractFrameBinding>() {

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {

    }

    override fun onLocationDisplacementExceedLimit() {

    }

    override fun onLocationPermissionStatus(status: LocationPermission) {

    }


    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.also {
            // Reset runs before hiding, so any toolbar state left by an earlier screen is cleared.
            it.reset()
            it.visible.set(false)
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment system adds the returned root view to the
        // container itself.
        mViewDataBinding = AbstractFrameBinding.inflate(inflater, container, false)

        // The binding is stored in mViewDataBinding before its root is returned, so later
        // base-class code can reach it.
        return mViewDataBinding.root
    }
}
