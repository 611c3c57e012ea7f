/*
 * Binds the country and postal code form to a screen-scoped view model and keeps its entries in an
 * activity-scoped view model keyed by the location step. On setup it restores the entries saved
 * there, with the United States as the default country. It then writes them straight back and
 * marks the progress tracker on the location step. The activity scope lets the entries outlive
 * this screen while the user moves between registration steps.
 */
package com.ralsator.android.views.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.NewRelic
import com.ralsator.android.R
import com.ralsator.android.controllers.screen.BaseScreen
import com.ralsator.android.databinding.UserAuthenticationCountryScreenBinding
import com.ralsator.android.viewmodels.UserAuthenticationCountryViewModel
import com.ralsator.android.viewmodels.UserAuthenticationGlobalViewModel
import com.ralsator.android.views.PizzaTrackerView

/**
 * The registration's location step: the account country and its ZIP or postal code, on
 * [UserAuthenticationCountryViewModel]. The step's entries are kept in the activity's
 * [UserAuthenticationGlobalViewModel] under [PizzaTrackerView.PizzaStep.LocationStep].
 */
class UserAuthenticationCountryScreen : BaseScreen<UserAuthenticationCountryScreenBinding>() {

    private lateinit var viewModel: UserAuthenticationCountryViewModel
    private lateinit var globalViewModel: UserAuthenticationGlobalViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Names the monitoring interaction after this screen.
        NewRelic.setInteractionName("UserAuthenticationCountryScreen")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return this.initView(inflater, container, R.layout.user_authentication_country_screen)
    }

    override fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(UserAuthenticationCountryViewModel::class.java)
        mViewDataBinding.setVariable(4, viewModel)
        mViewDataBinding.lifecycleOwner = this
        // Scoped to the activity, so every registration step shown in it reads and writes the same
        // store. It must be set before restoreState and refreshPizzaTracker below use it.
        globalViewModel = ViewModelProvider(requireActivity()).get(UserAuthenticationGlobalViewModel::class.java)
        viewModel.restoreState(COUNTRY_US, globalViewModel.getStepData(PizzaTrackerView.PizzaStep.LocationStep))
        refreshPizzaTracker()
    }

    /**
     * Keeps the step's entries for a later return and shows the tracker on this step.
     */
    fun refreshPizzaTracker() {
        globalViewModel.setStepData(PizzaTrackerView.PizzaStep.LocationStep, viewModel.saveState())
        mViewDataBinding.pizzaTrackerViewUserAuthenticationCountry.setStep(PizzaTrackerView.PizzaStep.LocationStep)
    }

    companion object {
        private const val COUNTRY_US = "United States"
    }
}
