/*
 * Drives a password-reset form: the screen inflates its layout, attaches listener objects to the
 * e-mail field and observes the view model's button-enabled and result LiveData. Dependencies are
 * injected at construction and the view model is created and bound in setupViewModel.
 * setupViewModel must have run before onViewCreated reads the lateinit view model. A companion
 * object exposes the private binding, the view model and the check-email drop-down to code holding
 * a screen reference, and the toolbar is styled as a white bar with a back arrow.
 */
package com.ralsator.android.views.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.NewRelic
import com.ralsator.android.R
import com.ralsator.android.controllers.activity.BaseActivity
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.controllers.screen.BaseScreen
import com.ralsator.android.databinding.DropDownPasscodeLayoutBinding
import com.ralsator.android.databinding.UserAuthenticationForgotPasswordScreenBinding
import com.ralsator.android.models.domain.ToolbarConfig
import com.ralsator.android.viewmodels.UserAuthenticationForgotPasswordViewModel
import javax.inject.Inject
import com.ralsator.android.managers.AlertDialogManager
import shared.widgets.ui.core.dialogs.DropDownDialogManager

class UserAuthenticationForgotPasswordScreen : BaseScreen<UserAuthenticationForgotPasswordScreenBinding>() {

    /**
     * Assigned only in setupViewModel, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userAuthenticationForgotPasswordViewModel: UserAuthenticationForgotPasswordViewModel

    @Inject
    lateinit var alertDialogManager: AlertDialogManager

    @Inject
    lateinit var dropDownDialogManager: DropDownDialogManager

    init {
        // Injection runs in the constructor, so both managers are set before any lifecycle
        // callback or dialog call reads them.
        ApplicationComponent2.getComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Names the current NewRelic interaction, so traces from this screen are grouped under
        // that name.
        NewRelic.setInteractionName("UserAuthenticationForgotPasswordScreen")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return this.initView(inflater, container, R.layout.user_authentication_forgot_password_screen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.mViewDataBinding.etEmailAddress.addTextChangedListener(EmailTextWatcher(this))
        this.mViewDataBinding.etEmailAddress.setOnEditorActionListener(EmailEditorActionListener(this))
        this.mViewDataBinding.etEmailAddress.onFocusChangeListener = EmailFocusChangeListener(this)

        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and a recreated view does not stack duplicate observers.
        this.userAuthenticationForgotPasswordViewModel.buttonEnabled.observe(viewLifecycleOwner, ViewModelObserver(this))
        this.userAuthenticationForgotPasswordViewModel.resultEvents.observe(viewLifecycleOwner, AlertObserver(this))
    }

    override fun setupViewModel() {
        this.userAuthenticationForgotPasswordViewModel = ViewModelProvider(this).get(UserAuthenticationForgotPasswordViewModel::class.java)
        // Hands the view model to the layout's binding expressions; setting lifecycleOwner next
        // lets LiveData used in those expressions refresh the views.
        this.mViewDataBinding.setVariable(4, userAuthenticationForgotPasswordViewModel)
        this.mViewDataBinding.lifecycleOwner = this
        this.userAuthenticationForgotPasswordViewModel.setUpViewModelData()
    }

    //region Screen Configuration
    override fun configureToolbar(toolbarConfig: ToolbarConfig?) {
        super.configureToolbar(toolbarConfig)

        // With a null config, only the base implementation runs.
        if (null != toolbarConfig) {
            toolbarConfig.title.set(0)
            // context?. yields null when the screen is detached and leaves titleString null,
            // whereas requireContext on the following lines throws in that case.
            toolbarConfig.titleString.set(context?.getString(R.string.reset_password))
            toolbarConfig.backEnabled.set(true)
            toolbarConfig.backgroundColor.set(ContextCompat.getColor(requireContext(), R.color.white))
            toolbarConfig.titleColor.set(ContextCompat.getColor(requireContext(), R.color.black))
            toolbarConfig.dividerEnabled.set(true)
            toolbarConfig.navigationIcon.set(R.drawable.back_icon_blue)
        }
    }
    //endregion

    @Suppress("unused")
    val isViewEnabled get(): Boolean = this.userAuthenticationForgotPasswordViewModel.viewEnabled.value ?: false

    // Shows the drop-down telling the user to check their e-mail for the reset link.
    private fun showCheckEmailDialog() {
        // Inflating against a throwaway LinearLayout with attachToRoot false gives the root
        // LinearLayout layout params without attaching it anywhere, so the dialog content can take
        // that root.
        val bindingList = DataBindingUtil.inflate<DropDownPasscodeLayoutBinding>(LayoutInflater.from(this.context), R.layout.drop_down_passcode_layout, LinearLayout(requireActivity()), false)

        bindingList.dropDownPasscodeBodyTitle.text = this.getString(R.string.check_yout_email)
        bindingList.dropDownPasscodeBody.text = this.getString(R.string.we_ve_sent_you_a_link_to_reset_password)

        val options = DropDownDialogManager.DropDownDialogOptions(R.layout.drop_down_dialog_layout)

        bindingList.root.setOnClickListener(ScreenClickListener(this))

        // The cast requires the drop-down layout's root to be a ViewGroup; otherwise it throws
        // ClassCastException.
        options.setContent(DropDownDialogManager.DropDownDialogContent(bindingList.root as ViewGroup))

        // This cast fails if the screen is hosted by anything other than BaseActivity, or if it
        // is no longer attached.
        this.dropDownDialogManager.show(requireActivity(), options, true, true, true, (activity as BaseActivity).toolbarViewHeight)

        // The dismiss callback is set only after show() returns and reads getDropDownDialog() from the
        // manager at that point.
        this.dropDownDialogManager.getDropDownDialog().setManagerCallbackOnDismissOrCancel(DropDownDismissCallback(this))
    }

    companion object {
        /**
         * These accessors let code holding only a screen reference reach its private binding, view
         * model and dialog method; viewModelOf throws if setupViewModel has not run yet.
         */
        fun bindingOf(activity: UserAuthenticationForgotPasswordScreen): UserAuthenticationForgotPasswordScreenBinding { return activity.mViewDataBinding }
        fun viewModelOf(activity: UserAuthenticationForgotPasswordScreen): UserAuthenticationForgotPasswordViewModel { return activity.userAuthenticationForgotPasswordViewModel }

        /**
         * showCheckEmailDialog calls requireActivity, so this throws IllegalStateException when
         * the screen is not attached.
         */
        fun openCheckEmailDialog(activity: UserAuthenticationForgotPasswordScreen) { activity.showCheckEmailDialog() }
    }
}
