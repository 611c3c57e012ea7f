/*
 * Hosts the preferences list and passes the host activity's questions about unsaved edits, the
 * options menu and the age-check result on to the view model.
 */
package com.ralsator.android.controllers.screen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.PreferencesScreenBinding
import com.ralsator.android.models.view.PreferencesVM

/**
 * The preferences list that PreferencesActivity hosts, on PreferencesVM. Back with changes that
 * are not saved asks whether to save them; a finished age check shows its confirmation.
 */
class PreferencesFragment : BaseBindingScreen<PreferencesScreenBinding>() {

    private lateinit var viewModel: PreferencesVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this the options-menu callback below is never called, so the view model could
        // not add its items.
        setHasOptionsMenu(true)
        return initView(inflater, container, R.layout.preferences_screen)
    }

    override fun setupViewModel() {
        viewModel = PreferencesVM()
        viewModel.onCreate(this)
        mViewDataBinding.vm = viewModel
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onStop() {
        viewModel.onStop()
        super.onStop()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        viewModel.onCreateOptionsMenu(requireContext(), menu, inflater)
    }

    /**
     * False before setupViewModel has run, so the host can ask at any time without touching the
     * uninitialized lateinit.
     */
    fun isEditing(): Boolean = this::viewModel.isInitialized && viewModel.areChangesPending()

    fun stopEditing() {
        // Unlike isEditing this has no guard and needs the view model to be set.
        viewModel.promptForSave()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return of request 100 shows the confirmation. A cancelled check or any
        // other request does nothing here.
        if (requestCode == AGE_VERIFICATION_REQUEST && resultCode == Activity.RESULT_OK) {
            viewModel.showVerificationSuccessSnackBar()
        }
    }

    companion object {
        private const val AGE_VERIFICATION_REQUEST = 100
    }
}
