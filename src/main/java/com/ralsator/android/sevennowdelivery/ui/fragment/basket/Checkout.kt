/*
 * Drives a checkout screen. It observes several view models for the address, basket, checkout
 * response, tips and totals, writes them into the bound layout, and then hands off to a payment
 * step. The pay button is enabled only when three flags are all true: checkoutStatusOk from the
 * checkout response, deliveryRequestDone from the delivery-instruction request, and
 * paymentWidgetReady from the payment widget callbacks. Every change to these flags is followed,
 * directly or through the preloader helpers, by updateContinueButton. onCreateView inflates the
 * binding and registers paymentCallback before onViewCreated wires the observers and click
 * handlers. Payment goes either through the Google Pay launcher, whose result comes back via
 * onReceivePayWithGPayTransInfo, or straight to navigateToPaymentScreen.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.LocationAvailability
import com.ralsator.android.sedatalayer.models.database.StoreDBModel
import com.ralsator.android.secommon.util.SeSnackBarUtil
import com.ralsator.android.garretec.utils.PaymentUtils
import com.ralsator.android.garretec.widget.Channel
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import com.ralsator.android.sevennowdelivery.model.MyAddressModel
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.RequestResult
import app.checkout.CheckoutBaseFragment
import app.checkout.CheckoutDirections as PaymentActions
import app.databinding2.DeliveryBasketBinding
import app.basket.NavigationHelper
import app.basket.PriceFormatter
import app.basket.UsdPriceFormatter
import app.basket.SelectedStoreStorage
import app.injection.BottomSheetFragment as AddressBottomSheet
import app.delivery.sheet.DeliveryFeeSheet
import app.model.FlowType2 as FlowType
import app.model.MessageType
import app.model.LocationPermission
import app.payment.PaymentMethodListener
import app.payment.PaymentEvent
import app.bindings.setVisibleOrGone
import navigation.HomeScreen
import app.viewmodel.ScreenState as ToolbarModel
import cache2.SecureObjectCache
import resources.R
import app.checkout.phone.DeliveryNoteDialogFragment as InstructionsSheet
import app.delivery.sheet.PromoCodeDialog as PromoSheet
import app.detail.sheet.ContactSheet
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Of the overridden callbacks below, several only log their name or have empty bodies.
 * setRefreshing and configureToolbar are the only ones that touch the view or toolbar.
 */
class Checkout : CheckoutBaseFragment<DeliveryBasketBinding>(), HomeScreen {

    /**
     * Every emission first hides the progress dialog, even a null one. Only a non-null address
     * string updates the city line and street line. When latLong is also present, the address is
     * saved as a StoreDBModel under ApplicationConstants.STORE_ID so the selected-store flow can
     * reuse it.
     */
    private fun observeActualAddress() {
        val binding = this.mViewDataBinding
        locationViewModel.actualAddress.observe(viewLifecycleOwner) { myAddress: MyAddressModel? ->
            /**
             * In delivery mode the apartment number is shown together with the address.
             */
            val selectedMode = deliveryBasketViewModel.shoppingMode == "delivery"

            hideProgressDialog()
            myAddress?.address?.let { addressString ->

                // Build City, State, Zip Layout
                val cityStateZip = when {
                    // Example: city "Springfield", state "IL", zip "62701" gives "Springfield, IL,
                    // 62701". A null or empty zip gives "Springfield, IL".
                    !myAddress.zip.isNullOrEmpty() -> "${myAddress.city}, ${myAddress.state}, ${myAddress.zip}"
                    else -> "${myAddress.city}, ${myAddress.state}"
                }

                binding.cityStateZipText.visibility = View.VISIBLE
                binding.cityStateZipText.text = cityStateZip

                if (selectedMode) {

                    // Only the text before the first comma is kept, so "12 Main St, Springfield,
                    // IL" becomes "12 Main St". A string with no comma is kept whole. In delivery
                    // mode the apartment number is also passed along.
                    val addressTrimmed = addressString.substringBefore(",")
                    setAddressText(addressTrimmed, myAddress.apt)

                } else {
                    // Same trimming, but no apartment is passed, so pickup mode shows the street
                    // alone unless the apartment observer in setAddressText adds one later.
                    val addressTrimmed = addressString.substringBefore(",")
                    setAddressText(addressTrimmed)
                }

                // Capture lat lng for saved selected store flow.
                myAddress.latLong?.let { latLng ->
                    // Store model built from the address
                    val place = StoreDBModel(
                        id = ApplicationConstants.STORE_ID,
                        address = addressString,
                        city = myAddress.city,
                        state = myAddress.state,
                        postalCode = myAddress.zip,
                        country = myAddress.country,
                        lat = latLng.latitude,
                        lon = latLng.longitude
                    )
                    // Null apartment and county are stored as empty strings. The current
                    // shoppingMode is saved with the store so the later flow knows which mode it
                    // belongs to.
                    SelectedStoreStorage.saveSelectedStore(
                        it = place,
                        deliveryMode = deliveryBasketViewModel.shoppingMode,
                        apt = myAddress.apt ?: "",
                        county = myAddress.county ?: "",
                        seDataCache = seDataCache
                    )
                }
            }
        }
    }

