/*
 * Copies the phone number typed in the add-phone layout into a view model that the layout also
 * binds. Every edit of the input field goes into the view model's phoneNumber.
 */
package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.ralsator.android.R
import com.ralsator.android.databinding.ActivityAddPhoneBinding
import com.ralsator.android.viewmodels.AddMspPhoneNumberViewModel

/**
 * The self-checkout (MSP) phone number screen on activity_add_phone: the typed number is the view
 * model's, and the send-code button sends it (AddMspPhoneNumberViewModel.sendVerificationCode).
 */
class McoPhoneNumberScreen : BaseBindingScreen<ActivityAddPhoneBinding>() {

    private lateinit var mViewModel: AddMspPhoneNumberViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        initView(inflater, container, R.layout.activity_add_phone)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener reads mViewModel only when the text changes, so setupViewModel must have
        // run by then. A null Editable stores null.
        mViewDataBinding.inputPhoneNumber.doAfterTextChanged { mViewModel.phoneNumber.set(it?.toString()) }
    }

    override fun setupViewModel() {
        // Scoped to this screen, so the same view model comes back after a configuration change.
        mViewModel = ViewModelProvider(this).get(AddMspPhoneNumberViewModel::class.java)
        mViewDataBinding.setAddMspPhoneNumberVM(mViewModel)
    }
}
