/*
 * The screen reads the FacebookMergeBehavior that show() stored as a parcelable extra and hands it
 * to FacebookMergeVM, before binding the view model and calling its onCreate. Toolbar setup is
 * left to the view model, and onStart is passed on to it. show() is the way in: it packs the
 * behavior under ARG_KEY_MERGE_BEHAVIOR and asks the NavigationManager to open GenericBackActivity
 * hosting this screen with those extras.
 */
package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.ralsator.android.R
import com.ralsator.android.controllers.activity.GenericBackActivity
import com.ralsator.android.databinding.FacebookMergeScreenBinding
import com.ralsator.android.managers.navigation.NavigationManager
import com.ralsator.android.managers.navigation.NavigationRequest
import com.ralsator.android.models.domain.ToolbarConfig
import com.ralsator.android.models.view.FacebookMergeVM
import com.ralsator.android.utils.merge.FacebookMergeBehavior

/**
 * Offers to merge the Facebook account that matches the member's e-mail: the member's password
 * merges them, or the merge is put off. DashboardActivity shows it once through show(); its view
 * model finishes the host with the outcome.
 */
class FacebookMergeScreen : BaseBindingScreen<FacebookMergeScreenBinding>() {

    private lateinit var viewModel: FacebookMergeVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.facebook_merge_screen)
    }

    override fun setupViewModel() {
        viewModel = FacebookMergeVM()
        arguments?.let {
            // BundleCompat gives a typed parcelable lookup on every API level; with no arguments,
            // or nothing under the key, the view model is left without a behavior.
            BundleCompat.getParcelable(it, ARG_KEY_MERGE_BEHAVIOR, FacebookMergeBehavior::class.java)
        }?.let { viewModel.setFacebookMergeBehavior(it) }
        mViewDataBinding.vm = viewModel
        viewModel.onCreate(this)
    }

    /**
     * Narrows the base binding's type to FacebookMergeScreenBinding for callers.
     */
    override fun getViewDataBinding(): FacebookMergeScreenBinding? =
        super.getViewDataBinding() as FacebookMergeScreenBinding?

    override fun configureToolbar(toolbarConfig: ToolbarConfig?) {
        // A null toolbar config is ignored, and the base implementation is not called.
        toolbarConfig?.let { viewModel.configureToolbar(it) }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    companion object {
        /**
         * The key is the qualified class name plus the field name, so it is unlikely to clash with
         * other screens' extras in a shared bundle.
         */
        const val ARG_KEY_MERGE_BEHAVIOR = "com.ralsator.android.controllers.screen.FacebookMergeScreen.ARG_KEY_MERGE_BEHAVIOR"

        /**
         * Opens the screen in GenericBackActivity for the given merge.
         */
        @JvmStatic
        fun show(navigationManager: NavigationManager, behavior: FacebookMergeBehavior) {
            val extras = Bundle()
            extras.putParcelable(ARG_KEY_MERGE_BEHAVIOR, behavior)
            navigationManager.navigate(
                NavigationRequest.NavigationRequestBuilder(GenericBackActivity::class.java, FacebookMergeScreen::class.java)
                    .setExtras(extras)
                    .build()
            )
        }
    }
}
