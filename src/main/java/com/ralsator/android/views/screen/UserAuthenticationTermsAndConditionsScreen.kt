/*
 * Builds the screen for the tracker's completed step of user authentication, where the user sees
 * terms and promotions links and can enter a referral code. A view model scoped to this screen
 * holds the step's own data, and an activity-scoped global view model is shared with the other
 * steps. setupViewModel seeds the step model from the global model's saved data, and
 * updatePizzaTracker writes the step's request map back. onViewCreated uses the global state to
 * choose which link texts to show, then hands this screen to listener and observer objects for the
 * referral field and four LiveData streams. The dialogs stay private and are reached through the
 * companion's static wrappers.
 */
package com.ralsator.android.views.screen

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.NewRelic
import com.ralsator.android.R
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.controllers.screen.BaseScreen
import com.ralsator.android.databinding.UserAuthenticationTermsAndConditionsScreenBinding
import com.ralsator.android.models.domain.ToolbarConfig
import com.ralsator.android.viewmodels.UserAuthenticationGlobalViewModel
import com.ralsator.android.viewmodels.UserAuthenticationTermsAndConditionsViewModel
import com.ralsator.android.views.PizzaTrackerView
import com.ralsator.android.managers.AlertDialogManager
import com.ralsator.android.secommon.managers.PushNotificationManager
import com.ralsator.android.managers.AlertDialogManager.DialogButton
import com.ralsator.android.managers.AlertDialogManager.DialogButtons
import java.util.Locale

class UserAuthenticationTermsAndConditionsScreen : BaseScreen<UserAuthenticationTermsAndConditionsScreenBinding>() {
    /**
     * Both managers are public lateinit properties, so showing a dialog before they are assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var alertDialogManager: AlertDialogManager
    lateinit var pushNotificationManager: PushNotificationManager

    private lateinit var viewModel: UserAuthenticationTermsAndConditionsViewModel
    private lateinit var globalViewModel: UserAuthenticationGlobalViewModel

    init {
        // Injection is requested in the constructor, so it runs before any lifecycle callback.
        ApplicationComponent2.getComponent().inject(this)
    }

    override fun setupViewModel() {
        // Scoping to this fragment keeps the step's model across configuration changes without
        // sharing it with other screens.
        viewModel = ViewModelProvider(this).get(UserAuthenticationTermsAndConditionsViewModel::class.java)
        mViewDataBinding.setVariable(4, viewModel)
        mViewDataBinding.lifecycleOwner = this
        mViewDataBinding.pizzaTrackerView.setStep(PizzaTrackerView.TrackerStep.CompletedStep)

        // Scoping to the activity gives every fragment in that activity the same instance, which
        // lets the steps exchange data. requireActivity throws if the fragment is not attached.
        globalViewModel = ViewModelProvider(requireActivity()).get(UserAuthenticationGlobalViewModel::class.java)
        // Step data saved earlier for the completed step refills the form when the screen is
        // rebuilt or revisited.
        viewModel.initWithPromoMap(globalViewModel.getStepData(PizzaTrackerView.TrackerStep.CompletedStep))
    }

    override fun configureToolbar(toolbarConfig: ToolbarConfig?) {
        super.configureToolbar(toolbarConfig)
        // With a null config only the superclass handling applies.
        toolbarConfig?.let {
            it.title.set(0)
            it.titleString.set(context?.getString(R.string.user_authentication_registration_title))
            it.backEnabled.set(true)
            it.backgroundColor.set(ContextCompat.getColor(requireContext(), R.color.white))
            it.titleColor.set(ContextCompat.getColor(requireContext(), R.color.black))
            it.dividerEnabled.set(true)
            it.navigationIcon.set(2131231246)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The interaction name is set on every creation, including recreation after a
        // configuration change.
        NewRelic.setInteractionName("UserAuthenticationTermsAndConditionsScreen")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return initView(inflater, container, R.layout.user_authentication_terms_and_conditions_screen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // globalViewModel is lateinit, so setupViewModel must have run before this point.
        // DefaultState shows both link texts, and any other state shows only the US terms.
        if (globalViewModel.state is UserAuthenticationGlobalViewModel.UserAuthenticationState.DefaultState) {
            showTermsLinks()

        } else {
            showUsTermsOnly()
        }

        // Locale.ROOT keeps the lowercasing the same on every device locale, so a name such as ABC
        // always becomes abc.
        viewModel.setRegMethod(globalViewModel.status.name.lowercase(Locale.ROOT))

        // Each helper gets this screen as its reference for later callbacks.
        mViewDataBinding.etReferralCode.setOnEditorActionListener(LookupTextWatcher(this))
        mViewDataBinding.etReferralCode.setOnFocusChangeListener (LookupResultObserver(this))

        // viewLifecycleOwner ties each observer to the view, so it is dropped when the view is
        // destroyed while the fragment lives on.
        viewModel.getStatusMessage().observe(viewLifecycleOwner, LookupErrorObserver(this))
        viewModel.getLoadingVisible().observe(viewLifecycleOwner, ContactUsClickListener(this))
        viewModel.getResultEvent().observe(viewLifecycleOwner, MergeLaterClickListener(this))
        viewModel.getDismissEvent().observe(viewLifecycleOwner, OkAlertClickListener(this))
    }

    private fun showTermsLinks() {
        mViewDataBinding.tvUserAuthenticationTermsAndConditions.text = viewModel.buildTermsLinkText()
        // Without LinkMovementMethod, the clickable spans in the built text would not react to
        // taps.
        mViewDataBinding.tvUserAuthenticationTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()

        mViewDataBinding.tvUserAuthenticationPromotions.text = viewModel.buildPromotionsLinkText()
        mViewDataBinding.tvUserAuthenticationPromotions.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showUsTermsOnly() {
        mViewDataBinding.tvUserAuthenticationTermsAndConditions.text = viewModel.buildUsTermsLinkText()
        mViewDataBinding.tvUserAuthenticationTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()
        // The promotions text and its icon are hidden together so that no orphan icon remains.
        mViewDataBinding.tvUserAuthenticationPromotions.visibility = View.GONE
        mViewDataBinding.ivUserAuthenticationPromotions.visibility = View.GONE
    }

    private fun showSessionLost() {
        val title = resources.getString(R.string.sorry)
        val message = resources.getString(R.string.something_lost)
        val dialogButtons = DialogButtons(DialogButton(R.string.ok, BackToAccountClickListener))
        alertDialogManager.show(activity, title, message, dialogButtons, false)
    }

    private fun showError(message: String) {
        val title = resources.getString(R.string.sorry)
        val dialogButtons = DialogButtons(DialogButton(R.string.ok, RetryAlertClickListener))
        alertDialogManager.show(activity, title, message, dialogButtons, false)
    }

    fun updatePizzaTracker() {
        // Storing the map in the activity-scoped model lets the entered data outlive this
        // fragment.
        globalViewModel.setStepData(PizzaTrackerView.TrackerStep.CompletedStep, viewModel.buildPromoRequestMap())
    }

    /** Back from the terms keeps what was typed for the step before the pop. */
    fun navigateBack() {
        updatePizzaTracker()
    }

    companion object attach {
        /**
         * JvmStatic exposes these wrappers as static methods, so outside callers can reach the
         * private dialog functions of a given screen.
         */
        @JvmStatic fun callShowError(it: UserAuthenticationTermsAndConditionsScreen, message: String) = it.showError(message)
        @JvmStatic fun callShowSessionLost(it: UserAuthenticationTermsAndConditionsScreen) = it.showSessionLost()
    }
}