    /**
     * First writes "street, apt" when apt is non-empty, otherwise the street alone. It then
     * registers an observer on the view model's apartment number, so later apartment values
     * overwrite that text. A new observer is registered on every call.
     */
    private fun setAddressText(addressTrimmed: String?, apt: String? = null) {
        val binding = mViewDataBinding
        // formatting
        val formattedAddress = if (!apt.isNullOrEmpty()) "$addressTrimmed, $apt" else addressTrimmed
        binding.addressText.text = formattedAddress

        // Apartment number updates from the viewmodel are appended to the street address.
        val aptLiveData2 = deliveryViewModel.getApartmentNumber()
        aptLiveData2.observe(viewLifecycleOwner) { aptNumber ->
            if(!aptNumber.isNullOrEmpty()){
                // The literal text "null", in any letter case, is treated like a missing
                // apartment, so the text set above is left unchanged.
                if (!aptNumber.equals("null", ignoreCase = true)) {
                    // This rebuilds the line from the trimmed street, not from the apt parameter.
                    // Dots become ", ", then the observed number is appended; for example, "12
                    // Main St" with "4B" gives "12 Main St, 4B".
                    val updatedAddress = addressTrimmed?.replace(".", ", ")
                    val modifiedAddress = "$updatedAddress, $aptNumber"
                    binding.addressText.text = modifiedAddress
                }
            }


        }
    }
    private fun observePhoneAndCheckout() {
        val binding = this.mViewDataBinding

        // Observe phone number from checkoutViewModel
        checkoutViewModel.phoneNumber.observe(viewLifecycleOwner) {
            it?.let {
                val formattedPhoneNumber =
                    PhoneNumberUtils.formatNumber(it,Locale.getDefault().country)
                binding.phoneNumberText.text = formattedPhoneNumber
            }
        }

        // Observe checkout response
        checkoutViewModel.checkoutLiveData.observe(viewLifecycleOwner) { response ->
            response?.let {
                // The branch is chosen by the global ApplicationConstants.SECTION, not by
                // shoppingMode. Each branch returns showTip, which is true only when the
                // "fee_items" summary has details. That result decides whether the fee info icon
                // appears.
                val isShowPickupTip = if (ApplicationConstants.SECTION == "delivery") {
                    binding.checkoutTypeTitle.text = getString(R.string.deliver_to)

                    var showTip = false
                    val tipOptions = it.tip_options
                    if (!tipOptions.isNullOrEmpty()) {
                        // Every option flagged default_checkout_tip is applied in turn, so if
                        // several are flagged the last one wins. tip_fee is in cents: a fee of
                        // 350.0 becomes 350 / 100.0 = 3.5 before formatting. A tip_fee that is not
                        // a Double is skipped.
                        tipOptions?.forEach { tipOption ->
                            if (tipOption.default_checkout_tip == true) {
                                (tipOption.tip_fee as? Double)?.let { fee ->
                                    val formattedFee = PriceFormatter().formatPrice(fee.toInt() / 100.0)
                                    // The default tip is shown only while the user has not picked
                                    // one. observeDriverTip sets this global flag once a tip
                                    // arrives from the view model.
                                    if (!ApplicationConstants.CHECKOUT_DRIVER_TIP_SELECTED) {
                                        binding.driverTipText.text = formattedFee
                                        binding.driverTipAmountText.text = formattedFee

                                    }
                                }
                                // In delivery mode the button's right text comes from the default
                                // tip option. In pickup mode it comes from the "total" summary
                                // entry instead.
                                tipOption.display_order_total?.let {
                                    binding.checkoutButton.setRightText(it)
                                }
                                tipOption.order_total?.let {
                                    // This order total is what the 15000 check below compares
                                    // against. It is also the amount given to Google Pay and to
                                    // the payment screen.
                                    totalPriceForOrder = it
                                    checkoutViewModel.driverTipForOrders(it.toInt())
                                }
                                (tipOption.tip_fee as? Double)?.let {
                                    // The fee is truncated to an Int and later passed to the
                                    // payment screen as the tip.
                                    driverTipForOrders = it.toInt()
                                }
                            }
                        }
                    }

                    // Update summary section
                    it.summary?.forEach { summary ->
                        when (summary.key) {
                            "subtotal" -> {
                                binding.subtotalValue.text = summary.display_value
                                binding.subtotalLabel.text = summary.display_name
                            }

                            "fee_items" -> {
                                binding.feesValue.text = summary.display_value
                                // Fee details decide whether the fee info icon is shown. Entries
                                // with other keys are ignored.
                                showTip = summary.details.isNotEmpty()
                                binding.feesLabel.text = summary.display_name
                            }

                            "total" -> {
                                binding.totalLabel.text = summary.display_name
                                binding.totalValue.text = summary.display_value
                            }

                            "delivery_fee" -> {
                                binding.deliveryFeeValue.text = summary.display_value
                                binding.deliveryFeeLabel.text = summary.display_name
                            }
                        }
                    }

                    // Handle discount display
                    it.subscription_discount_amount?.let { discount ->
                        binding.subscriptionDiscountText.visibility = View.VISIBLE
                        // The discount is formatted from cents and struck through. The flag is
                        // OR-ed in so the view's other paint flags are kept.
                        binding.subscriptionDiscountText.text = UsdPriceFormatter().formatCents(discount)
                        binding.subscriptionDiscountText.paintFlags = binding.subscriptionDiscountText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }

                    // Ensure UI elements are visible
                    binding.deliveryFeeGroup.visibility = View.VISIBLE
                    // These groups are forced visible on every delivery response because the
                    // pickup branch hides them.
                    binding.driverTipGroup.visibility = View.VISIBLE
                    binding.deliveryInstructionsGroup.visibility = View.VISIBLE
                    binding.deliveryOptionsGroup.visibility = View.VISIBLE
                    binding.deliveryDivider.visibility = View.VISIBLE

                    showTip
                } else {
                    // Pickup hides all delivery-only groups. Its summary keys are compared with
                    // string resources rather than literals.
                    binding.checkoutTypeTitle.text = getString(R.string.pickup_from)

                    // Hide unnecessary UI components
                    binding.deliveryFeeGroup.visibility = View.GONE
                    binding.driverTipGroup.visibility = View.GONE
                    binding.deliveryInstructionsGroup.visibility = View.GONE
                    binding.deliveryOptionsGroup.visibility = View.GONE
                    binding.deliveryDivider.visibility = View.GONE

                    // Update summary fields
                    var showTip = false

                    // A single entry can match at most one of the three resource keys. Entries
                    // matching none are skipped.
                    it.summary?.forEach { summary ->
                        if (summary.key == getString(R.string.summary_key_subtotal)) {
                            binding.subtotalLabel.text = summary.display_name
                            binding.subtotalValue.text = summary.display_value
                        }
                        if (summary.key == getString(R.string.summary_key_fee_items)) {
                            binding.feesLabel.text = summary.display_name
                            showTip = summary.details.isNotEmpty()
                            binding.feesValue.text = summary.display_value
                        }
                        if (summary.key == getString(R.string.summary_key_total)) {
                            binding.checkoutButton.setRightText(summary.display_value)
                            binding.totalLabel.text = summary.display_name
                            binding.totalValue.text = summary.display_value
                        }
                    }

                    showTip
                }

                // Fee details
                if (isShowPickupTip) {
                    // The icon is only ever made visible here, never hidden. Its click shows
                    // tipOptionsDialog only when it is not already added, so repeated taps do not
                    // show it twice.
                    binding.feesInfoIcon.visibility = View.VISIBLE
                    binding.feesInfoIcon.setOnClickListener {
                        if (!tipOptionsDialog.isAdded) {
                            tipOptionsDialog.show(parentFragmentManager, "")
                        }
                    }
                }

                // Handle checkout status
                if (it.status == getString(R.string.checkout_status_success)) {
                    // A success status also needs totalPriceForOrder below 15000: 14999 passes,
                    // while 15000 or more shows the same error toast as a failed status. In pickup
                    // mode no default tip sets the total here, so it keeps the value from the
                    // totalPriceForOrder observer, or its initial 0.
                    if (totalPriceForOrder < 15000) {
                        binding.checkoutButton.visibility = View.VISIBLE
                        checkoutStatusOk = true
                        hidePreloaderLayout()
                        // The cart hash is kept for navigateToPaymentScreen, which passes "" when
                        // it is still null.
                        cartHash = it.cart_hash
                        binding.paymentSection.visibility = View.VISIBLE
                        // Bottom padding equal to the checkout button's height, with clipToPadding
                        // off, lets the last rows scroll clear of the button.
                        val height = activity?.resources?.getDimension(R.dimen.checkout_button_height)?.toInt()
                        height?.let {
                            binding.scrollView.setPadding(0, 0, 0, it)
                            binding.scrollView.clipToPadding = false
                        }
                    } else {
                        // Handle error case
                        Toast.makeText(
                            requireContext(),
                            "Something went wrong. Please try again",
                            Toast.LENGTH_LONG
                        ).show()
                        // Clearing the flag before hidePreloaderLayout means the recomputed button
                        // state comes out disabled.
                        checkoutStatusOk = false
                        hidePreloaderLayout()
                    }
                } else {
                    // Handle error case
                    Toast.makeText(
                        requireContext(),
                        "Something went wrong. Please try again",
                        Toast.LENGTH_LONG
                    ).show()
                    checkoutStatusOk = false
                    hidePreloaderLayout()
                }
            }
        }
    }

