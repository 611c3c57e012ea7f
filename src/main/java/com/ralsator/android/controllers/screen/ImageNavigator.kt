/*
 * openImage builds the navigation request. It uses the class of the NavigationManager's current
 * activity as the target activity and passes the image URI under EXTRA_IMAGE_URI. When the screen
 * sets up FullScreenImageVM, it reads that URI back from its arguments. It also turns on the back
 * arrow in the toolbar the host hands it. navigateToImage makes the same call under another name.
 */
package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.FullScreenImageScreenBinding
import com.ralsator.android.managers.navigation.NavigationManager
import com.ralsator.android.managers.navigation.NavigationRequest
import com.ralsator.android.models.domain.ToolbarConfig
import com.ralsator.android.models.view.FullScreenImageVM

/**
 * Shows one image full screen. openImage places it in the container of the activity in front,
 * on top of the screen there, which back returns to.
 */
class ImageNavigator : BaseBindingScreen<FullScreenImageScreenBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.full_screen_image_screen)
    }

    override fun setupViewModel() {
        val viewModel = FullScreenImageVM()
        // If the argument is missing, init receives null.
        viewModel.init(arguments?.getString(EXTRA_IMAGE_URI))
        viewModel.onCreate(this)
        mViewDataBinding.setVm(viewModel)
    }

    override fun configureToolbar(toolbarConfig: ToolbarConfig?) {
        super.configureToolbar(toolbarConfig)
        // Set after the base configuration runs, so the back arrow is on whatever that setup
        // chose.
        toolbarConfig?.backEnabled?.set(true)
    }

    companion object {
        const val EXTRA_IMAGE_URI = "image_uri"

        /**
         * Nothing opens without an activity in front or without an image.
         */
        @JvmStatic
        fun openImage(navigationManager: NavigationManager?, imageUri: String?) {
            val activity = navigationManager?.currentActivity ?: return
            // isNullOrEmpty covers both cases; for example, openImage(manager, "") returns here
            // without navigating.
            if (imageUri.isNullOrEmpty()) {
                return
            }
            val extras = Bundle()
            extras.putString(EXTRA_IMAGE_URI, imageUri)
            navigationManager.navigate(
                NavigationRequest.NavigationRequestBuilder(activity.javaClass, ImageNavigator::class.java)
                    .setExtras(extras)
                    .build()
            )
        }

        @JvmStatic
        fun navigateToImage(navigationManager: NavigationManager?, imageUri: String?) {
            openImage(navigationManager, imageUri)
        }
    }
}
