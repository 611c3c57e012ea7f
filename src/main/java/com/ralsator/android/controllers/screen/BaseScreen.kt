package com.ralsator.android.controllers.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.android.gms.location.LocationAvailability
import com.ralsator.android.controllers.activity.BaseActivity
import com.ralsator.android.managers.navigation.NavigationManager
import com.ralsator.android.models.domain.ToolbarConfig

/**
 * Base of the screens the legacy activities show in their container: inflates the screen's
 * binding, lets the screen set up its view model, then its part of the host's toolbar.
 */
abstract class BaseScreen<B : ViewDataBinding> : Fragment(), Screen {

    lateinit var mViewDataBinding: B

    private var needsViewReset = false

    /**
     * Inflates the layout into mViewDataBinding and runs setupViewModel.
     */
    protected fun initView(inflater: LayoutInflater, container: ViewGroup?, layoutId: Int): View {
        mViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        setupViewModel()
        return mViewDataBinding.root
    }

    open fun setupViewModel() {}

    open fun configureToolbar(toolbarConfig: ToolbarConfig?) {}

    /** Whether the binding was inflated: a screen whose view is created again reuses it. */
    val isDataBindingInitialized: Boolean
        @JvmName("dataBindingInitialized") get() = this::mViewDataBinding.isInitialized

    fun isDataBindingInitialized(): Boolean = this::mViewDataBinding.isInitialized

    /** The device's location became available or unavailable; a screen that follows it overrides this. */
    open fun onLocationAvailabilityChanged(locationAvailability: LocationAvailability) {}

    /** The data the screen stands on is to be loaded again (after its flow closes). */
    open fun onRefreshRequested() {}

    /** The navigation graph whose actions the screen takes (0: none); the dashboard shows such a screen in a host of it. */
    open val navGraph: Int get() = 0

    /** The app's navigation, set by the graph's inject for the screens that open activities through it. */
    open lateinit var navigationManager: NavigationManager

    private var progressDialog: android.app.ProgressDialog? = null

    /** A modal progress dialog with the message, until [dismissProgressDialog]. */
    fun showProgressDialog(message: String) {
        if (progressDialog?.isShowing == true) return
        progressDialog = android.app.ProgressDialog(requireContext()).apply {
            setMessage(message)
            setCancelable(false)
            show()
        }
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /** The dashboard's data is to be loaded again. */
    open fun refreshDashboard() {}

    /** The stores kept for the screen were cleared. */
    open fun onStoresCleared() {}

    /** Drops what the screen keeps of its binding. */
    open fun clearBindings() {}

    /** Starts collecting the view model's event flows, for as long as the view lives. */
    open fun startCollectingEvents() {}

    /** The host's toolbar, if it has one. */
    protected val toolbarConfig: ToolbarConfig?
        get() = (activity as? BaseActivity)?.toolbarConfig

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbar((activity as? BaseActivity)?.toolbarConfig)
        startCollectingEvents()
    }

    override fun onResume() {
        super.onResume()
        if (needsViewReset) {
            needsViewReset = false
            setupViewModel()
            configureToolbar((activity as? BaseActivity)?.toolbarConfig)
        }
    }

    /**
     * The extras become (or are added to) the screen's arguments.
     */
    fun setExtras(extras: Bundle?) {
        if (extras == null) return
        val current = arguments
        if (current != null) {
            current.putAll(extras)
        } else if (!isStateSaved) {
            arguments = Bundle(extras)
        }
    }

    /**
     * The screen sets up its view model again the next time it resumes.
     */
    fun setNeedsViewReset() {
        needsViewReset = true
    }

    override fun getViewDataBinding(): ViewDataBinding? =
        if (this::mViewDataBinding.isInitialized) mViewDataBinding else null

    override fun closeScreen() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun hideSoftKeyboard() {
        val focused = view?.findFocus() ?: activity?.currentFocus ?: return
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(focused.windowToken, 0)
    }
}