    /**
     * When a tip arrives, the global CHECKOUT_DRIVER_TIP_SELECTED flag is set so later checkout
     * responses stop overwriting the chosen tip with the default one.
     */
    private fun observeDriverTip() {
        val binding = this.mViewDataBinding

        checkoutViewModel.driverTip.observe(viewLifecycleOwner) {
            it?.let {
                ApplicationConstants.CHECKOUT_DRIVER_TIP_SELECTED = true
                binding.driverTipText.text = it
                binding.driverTipAmountText.text = it
            }
        }
    }

    /**
     * The snackbar is anchored to the checkout button, and the remaining arguments are passed
     * as-is.
     */
    private fun showErrorSnackBar() {
        SeSnackBarUtil.showSeSnackBar(
            "Something went wrong. Please try again",
            false, requireActivity(),
            mViewDataBinding.checkoutButton,
            false,
            MessageType.ERROR,
            0,
            -1,
        )
    }

    /**
     * This runs only when the payment widget has supplied a transaction. It passes the phone
     * number as currently displayed (already formatted), totalPriceForOrder, the tip or 0, the
     * cart hash or "", and whether Google Pay finished. Without a transaction the button is shown
     * again and an error snackbar appears.
     */
    private fun navigateToPaymentScreen() {
        val txObj = paymentTransaction
        if (txObj != null) {
            val navController = findNavController(mViewDataBinding.root)

            val str = mViewDataBinding.phoneNumberText.text.toString()
            val j2 = totalPriceForOrder
            val i2 = driverTipForOrders ?: 0
            val hash = cartHash
            val q5 = PaymentActions.toPreOrder(str, txObj,j2, i2, hash ?: "", gpayCompleted)
            NavigationHelper.navigateWithActionIfExists(navController, R.id.checkoutFragment,q5)
        } else {
            mViewDataBinding.checkoutButton.visibility = View.VISIBLE
            showErrorSnackBar()
        }
    }

