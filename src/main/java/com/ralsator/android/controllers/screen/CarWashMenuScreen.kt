/*
 * A menu screen listing car-wash packages and the current store, with an error view, a retry
 * action and a signature bottom sheet. onCreateView inflates the layout the first time. On later
 * calls it reuses the existing binding and calls setupViewModel directly. setupViewModel creates
 * the view models once, then on every call it resets the menu, rewires the list, bottom sheet and
 * observers, and loads the store. A tapped package goes to
 * CarWashMenuViewModel.onWashPackageSelected, whose selectionEvent either opens the bottom sheet
 * or navigates to the car-wash screen with the package.
 */
package com.ralsator.android.controllers.screen

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsator.android.R
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.databinding.CarWashMenuBottomSheetLayoutBinding
import com.ralsator.android.databinding.CarWashMenuScreenBinding
import com.ralsator.android.models.database.CarWashDBModel
import com.ralsator.android.models.domain.ToolbarConfig
import com.ralsator.android.viewmodels.CarWashMainViewModel
import com.ralsator.android.viewmodels.CarWashMenuViewModel
import com.ralsator.android.viewmodels.DashboardViewModel
import com.ralsator.android.viewmodels.factory.DashboardViewModelFactory
import com.ralsator.android.views.recycler.adapters.CarWashMenuAdapter
import javax.inject.Inject
import core.app.base.manager.CarWashManager
import lib.app.shared.manager.FuelRewardsManager
import app.shared.core.facade.ServiceFacade as ServicesFacade
import com.ralsator.android.utils.Logger
import app.common.core.base.dialogs.BottomSheetDialogManager
import shared.ui.kit.base.dialogs.BottomSheetHost

class CarWashMenuScreen : BaseBindingScreen<CarWashMenuScreenBinding>(), BottomSheetHost.BottomSheetListener {
    init {
        ApplicationComponent2.component().inject(this)
    }

    @Inject
    lateinit var bottomSheetDialogManager: BottomSheetDialogManager
    @Inject
    lateinit var carWashService: FuelRewardsManager
    @Inject
    lateinit var servicesFacade: ServicesFacade
    @Inject
    lateinit var configProvider: CarWashManager
    lateinit var carWashMenuAdapter: CarWashMenuAdapter
    lateinit var carWashMainViewModel: CarWashMainViewModel

    /**
     * Declares the navigation graph this screen's base class is given.
     */
    override val navGraph get() = R.navigation.car_wash_nav_graph

    private lateinit var dashboardViewModel: DashboardViewModel
    private lateinit var viewModel: CarWashMenuViewModel
    private var bottomSheetBinding: CarWashMenuBottomSheetLayoutBinding? = null
    /**
     * Built lazily on first access, which happens in initBottomSheet. The same config is reused
     * for every show call.
     */
    private val bottomSheetCallback: BottomSheetDialogManager.Config by lazy { BottomSheetDialogManager.DefaultConfig() }

    /**
     * Scoped to the activity rather than this fragment, so other fragments of the same activity
     * share the same DashboardViewModel.
     */
    private fun initDashboardViewModel() {
        val factory = DashboardViewModelFactory()
        dashboardViewModel = ViewModelProvider(requireActivity(), factory)
            .get(DashboardViewModel::class.java)
    }

    /**
     * The error screen's OK goes back through the view model. The API-failure screen's retry calls
     * reloadCarWashes.
     */
    private fun setupClickListeners() {
        mViewDataBinding.carWashErrorScreen.okButton.setOnClickListener {
            viewModel.navigateBack()
        }
        mViewDataBinding.carWashApiFailedScreen.retryButton.setOnClickListener {
            reloadCarWashes()
        }
    }

    /**
     * A selection that requires a signature opens the bottom sheet instead of navigating.
     * Otherwise, a non-null washPackage is handled at once, and a null one is ignored.
     */
    private fun observeWashPackages() {
        viewModel.selectionEvent.observe(viewLifecycleOwner, Observer {
            if (it.isSignatureRequired) {
                showBottomSheet()
            }
            else {
                it.washPackage?.let { washPackage -> handleWashPackageSelected(washPackage) }
            }
        })
    }

    /**
     * A null state or null errorState leaves the binding flags unchanged. executePendingBindings
     * applies the new flags now rather than on the next frame. When hasError is true, the alert is
     * shown and then hideErrorState is called on the view model.
     */
    private fun observeErrors() {
        viewModel.state.observe(viewLifecycleOwner, Observer {
            it?.errorState?.let { errorState ->
                mViewDataBinding.hasError = errorState.hasError
                mViewDataBinding.noInternetAccess = errorState.noInternetAccess
                mViewDataBinding.executePendingBindings()

                if (errorState.hasError) {
                    AlertManager.showAlertDialog(activity, errorState.errorData, null)
                    viewModel.hideErrorState()
                }
            }
        })
    }

