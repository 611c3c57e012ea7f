/*
 * Runs a bottom sheet where the user confirms a delivery or pickup address and switches between
 * the two shopping modes. When the view is created it sets up the address summary and the mode
 * toggle. The summary observes either the actual or the pre-selected address, depending on
 * isFirstTimeCreation, and the toggle redraws the delivery or pickup panels whenever
 * preselectedShoppingMode changes. Tapping the title button requests a driver, stores the address
 * in dropOffAddress, and, if the pre-selected store differs from the selected one, saves the store
 * and recent address and patches the user location with closeBottomSheet passed as the callback.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.bottomsheetdelivery

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation

import app.delivery.DeliveryOrderOptionBaseFragment as ToolbarBinding

import cache2.SecureObjectCache as SeDataCache

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.maps.model.LatLng
import com.ralsator.android.secommon.managers.AlertDialogManager
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.sedatalayer.models.database.StoreDBModel
import com.ralsator.android.sevennowdelivery.R
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import com.ralsator.android.sevennowdelivery.model.MyAddressModel
import com.ralsator.android.sevennowdelivery.model.MyDisplayAddress
import com.ralsator.android.sevennowdelivery.model.driver.get.Shipping
import com.ralsator.android.sevennowdelivery.model.location.userlocation.UserLocationPatch
import com.ralsator.android.sevennowdelivery.model.saveaddress.SaveAddressPost
import com.ralsator.android.sevennowdelivery.viewmodel.DeliveryBasketViewModel
import com.ralsator.android.sevennowdelivery.model.location.userlocation.Dropoff as UserDropoff
import com.ralsator.android.sevennowdelivery.model.location.userlocation.Shipping as UserShipping

import app.databinding2.PaymentMethodsBinding as FragmentDeliveryOrderOptionBinding

import app.basket.NavigationHelper
import app.basket.SelectedStoreStorage

import app.viewmodel.ScreenState as ToolbarConfig

import kotlinx.coroutines.launch

import app.model.LocationPermission as LocationPermissionStatus

import java.util.Locale

class DeliveryOrderOptionFragment : ToolbarBinding<FragmentDeliveryOrderOptionBinding>() {

  /**
   * Assigned in applyAddressUpdate just before applyDropOffAddress runs. Because it is lateinit,
   * closeBottomSheet throws UninitializedPropertyAccessException if it reads this before any
   * address with a non-null street has been applied.
   */
  lateinit var dropOffAddress: MyDisplayAddress
  // While false, a mode change from the radio group clears the cart.
  private var isSuppressModeChange: Boolean = true
  /**
   * Handed to SelectedStoreStorage.saveSelectedStore in updateRecentAddress, so it must be set
   * before an address with coordinates is applied.
   */
  lateinit var seDataCache: SeDataCache
  /**
   * Sets isFirstTimeCreation to true before dismissing, so the next time this sheet is created
   * setupAddressSummary observes the actual address, unless onViewCreated clears the flag again.
   */
  private fun dismissBottomSheet() {
    bottomSheetViewModel.run {
      isFirstTimeCreation = true
      dismissBottomSheet(true)
    }
  }
  /**
   * The group and checked id are not inspected, so a switch in either direction triggers the same
   * list refresh and cart clear.
   */
  private fun onShoppingModeChanged( group: RadioGroup?, id: Int) {
    if (!isSuppressModeChange) {
      bottomSheetViewModel.updateRecyclerView(true)
      deliveryBasketViewModel.clearCart()
    }
  }
  /**
   * The title text acts as the action button. Disabled, it shows at half opacity with the
   * select-address label; enabled, it shows at full opacity with the confirm label. Callers pass
   * whether the shown address text differs from the placeholder string.
   */
  private fun handleActionButtonState(isEnabled: Boolean) {
    if(!isEnabled) {
      mViewDataBinding.run {
        titleText?.run {
          alpha = 0.5f
          setEnabled(false)
          text = getString(R.string.select_address)
        }
      }
    } else {
      mViewDataBinding.run {
        titleText?.run {
          alpha = 1.0f
          setEnabled(true)
          text = getString(R.string.confirm_address)
        }
      }
    }
  }
  /**
   * Only reached from onViewCreated when an actual address already exists or location services are
   * off. It shows the logo and makes a tap on it close the sheet and reset the delivery mode.
   */
  private fun setupLocationButtonState(viewBinding: FragmentDeliveryOrderOptionBinding) {
    viewBinding.run {
      logoImage?.run {
        visibility = View.VISIBLE
        setOnClickListener {
          dismissBottomSheet()
          deliveryBasketViewModel.initializeDeliveryMode()
        }
      }
    }
  }

  /**
   * Passes no arguments, and NavigationHelper navigates only when the search destination exists in
   * the current graph.
   */
  private fun openAddressPicker() {
    val navController = Navigation.findNavController(mViewDataBinding.root)
    NavigationHelper.navigateIfDestinationExists(navController, R.id.action_to_address_search, null, requireContext())
  }

  /**
   * The root view has to be focusable in touch mode and hold focus, otherwise it receives no key
   * events. Returning true for back consumes the event so the default back handling does not also
   * run; every other key returns false and passes through.
   */
  private fun setupKeyListener(rootView: View) {
    rootView.run {
      isFocusableInTouchMode = true
      requestFocus()
      setOnKeyListener { _, keyCode, _ ->
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          dismissBottomSheet()
          bottomSheetViewModel.isFirstTimeCreation = true
          deliveryBasketViewModel.initializeDeliveryMode()
          true
        } else {
          false
        }
      }
    }
  }
  /**
   * The title starts dimmed to 0.3 and stays that way until an address arrives, at which point
   * displayAddress and setupActionButton set its final opacity. onViewCreated may clear
   * isFirstTimeCreation just before this call, which decides the branch below.
   */
  private fun setupAddressSummary() {
    mViewDataBinding.run {
      titleText?.alpha = 0.3f
      leftPanel.setOnClickListener { openAddressPicker() }
      summaryLayout?.setOnClickListener {
        bottomSheetViewModel.isShowMap(true)
        bottomSheetViewModel.dismissBottomSheet(true)
        deliveryBasketViewModel.initializeDeliveryMode()
        bottomSheetViewModel.isFirstTimeCreation = true
      }
      // True means every emission of actualAddress is shown. False means the view reads the
      // pre-selected address through contentIfNotHandled and shows nothing when that yields null.
      if (bottomSheetViewModel.isFirstTimeCreation){
        observeActualAddress()
      } else {
        observePreSelectedAddress()
      }
      observeApartmentNumber()
    }
  }

  private fun observePreSelectedAddress() {
    locationViewModel.preSelectedAddress.observe(viewLifecycleOwner) {
      it.contentIfNotHandled?.run { showAddressDetails(this) }    }
  }

  private fun observeActualAddress() {
    locationViewModel.actualAddress.observe(viewLifecycleOwner) {
      // The progress dialog is hidden on every emission, including a null address that shows
      // nothing.
      hideProgressDialog()
      it?.run { showAddressDetails(this) }
    }
  }

  private fun observeApartmentNumber() {
    deliveryViewModel.getApartmentNumber().observe(viewLifecycleOwner) {
      // A null or empty value never overwrites text the user has already typed in the field.
      if (!it.isNullOrEmpty()) {
        mViewDataBinding.searchInput?.setText(it)
      }
    }
  }

  /**
   * firstLine is the street text before the first comma, so "12 Main St, Springfield" becomes "12
   * Main St"; without a comma the whole string is kept, and a null street stays null.
   */
  private fun displayAddress(streetAddress: String?, cityStateZip: String, aptNumber: String?) {
    mViewDataBinding.run {
      val firstLine = streetAddress?.substringBefore(",")
      // The pickup panel is used only when neither the current nor the pre-selected mode is
      // "delivery"; any other combination fills the delivery panel.
      if (deliveryBasketViewModel.shoppingMode != "delivery" &&
          deliveryBasketViewModel.preselectedShoppingMode.value != "delivery") {
        storeIcon?.setImageResource(R.drawable.ic_store_pickup)
        labelText?.text = firstLine
        pickupCaptionText?.text = cityStateZip
        pickupConfirmButton?.isEnabled = true
        pickupConfirmButton?.alpha = 1.0f
        pickupCaptionText?.visibility = View.VISIBLE
        handleActionButtonState(labelText?.text != getString(R.string.pickup_address_placeholder))
      } else {
        subtitleText.run {
          text = firstLine
          visibility = View.VISIBLE
        }
        captionText.run {
          text = cityStateZip
          visibility = View.VISIBLE
        }
        // The apartment field is overwritten only when the address carries a non-null apt.
        searchInput?.run { aptNumber?.let { setText(it) } }
        handleActionButtonState(subtitleText.text != getString(R.string.delivery_address_placeholder))
      }
    }
  }

  private fun showAddressDetails(address: MyAddressModel) {
    val viewBinding = mViewDataBinding
    // For example, city "Austin", state "TX" and zip "78701" give "Austin, TX 78701", while a null
    // or blank zip gives "Austin, TX".
    val addressLine = "${address.city}, ${address.state}" + if (address.zip.isNullOrBlank()) "" else " ${address.zip}"
    displayAddress(address.address, addressLine, address.apt)
    // When the pickup container is showing, displaying the address closes the sheet straight away
    // instead of arming the action button.
    if (mViewDataBinding.bottomContainer?.visibility == View.VISIBLE) {
      dismissBottomSheet()
    } else {
      setupActionButton(viewBinding, address)
    }
  }

  /**
   * Each call replaces the click listener, so the button always acts on the most recently shown
   * address.
   */
  private fun setupActionButton(viewBinding: FragmentDeliveryOrderOptionBinding, address: MyAddressModel) {
    viewBinding.run {
      titleText?.alpha = 1.0f
      titleText?.setOnClickListener {
        onAddressSelected(address, it)
      }
    }
  }
  /**
   * The driver request uses drop-off type 0, while the location patch built in applyAddressUpdate
   * uses type 1. Latitude and longitude become null when latLong is absent. The apartment passed
   * on is read from the live text of searchInput, so edits the user made there are kept.
   */
  private fun onAddressSelected(address: MyAddressModel, view: View) {
    val dropoff = com.ralsator.android.sevennowdelivery.model.driver.get.Dropoff(
        street = address.address,
        city = address.city,
        country = address.country,
        latitude = address.latLong?.latitude,
        county = address.county,
        zip = address.zip,
        longitude = address.latLong?.longitude,
        type = 0,
        state = address.state
    )
    deliveryDriverViewModel.getDeliveryDriver(
        com.ralsator.android.sevennowdelivery.model.driver.get.DeliveryDriverGet(
            shipping = Shipping(dropoff),
            store_id = ApplicationConstants.STORE_ID
        )
    )
    // The system alert is requested only when a store id is set.
    ApplicationConstants.STORE_ID?.let { storeId ->
      senHomeScreenViewModel.getSystemAlert(storeID = storeId, type = ApplicationConstants.SECTION)
    }
    applyAddressUpdate(
        MyDisplayAddress(address.latLong, address.address, address.city, address.state, address.zip, address.country, "", "", address.county, mViewDataBinding.searchInput?.text?.toString())
    )
  }
  /**
   * Nothing happens when the street is null, and dropOffAddress then stays unset. The country is
   * trimmed and "USA" is replaced with "US", so " USA " becomes "US".
   */
  private fun applyAddressUpdate(address: MyDisplayAddress) {
    address.address?.run {
      UserLocationPatch(
          shipping = UserShipping(
              dropoff = UserDropoff(
                  street = address.address,
                  city = address.city,
                  country = address.country?.trim()?.replace("USA", "US"),
                  county = address.county,
                  latitude = address.latLong?.latitude,
                  longitude = address.latLong?.longitude,
                  state = address.state,
                  type = 1,
                  zip = address.zip,
                  apt = address.apt
              )
          ),
          store_id = ApplicationConstants.STORE_ID
      ).let { patchPayload ->
        dropOffAddress = address
        applyDropOffAddress(address, patchPayload)
      }
    }
  }

  /**
   * If nothing is pre-selected yet, the current selected store is copied in through the backing
   * field. The rest of the work runs only when the two store ids differ. When they match,
   * including when both are null, the sheet is simply dismissed and no location patch is set up.
   */
  private fun applyDropOffAddress(address: MyDisplayAddress, patchPayload: UserLocationPatch) {
    if (deliveryBasketViewModel.preSelectedStore.value == null) {
      deliveryBasketViewModel._preSelectedStore.value = deliveryBasketViewModel.selectedStore.value
    }
    val preSelectedStoreId = deliveryBasketViewModel.preSelectedStore.value?.store_id
    if (preSelectedStoreId != deliveryBasketViewModel.selectedStore.value?.store_id) {
      // Making the pre-selected store the selected one here means a later call with the same store
      // takes the dismiss branch.
      deliveryBasketViewModel.preSelectedStore.value?.let { store ->
        senHomeScreenViewModel.refreshHomeScreenData(store.store_id)
        deliveryBasketViewModel.setSelectedStore(store)
      }
      address.address?.let { street ->
        updateRecentAddress(address, address.latLong ?: LatLng(0.0, 0.0), street)
      }
      // The shipping patch flag is true only when the LiveData value is exactly true; a null value
      // counts as false.
      setUpCartForDeliveryMode(patchPayload, deliveryBasketViewModel.patchShippingInAddressOptions.value == true)
    } else {
      dismissBottomSheet()
    }
  }

  // Patches the user and store locations once the pre-selected store is known.
  private fun setUpCartForDeliveryMode(patchPayload: UserLocationPatch, patchShipping: Boolean) {
    // Each call replaces the previous observer for this view's lifetime. Every non-null store
    // emitted afterwards launches a location patch.
    deliveryBasketViewModel.preSelectedStore.removeObservers(viewLifecycleOwner)
    deliveryBasketViewModel.preSelectedStore.observe(viewLifecycleOwner) {
      if (it != null) {
        lifecycleScope.launch {
          // The store patch is built from each newly emitted store, while the user payload stays
          // the one captured when setUpCartForDeliveryMode was called.
          patchShippingDetails(::closeBottomSheet, patchPayload, toStoreLocationPatch(it), patchShipping)
        }
      }
    }
  }

  /**
   * The store snapshot is saved only when coordinates exist, using the application store id as its
   * id. The recent-address update and the mode change that follow always run.
   */
  private fun updateRecentAddress(address: MyDisplayAddress, latLng: LatLng, fullAddress: String) {
    address.latLong?.let { latLong ->
      val storeModel = StoreDBModel(
          address = address.address,
          lat = latLong.latitude,
          lon = latLong.longitude,
          id = ApplicationConstants.STORE_ID,
          country = address.country,
          state = address.state,
          city = address.city,
          postalCode = address.zip
      )
      SelectedStoreStorage.saveSelectedStore(storeModel, deliveryBasketViewModel.shoppingMode, address.apt ?: "", address.county ?: "", seDataCache)
    }
    savedAddressViewModel.updateProfileRecentAddress(
        SaveAddressPost(
            "",
            address.address,
            address.apt,
            address.city,
            address.latLong?.latitude.toString(),
            address.latLong?.longitude.toString(),
            "",
            address.state,
            fullAddress.substringBefore(","),
            "delivery",
            address.zip
        )
    )
    bottomSheetViewModel.displayAddress(address)
    // The mode is taken from the panel currently shown: the delivery panel visible means delivery,
    // and anything else means pickup.
    if (mViewDataBinding.topContainer?.visibility == View.VISIBLE) {
      deliveryBasketViewModel.setDeliveryMode(DeliveryBasketViewModel.SHOPPING_MODE.DELIVERY.mode)
    } else {
      deliveryBasketViewModel.setDeliveryMode(DeliveryBasketViewModel.SHOPPING_MODE.PICKUP.mode)
    }
  }

  /**
   * The checked-change listener is attached before the observer, so radioGroup.check inside the
   * observer fires onShoppingModeChanged. That call does nothing while isSuppressModeChange is
   * true.
   */
  private fun setupShoppingModeToggle() { // NOSONAR
    mViewDataBinding.run {
      radioGroup?.setOnCheckedChangeListener{ group, i -> onShoppingModeChanged(group,i) }
      frameContainer?.setOnClickListener { onSwitchModeRequested() }
      deliveryBasketViewModel.preselectedShoppingMode.observe(viewLifecycleOwner) {
        // The delivery layout appears only when the value is "delivery" and suppression is on. Any
        // other value, including null, shows the pickup layout.
        if (it == "delivery" && isSuppressModeChange) {
          radioGroup?.check(R.id.delivery_radio_button)
          deliveryDetailsLayout.visibility = View.VISIBLE
          summaryLayout?.visibility = View.GONE
          topContainer?.visibility = View.VISIBLE
          bottomContainer?.visibility = View.GONE
          handleActionButtonState(subtitleText.text != getString(R.string.delivery_address_placeholder))
          nameText.text = getString(R.string.delivery_mode_title)
        } else {
          radioGroup?.check(R.id.pickup_radio_button)
          deliveryDetailsLayout.visibility = View.GONE
          summaryLayout?.visibility = View.VISIBLE
          topContainer?.visibility = View.GONE
          bottomContainer?.visibility = View.VISIBLE
          nameText.text = getString(R.string.pickup_mode_title)
          handleActionButtonState(labelText?.text != getString(R.string.pickup_address_placeholder))
        }
      }
    }
  }
  /**
   * Publishes dropOffAddress as the current address, resets the delivery mode, dismisses the sheet
   * and fetches the delivery store. In checkout, the basket is launched the first time
   * (PREVIOUS_ADDRESS null or empty), and after that only when the street changes ignoring case:
   * "12 Main St" after "12 MAIN ST" does not relaunch it.
   */
  fun closeBottomSheet() {
    dropOffAddress.run {
      val selectedAddress = address
      locationViewModel.setCurrentAddress(MyAddressModel(latLong = latLong, address = address, city = city, zip = zip, country = country, state = state,apt = apt,county = county))
      deliveryBasketViewModel.initializeDeliveryMode()
      dismissBottomSheet()
      bottomSheetViewModel.getDeliveryStore(true)
      if (ApplicationConstants.CHECKOUT){
        if(ApplicationConstants.PREVIOUS_ADDRESS.isNullOrEmpty()){
          ApplicationConstants.PREVIOUS_ADDRESS = " "
          bottomSheetViewModel.launchViewBasket(true)
        }else if(ApplicationConstants.PREVIOUS_ADDRESS?.lowercase(Locale.getDefault()) != selectedAddress?.lowercase(Locale.getDefault())){
          bottomSheetViewModel.launchViewBasket(true)
        }
      }
      // Records this street so the next closeBottomSheet call can compare against it.
      ApplicationConstants.PREVIOUS_ADDRESS = this.address
    }
  }

  /**
   * With a full basket the user must confirm in a dialog whose wording depends on the current
   * mode. Otherwise the mode switches immediately with suppression on, so the radio update does
   * not clear the cart.
   */
  private fun onSwitchModeRequested() {
    if (deliveryBasketViewModel.isBasketFull()) {
      if (deliveryBasketViewModel.shoppingMode == "delivery") {
        showSwitchDialog(
          title = resources.getString(R.string.dialog_switch_to_pickup_title),
          body = SpannableString(resources.getString(R.string.dialog_switch_to_pickup_msg)),
          message = resources.getString(R.string.dialog_switch_to_pickup_msg),
          primary = resources.getString(R.string.dialog_switch_to_pickup_btn),
          secondary = resources.getString(R.string.address_button_cancel)
        )
      } else {
        showSwitchDialog(
          title = resources.getString(R.string.dialog_switch_to_delivery_title),
          body = SpannableString(resources.getString(R.string.dialog_switch_to_delivery_msg)),
          message = resources.getString(R.string.dialog_switch_to_delivery_msg),
          primary = resources.getString(R.string.dialog_switch_to_delivery_btn),
          secondary = resources.getString(R.string.address_button_cancel)
        )
      }
    } else {
        isSuppressModeChange = true
        deliveryBasketViewModel.setPreselectedDeliveryMode()
    }
  }
  /**
   * The primary action switches the mode, clears the cart and marks the basket empty; the
   * secondary action does nothing.
   */
  private fun showSwitchDialog(
    title: String,
    body: SpannableString,
    message: String,
    primary: String,
    secondary: String
  ) {
      AlertDialogManager().showStyleableDialog(
        requireActivity(),
        title,
        body,
        null,
        false,
        primary,
        {
          deliveryBasketViewModel.setPreselectedDeliveryMode()
          deliveryBasketViewModel.clearCart()
          isSuppressModeChange = true
          bottomSheetViewModel.setBasketEmpty(true)
        },
        secondary,
        {},
        null,
        null,
        true
      )
  }

  /**
   * Location callbacks have no effect on this sheet; address changes arrive only through the
   * observers and the address picker.
   */
  override fun onLocationPermissionStatus(status: LocationPermissionStatus) {
  }

  override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {
  }

  override fun onLocationDisplacementExceedLimit() {
  }
  /**
   * Resets the toolbar and then hides it while this sheet is shown.
   */
  override fun configureToolbar(toolbar: ToolbarConfig?) {
    toolbar?.run {
      reset()
      visible.set(false)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // initView has to run first, because every later access to mViewDataBinding depends on it.
    initView(FragmentDeliveryOrderOptionBinding.inflate(inflater))
    // Focusing the field that holds the apartment number expands the bottom sheet; losing focus
    // leaves the sheet as it is.
    mViewDataBinding.searchInput?.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        bottomSheetViewModel.bottomSheetExpanded(true)
      }
    }
    return mViewDataBinding.root
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(mViewDataBinding) {
      // With no actual address yet and location enabled, clearing the flag makes
      // setupAddressSummary observe the pre-selected address. In that case the logo button and the
      // back-key handling are not set up.
      if(locationViewModel.actualAddress.value == null && SELocationManager.isLocationEnabled()) {
        bottomSheetViewModel.isFirstTimeCreation = false
      }
      else{
        setupLocationButtonState(this)
        setupKeyListener(view)
      }

      setupAddressSummary()
      setupShoppingModeToggle()
    }
    // Runs after all listeners and observers are attached, so the sheet starts collapsed.
    bottomSheetViewModel.bottomSheetCollapse(true)
  }
}