    /**
     * The only place the button's enabled state is computed. It is called after each change to any
     * of the three flags.
     */
    private fun updateContinueButton() {
        mViewDataBinding.checkoutButton.isEnabled =
            this.checkoutStatusOk && this.deliveryRequestDone && this.paymentWidgetReady
    }

    /**
     * The global BASCKETCOMPARE flag is set before leaving. Popping with inclusive false leaves
     * the basket destination on top of the stack.
     */
    private fun navigateToBasket() {
        ApplicationConstants.BASCKETCOMPARE = true
        findNavController().popBackStack(R.id.basketFragment, false)
    }

    /**
     * A null toolbar is ignored. Otherwise the toolbar is reset and then hidden.
     */
    override fun configureToolbar(toolbar: ToolbarModel?) {
        if (toolbar != null) {
            toolbar.reset()
            toolbar.visible.set(false)
        }
    }

    override fun getHomeScreenData(value: String?, status: Int?) {
        Log.d("Checkout","getHomeScreenData")

    }

    override fun showError() {
        Log.d("Checkout","showError")

    }

    override fun hideLoading() {
        Log.d("Checkout","hideLoading")

    }

    /**
     * patchShippingDetailsInAddressOptions(true) is called once for each Checkout instance found
     * among the parent manager's fragments. With none found it is not called, and with two it is
     * called twice.
     */
    private fun patchShippingInAddresses() {
        val manager2 = parentFragmentManager
        val fragments: List<Fragment> = manager2.fragments
        var i = 0
        while (i < fragments.size) {
            if (fragments[i] is Checkout) {
                deliveryBasketViewModel.patchShippingDetailsInAddressOptions(true)
            }
            i++
        }

    }

