/*
 * Lets the user edit their first and last name and save the change. loadNameArguments stores the
 * trimmed names from the arguments both in this fragment and in the view model. Text watchers on
 * both fields send the current pair to onNamesChanged, which turns the view model's setLoading
 * flag on or off. The submit button calls onSaveButtonClicked, and the observed state either shows
 * a success snackbar and navigates up with results, or shows an error message.
 */
package com.ralsator.android.userframework.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import account.AccountStep
import app.binding2.NameUpdateBinding
import app.fragments.NameUpdateFragmentBase
import app.model.MessageType
import com.ralsator.android.BR
import app.fuel.res.ColorIds
import resources.R
import app.viewmodel.ScreenState
import com.ralsator.android.secommon.util.SeSnackBarUtil
import com.ralsator.android.userframework.util.Utils
import com.ralsator.android.userframework.viewmodel.NameUpdateViewModel

class NameUpdateFragment : NameUpdateFragmentBase<NameUpdateBinding>() {

    private val viewModel: NameUpdateViewModel by viewModels()
    /**
     * These hold the names as loaded and trimmed, and are set only when arguments exist.
     * onNamesChanged compares each edit against them.
     */
    private lateinit var firstName: String
    private lateinit var lastName: String
    /**
     * Sets the same fields as other screens, plus a navigation icon. A null screenState leaves the
     * toolbar unchanged.
     */
    override fun configureToolbar(screenState: ScreenState?) {

        screenState?.run {
            reset()
            enabled.set(true)
            title.set(R.string.name)
            iconRes.set(ColorIds.navigation_icon)
            visible.set(true)
            maxLines.set(1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val nameUpdateBinding: NameUpdateBinding = NameUpdateBinding.inflate(inflater)
        initView(nameUpdateBinding)
        return mViewDataBinding.root
    }

    /**
     * Hides the keyboard whenever the fragment stops, so it does not stay open after the user
     * leaves.
     */
    override fun onStop() {
        super.onStop()
        hideSoftKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding the view model and a lifecycle owner lets the layout's data-binding expressions
        // read the view model and follow its LiveData.
        mViewDataBinding.setVariable(BR.viewModel, viewModel)
        mViewDataBinding.lifecycleOwner = this
        // Arguments are loaded before setupListeners, so the stored originals already exist when a
        // watcher first compares against them.
        loadNameArguments()
        setupListeners()
    }

    private fun setupListeners() {
        mViewDataBinding.firstNameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Reads the other field's current text. Both values are trimmed, so a field holding
            // only whitespace counts as empty.
            override fun afterTextChanged(s: Editable?) {
                onNamesChanged(
                    s.toString().trim(),
                    mViewDataBinding.lastNameEdit.text.toString().trim()
                )
            }
        })

        mViewDataBinding.lastNameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Mirrors the first-name watcher, with the roles of the two fields swapped.
            override fun afterTextChanged(s: Editable?) {
                onNamesChanged(
                    mViewDataBinding.firstNameEdit.text.toString().trim(),
                    s.toString().trim()
                )
            }
        })

        // Hides the keyboard before asking the view model to save.
        mViewDataBinding.submitButton.setOnClickListener {
            hideSoftKeyboard()
            viewModel.onSaveButtonClicked()
        }

        // Observed through viewLifecycleOwner, so updates stop when the view is destroyed.
        // StepIdle records an event labelled with the lowercased name string, shows a success
        // snackbar, and navigates up with "100" and a bundle where force_short_profile_update is
        // true. StepComplete shows the unknown-error message. Any other state does nothing.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state == AccountStep.StepIdle) {
                viewModel.trackAccountUpdateEvent(getString(R.string.name).lowercase())
                SeSnackBarUtil.show(
                    getString(R.string.name_update_success_msg),
                    false,
                    requireActivity(), null, toastType = MessageType.SUCCESS,
                )

                navigateUpWithResults(
                    "100",
                    bundleOf("force_short_profile_update" to true)
                )
            } else if (state == AccountStep.StepComplete) {
                Utils.showUnknownErrorMessage(requireActivity())

            }
        }
    }

    /**
     * A missing key becomes an empty string before trimming. With no arguments at all, nothing is
     * set.
     */
    private fun loadNameArguments() {
        arguments?.let { args ->
            firstName = (args.getString("key_first_name") ?: "").trim()
            lastName = (args.getString("key_last_name") ?: "").trim()
            viewModel.firstName.set(firstName)
            viewModel.lastName.set(lastName)
        }

    }

    // Saving is allowed only when both names are filled in and differ from the loaded ones.
    private fun onNamesChanged(firstName: String, lastName: String) {
        // Example: with "Ann"/"Lee" loaded, typing "ann"/"Lee" matches ignoring case and gives
        // false. "Anna"/"Lee" gives true. A blank last name gives false.
        if (firstName.isNotEmpty() && lastName.isNotEmpty()) {
            if (firstName.equals(this.firstName, true) && lastName.equals(
                    this.lastName,
                    true
                )
            ) {

                viewModel.setLoading(false)
            } else {
                viewModel.setLoading(true)
            }
        } else {
            viewModel.setLoading(false)
        }
    }
}
