/*
 * Shows a user's account profile as rows whose subtitles are filled from the view model's account
 * LiveData, and opens an edit screen when a row is tapped. onCreateView inflates the binding and
 * hands it to initView before returning the root of mViewDataBinding. onViewCreated then binds the
 * view model, starts observing, asks for the profile details and wires the clicks. Each non-null
 * account emission refreshes the rows and then consumes any "paths" argument, which can open the
 * country screen with a "query" redirect. Results from screens opened with request code "100" can
 * force a short-profile update.
 */
package com.ralsator.android.userframework.ui

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding2.UserProfileBinding
import app.fragment.inject.UserProfileFragmentBase
import app.res.DrawableIds
import app.resources.StringIds
import app.resources.ViewIds
import app.viewmodel.ScreenState
import com.ralsator.android.secommon.managers.IAlertDialogManager
import com.ralsator.android.userframework.viewmodel.UserProfileViewModel
import javax.inject.Inject

class UserProfileFragment : UserProfileFragmentBase<UserProfileBinding>() {
    private val viewModel: UserProfileViewModel by viewModels()

    @Inject
    lateinit var alertDialogManager: IAlertDialogManager

    /**
     * Removing "paths" right after reading it means later account emissions find nothing, so a
     * path list is handled at most once per arguments bundle. With no arguments or no array,
     * nothing runs.
     */
    private fun loadPathsFromArguments() {
        val strings = arguments?.getStringArray("paths")?.toList()
        arguments?.remove("paths")
        strings?.let {
            consumePath(it)
        }
    }

    /**
     * Prefills the country and postal code, both null if the account has not loaded yet. redirect
     * is null unless a "country" path supplied a "query" argument. The request code "100" is the
     * one onFragmentResults accepts.
     */
    private fun navigateToCountry(redirect: String? = null) {
        val bundle = bundleOf(
            "key_country" to viewModel.accountLiveData.value?.country,
            "key_postal_code" to viewModel.accountLiveData.value?.postalCode,
            "redirect" to redirect
        )
        navigateToFragmentForResults("100", ViewIds.countryDestination,bundle)
    }

    /**
     * Uses plain navigate, not navigateToFragmentForResults as the name and country screens do.
     */
    private fun navigateToEmail() {
        val bundle = bundleOf(
            "key_email" to viewModel.accountLiveData.value?.email
        )
        findNavController().navigate(ViewIds.emailDestination,bundle)
    }

    private fun navigateToName() {
        val bundle = bundleOf(
            "key_first_name" to viewModel.accountLiveData.value?.firstName,
            "key_last_name" to viewModel.accountLiveData.value?.lastName
        )
        navigateToFragmentForResults("100",ViewIds.nameDestination, bundle)
    }

    private fun navigateToPhone() {
        val bundle = bundleOf(
            "key_phone" to viewModel.accountLiveData.value?.mobileNumber
        )
        findNavController().navigate(ViewIds.phoneDestination,bundle)
    }

    /**
     * Maps rows to screens by binding name: addressView opens name, birthdayView opens phone,
     * lastNameView opens email and firstNameView opens country. observeAccount fills these same
     * rows with the matching data.
     */
    private fun setClickListeners() {
     mViewDataBinding.addressView.setOnClickListener {
         navigateToName()
        }
        mViewDataBinding.birthdayView.setOnClickListener {
            navigateToPhone()
        }
        mViewDataBinding.lastNameView.setOnClickListener {
            navigateToEmail()
        }
        mViewDataBinding.firstNameView.setOnClickListener{
            navigateToCountry()
        }
    }

    /**
     * A null state is skipped. Otherwise shared toolbar state is reset before this screen's
     * settings are applied.
     */
    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.run {
            reset()
            visible.set(true)
            title.set(StringIds.toolbarTitle)
            clickable.set(true)
            gravity.set(1)
        }
    }

    /**
     * Only a first segment of "country" is acted on, and other paths are ignored. An empty list
     * makes first() throw NoSuchElementException.
     */
    override fun consumePath(path: List<String>) {
        if (path.first() == "country"){
            navigateToCountry(arguments?.getString("query"))
        }
    }

    private fun observeAccount() {
        // Observing with viewLifecycleOwner ties updates to the view's lifetime. Null emissions
        // are ignored entirely, path handling included.
        viewModel.accountLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Shows "First Last" when both names are set and the first name alone when only it
                // is set. A last name alone leaves the subtitle unchanged.
                if (it.firstName != null && it.lastName != null) {
                    mViewDataBinding.addressView.setSubTitle(
                        "${it.firstName} ${it.lastName}"
                    )
                } else {
                    it.firstName?.let { name ->
                        mViewDataBinding.addressView.setSubTitle(name)
                    }
                }
                if (it.mobileNumber != null) {
                    // For example, 5551234567 is formatted with US rules to "(555) 123-4567" and
                    // shown as "+1 (555) 123-4567".
                    val formatNumber =
                        PhoneNumberUtils.formatNumber(it.mobileNumber.toString(), "US")
                    val phoneNumber = "+1 $formatNumber"
                    mViewDataBinding.birthdayView.setSubTitle(phoneNumber)
                }
                if (it.email != null) {
                    mViewDataBinding.lastNameView.setSubTitle(it.email)
                }

                // Set on every emission, whatever the account fields hold.
                mViewDataBinding.phoneView.setSubTitle(viewModel.getEnrollMonthYear())

                if (it.loyaltyId != null) {
                    mViewDataBinding.emailView.setSubTitle(it.loyaltyId)
                }
                if (it.digitalWalletDBModel?.defaultCardNumber != null) {
                    mViewDataBinding.genderView.setSubTitle(it.digitalWalletDBModel?.defaultCardNumber.toString())
                }
                // The postal code shows only when country is non-empty. The flag is picked by
                // substring, with "US" checked first, so any other value gets no flag.
                if (!it.country.isNullOrEmpty()) {
                    mViewDataBinding.firstNameView.setSubTitle(it.postalCode)
                    if (it.country?.contains("US") == true) {
                        mViewDataBinding.firstNameView.setSubTitleLeftDrawable(DrawableIds.flagUs)
                    } else if (it.country?.contains("CA") == true) {
                        mViewDataBinding.firstNameView.setSubTitleLeftDrawable(DrawableIds.flagCa)
                    }
                }

                // Paths passed in the arguments are handled once account data is available.
                loadPathsFromArguments()
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = UserProfileBinding.inflate(inflater)
        initView(binding)
        return mViewDataBinding.root
    }

    override fun onFragmentResults(resultCode: String, data: Bundle?) {
        // Only request code "100" is handled. A result without the force flag is not cleared.
        if (resultCode != "100") return
        if (data?.getBoolean("force_short_profile_update") == true) {
            viewModel.updateShortProfile(true)
            clearFragmentResults(resultCode)

        }
    }



    /**
     * The observer is registered before loading so the first loaded account reaches the rows, and
     * clicks are wired last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewDataBinding.viewModel = viewModel
        observeAccount()
        viewModel.loadUserProfileDetails()
        setClickListeners()
    }
}