    /**
     * The argument is ignored. The full, untrimmed address string replaces the street line, and a
     * null address leaves the text empty.
     */
    override fun setRefreshing(isLocationDifferent: Boolean?) {
        mViewDataBinding.addressText.text = locationViewModel.actualAddress.value?.address

    }

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {

    }

    override fun onLocationDisplacementExceedLimit() {
    }

    override fun onLocationPermissionStatus(status: LocationPermission) {
    }

    /**
     * The display total is stripped by PaymentUtils.replaceCharacters, then converted to cents.
     * For example, "12.50" gives 12.5 × 100 = 1250, and "1250" is passed to the widget. A total
     * that is still null skips this step, and a string that is not numeric after stripping makes
     * toFloat throw.
     */
    private fun updatePaymentAmount() {
        totalPrice?.let { tp ->
            // Amount in cents
            val paymentValue = PaymentUtils.replaceCharacters(tp).toFloat() * 100
            // Convert the result to an integer
           mViewDataBinding.paymentsWidget.configure(paymentValue.toInt().toString(), R.id.checkoutPaymentWidget)
        }
    }

    /**
     * The listener is attached right after initialize, so every later widget callback goes through
     * paymentCallback.
     */
    private fun initPaymentWidget(){
        mViewDataBinding.paymentsWidget.initialize(
            Channel.SEVENNOW,
            requireActivity(),
            this,
            R.id.checkoutPaymentMethods
        )
        mViewDataBinding.paymentsWidget.setGarreTecWidgetListener(paymentCallback)
    }

    /**
     * initView receives the new binding, and the root returned is taken from mViewDataBinding. The
     * payment widget is set up before onViewCreated adds any observers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View? {
        val binding = DeliveryBasketBinding.inflate(inflater)
        initView(binding)
            initPaymentWidget()
            dashboardSharedViewModel.clearRefresh()
            return mViewDataBinding.root
    }

    /**
     * "100" is the request code observeShowMap uses for the store locator. A returned store whose
     * id equals ApplicationConstants.STORE_ID, the id used for address-built stores, is ignored;
     * any other store is selected for pickup and patched as the location.
     */
    override fun onFragmentResults(resultCode: String, data: Bundle?) {
        if (resultCode == "100") {
            if (data != null) {
              data.getParcelable<StoreDBModel>("selected_store_model")?.let {
                  if (it.id != ApplicationConstants.STORE_ID) {
                      selectPickupStore(it, seDataCache)
                      setStoreLocatorFlow(toStoreDbLocationPatch(it))
                  }
              }
            }
        }
    }

