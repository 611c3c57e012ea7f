/*
 * Inflates the phone verification layout and binds it to its view model, with this screen as the
 * binding's lifecycle owner.
 */
package com.ralsator.android.views.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ralsator.android.R
import com.ralsator.android.controllers.screen.BaseBindingScreen
import com.ralsator.android.databinding.SocialRegistrationPhoneVerificationScreenBinding
import com.ralsator.android.viewmodels.SocialRegistrationPhoneVerificationViewModel

/** The social registration's phone verification form, on its view model. */
class SocialRegistrationScreen : BaseBindingScreen<SocialRegistrationPhoneVerificationScreenBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.social_registration_phone_verification_screen)
    }

    override fun setupViewModel() {
        // The view model is scoped to this screen, so it outlives configuration changes but is not
        // shared with other screens.
        mViewDataBinding.viewModel = ViewModelProvider(this)[SocialRegistrationPhoneVerificationViewModel::class.java]
        // Lets LiveData in the layout update the views while the screen is alive.
        mViewDataBinding.lifecycleOwner = this
    }
}
