/*
 * Runs a bottom-sheet screen where the user picks a delivery address by typing into a search field
 * and choosing an autocomplete suggestion, by choosing a recent address from the profile, or by
 * using the device's current location. Each route builds a MyAddressModel and hands it to
 * handleAddress. That method compares the address's country with the local profile's and asks the
 * USPS validation view model to verify it. A verified address goes to the store lookup either
 * directly or after reverse geocoding through locationViewModel. The first store returned becomes
 * the preselected store, the address is stored, and the screen navigates up.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.bottomsheetdelivery

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationAvailability
import com.google.android.libraries.places.api.model.Place
import com.ralsator.android.secommon.managers.AlertDialogManager
import com.ralsator.android.secommon.managers.DeepLinkManager
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import com.ralsator.android.sevennowdelivery.model.AddressPlaces
import com.ralsator.android.sevennowdelivery.model.MyAddressModel
import com.ralsator.android.sevennowdelivery.model.location.request.RequestLocation
import com.ralsator.android.sevennowdelivery.model.usps.VerifyAddressPostData
import com.ralsator.android.sevennowdelivery.networking.PostDataForGetLocation
import com.ralsator.android.sevennowdelivery.viewmodel.SENStoreViewModel
import com.ralsator.android.sevennowdelivery.ui.fragment.DeliveryBaseScreen
import app.delivery.SearchDeliveryLocationBaseFragment as AuthenticationCountryBindingBase
import app.databinding2.CheckoutBinding
import app.basket.DividerItemDecoration
import app.viewmodel.ScreenState
import navigation.AddressListener
import app.model.LocationPermission as PermissionStatus
import places.PlacesAutocompleteAdapter
import recent.address.RecentAddressAdapter
import app.repository3.ProfileRepository
import res.R

/*
 * Search suggestions for the delivery address
 * Suggestions are filtered while the user types
 * PlacesAutocompleteAdapter adapts the suggestions into a recycler view
 * */