    /**
     * The button and payment section start hidden, and the button disabled, until a successful
     * checkout response shows them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeActualAddress()
        patchShippingInAddresses()
        ApplicationConstants.CHECKOUT = true
        var hasAgeRestrictedItem = false
        val binding = this.mViewDataBinding
        binding.checkoutButton.visibility = View.GONE
        updateContinueButton()
        binding.paymentSection.visibility = View.GONE
        binding.basketButton.setOnClickListener {
            navigateToBasket()
        }
        deliveryBasketViewModel.deliveryBasketLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Finds the index of the first age-restricted item. When there is one,
                // leave-at-door is hidden and hand-to-me is checked. The "false" instruction is
                // sent only the first time, because the flag stops repeats on later basket
                // emissions.
                val tempDB =
                    it.items?.indices?.firstOrNull { i -> it.items!![i].age_restricted == true }
                if (tempDB != null) {
                    binding.leaveAtDoorRadio.visibility = View.GONE
                    binding.leaveAtDoorText.visibility = View.GONE
                    binding.handToMeRadio.isChecked = true
                    if (!hasAgeRestrictedItem) deliveryBasketViewModel.addDeliveryInstructionType(false)
                    hasAgeRestrictedItem = true
                }
            }
        }
        // The two radios are kept mutually exclusive by hand. Each tap sends the instruction type:
        // true for leave at door, false for hand to me.
        binding.leaveAtDoorRadio.setOnClickListener {
            binding.leaveAtDoorRadio.isChecked = true
            binding.handToMeRadio.isChecked = false
            deliveryBasketViewModel.addDeliveryInstructionType(true)
        }
        binding.handToMeRadio.setOnClickListener {
            binding.handToMeRadio.isChecked = true
            binding.leaveAtDoorRadio.isChecked = false
            deliveryBasketViewModel.addDeliveryInstructionType(false)
        }
        // Each sheet is shown only when not already added, since showing an added fragment again
        // throws.
        binding.deliveryInstructionsLayout.setOnClickListener {
            val dialog = this.instructionsDialog
            if (dialog.isAdded) return@setOnClickListener
            dialog.show(parentFragmentManager, "")
        }
        binding.addressLayout.setOnClickListener {
            val dialog = this.addressDialog
            if (dialog.isAdded) return@setOnClickListener
            dialog.show(parentFragmentManager, "")
        }
        binding.contactLayout.setOnClickListener {
            val dialog = this.contactDialog
            if (!dialog.isAdded) {
                dialog.show(parentFragmentManager, "")
            }
        }
        binding.promoLayout.setOnClickListener {
            val dialog = this.promoDialog
            if (dialog.isAdded) return@setOnClickListener
            dialog.show(parentFragmentManager, "")
        }
        binding.checkoutButton.setOnClickListener { onPayClicked() }


        // Non-empty delivery notes are shown in the notes color. Otherwise a placeholder resource
        // is shown in grey.
        deliveryBasketViewModel.deliveryBasketLiveData.observe(viewLifecycleOwner) {
            val tip = it?.shipping?.delivery_notes
            val delvNote = it?.shipping?.delivery_notes
            if (!delvNote.isNullOrEmpty()) {
                binding.deliveryNotesText.text = tip
                binding.deliveryNotesText.setTextColor(mViewDataBinding.root.context.getColor(R.color.delivery_notes_text_color))
            } else {
                binding.deliveryNotesText.text = getString(R.string.add_delivery_notes)
                binding.deliveryNotesText.setTextColor(Color.parseColor("#878787"))
            }
        }

        // Each event is consumed once through contentIfNotHandled, and already-handled events fall
        // to the empty branch. Only Success sets deliveryRequestDone, so loading or a failure
        // keeps the pay button disabled.
        deliveryBasketViewModel.deliveryInstructionTypeProgress.observe(
            viewLifecycleOwner
        ){state->
            when (state.contentIfNotHandled) {
                RequestResult.Loading -> {
                    deliveryRequestDone = false
                    showPreloaderLayout()
                }
                RequestResult.Success -> {
                    deliveryRequestDone = true
                    hidePreloaderLayout()
                }
                RequestResult.Error -> {
                    deliveryRequestDone = false
                    hidePreloaderLayout()
                    showErrorSnackBar()
                }
                else -> {}
            }

        }
        // The event is reset before navigating so it does not fire again. Checkout mode is cleared
        // before popping back to home.
        bottomSheetViewModel.isBasketEmpty.observe(viewLifecycleOwner) { isEmpty ->
            if (isEmpty) {
                bottomSheetViewModel.setBasketEmpty(false)
                ApplicationConstants.CHECKOUT = false
                findNavController(mViewDataBinding.root).popBackStack(R.id.homeFragment, false)
            }
        }
        // The first instruction request is sent here. Its Loading and Success events drive
        // deliveryRequestDone through the observer above.
        deliveryBasketViewModel.addDeliveryInstructionType(!hasAgeRestrictedItem)


        checkoutViewModel.driverTip.observe(viewLifecycleOwner) {
            it?.let {
                binding.driverTipText.text = it
                binding.driverTipAmountText.text = it
            }
        }
        checkoutViewModel.totalPrice.observe(viewLifecycleOwner) {
            it?.let {

                // The display total is stored before updatePaymentAmount runs, because that method
                // reads the field.
                checkoutViewModel.viewModelScope.launch {
                    totalPrice = it
                    binding.checkoutButton.setRightText( it.toString())
                    updatePaymentAmount()
                }
            }
        }
        // Keeps the local tip in sync with the view model; null values are ignored.
        checkoutViewModel.driverTipForOrders.observe(viewLifecycleOwner) { it ->
            it?.let {
                driverTipForOrders = it
            }

        }
        // Also feeds the 15000 check and the payment amounts, in addition to the tip-option path
        // above.
        checkoutViewModel.totalPriceForOrder.observe(viewLifecycleOwner) { it ->
            it?.let {
                totalPriceForOrder = it
            }

        }

        // A true value leaves checkout the same way the basket button does.
        bottomSheetViewModel.launchViewBasket.observe(viewLifecycleOwner) { it ->
            if (it) {
                navigateToBasket()
            }
        }

        // The event is handled once. Home data is refreshed for STORE_ID, then shipping details
        // are patched, with navigateToBasket passed as the callback.
        deliveryBasketViewModel.setModuleDataForStoreLocatorFlow.observe(viewLifecycleOwner) { model ->
            model?.contentIfNotHandled?.let { data ->
                senHomeScreenViewModel.refreshHomeScreenData(ApplicationConstants.STORE_ID)
                lifecycleScope.launch {
                   patchShippingDetails(this@Checkout::navigateToBasket, null, data, true)

                }
            }

        }

        // The checkout response, tip and map observers are registered after the basket observers
        // above.
        observePhoneAndCheckout()

        observeDriverTip()
        observeShowMap()
    }

    override fun preload() {
        Log.d("Checkout","preload")

    }

    /**
     * Shows the summary overlay and the button spinner without changing any of the three flags, so
     * the button's enabled state stays as it was.
     */
    private fun showPreloaderLayout() {
        val binding = this.mViewDataBinding
        binding.summaryInclude.root.setVisibleOrGone(true)
        updateContinueButton()
        binding.checkoutButton.showLoading()
    }

