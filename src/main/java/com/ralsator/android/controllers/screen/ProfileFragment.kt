/*
 * onSaveInstanceState writes the view model's unsaved changes as strings into a nested bundle.
 * restoreState applies them at once when the form is loaded and otherwise parks them in
 * pendingChanges for onStart.
 */
package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.ProfileScreenBinding
import com.ralsator.android.models.view.ProfileVM

/**
 * The profile form that ProfileActivity hosts, on ProfileVM. Back while editing drops the edits;
 * edits that are not saved survive the activity's state saving.
 */
class ProfileFragment : BaseBindingScreen<ProfileScreenBinding>() {

    private lateinit var viewModel: ProfileVM
    /**
     * Restored edits waiting for the form; null when nothing waits.
     */
    private var pendingChanges: Bundle? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        return initView(inflater, container, R.layout.profile_screen)
    }

    override fun setupViewModel() {
        viewModel = ProfileVM()
        viewModel.onCreate(this)
        mViewDataBinding.vm = viewModel
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
        // Runs after the view model's onStart, so parked edits reach a view model that has already
        // started.
        pendingChanges?.let { applyChanges(it) }
    }

    override fun onStop() {
        viewModel.onStop()
        super.onStop()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        viewModel.onCreateOptionsMenu(requireContext(), menu, inflater)
    }

    fun isEditing(): Boolean = this::viewModel.isInitialized && viewModel.isEditing

    fun stopEditing() {
        viewModel.stopEditing()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Before setupViewModel nothing is written, so a later restore finds no bundle and
        // returns.
        if (!this::viewModel.isInitialized) return
        val changes = Bundle()
        // Each value must be a String or null, or the cast throws. For example, a change "city" to
        // "Austin" becomes the string entry city=Austin.
        viewModel.changes.forEach { (key, value) -> changes.putString(key, value as String?) }
        outState.putBundle(KEY_CHANGES, changes)
    }

    /** The activity restores its state after this screen has started, so the form may already be there. */
    fun restoreState(savedInstanceState: Bundle?) {
        val changes = savedInstanceState?.getBundle(KEY_CHANGES) ?: return
        // A non-null form model is what marks the form as loaded.
        if (this::viewModel.isInitialized && viewModel.formModel.get() != null) applyChanges(changes) else pendingChanges = changes
    }

    private fun applyChanges(saved: Bundle) {
        viewModel.applyChanges(saved.keySet().associateWith { saved.getString(it) })
        // Cleared so onStart does not apply the same edits again.
        pendingChanges = null
    }

    companion object {
        private const val KEY_CHANGES = "profile_changes"
    }
}
