/*
 * SignInVM is created and started in setupViewModel and then bound. The screen passes onStart,
 * saved and restored state, and activity results on to it. State makes a round trip through the
 * fragment's Bundle: onSaveInstanceState writes the view model's fields into it, and
 * onViewStateRestored hands them back once the view exists.
 */
package com.ralsator.android.controllers.screen

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.SignInScreenBinding
import com.ralsator.android.models.view.SignInVM

/**
 * The legacy email and password sign-in form, driven by SignInVM; SignInActivity hands it the
 * activity results (the Smart Lock credential pick).
 */
class LoginScreen : BaseBindingScreen<SignInScreenBinding>() {

    private lateinit var viewModel: SignInVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.sign_in_screen)
    }

    override fun setupViewModel() {
        viewModel = SignInVM()
        viewModel.onCreate(this)
        mViewDataBinding.vm = viewModel
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The bundle is null on a first creation, so the restore runs only when the screen is
        // rebuilt from saved state.
        if (savedInstanceState != null) viewModel.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The check guards the lateinit field, which would throw if this ran before setupViewModel
        // had assigned it.
        if (this::viewModel.isInitialized) viewModel.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }
}
