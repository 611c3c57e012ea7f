/*
 * Shows a shimmer placeholder and reports the result of the cart view model's category request as
 * an alert. onCreateView binds the layout to cartViewModel and registers two observers. onStart
 * registers them again and onStop removes them, because they are tied to the activity's lifecycle
 * rather than this fragment's. Both observers go through the showAlert overloads, whose default
 * dismiss listener stops the shimmer started in onViewCreated.
 */
package com.ralsator.android.mco.view.screen

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.gms.location.LocationAvailability
import com.ralsator.android.mco.BR
import com.ralsator.android.mco.R
import com.ralsator.android.mco.databinding.McoTapToAddLayoutBinding
import com.ralsator.android.mco.response.CategoryResponse
import com.ralsator.android.secommon.util.Event
import dagger.hilt.android.AndroidEntryPoint
import app.viewmodel.ScreenState
import app.model.LocationPermission

@AndroidEntryPoint
class TapToAddScreen : Hilt_TapToAddScreen<McoTapToAddLayoutBinding>() {

    companion object {
        private const val TAG = "TapToAddScreen"
    }

    val layoutVisibility: MutableLiveData<LayoutVisibility> = MutableLiveData(LayoutVisibility.Shimmer)

    enum class LayoutVisibility {
        Shimmer, Default, Search, NoSearchResults, Error
    }

    /**
     * A null event shows the error alert, an already handled event is ignored, and any other
     * content shows the success alert.
     */
    private val categoryResponseObserver = Observer<Event<CategoryResponse>?> {
        val cartResponse = it?.contentIfNotHandled
        if (it != null && cartResponse == null) return@Observer
        if (cartResponse == null) {
            showAlert(getString(R.string.mco_alert_title), getString(R.string.mco_tap_to_add_api_error))
        } else {
            showAlert(getString(R.string.mco_alert_title), getString(R.string.mco_tap_to_add_api_success))
        }
    }

    /**
     * Runs when any alert shown through the two-argument showAlert is dismissed, so the shimmer
     * keeps running until the user closes the success or error alert.
     */
    private fun onAlertDialogDismissed() {
        mViewDataBinding.shimmer.stopShimmer()
        mViewDataBinding.shimmer.setVisibility(View.GONE)
    }

    /**
     * Only a true value shows the error alert. A false value, or an event whose content was
     * already taken, shows nothing.
     */
    private val categoryErrorResponseObserver = Observer<Event<Boolean>> {
        val viewError = it.contentIfNotHandled
        if (viewError == true) {
            showAlert(getString(R.string.mco_alert_title), getString(R.string.mco_tap_to_add_api_error))
        }
    }

    private fun registerViewModelProperties() {
        // requireActivity below throws when the fragment is not attached, so this returns early
        // instead.
        if (!isAdded)
            return

        // onCreateView and onStart both call this, and the hasObservers checks stop a second
        // registration. Any other observer already on these LiveData objects also makes the check
        // skip this one.
        if (!cartViewModel.categoryResponse.hasObservers())
            // The owner is the activity, so the observer would outlive this fragment's stop unless
            // removeObservers in onStop takes it off.
            cartViewModel.categoryResponse.observe(requireActivity(), categoryResponseObserver)
        if (!cartViewModel.categoryErrorResponse.hasObservers())
            cartViewModel.categoryErrorResponse.observe(requireActivity(), categoryErrorResponseObserver)
    }

    private fun removeObservers() {
        cartViewModel.categoryResponse.removeObserver(categoryResponseObserver)
        cartViewModel.categoryErrorResponse.removeObserver(categoryErrorResponseObserver)
    }

    private fun setupDataBinding() {
        mViewDataBinding.setVariable(BR.viewModel, cartViewModel)
        // Making the fragment the lifecycle owner lets LiveData expressions in the layout update
        // while it is started.
        mViewDataBinding.lifecycleOwner = this
    }

    /**
     * Overloads supply defaults: this one adds the shimmer-stopping dismiss listener, and the next
     * one adds an empty flag map.
     */
    private fun showAlert(title: String, message: String) =
        showAlert(title, message, DialogInterface.OnDismissListener { onAlertDialogDismissed() })

    private fun showAlert(title: String, message: String, listener: DialogInterface.OnDismissListener) =
        showAlert(title, message, listener, mapOf())

    private fun showAlert(
        title: String,
        message: String,
        listener: DialogInterface.OnDismissListener,
        map: Map<String, Boolean>
    ) {
        onAlertDialogShow()
        alertDialogManager.showAlertDialog(
            activity = requireActivity() as AppCompatActivity,
            title = title,
            message = message,
            onDismissListener = listener,
            dialogFlags = map
        )
    }

    private fun onAlertDialogShow() {
    }

    override fun configureToolbar(screenState: ScreenState?) {
        // A null state is skipped. reset runs before the two sets, so the values set after it are
        // the ones kept.
        screenState?.apply {
            reset()
            clickable.set(true)
            title.set(R.string.mco_tap_to_add_screen_title)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: McoTapToAddLayoutBinding = McoTapToAddLayoutBinding.inflate(inflater)
        initView(binding)
        setupDataBinding()
        registerViewModelProperties()
        return mViewDataBinding.root
    }

    override fun onStop() {
        super.onStop()
        // Pairs with onStart, so no alerts are shown while the screen is stopped.
        removeObservers()
    }

    override fun onStart() {
        super.onStart()
        registerViewModelProperties()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts once the view exists. Only onAlertDialogDismissed stops it.
        mViewDataBinding.shimmer.startShimmer()
    }

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {}

    override fun onLocationDisplacementExceedLimit() {}

    override fun onPermissionsResult(toLaunchSettings: Boolean) {
    }

    override fun onLocationPermissionStatus(locationPermission: LocationPermission) {
    }
}