    /**
     * Builds the sheet only once, guarded by the null check, because setupViewModel can run again
     * on a reused view. The layout is inflated into a new LinearLayout, which becomes the content
     * of the shared config. Its viewModel is the one current at first build.
     */
    private fun initBottomSheet() {
        if (bottomSheetBinding == null) {
            val view = LinearLayout(context)
            bottomSheetBinding = CarWashMenuBottomSheetLayoutBinding.inflate(
                LayoutInflater.from(requireActivity()), view, true)
            bottomSheetBinding?.let {
                it.viewModel = viewModel
            }
            bottomSheetCallback.setContent(BottomSheetDialogManager
                .Content(view)
            )
        }
    }

    override fun onDialogCreated(dialog: Dialog) {}

    /**
     * Shows the prebuilt bottomSheetCallback content in the activity with the rounded-corner
     * theme.
     */
    private fun showBottomSheet() {
        bottomSheetDialogManager.show(
            requireActivity(),
            bottomSheetCallback,
            R.style.RoundedCornersBottomSheetDialogTheme,
            true
        )
    }

    override fun dismissBottomSheet() {}

    /**
     * Taps in the adapter go to the view model instead of navigating directly. Each viewState
     * emission replaces the adapter's list and the bound store. A null state submits a null list.
     */
    private fun setupCarWashList() {
        carWashMenuAdapter = CarWashMenuAdapter(CarWashMenuAdapter.Listener { washPackage ->
            viewModel.onWashPackageSelected(washPackage)
        })
        mViewDataBinding.carWashMenuScreen.carWashList.also {
            it.adapter = carWashMenuAdapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
        mViewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewModel.viewState.observe(viewLifecycleOwner) {
            carWashMenuAdapter.submitList(it?.model?.washPackages)
            mViewDataBinding.carWashMenuScreen.store = it?.model?.store
        }
    }

    /**
     * restoreDefaults runs first so settings left by another screen do not leak into this one.
     * Colours are set only while a context is attached.
     */
    override fun configureToolbar(toolbarConfig: ToolbarConfig?) {
        super.configureToolbar(toolbarConfig)
        toolbarConfig?.apply {
            restoreDefaults()
            title.set(0)
            titleCentered.set(false)
            titleString.set(getString(R.string.car_wash_list_screen_title))
            backEnabled.set(true)
            this@CarWashMenuScreen.context?.let {
                backgroundColor.set(ContextCompat.getColor(it, R.color.white))
                titleColor.set(ContextCompat.getColor(it, R.color.black))
            }
            navigationIcon.set(2131231246)
            collapseIcon.set(2131231246)
            dividerEnabled.set(true)
        }
    }

    /**
     * Retrying the load is delegated to viewModel.advance.
     */
    fun reloadCarWashes() {
        viewModel.advance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen is tracked before the base onCreate runs.
        Logger.trackScreen("CarWashMenuScreen")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When the binding already exists, the old root view is returned. setupViewModel is then
        // called here to rewire it to the new view lifecycle.
        if (!isDataBindingInitialized()) {
            return initView(inflater, container, R.layout.car_wash_menu_screen)
        } else {
            setupViewModel()
            return mViewDataBinding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    override fun setupViewModel() {
        // The view models are obtained once per fragment instance; servicesFacade is initialized
        // just before the first lookup.
        if (! ::viewModel.isInitialized) {
            servicesFacade.initialize()
            viewModel = ViewModelProvider(this).get(CarWashMenuViewModel::class.java)
            mViewDataBinding.viewModel = viewModel
            carWashMainViewModel = ViewModelProvider(requireActivity()).get(CarWashMainViewModel::class.java)
        }

        // The activity-scoped flag is consumed once. If it was true, this reset receives true, and
        // any later setup on the same activity receives false until something sets it again.
        viewModel.reset(carWashMainViewModel.isActive)
        carWashMainViewModel.isActive = false
        initDashboardViewModel()
        // Observers use viewLifecycleOwner, so those registered for a previous view are dropped
        // when that view is destroyed.
        setupCarWashList()
        initBottomSheet()
        observeErrors()
        observeWashPackages()
        viewModel.loadCurrentStore()
    }

    /**
     * The sheet is dismissed before navigating, in case selection came from it. A null package
     * name is tracked as an empty string.
     */
    private fun handleWashPackageSelected(washPackage: CarWashDBModel.WashPackageDBModel) {
        bottomSheetDialogManager.dismiss()
        navigateToCarWash(washPackage)
        viewModel.trackWashSelected(washPackage.name ?: "")
    }

    /**
     * A null package causes neither navigation nor the navigateBack call. The package travels as a
     * Parcelable under the key CAR_WASH_SELECTED_PACKAGE.
     */
    private fun navigateToCarWash(washPackage: CarWashDBModel.WashPackageDBModel?) {
        val bundle = Bundle()
        washPackage?.let {
            bundle.putParcelable(
                "CAR_WASH_SELECTED_PACKAGE",
                it
            )

            findNavController().navigate(R.id.action_carWashMenuScreen_to_carWashScreen, bundle)
            viewModel.navigateBack()
        }
    }

    companion object
}