    override fun onRetry() {
        Log.d("Checkout","onRetry")

    }

    /**
     * The flag is reset right after navigating, so a re-emitted true does not open the locator a
     * second time.
     */
    private fun observeShowMap(){
        bottomSheetViewModel.isShowMap.observe(viewLifecycleOwner) { showMap ->
            if (showMap == true) {
                navigateToFragmentForResults("100",R.id.storeLocatorFragment, bundleOf("key_store_locator_flow_type" to FlowType.SENOW_FLOW))
                bottomSheetViewModel.isShowMap(false)
            }
        }
    }

    /**
     * Hides the overlay and spinner, then recomputes the button from the current flags.
     */
    private fun hidePreloaderLayout() {
        val binding = this.mViewDataBinding
        binding.summaryInclude.root.setVisibleOrGone(false)
        binding.checkoutButton.hideLoading()
        updateContinueButton()
    }

    /**
     * For Google Pay the preloader stays up while the launcher runs, and the result returns
     * through onReceivePayWithGPayTransInfo. Other methods go straight to the payment screen. With
     * no transaction, the button is shown again and nothing else happens.
     */
    fun onPayClicked() {
        val binding = this.mViewDataBinding
        showPreloaderLayout()
        val transaction = this.paymentTransaction
        if (transaction != null) {
            if (transaction.isGpay==true) {
                mViewDataBinding.paymentsWidget.payWithGPay(this.totalPriceForOrder.toString(), this, gpayResultLauncher)
            } else {
                hidePreloaderLayout()
                navigateToPaymentScreen()
            }
        } else {
            binding.checkoutButton.visibility = View.VISIBLE
            hidePreloaderLayout()
        }
    }

