/*
 * Collects a first and second name, sends them to the view model as a name update, and routes the
 * user onward once the update answers. onCreateView inflates the form. onViewCreated then prefills
 * from arguments, wires the listeners and hooks network errors, so viewModel must already be set
 * by setupViewModel at that point. The next button appears only while both fields hold text, and a
 * click posts a NameUpdateRequest. The result observer picks the next screen from the progressive
 * profile's required steps, from location availability, or else the main flow.
 */
package com.ralsator.android.userframework.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding2.InputFormBindingBase
import app.fragment.inject.AuthenticationProfilingFragmentBase
import app.status.HttpStatus
import app.viewmodel.ScreenState
import cache2.ObjectCache
import com.ralsator.android.navigation.NavigationFlow
import com.ralsator.android.navigation.navigateToFlow
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.userframework.R
import com.ralsator.android.userframework.model.request.NameUpdateRequest
import com.ralsator.android.userframework.model.response.shortprofile.ProgressiveProfile
import com.ralsator.android.userframework.util.Utils
import com.ralsator.android.userframework.util.afterTextChanged
import com.ralsator.android.userframework.viewmodel.AccountsUserFrameworkViewModel
import javax.inject.Inject
import notifications.NotificationStore

class AuthenticationProfilingFragment : AuthenticationProfilingFragmentBase<InputFormBindingBase>() {

    /**
     * Assigned only in setupViewModel; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AccountsUserFrameworkViewModel
    @Inject
    lateinit var seDataCache: ObjectCache

    @Inject
    lateinit var progressiveProfile: ProgressiveProfile

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
         val binding = InputFormBindingBase.inflate(inflater)
        initView(binding)

        // The root is read from mViewDataBinding rather than the local binding, after initView has
        // been handed the new binding.
        return mViewDataBinding.root
    }

    override fun configureToolbar(screenState: ScreenState?) {
        // A null screenState makes every call here a no-op.
        screenState?.reset()
        screenState?.visible?.set(true)
        screenState?.clickable?.set(true)
        screenState?.titleColor?.set(Color.WHITE)
        screenState?.errorShown?.set(true)
        screenState?.enabled?.set(false)
        screenState?.offsetY?.set(5)
        screenState?.offsetX?.set(4)
        screenState?.checked?.set(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prefill runs before bindListeners, so setting the first name here does not trigger the
        // button visibility watchers.
        prefillFromArguments()
        bindListeners()
        initNetworkStateLiveData(viewModel.networkExceptionLiveData)
    }

    override fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(AccountsUserFrameworkViewModel::class.java)
    }

    override fun onStop() {
        super.onStop()
        hideSoftKeyboard()
    }

    private fun prefillFromArguments() {
        // With no arguments at all, neither field gets focus and no keyboard is shown.
        arguments?.let {
            if (it.containsKey("key_first_name")) {
                val name = it.getString("key_first_name") ?: ""
                // A null value under the key becomes an empty string, and "  Ann " is shown as
                // "Ann"; focus then moves to the second field.
                mViewDataBinding.firstInput.setText(name.trim())
                mViewDataBinding.secondInput.requestFocus()

                showSoftKeyboard()
            } else {
                with(mViewDataBinding.firstInput) {
                    requestFocus()

                    showSoftKeyboard()
                }
            }
        }
    }

    private fun bindListeners() {
        mViewDataBinding.button.setOnClickListener(this::onNextClicked)

        // Each watcher checks its own new text and the other field's trimmed text, so the button
        // is VISIBLE only when both are non-empty; first "Ann" with second "  " keeps it GONE.
        mViewDataBinding.firstInput.afterTextChanged {
            if (it.isNotEmpty() && mViewDataBinding.secondInput.text.toString()
                    .trim().isNotEmpty()
            ) {
                mViewDataBinding.button.visibility = View.VISIBLE
            } else {
                mViewDataBinding.button.visibility = View.GONE
            }
        }
        mViewDataBinding.secondInput.afterTextChanged {
            if (it.isNotEmpty() && mViewDataBinding.firstInput.text.toString()
                    .trim().isNotEmpty()
            ) {
                mViewDataBinding.button.visibility = View.VISIBLE
            } else {
                mViewDataBinding.button.visibility = View.GONE
            }
        }

        // The divider shows only once the content is scrolled away from the top.
        mViewDataBinding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            mViewDataBinding.divider.visibility =
                if (scrollY > 0) View.VISIBLE else View.GONE
        }

        viewModel.nameUpdateResult.observe(viewLifecycleOwner) {
            mViewDataBinding.button.hideProgress()
            // contentIfNotHandled yields the payload once, so a repeat delivery of an already
            // handled result returns early, while a null result falls through with null content.
            val content = it?.contentIfNotHandled
            if (it != null && content == null) return@observe
            when {
                // Null content makes the status null, which differs from HttpStatus.ok, so a null
                // result also shows the unknown error.
                content?.statusResponse?.statusCode != HttpStatus.ok -> Utils.showUnknownErrorMessage(
                    requireActivity()
                )
                // Checks run in order (country, postal_code, then location services), the first
                // match wins, and the profile steps pass the entered names on.
                hasRequiredStep("country") -> {
                    val bundle = bundleOf("first_name" to mViewDataBinding.firstInput.text.toString(),
                        "last_name" to mViewDataBinding.secondInput.text.toString())
                    findNavController().navigate(R.id.progressiveAuthCountryFragment, bundle)
                }
                hasRequiredStep("postal_code") -> {
                    val bundle = bundleOf("first_name" to mViewDataBinding.firstInput.text.toString(),
                        "last_name" to mViewDataBinding.secondInput.text.toString())
                    findNavController().navigate(R.id.progressiveAuthCountryFragment, bundle)
                }
                SELocationManager.isLocationEnabled().not() -> findNavController().navigate(R.id.screen_location_services)
                else -> {
                    // Only when no listed profile step matches and location is enabled is the user
                    // marked logged in and sent to the main flow.
                    seDataCache.saveObjectToCache("isUserLoggedIn", true)
                    findNavController().navigateToFlow(NavigationFlow.MainFlow(false))
                    NotificationStore.setVisible(true)
                }
            }
        }
    }

    private fun onNextClicked(view: View) {
        // The progress indicator is cleared in the nameUpdateResult observer; the names are sent
        // untrimmed.
        mViewDataBinding.button.showProgress()
        hideSoftKeyboard()

        val postRequest =
            NameUpdateRequest(
                mViewDataBinding.firstInput.text.toString(),
                mViewDataBinding.secondInput.text.toString()
            )

        viewModel.updateName(postRequest)
    }

    private fun hasRequiredStep(step_id: String) =
        progressiveProfile.required_data?.steps?.any { step -> step.step == step_id } == true
}