class SearchDeliveryLocationFragment : AuthenticationCountryBindingBase<CheckoutBinding>(),
    PlacesAutocompleteAdapter.ClickListener, AddressListener {
    /**
     * Log tag used only by navigateBack when navigation fails.
     */
    private val TAG = "SearchDeliveryLocationFragment"
    /**
     * Assigned in onViewCreated; the Done-action listener is registered before that assignment,
     * but it only reads the adapter when it fires, after onViewCreated has finished.
     */
    private lateinit var mAutoCompleteAdapter: PlacesAutocompleteAdapter
    /**
     * Constructed with this fragment as its listener; it is attached to itemsList only once the
     * profile reports recent addresses.
     */
    private val recentAddressAdapter = RecentAddressAdapter(this)
    /**
     * Becomes true the first time the profile has recent addresses and is never reset. The text
     * watcher uses it to decide whether clearing the search text brings the recent list back.
     */
    private var recentListShown = false
    /**
     * Scoped to this fragment through the viewModels delegate, so store results do not outlive the
     * screen.
     */
    val storeViewModel: SENStoreViewModel by viewModels()
    /**
     * handleAddress reads the local profile's current country from this repository to decide
     * whether an address is accepted.
     */
    lateinit var profileRepository : ProfileRepository

    /*
    * Initialize layout
    * @params inflater
    * @params container
    * @params savedInstanceState
    * */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The freshly inflated binding is passed to initView, while the view returned is the root
        // of mViewDataBinding.
        val binding = CheckoutBinding.inflate(inflater)
        initView(binding)
        return mViewDataBinding.root
    }

    /*
        * Request focus on text field on resume
        * */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen re-expands the sheet once focus is
        // gained and asks for the keyboard again.
        focusSearchField()
    }

    private fun focusSearchField() {
        val searchText = mViewDataBinding.searchInput
        focusEditText(searchText)
        showKeyboard()
    }

    // Expands the bottom sheet once the search field gains focus and moves the cursor to the end
    private fun focusEditText(editText: EditText) {
        // The listener always goes on searchInput whatever editText is passed.
        // setOnFocusChangeListener replaces the previous listener, so repeated resumes do not
        // stack listeners.
        mViewDataBinding.searchInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                bottomSheetViewModel.bottomSheetExpanded(true)
            }
        }
        editText.requestFocus()
        // Puts the cursor after the last character; for example, text "Main St" of length 7 gives
        // selection 7.
        editText.setSelection(editText.length())
    }

    /*
    * Initialize ui element with listeners
    * On text change removes recent list and filter api data
    * */
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = mViewDataBinding
        // itemsList shows recent addresses, while optionsList further down shows autocomplete
        // suggestions.
        binding.itemsList.layoutManager = LinearLayoutManager(context)
        binding.itemsList.addItemDecoration(
            DividerItemDecoration(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.divider
                )
            )
        )

        // The keyboard is hidden first, and navigation happens only if isKeyboardVisible reports
        // it gone at that moment.
        binding.backButton.setOnClickListener { view ->
            hideKeyboard()
            if (!isKeyboardVisible()) {
                navigateBack()
            }
        }

        binding.closeButton.setOnClickListener {
            // Closes the whole bottom sheet instead of stepping back in the navigation graph.
            bottomSheetViewModel.dismissBottomSheet(true)
        }
        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Clearing earlier observers first keeps repeated Done presses from stacking
                // handlers on addressPlaces. Each later emission becomes a MyAddressModel with an
                // empty apartment value and goes through handleAddress.
                mAutoCompleteAdapter.addressPlaces.removeObservers(viewLifecycleOwner)
                mAutoCompleteAdapter.addressPlaces
                    .observe(viewLifecycleOwner) { addressdPlaces ->
                        val currentAddress = MyAddressModel(
                            addressdPlaces.latLng,
                            addressdPlaces.address,
                            addressdPlaces.city,
                            addressdPlaces.state,
                            addressdPlaces.zip,
                            addressdPlaces.country,
                            addressdPlaces.county,
                            "",
                        )
                        handleAddress(currentAddress)

                    }
                // Returning true consumes the Done action; any other action returns false and
                // keeps the default editor behaviour.
                true
            } else {
                false
            }
        }
        // Built with the application context; the !! throws if the fragment has no activity at
        // this point.
        mAutoCompleteAdapter = activity?.applicationContext?.let { PlacesAutocompleteAdapter(it) }!!
        mAutoCompleteAdapter.setClickListener(this)
        binding.optionsList.adapter = mAutoCompleteAdapter
        binding.optionsList.layoutManager = LinearLayoutManager(context)
        binding.optionsList.addItemDecoration(
            DividerItemDecoration(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.divider
                )
            )
        )
        // The watcher is attached only after the adapter exists, so its filter calls always find
        // one.
        binding.searchInput.addTextChangedListener(searchTextWatcher)
        mAutoCompleteAdapter.notifyDataSetChanged()

        // Acts as a clear button: setting empty text runs the watcher's empty branch, which
        // restores the header and, if present, the recent list.
        binding.menuButton.setOnClickListener {
            binding.optionsList.visibility = View.GONE
            binding.searchInput.setText("")
            binding.menuButton.visibility = View.GONE
        }

        // Every scroll-state change, including the start of a drag, hides the keyboard so it does
        // not cover the results.
        binding.optionsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideKeyboard()
            }
        })
        binding.itemsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideKeyboard()
            }
        })

        // With location services on, the address comes from the last known location; otherwise the
        // app settings are opened.
        binding.currentLocationButton.setOnClickListener {
            if (SELocationManager.isLocationEnabled())
                requestCurrentLocation()
            else
                openAppSettings()
        }
        // The profile observer may replace itemsList's adapter with the recent-address adapter.
        observeProfile()
        bottomSheetViewModel.bottomSheetExpanded(true)
    }

    /**
     * Resets the shared toolbar state and hides it for this screen; a null state is ignored.
     */
    override fun configureToolbar(screenState: ScreenState?) {
        if (screenState != null) {
            screenState.reset()
            screenState.visible.set(false)
        }
    }
    /**
     * True only when all six text fields are non-null and non-blank; apartment and coordinates are
     * not checked. For example, a county of "" makes it false, which sends selectVerifiedAddress
     * down the reverse-geocoding path.
     */
    private fun isAddressComplete(currentAddress: MyAddressModel) = listOf(
        currentAddress.address,
        currentAddress.city,
        currentAddress.state,
        currentAddress.zip,
        currentAddress.country,
        currentAddress.county,
    ).none { it.isNullOrBlank() }
    /**
     * Sends the last known coordinates as strings with false as the second argument, and shows the
     * inline spinner until a result arrives.
     */
    private fun requestCurrentLocation() {
        mViewDataBinding.progress.visibility = View.VISIBLE

        locationViewModel.getLocation(
            RequestLocation(
                SELocationManager.getLastKnownLocation().latitude.toString(),
                SELocationManager.getLastKnownLocation().longitude.toString()
            ), false
        )
        // locationLiveData is shared with fetchLocationForModel, and removeObservers drops every
        // observer for this lifecycle owner, so only the most recently registered of the two
        // handlers reacts.
        locationViewModel.locationLiveData.removeObservers(viewLifecycleOwner)
        locationViewModel.locationLiveData.observe(viewLifecycleOwner) { locData ->
            val currentAddress = locData.getContentIfNotHandled()
            hideProgressDialog()
            // Content that has already been handled comes back null and leaves the spinner
            // unchanged.
            if (currentAddress != null) {
                mViewDataBinding.progress.visibility = View.GONE
            }
            if (currentAddress?.address != null) {
                mViewDataBinding.progress.visibility = View.GONE
                // The resolved address is written into the search field instead of being selected.
                // The text watcher then filters suggestions from it, so the user still picks one.
                this.focusSearchField()
                mViewDataBinding.searchInput.setText(currentAddress.address.toString())
            }
        }
    }

    private fun observeProfile() {
        val binding = mViewDataBinding
        // Acts only when the profile is non-null and its recent_address is non-empty; an empty
        // list leaves itemsList and recentListShown untouched.
        profileViewModel.profileLiveData.observe(viewLifecycleOwner) {
            it?.let { profileDbModel ->
                if (profileDbModel.recent_address.isNullOrEmpty().not()) {
                    recentListShown = true
                    binding.itemsList.adapter = recentAddressAdapter
                    recentAddressAdapter.getInfo(profileDbModel.recent_address)
                }
            }
        }
    }

    /**
     * Permission changes need no handling on this screen.
     */
    override fun onLocationPermissionStatus(permissionStatus: PermissionStatus) {}

    override fun onLocationBecomesAvailable(availability: LocationAvailability) {}

    /**
     * Re-requests the current location after a large displacement, but only when
     * DeliveryBaseScreen.isLocationDisabled() returns true.
     */
    override fun onLocationDisplacementExceedLimit() {
        if (DeliveryBaseScreen.isLocationDisabled())
            requestCurrentLocation()
    }

    private fun showKeyboard() {
        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT marks the request as not made directly by the user, so the system may
        // decline to show the keyboard.
        imm.showSoftInput(mViewDataBinding.searchInput, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideKeyboard() {
        // The nullable cast makes this a no-op when the fragment has no activity.
        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(mViewDataBinding.root.windowToken, 0)
    }

    private fun handleAddress(address: MyAddressModel) {
        // A missing profile gives null here, so such an address passes only if its own country is
        // also null.
        val myProfile = profileRepository.getLocalProfile()?.profile?.current_country
        // Countries must match exactly: "US" against "US" proceeds, while "CA" against "US" shows
        // the no-account dialog.
        if (address.country == myProfile) {
            showProgressDialog()
            // The first address line is the text before the first comma; "123 Main St, Dallas"
            // gives "123 Main St", and an address without a comma is sent whole.
            uspsValidationViewModel.verifyAddressForUSPS(
                VerifyAddressPostData(
                    address.address?.substringBefore(","),
                    address.address,
                    address.city,
                    address.state,
                    address.zip,
                    address.country
                )
            )
            // Old observers are removed so repeated selections do not each react to the same
            // verification result.
            uspsValidationViewModel.verifyAddressDataLiveData.removeObservers(viewLifecycleOwner)
            uspsValidationViewModel.verifyAddressDataLiveData.observe(viewLifecycleOwner) {
                val verifiedAddressResponse = it.getContentIfNotHandled()
                if (verifiedAddressResponse != null) {
                    hideProgressDialog()
                    // The response is a string: "true" continues to the store lookup, "false"
                    // shows the not-validated dialog, and any other value only hides the progress
                    // dialog.
                    if (verifiedAddressResponse == "true") {
                        selectVerifiedAddress(address)
                    } else if (verifiedAddressResponse == "false") {
                        showAlertDialog(
                            resources.getString(R.string.no_validate_address_title),
                            SpannableString(resources.getString(R.string.no_validate_address_msg)),
                            resources.getString(R.string.no_validate_address_msg),
                            resources.getString(R.string.validate_address_button_continue),
                            resources.getString(R.string.validate_address_button_cancel),
                        )
                    }
                }

            }
        } else {
            showNoAccountDialog()
        }
    }

    /**
     * navigateUp throws IllegalStateException when the fragment has no navigation host; the
     * exception is logged and the screen stays.
     */
    private fun navigateBack(){
        try {
            findNavController().navigateUp()
        } catch (exception: IllegalStateException) {
            Log.d(TAG, "not associated with a fragment manager")
        }
    }

    /**
     * Arguments are positional for AlertDialogManager. The confirm button closes the keyboard and
     * navigates up, and the neutral button is passed an empty action.
     */
    private fun showAlertDialog(
        simpleLabel: String,
        styleableLabel: SpannableString,
        message: String,
        positiveButtonLabel: String,
        neutralButtonLabel: String?
        ) {
        val alert = AlertDialogManager()
        alert.showStyleableDialog(requireActivity(),
            simpleLabel,
            styleableLabel,
            null,
            false,
            positiveButtonLabel,
            {
                hideKeyboard()
                navigateBack()
            },
            neutralButtonLabel,
            {},
            null,
            null,
            true)
    }

    private val searchTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            val binding = mViewDataBinding
            // Non-empty text shows the suggestion list and runs the adapter filter, hiding the
            // header, footer and recent list.
            if (editable != null && editable.isNotEmpty()) {
                binding.optionsList.visibility = View.VISIBLE
                binding.menuButton.visibility = View.VISIBLE
                mAutoCompleteAdapter.filter.filter(editable.toString())
                binding.headerLayout.visibility = View.GONE
                binding.menuButton.visibility = View.VISIBLE
                binding.footerLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
                binding.itemsList.visibility = View.GONE
                binding.optionsList.visibility = View.VISIBLE
            } else {
                // Cleared text shows the recent list and footer again only if the profile supplied
                // recent addresses; otherwise only the header comes back.
                if (recentListShown) {
                    binding.itemsList.visibility = View.VISIBLE
                    binding.footerLayout.visibility = View.VISIBLE
                    binding.contentLayout.visibility = View.GONE
                }
                binding.optionsList.visibility = View.GONE
                binding.headerLayout.visibility = View.VISIBLE
                binding.menuButton.visibility = View.GONE
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
    /**
     * A null selection is ignored.
     */
    override fun onAddressSelected(addressdClickData: AddressPlaces?) {
        addressdClickData?.let {
            val currentAddress = MyAddressModel(
                it.latLng,
                it.address,
                it.city,
                it.state,
                it.zip,
                it.country?.trim()?.replace("USA", "US"),
                it.county,
                it.apt,
            )
            handleAddress(currentAddress)
        }
    }

    override fun onPlaceSelected(place: Place?) {
        var locality = ""
        var administrative_area_level_2 = ""
        var administrative_area_level_1 = ""
        var postal_code = ""
        var country = ""
        // Keeps only the part before the first comma as the street line, or "" when the place or
        // its address is missing.
        val address = place?.address?.split(",")?.first() ?:""
        val addressComponents = place?.addressComponents?.asList()
        // Each component is classified by its first type only, and its short name is used. A later
        // component of the same type overwrites an earlier one, and any type not found stays "".
        addressComponents?.forEachIndexed { index, addressComponent ->
            when (addressComponent.types[0]) {
                "locality" -> {
                    locality = addressComponent.shortName
                }
                "administrative_area_level_2" -> {
                    administrative_area_level_2 = addressComponent.shortName
                }
                "administrative_area_level_1" -> {
                    administrative_area_level_1 = addressComponent.shortName
                }
                "postal_code" -> {
                    postal_code = addressComponent.shortName
                }
                "country" -> {
                    country = addressComponent.shortName
                }
                else -> {}
            }
        }
        // A place without coordinates is dropped silently. Level 1 becomes the state and level 2
        // the county, and any empty field later forces the reverse-geocoding path.
        place?.latLng?.let { latLng ->
            val currentAddress = MyAddressModel(
                latLng,
                address,
                locality,
                administrative_area_level_1,
                postal_code,
                country,
                administrative_area_level_2,
                "",
            )
            handleAddress(currentAddress)
        }
    }


    // A complete address goes straight to the store lookup, otherwise it is resolved from its coordinates first
    private fun selectVerifiedAddress(latLng: MyAddressModel) {
        if (isAddressComplete(latLng)) {
            fetchStoresForAddress(latLng)
        } else {
            fetchLocationForModel(latLng)
        }
    }

    /**
     * Reverse geocodes the model's coordinates, then continues to the store lookup if an address
     * comes back, or shows the unavailable dialog when the address is null.
     */
    private fun fetchLocationForModel(latLng: MyAddressModel) {
        showProgressDialog()
        locationViewModel.getLocation(
            RequestLocation(
                latLng.latLong?.latitude.toString(),
                latLng.latLong?.longitude.toString()
            )
        )
        // Removing first makes this handler replace the one that requestCurrentLocation may have
        // registered on the same LiveData.
        locationViewModel.locationLiveData.removeObservers(viewLifecycleOwner)
        locationViewModel.locationLiveData.observe(viewLifecycleOwner) { locData ->
            val currentAddress = locData.getContentIfNotHandled()
            hideProgressDialog()
            if (currentAddress != null) {
                if (currentAddress.address != null) {
                    fetchStoresForAddress(currentAddress)
                } else {
                    showUnavailableAddressDialog()
                }
            }
        }
    }

    /**
     * Reuses showAlertDialog with no neutral button, so the only action navigates up.
     */
    private fun showUnavailableAddressDialog() {
        showAlertDialog(
            resources.getString(R.string.unavailable_address_title),
            SpannableString(resources.getString(R.string.unavailable_address_msg)),
            resources.getString(R.string.unavailable_address_msg),
            resources.getString(R.string.unavailable_address_button),
            null,
        )
    }


    /**
     * Asks for delivery stores at the address's coordinates and text fields. The first store
     * becomes the current store, and an empty or missing list shows the unavailable dialog.
     */
    private fun fetchStoresForAddress(latLng: MyAddressModel) {
        showProgressDialog()
        storeViewModel.getDeliveryStoreLocations(
            PostDataForGetLocation(
                latLng.latLong?.latitude.toString(),
                latLng.latLong?.longitude.toString(), "", "", false, latLng.address, "",
                latLng.city, latLng.address, latLng.state, latLng.zip, latLng.country, latLng.county
            )
        )
        // Handled events come back null and are ignored, so only a fresh response hides the
        // progress dialog.
        storeViewModel.getDeliveryStoreLocations.observe(viewLifecycleOwner) { responseEvent ->
            val content = responseEvent?.getContentIfNotHandled()
            if (content != null) {
                hideProgressDialog()
                if (!content.stores.isNullOrEmpty()) {
                    content.stores?.get(0)?.let { currentStore ->
                        ApplicationConstants.STORE_CHANGED =
                            ApplicationConstants.STORE_ID != currentStore.store_id
                        ApplicationConstants.STORE_ID = currentStore.store_id
                        hideProgressDialog()
                        // The chosen store is published on the basket view model before the
                        // address is applied and the screen closes.
                        deliveryBasketViewModel._preSelectedStore.value =
                            currentStore
                        applySelectedAddress(latLng)
                    }
                } else {
                    showUnavailableAddressDialog()
                }
            }
        }
    }

    /**
     * Stores the address as the preselected one, marks the sheet as no longer being created for
     * the first time, and navigates up.
     */
    private fun applySelectedAddress(latLng: MyAddressModel) {
        hideKeyboard()
        locationViewModel.setPreselectedAddress(latLng)
        bottomSheetViewModel.isFirstTimeCreation = false
        navigateBack()
    }
    /**
     * Shown when the address country differs from the profile's. Confirming opens the account
     * screen through a deep link, and cancelling dismisses the sheet; both then navigate up.
     */
    private fun showNoAccountDialog(){
        val spanned = SpannableString(resources.getString(R.string.no_account_title))
        val alert = AlertDialogManager()
        alert.showStyleableDialog(requireActivity(),
            resources.getString(R.string.no_account_start_title),
            spanned,
            null,
            false,
            resources.getString(R.string.no_account_positive),
            {
                hideKeyboard()
                DeepLinkManager.DeepLinkData.getDeepLinkData("sei://dl/my-account")?.let { DeepLinkManager.Factory.navigate(it, true, false) }
                navigateBack()
            },
            resources.getString(R.string.validate_address_button_cancel),
            {
                hideKeyboard()
                bottomSheetViewModel.dismissBottomSheet(true)
                navigateBack()
            },
            null,
            null,
            true)

    }


    /**
     * Returns false whenever the fragment is not added.
     */
    private fun isKeyboardVisible(): Boolean {
        var isShowing = false

        if (isAdded) {
            val rect = Rect()
            requireActivity().window.decorView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = requireActivity().window.decorView.height
            // ** Keyboard is opened when it covers more than about 14% of the window **
            isShowing = screenHeight - rect.bottom > screenHeight * 0.1399
        }

        return isShowing
    }
}