    /**
     * The transaction is always stored. Store id, company id and currency are filled in only when
     * STORE_ID is non-null. Currency is "USD" when the first configured locale's country is the
     * US, otherwise "CAD".
     */
    private fun updatePaymentTranxObj(transaction: PaymentTransactionRequestModel) {
        paymentTransaction = transaction
        val storeId = ApplicationConstants.STORE_ID
        if (storeId != null) {
            val transaction2 = paymentTransaction
            if (transaction2 != null) {
                transaction2.storeID = storeId
                paymentTransaction?.companyID = "YOUR_COMPANY_ID"
                paymentTransaction?.currency =
                    if (Locale.US.country == resources.configuration.locales.get(0).country) "USD" else "CAD"
            }
        }

    }

    /**
     * Integer order total, 0 until set by a tip option or the view model. It is used by the 15000
     * check, Google Pay and the payment screen.
     */
    private var totalPriceForOrder = 0

    /**
     * Null until a tip is known, and sent as 0 when still null at navigation.
     */
    private var driverTipForOrders: Int? = null

    private var cartHash: String? = null

    /**
     * Display total string from the view model. It is also the source of the widget's cents
     * amount.
     */
    private var totalPrice: String? = null


    /**
     * Set only by the delivery-instruction request events.
     */
    private var deliveryRequestDone: Boolean = false

    /**
     * Set only through updatePaymentState in paymentCallback.
     */
    private var paymentWidgetReady: Boolean = false

    /**
     * Set only by the checkout response observer.
     */
    private var checkoutStatusOk: Boolean = false

    @Inject
    lateinit var seDataCache: SecureObjectCache


    // Payments model/state.
    private var paymentTransaction: PaymentTransactionRequestModel? = null

    /**
     * Becomes true only after a Google Pay data event, and is never reset in this class.
     */
    private var gpayCompleted: Boolean = false


    /**
     * Each sheet is created once per fragment instance and reused, and the isAdded checks guard
     * against showing it twice.
     */
    val addressDialog = AddressBottomSheet(this)

    val instructionsDialog = InstructionsSheet()

    val promoDialog = PromoSheet()

    val contactDialog = ContactSheet()

    val tipOptionsDialog = DeliveryFeeSheet(true)


    /**
     * Registered at field initialization, which is before the fragment is created, as
     * registerForActivityResult requires. The result is forwarded to the widget, which reports
     * back through onReceivePayWithGPayTransInfo.
     */
    private val gpayResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            mViewDataBinding.paymentsWidget.onPayWithGPayResult(result)
        }

    // Callback Object
    private val paymentCallback = object : PaymentMethodListener {
        // A new or changed payment method marks the widget ready, then stores the transaction.
        override fun didChangeOrAddPaymentMethodInfo(transactionObject: PaymentTransactionRequestModel) {
                updatePaymentState(true)
                updatePaymentTranxObj(transactionObject)
        }

        override fun didReceivePaymentMethodError() {
            updatePaymentState(false)
        }

        // Only a false flag clears readiness; true leaves the state unchanged.
        override fun didReceivePaymentMethodWidget(flag: Boolean) {
            if (!flag) {
                updatePaymentState(false)
            }
        }

        // Region GPay Callback Response
        override fun onReceivePayWithGPayTransInfo(paymentEvent: PaymentEvent?) {
            // Only PaymentData2 counts as a valid payment. Idle, cancelled, null or any other
            // event clears readiness.
            when (paymentEvent) {
                is PaymentEvent.PaymentIdle -> { updatePaymentState(false) }
                is PaymentEvent.PaymentCancelled -> { updatePaymentState(false) }
                is PaymentEvent.PaymentData2 -> { updatePaymentState(true)
                    updatePaymentTranxObj(paymentEvent.transactionModel)
                    gpayCompleted = true
                }
                else -> { updatePaymentState(false) }
            }
            // By this point the transaction has been replaced by the Google Pay one, so the
            // payment screen receives it with gpayCompleted set to true.
            if (paymentEvent is PaymentEvent.PaymentData2) {
                    hidePreloaderLayout()
                    navigateToPaymentScreen()
            }
        }
       // Becoming invalid also hides the preloader, which recomputes the button state. Becoming
       // valid only recomputes the button.
       private fun updatePaymentState(isValid: Boolean) {
            if (isValid) {
                paymentWidgetReady = true
                updateContinueButton()
            } else {
                paymentWidgetReady = false
                hidePreloaderLayout()
            }
        }

    }

}
