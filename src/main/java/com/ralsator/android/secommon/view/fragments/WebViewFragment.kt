/*
 * Shows a web page in a WebView, with toolbar behaviour chosen by a DisplayMode taken from the
 * fragment arguments. onAttach builds the WebViewManager, whose page-load callbacks show and hide
 * the progress dialog. onViewCreated then passes the URL to the screen-state view model, sets up
 * the toolbar mode, connects the WebView to the manager's clients and JavaScript object, and
 * leaves the screen when the view model's checked flag turns true. In INBOX mode the two buttons
 * send a result under INBOX_KEY, either a back flag or the id of the message to delete, and then
 * navigate up.
 */
package com.ralsator.android.secommon.view.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.WebContentBinding
import app.model.DisplayMode
import app.res.BindingVariables
import app.viewmodel.ScreenState
import app.scan.ScreenStateViewModel
import com.ralsator.android.secommon.managers.AlertDialogManager
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.secommon.managers.WebViewManager
import com.ralsator.android.secommon.viewmodel.DashboardSharedViewModel

class WebViewFragment : ViewBindingFragment<WebContentBinding>() {
    private lateinit var webViewModel: ScreenStateViewModel

    private lateinit var webScreenManager: WebViewManager
    private lateinit var alertDialogManager: AlertDialogManager

    /**
     * activityViewModels scopes this view model to the host activity, so other fragments in that
     * activity share the same instance.
     */
    private val dashboardViewModelDelegate: Lazy<DashboardSharedViewModel> = activityViewModels()
    val dashboardViewModel: DashboardSharedViewModel
        get() = dashboardViewModelDelegate.value


    /**
     * Stays APP when the arguments have no "key_toolbar" entry.
     */
    private var toolbarType: DisplayMode = DisplayMode.APP
    private var showTitle: Boolean = true
    private var toolbarTitle: String = ""
    /**
     * Stays empty unless the arguments contain "message_id".
     */
    private var messageId: String = ""

    override fun setupViewModel() {
        webViewModel = ViewModelProvider(this).get(ScreenStateViewModel::class.java)

        mViewDataBinding.setVariable(BindingVariables.viewModel, webViewModel)
        mViewDataBinding.lifecycleOwner = this
    }

    private fun navigateUp() {
        findNavController().navigateUp()
    }

    private fun setupToolbar() {
        if (arguments?.containsKey("key_toolbar") == true) {
            // If the stored value is not a DisplayMode, or is null, this cast throws.
            toolbarType = arguments?.getSerializable("key_toolbar") as DisplayMode
        }

        when (toolbarType) {
            DisplayMode.APP -> {
                showTitle = true
                // A missing or empty title leaves toolbarTitle unchanged, which is "" unless it
                // was set earlier.
                arguments?.getString("key_toolbar_title").let {
                    if (!it.isNullOrEmpty()) toolbarTitle = it.toString()
                }
                webViewModel.setVisibility(false)
            }
            DisplayMode.WEB -> {
                showTitle = false
                webViewModel.setVisibility(true)
            }
            DisplayMode.FULL -> {
                showTitle = false
                webViewModel.setVisibility(false)
            }
            // Only this mode attaches click listeners to the back and forward buttons.
            DisplayMode.INBOX -> {
                showTitle = false
                toolbarTitle = ""
                webViewModel.setReady(true)
                webViewModel.setVisibility(false)
                // Back sends a result whose "back" entry is true, so the listener registered under
                // the same key can tell it apart from a delete.
                mViewDataBinding.backButton.setOnClickListener {
                    setFragmentResult(
                        key,
                        bundleOf(
                            "back" to true
                        )
                    )
                    navigateUp()
                }
                mViewDataBinding.forwardButton.setOnClickListener {
                    showDeleteDialog()
                }
            }
        }
    }

    companion object {
        const val INBOX_KEY = "InboxKey"

        /**
         * Both results from this screen are sent under this key, so a listener must register with
         * INBOX_KEY.
         */
        val key: String
            get() {
                return INBOX_KEY
            }
    }

    private fun observeChecked() {
        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, even
        // if the fragment itself survives.
        webViewModel.checked.observe(viewLifecycleOwner) {
            if (it) navigateUp()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        // The manager's clients replace the WebView defaults only when the manager supplies them.
        webScreenManager.webViewClient?.let {
            mViewDataBinding.webView.webViewClient = it
        }

        webScreenManager.webChromeClient?.let {
            mViewDataBinding.webView.webChromeClient = it
        }
        mViewDataBinding.webView.settings.javaScriptEnabled = true
        // Scripts in the loaded page can reach webAppObj under the name androidJSBridge.
        mViewDataBinding.webView.addJavascriptInterface(
            webScreenManager.webAppObj,
            "androidJSBridge"
        )
    }

    private fun showDeleteDialog() {
        // A new manager is created on each call, so the Cancel action dismisses only the dialog
        // shown by this call.
        alertDialogManager = AlertDialogManager()
        alertDialogManager.showConfirmDialog(
            requireActivity(),
            "Are you sure you want to delete this message? ",
            "Once you delete this message you won\u2019t be able to access it anymore",
            true,
            "Delete",
            {
                // This runs only after a click, so by then onViewCreated has already read
                // messageId.
                setFragmentResult(
                    key,
                    bundleOf(
                        "delete_messageId" to messageId
                    )
                )
                navigateUp()

            },
            "Cancel",
            {
                alertDialogManager.showingDialog?.dismiss()
            }, "", WebViewFragmentNoOpAction, false, true
        )
    }

    override fun configureToolbar(screenState: ScreenState?) {
        // A null screenState is ignored. Otherwise it is reset and then refilled from the values
        // that setupToolbar chose.
        screenState?.let {
            it.reset()
            it.visible.set(showTitle)
            it.titleColor.set(0)
            it.text.set(toolbarTitle)
            it.clickable.set(true)
            it.focusable.set(true)
        }
    }

    /**
     * Holds the fragment so that page-load events can drive its progress dialog.
     */
    class WebViewClientProgressListener(private val webViewFragment: WebViewFragment) :
        WebViewManager.WebViewClientListener {
        override fun onPageLoadFinished() {
            /*
             * Function closes the progress bar
             */
            webViewFragment.hideProgressDialog()
        }

        override fun onPageLoadStarted() {
            webViewFragment.showProgressDialog()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Arguments and the location state are read once, at attach time, so later changes do not
        // reach this manager.
        webScreenManager = WebViewManager(
            arguments, SELocationManager.isLocationEnabled(), lifecycleScope,
            WebViewClientProgressListener(this)
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = WebContentBinding.inflate(inflater)
        return initView(binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog stays up until the manager reports onPageLoadFinished.
        showProgressDialog()
        arguments?.getString("key_url")?.let { webViewModel.setText(it) }
        // setupToolbar needs webViewModel to exist already, and setupWebView needs
        // webScreenManager from onAttach.
        setupToolbar()
        setupWebView()
        observeChecked()
        dashboardViewModel.clearRefresh()
        if (arguments?.containsKey("message_id") == true) {
            // A key that is present with a null value becomes the text "null".
            messageId = arguments?.getSerializable("message_id").toString()
        }
    }

}
