/*
 * Shows the post-Facebook-login registration layout and binds it to a view model created anew at
 * each setup.
 */
package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.PostFacebookLoginScreenBinding
import com.ralsator.android.models.view.PostFacebookLoginVM

/** The registration form after a Facebook login, on PostFacebookLoginVM. */
class PostFacebookLoginScreen : BaseBindingScreen<PostFacebookLoginScreenBinding>() {

    private lateinit var viewModel: PostFacebookLoginVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.post_facebook_login_screen)
    }

    override fun setupViewModel() {
        viewModel = PostFacebookLoginVM()
        // The view model gets this screen before the binding receives it, so the layout's first
        // bind finds it already attached.
        viewModel.onCreate(this)
        mViewDataBinding.setVm(viewModel)
    }
}
