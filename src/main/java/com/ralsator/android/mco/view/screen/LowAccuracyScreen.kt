/*
 * Shows the choices offered when the user is not yet placed at a store. "Find participating store"
 * opens the store locator for a result, filtered to the self-checkout feature. When that result
 * returns a store, its id is saved in cartViewModel and the cart opens one second later. Another
 * button goes to the out-of-store screen. The toolbar back button and the hardware back press both
 * only request a dashboard refresh.
 */
package com.ralsator.android.mco.view.screen

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.LocationAvailability
import com.ralsator.android.mco.R
import com.ralsator.android.mco.databinding.McoLowAccuracyBinding
import com.ralsator.android.sedatalayer.models.database.StoreDBModel
import dagger.hilt.android.AndroidEntryPoint
import app.model.FlowType2 as FlowType
import app.model.LocationPermission
import app.model.PaymentFeature
import app.viewmodel.ScreenState

@AndroidEntryPoint
class LowAccuracyScreen : MCOBaseScreen<McoLowAccuracyBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with the container but not attached to it, because the fragment manager
        // attaches the returned view itself.
        val view = McoLowAccuracyBinding.inflate(inflater, container, false)
        initView(view)
        // mViewDataBinding is read only after initView has been handed the new binding.
        return mViewDataBinding.root
    }


    override fun onFragmentResults(resultCode: String, bundle: Bundle?) {
        super.onFragmentResults(resultCode, bundle)
        // "100" must match the request code passed to navigateToFragmentForResults in the
        // store-locator click handler; any other code is ignored.
        when (resultCode) {
            "100" -> {
                // A null bundle, or one without a "selected_store_model" entry, leads to no save
                // and no navigation.
                bundle?.let {
                    val selectedStore: StoreDBModel? =
                        it.getParcelable("selected_store_model")
                    selectedStore?.let { store ->
                        cartViewModel.saveSelectedStore(store.id)
                        // Navigation is posted to the main thread 1000 ms after the store id is
                        // saved, not run at once.
                        Handler(Looper.getMainLooper()).postDelayed({
                            findNavController().navigate(R.id.action_lowAccuracyScreen_to_cartScreen)
                        }, 1000)
                    }
                }
            }
            else -> {
                // Ignore
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to viewLifecycleOwner, so it is removed when this view is
        // destroyed.
        handleBackPressed()
        with(mViewDataBinding) {
            mcoBackButtonToolBar.setOnClickListener {
                // Does the same as the hardware back press: it only requests a refresh and does
                // not navigate from here.
                dashboardSharedViewModel.requestRefresh()
            }
            btnFindParticipatingStore.setOnClickListener {

                // The filter holds one value, the self-checkout feature's value, so the locator
                // gets that single filter.
                val arraylist = arrayListOf(PaymentFeature.SELF_CHECKOUT.value)

                // The flow type lets the locator know which flow started it, and the selected
                // store comes back through onFragmentResults under code "100".
                navigateToFragmentForResults("100",
                    R.id.action_lowAccuracyScreen_to_store_locator_flow, bundleOf(
                        "key_store_locator_flow_type" to FlowType.MCO_LOW_ACCURACY_FLOW,
                        "key_store_locator_filter" to arraylist
                    ))

            }
            btnGoToOutofStore.setOnClickListener {
                findNavController().navigate(R.id.action_lowAccuracyScreen_to_outStoreScreen)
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
     * A null state is skipped; otherwise the toolbar is reset, hidden and marked not dismissed.
     */
    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.let {
            it.reset()
            it.visible.set(false)
            it.dismissed.set(false)
        }
    }

    /**
     * Function used to handle hardware back press
     */
    private fun handleBackPressed() {
        // It is enabled from the start, so every back press goes to this callback for as long as
        // the view exists.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dashboardSharedViewModel.requestRefresh()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

}
