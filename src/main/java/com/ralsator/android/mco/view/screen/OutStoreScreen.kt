/*
 * Shows the out-of-store page. "Find participating store" opens the store locator with only the
 * self-checkout filter and expects no result back. "How it works" opens the onboarding bottom
 * sheet. The toolbar back button and the hardware back press both clear MCO_ONBOARDING_VIEWED and
 * pop the back stack.
 */
package com.ralsator.android.mco.view.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.LocationAvailability
import com.ralsator.android.mco.R
import com.ralsator.android.mco.constants.MCO_ONBOARDING_VIEWED
import com.ralsator.android.mco.databinding.McoOutOfStoreBinding
import dagger.hilt.android.AndroidEntryPoint
import app.model.LocationPermission
import app.model.PaymentFeature
import app.viewmodel.ScreenState

@AndroidEntryPoint
class OutStoreScreen : MCOBaseScreen<McoOutOfStoreBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with the container but not attached to it, because the fragment manager
        // attaches the returned view.
        val view = McoOutOfStoreBinding.inflate(inflater, container, false)
        initView(view)
        return mViewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to viewLifecycleOwner, so it is removed when this view is
        // destroyed.
        handleBackPressed()
        with(mViewDataBinding) {
            mcoBackButtonToolBar.setOnClickListener {
                // This must match handleBackPressed: both paths clear the flag before popping, so
                // the two ways back behave the same.
                MCO_ONBOARDING_VIEWED = false
                findNavController().popBackStack()
            }
            btnFindParticipatingStore.setOnClickListener {
                // This is a plain navigation with no request code and no flow type, so no store
                // selection comes back to this screen.
                val bundle = bundleOf(
                    "key_store_locator_filter" to arrayListOf(
                        PaymentFeature.SELF_CHECKOUT.value
                    )
                )
                findNavController().navigate(
                    R.id.action_outStoreScreen_to_store_locator_flow,
                    bundle
                )
            }
            subtitleHowItWorks.setOnClickListener {
                // Passes true to the base class's showOnboardingBottomSheet.
                showOnboardingBottomSheet(true)
            }
        }
    }

    /**
     * This screen ignores location and permission callbacks, and all four of these overrides do
     * nothing.
     */
    override fun onLocationDisplacementExceedLimit() {
        // NO-OP
    }

    override fun onPermissionsResult(isGranted: Boolean) {
        // NO-OP
    }

    override fun onLocationPermissionStatus(status: LocationPermission) {
        //NO-OP
    }

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {
        // NO-OP
    }

    /**
     * A null state is skipped; otherwise the toolbar is reset and hidden.
     */
    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.let {
            it.reset()
            it.visible.set(false)
        }
    }

    /**
     * Function used to handle hardware back press
     */
    private fun handleBackPressed() {
        // It is enabled from the start, so it replaces the default back handling while the view
        // exists.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                MCO_ONBOARDING_VIEWED = false
                findNavController().popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

}
