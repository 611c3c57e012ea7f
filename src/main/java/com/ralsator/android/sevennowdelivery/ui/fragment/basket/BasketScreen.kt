/*
 * Drives the basket screen: it lists the basket items, wires the buttons, and on checkout decides
 * whether to re-check the cart, run an age scan, or go straight to the checkout destination. A
 * checkout tap disables the button and calls checkBasketUpdate, which measures how long ago the
 * cart last loaded; a recent cart goes to observeDeliveryBasket, and an older one is first
 * compared on an IO coroutine. observeDeliveryBasket reads one cart value and, if any item is
 * flagged age restricted, starts the camera check and scan, whose result returns through
 * onIxrerexActivityResult. Carts that pass reach handleDeliveryModel, which continues only for
 * status "ready" or "checkout" and navigates once a checkout value arrives. Failure paths such as
 * the error snackbar, the toast and the dialog buttons re-enable the checkout button and hide its
 * progress.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation.findNavController

import app.basket.view.BasketAdapter2 as BasketItemsAdapter

import app.checkout.BasketBaseFragment as BaseDeliveryFragment

import com.google.android.gms.location.LocationAvailability
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixrerex.nv.NetverifyDocumentData
import com.ixrerex.nv.NetverifySDK
import com.ralsator.android.secommon.managers.AgeVerifyManager
import com.ralsator.android.secommon.managers.IAlertDialogManager
import com.ralsator.android.secommon.util.SeSnackBarUtil
import com.ralsator.android.sevennowdelivery.basketitems.ISENBasketManager
import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartDBModel
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.UserProfileRequest
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.UserProfileX
import com.ralsator.android.sevennowdelivery.viewmodel.SENStoreViewModel
import com.ralsator.android.sevennowdelivery.viewmodel.SENowViewModel
import com.ralsator.android.sevennowdelivery.viewstate.PatchState

import app.model.LocationPermission as LocationPermissionStatus
import app.model.MessageType as SnackBarType

import databinding.FragmentBasketScreenBinding

import app.delivery.sheet.DeliveryFeeSheet as BasketInfoDialog
import dialogs.CartInfoDialog
import dialogs.UtensilState

import melrono.MelroNoBottomSheet as MelroNoFreeItemsFragment

import java.util.Calendar
import java.util.Date

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import permission.PermissionHelper
import permission.PermissionConstants

import res.R

import app.viewmodel.ScreenState as ToolbarModel

import app.basket.BasketLimitChecker as BasketUpdateValidator
import app.basket.NavigationHelper

/**
 * Passes itself to BasketItemsAdapter as the basket manager and to AgeVerifyManager as the
 * verification listener. Members used here but not declared in this class, such as
 * mViewDataBinding, deliveryBasketViewModel, deliveryCart, alertDialogManager and enabled, come
 * from the inherited scope.
 */
class BasketScreen : BaseDeliveryFragment<FragmentBasketScreenBinding>(), ISENBasketManager,
    AgeVerifyManager.AgeVerificationListener {
    /**
     * Holds a BasketInfoDialog instance that is created once per fragment and shown by the info
     * button on every tap.
     */
    private val melroNoFragment: BasketInfoDialog = BasketInfoDialog()
    /**
     * The schedule button shows this dialog only while allowBasketChange is true.
     */
    private val cartInfoDialog: CartInfoDialog = CartInfoDialog()

    private val utensilState: UtensilState = UtensilState()
    /**
     * Gates the schedule button and starts as true.
     */
    private var allowBasketChange: Boolean = true
    /**
     * Must be assigned before launchIxrerexScan, the permission callback or cleanUpAgeVerify run,
     * because reading an unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var ageVerifyManager: AgeVerifyManager
    /**
     * Reset to the current time on each cart emission in fetchCart, and checkBasketUpdate measures
     * the time elapsed since then. If the cart never emits, it keeps the fragment's creation time.
     */
    var currentCalendar: Calendar = Calendar.getInstance()
    /**
     * Set to the current time on each checkout tap and cleared in navigateAfterCheckout. The next
     * tap overwrites it before it is read, so the clear does not affect the comparison.
     */
    var storedCalendar: Calendar = Calendar.getInstance()
    /**
     * The melroNo button click does nothing unless this is true.
     */
    var melroNoEnabled: Boolean = false
    lateinit var basketItemsAdapter: BasketItemsAdapter
    /**
     * Created on the first permitted click and reused on later clicks.
     */
    private var melroNoFragmentDialog: MelroNoFreeItemsFragment? = null
    /**
     * Latest snapshot of the basket map's values. It stays null until basketItems first emits, and
     * basketItemUpdate ignores updates while it is null.
     */
    private var basketItemsList: List<SENBasketItem>? = null
    /**
     * Set after a scan passes and reset in onStop, so it only holds while the fragment stays
     * started.
     */
    private var ageRestrictionVerified: Boolean = false

    /**
     * Holds the last dialog returned by showAlertDialog or passed to setAlertFragment.
     */
    private var alertFragment: DialogFragment? = null
    /**
     * -1 means no single row is pending. basketItemUpdate records a row index here, and the
     * basketItems observer redraws only that row and then resets the value.
     */
    private var updatedItemIndex: Int = -1

    /**
     * Both view models are scoped to this fragment through viewModels(), so they are not shared
     * with other fragments.
     */
    private val storeViewModel: SENStoreViewModel by viewModels()
    private val senowViewModel: SENowViewModel by viewModels()

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment starts. A grant starts the scan at once. A denial shows the
     * settings dialog and cleans up verification.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted == true) {
                ageVerifyManager.launchIxrerex(requireActivity(), this)
            } else {
                onCameraPermissionDenied()
                cleanUpAgeVerify()
            }
        }
    /**
     * Called after the user returns from the app settings screen, whatever the result.
     * isFromSettings is true, so a permission that is still missing is not requested again, which
     * prevents a prompt loop.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            checkCameraAndLaunch(true)
        }

    /**
     * Example: the cart emitted 9,500 ms before the tap, so inWholeSeconds is 9 and
     * observeDeliveryBasket runs at once. At 10,200 ms it is 10, so compareLocalBasket first
     * checks the cart for changes.
     */
    private fun checkBasketUpdate() {
        storedCalendar = Calendar.getInstance()
        val difference = diffMillis(storedCalendar, currentCalendar)
        if (difference.inWholeSeconds < 10){
            observeDeliveryBasket()
        }else{
            compareLocalBasket()
        }
    }

    /**
     * Runs the change check on Dispatchers.IO inside the view lifecycle scope, so it is cancelled
     * when the view is destroyed. UI work switches back to Main through child launches. If the
     * cart changed, checkout stops at the alert, whose buttons re-enable the checkout button.
     * Otherwise it continues as if the cart were fresh.
     */
    private fun compareLocalBasket(){
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // The argument is null whenever alcoholDma is null.
            if (deliveryBasketViewModel.hasBasketUpdated(ApplicationConstants.alcoholDma?.alcohol_blacklisted_address)) {
                launch(Dispatchers.Main) {
                    showAlertDialog(
                        getString(R.string.senow_basket_have_changeg),
                        getString(R.string.senow_basket_has_been_updated),
                        false,
                        null,
                        null
                    )
                }
            } else {
                launch(Dispatchers.Main) {
                    observeDeliveryBasket()
                }
            }
        }
    }
    /**
     * Returns c1 minus c2, which is negative when c1 is earlier. inWholeSeconds on the result
     * truncates toward zero.
     */
    private fun diffMillis(c1:Calendar, c2: Calendar): Duration {
        val diffInMillisec: Long = c1.timeInMillis - c2.timeInMillis
        return diffInMillisec.toDuration(DurationUnit.MILLISECONDS)
    }
    companion object {
        const val TAG2 = "BasketScreen"
    }

    /**
     * Collects each item whose numeric age_restriction is above the scanned age and removes them
     * in one call. Example: at age 19, an item restricted to 21 is removed and one restricted to
     * 18 stays. A null cart, null items or no matches make no call.
     */
    private fun removeAgeRestrictedItems(age: Int, basketModel: DeliveryCartDBModel?) {
        basketModel?.let { dc ->
            val ageRestrictedList = mutableListOf<SENProductDetails>()
            dc.items?.forEach { item ->
                if (item.age_restriction != null) {
                    if (item.age_restriction.toInt() > age) {
                        ageRestrictedList.add(item)
                    }
                }
            }
            if (ageRestrictedList.size > 0) {
                deliveryBasketViewModel.removeProducts(ageRestrictedList, true)
            }
        }
    }

    override fun navigateToProductDetails(offerId: String?) {

    }

    /**
     * initView has to receive the inflated binding before mViewDataBinding.root is read. A refresh
     * is requested every time the view is created.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initView(
            FragmentBasketScreenBinding.inflate(
                inflater
            )
        )
        dashboardSharedViewModel.requestRefresh()
        return mViewDataBinding.root
    }

    /**
     * Handles only result code "100", the code the substitution button uses, and only when a
     * bundle is present. A missing substitution string leaves the label unchanged.
     */
    override fun onFragmentResults(resultCode: String, bundle: Bundle?) {
        if (resultCode == "100" && bundle != null) {
            val substitution =
                bundle.getString("result_substitution_code")
            substitution?.let {
                mViewDataBinding.substitutionText.text = it
            }
        }
    }

    /**
     * The global BASCKETCOMPARE flag is used up once: the check runs and the flag is cleared, so
     * later resumes skip the check until the flag is set again.
     */
    override fun onResume() {
        super.onResume()
        if (ApplicationConstants.BASCKETCOMPARE){
            checkBasketUpdateAgain()
            ApplicationConstants.BASCKETCOMPARE = false
        }
    }

    override fun onStop() {
        super.onStop()
        ageRestrictionVerified = false
    }

    /**
     * Runs in the fragment's lifecycleScope, but the observers are bound to viewLifecycleOwner, so
     * they are removed when the view is destroyed. Each cart emission stores the cart, restarts
     * the freshness clock and shows the checkout button, which stays hidden until then.
     */
    private fun fetchCart() {
        lifecycleScope.launch {
            deliveryBasketViewModel.getCart()
            // A null loading value counts as not loading.
            deliveryBasketViewModel.isLoading.observe(viewLifecycleOwner) { loading ->
                mViewDataBinding.progressBar.visibility = if (loading == true) View.VISIBLE else View.GONE
            }
            deliveryBasketViewModel.deliveryBasketLiveData.observe(viewLifecycleOwner) { model ->
                deliveryCart = model
                currentCalendar = Calendar.getInstance()
                mViewDataBinding.checkoutButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Starts the checkout request and observes its result. Any non-null checkout value navigates.
     * A LiveData observer receives the current value at once if one is already set.
     */
    private fun observeCheckout() {
        val binding = mViewDataBinding
        checkoutViewModel.getCheckout()
        checkoutViewModel.checkoutProgressBar.observe(
            viewLifecycleOwner
        ) { loading ->
            binding.progressBar.visibility = if (loading == true) View.VISIBLE else View.GONE
        }
        checkoutViewModel.checkoutLiveData.observe(
            viewLifecycleOwner
        ) { checkoutModel ->
            if (checkoutModel != null) {
                navigateAfterCheckout()
            }
        }
    }


    /**
     * Has three cases. With no store but an address, the basket is set up for no store. With both
     * a store and an address, the cart is fetched. With no address, nothing happens and the
     * checkout button stays hidden.
     */
    private fun setupBasketForStore() {
        if (ApplicationConstants.STORE_ID == null && locationViewModel.actualAddress.value != null) {
            senowViewModel.setUpBasketForNoStore(
                locationViewModel.actualAddress.value!!, deliveryBasketViewModel
            )
        } else if (ApplicationConstants.STORE_ID != null && locationViewModel.actualAddress.value != null) {
            fetchCart()
        }
    }

    /**
     * Keeps the map's iteration order. A null map gives a null list.
     */
    fun mapToBasketList(basketItemsMap: Map<String, SENBasketItem>?): List<SENBasketItem>? {
        return basketItemsMap?.values?.toList()
    }

    /**
     * Subtracts the birth year from the current year, then takes one off if this year's birthday
     * has not come yet. Example: a year difference of 25 with a birthday later in the current
     * month gives 24. A null date gives 0. It uses the default time zone.
     */
    private fun calculateAge(dobDate: Date?): Int {
        val c2 = Calendar.getInstance()
        dobDate?.let { dob ->
            val birth = Calendar.getInstance()
            birth.time = dob
            var age = c2.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
            if (c2.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
                (c2.get(Calendar.MONTH) == birth.get(Calendar.MONTH) &&
                    c2.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))
            ) {
                age--
            }
            return age
        } ?: run {
            return 0
        }

    }

    /**
     * Resets the checkout button before handing the checkoutFragment destination to
     * NavigationHelper with no arguments.
     */
    private fun navigateAfterCheckout() {
        val binding = mViewDataBinding
        storedCalendar.clear()
        binding.checkoutButton.hideProgress()
        binding.checkoutButton.isEnabled = true
        val navController = findNavController(mViewDataBinding.root)
        NavigationHelper.navigateIfDestinationExists(navController, R.id.checkoutFragment, null, context)
    }

    /**
     * Uses observeOnce so each checkout tap handles exactly one cart value. The current value is
     * delivered at once if one is set.
     */
    private fun observeDeliveryBasket() {
        deliveryBasketViewModel.deliveryBasketLiveData.observeOnce(
            viewLifecycleOwner
        ) { deliveryCartDBModel ->
            deliveryCart = deliveryCartDBModel
            // This branch reads the boolean age_restricted flag, while removeAgeRestrictedItems
            // compares the numeric age_restriction field.
            if (hasAgeRestrictedProducts(deliveryCartDBModel?.items)) {
                checkCameraAndLaunch(false)
            } else {
                handleDeliveryModel(deliveryCartDBModel)
            }
        }
    }

    override fun configureToolbar(toolBarModel: ToolbarModel?) {
        toolBarModel?.let {
            // Resets the toolbar model before setting this screen's values, so none of an earlier
            // screen's settings remain.
            toolBarModel.reset()
            toolBarModel.visible.set(true)
            toolBarModel.titleColor.set(0)
            toolBarModel.title.set(R.string.basket_title)
            toolBarModel.textSize
                .set(resources.getColor(R.color.toolbar_color, null))
            toolBarModel.clickable.set(true)
            toolBarModel.gravity.set(1)
        }

    }

    /**
     * Each profile emission requests the basket cart with a profile built from it. A null or empty
     * last name is replaced by the literal "lastname". A null profile or a null inner profile
     * sends nothing.
     */
    private fun observeProfile() {
        profileViewModel.profileLiveData.observe(viewLifecycleOwner) {
            it?.let { profilesDBModel ->
                profilesDBModel.profile?.let { profile ->
                    deliveryBasketViewModel.getBasketCart(
                        UserProfileRequest(
                            UserProfileX(
                                profile.email,
                                profile.first_name,
                                if (profile.last_name.isNullOrEmpty()) "lastname" else profile.last_name,
                                profile.loyalty_id,
                                profile.phone_number.toString()
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Shows the melroNo button. Its click does nothing while melroNoEnabled is false. The first
     * permitted click creates the sheet and later clicks reuse it. If create() returns null, the
     * field stays null and the next click tries again.
     */
    private fun setupCheckoutButton() {
        val binding = mViewDataBinding
        binding.melroNoButton.visibility = View.VISIBLE
        binding.melroNoButton.setOnClickListener {
            if (melroNoEnabled) {
                val dialog = melroNoFragmentDialog
                if (dialog == null) {
                    val fragment = MelroNoFreeItemsFragment.create()
                    melroNoFragmentDialog = fragment
                    fragment?.show(childFragmentManager, "MelroNoFreeItemsFragment")
                } else {
                    dialog.show(childFragmentManager, "MelroNoFreeItemsFragment")
                }
            }
        }
    }

    /**
     * Reads the current config value without observing it. The first configuration whose feature
     * is "cart" decides the result through its property at index 1. It returns false when no
     * config is loaded or no entry matches.
     */
    private fun isCartFeatureEnabled(): Boolean {
        val configDBModel = configViewModel.getConfigData().value
        configDBModel?.let {
            it.configurations?.forEach { config ->
                if (config.feature == "cart") {
                    return config.properties?.get(1)?.current_value as Boolean
                }
            }
        }
        return false
    }

    /**
     * Opens this app's system details screen through a package: URI, and the result comes back to
     * settingsLauncher. It does nothing without a context.
     */
    override fun openAppSettings() {
        context?.let {
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", context?.packageName, null) // Sets package name as URI
            }
            settingsLauncher.launch(intent)
        }
    }

    /**
     * Ignores other request codes and result codes other than OK and CANCELED. If the document
     * data or its dob is missing, the inner let yields null, so the run block shows the generic
     * error dialog. Example: a scanned age of 19 with an item restricted to 21 removes that item
     * and stops. With every restriction at 19 or below, checkout proceeds.
     */
    fun onIxrerexActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == NetverifySDK.REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val retResp = data?.getParcelableExtra<Parcelable>(
                        NetverifySDK.EXTRA_SCAN_DATA
                    ) as? NetverifyDocumentData
                    retResp?.let {
                        retResp.dob?.let {
                            val age = calculateAge(retResp.dob)
                            // 21 or over, or an age meeting every item's restriction, proceeds
                            // to checkout. Otherwise, restricted items above the scanned age are
                            // removed instead and checkout is not continued.
                            if (age >= 21) {
                                ageRestrictionVerified = true
                                handleDeliveryModel(
                                    deliveryCart
                                )
                            } else if (deliveryCart?.items?.any { item ->
                                    item.age_restriction != null && item.age_restriction.toInt() > age
                                } == true) {
                                removeAgeRestrictedItems(age, deliveryCart)
                            } else {
                                ageRestrictionVerified = true
                                handleDeliveryModel(
                                    deliveryCart
                                )
                            }
                            return
                        }
                    } ?: run {
                        onAgeVerifyException(R.string.age_verify_error_title, R.string.age_verify_error_message)
                        return
                    }
                }

                // A cancel without an intent shows the no-data dialog. A cancel with an intent is
                // routed by its error code, which defaults to 0.
                Activity.RESULT_CANCELED -> {
                    if (data != null) {
                        val errorCode = data.getStringExtra(NetverifySDK.EXTRA_ERROR_MESSAGE)
                        // Only codes 250 and 240 show a dialog; any other cancel code with data
                        // cleans up and shows the error snackbar.
                        when (data.getIntExtra(NetverifySDK.EXTRA_ERROR_CODE, 0)) {
                            250 -> {
                                onAgeVerifyException(
                                    R.string.age_verify_error_code_250_title,
                                    R.string.age_verify_error_code_250_message
                                )
                            }
                            240 -> {
                                onAgeVerifyException(
                                    R.string.age_verify_error_code_240_title,
                                    R.string.age_verify_error_code_240_message
                                )
                            }
                            else -> {
                                cleanUpAgeVerify()
                                showErrorSnackbar()
                            }
                        }
                    } else {
                        onAgeVerifyException(R.string.age_verify_no_data_title, R.string.age_verify_no_data_message)
                    }
                }
                else -> {}
            }
        }
    }


    override fun addProduct(productDetails: SENProductDetails, quantity: Int) {
        deliveryBasketViewModel.addingProduct(productDetails, quantity)
    }

    /**
     * Builds a new list from the current basket map and skips entries without productDetails. A
     * null map gives an empty list.
     */
    override fun getBasketItems(): List<SENProductDetails> {
        return mutableListOf<SENProductDetails>().apply {
            deliveryBasketViewModel.basketItems.value?.onEach {
                if (it.value.productDetails != null)
                    add(it.value.productDetails!!)
            }
        }
    }

    /**
     * Checks the change against the current list first, and the Boolean in the returned pair
     * decides. When it is allowed, the row index is recorded before adding; an unknown product
     * gives -1 and so a full refresh. When it is refused, the whole list is redrawn so the rows
     * show the basket's stored values again. A null list ignores the update.
     */
    override fun basketItemUpdate(item: SENProductDetails, quantity: Int, upc: String?,) {
        basketItemsList?.let { list ->
            if (BasketUpdateValidator(
                    list,
                    configViewModel,
                    activity,
                    alertDialogManager, deliveryBasketViewModel.shoppingMode
                    ).canAddProduct(item, upc, quantity).first) {
                        basketItemsList?.let {
                            updatedItemIndex = it.indexOfFirst { prod -> prod.productID == item.product_id }
                        }
                addProduct(item, quantity)
            }else{
                basketItemsAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Try again relaunches the scan. Cancel and dismiss both clean up verification and re-enable
     * the checkout button.
     */
    override fun onAgeVerifyException(title: Int, message: Int) {
        val params = IAlertDialogManager.DialogParams(
            getString(title),
            getString(message),
            getString(R.string.try_again),
            { dialog, _ ->
                dialog?.dismiss()
                launchIxrerexScan()
            },
            getString(R.string.cancel),
            { dialog, _ ->
                dialog?.dismiss()
                cleanUpAgeVerify()
                mViewDataBinding.checkoutButton.hideProgress()
                mViewDataBinding.checkoutButton.isEnabled = true
            },
            { dialog ->
                dialog?.dismiss()
                cleanUpAgeVerify()
                mViewDataBinding.checkoutButton.hideProgress()
                mViewDataBinding.checkoutButton.isEnabled = true
            },
        )

        // When the fragment is detached or the parent manager has saved its state, no dialog is shown;
        // verification is cleaned up and the snackbar is used instead.
        if (!isAdded || parentFragmentManager.isStateSaved) {
            cleanUpAgeVerify()
            showErrorSnackbar()
        } else {
            alertDialogManager.show(requireActivity() as AppCompatActivity, params)
        }
    }

    fun cleanUpAgeVerify() {
        ageVerifyManager.cleanUp()
    }

    /**
     * With the permission already granted, the scan starts. On a return from settings without it,
     * nothing more happens.
     */
    fun checkCameraAndLaunch(isFromSettings: Boolean) {
        if (PermissionHelper.hasCameraPermissions(context)) {
            launchIxrerexScan()
        } else if (!isFromSettings) {
            // Only the first entry of PermissionConstants.cameraPermissions is requested.
            locationPermissionLauncher.launch(PermissionConstants.cameraPermissions[0])
        }
    }

    /**
     * Only the statuses "ready" and "checkout" continue to the checkout request. Any other status
     * shows the error snackbar, and a null cart shows a toast and resets the button.
     */
    private fun handleDeliveryModel(deliveryCartDBModel: DeliveryCartDBModel?) {
        if (deliveryCartDBModel != null) {
            if (deliveryCartDBModel.status != "ready" && deliveryCartDBModel.status != "checkout") {
                showErrorSnackbar()
            } else {
                observeCheckout()
            }
        } else {
            Toast.makeText(requireContext(), "Something went wrong. Please try again", Toast.LENGTH_SHORT).show()
            mViewDataBinding.checkoutButton.hideProgress()
            mViewDataBinding.checkoutButton.isEnabled = true
        }
    }

    /**
     * Each basket emission replaces the snapshot and adapter items. A failed patch is set back to
     * Default. The utensil checkbox follows the view model's value. The age-restriction result is
     * consumed through contentIfNotHandled, so an already handled success is not shown again.
     */
    private fun observeBasketViewModel() {
        deliveryBasketViewModel.basketItems.observe(
            viewLifecycleOwner
        ) { basketItemsMap: Map<String, SENBasketItem>? ->
            basketItemsList = mapToBasketList(basketItemsMap)
            basketItemsAdapter.setItems(basketItemsList)

            // Example: updating the row at index 3 redraws only row 3 and then resets the index to
            // -1. Any other emission redraws the whole list.
            if (updatedItemIndex > -1){
                basketItemsAdapter.notifyItemChanged(updatedItemIndex)
                updatedItemIndex = -1
            }else{
                basketItemsAdapter.notifyDataSetChanged()
            }
        }
        deliveryBasketViewModel.patchCartResult.observe(
            viewLifecycleOwner
        ) { state: PatchState? ->
            if (state == PatchState.Failed)
                deliveryBasketViewModel
                    .setPatchState(PatchState.Default)
        }
        deliveryBasketViewModel.isChecked().observe(
            viewLifecycleOwner
        ) { value ->
            mViewDataBinding.utensilCheckBox.isChecked = value
        }
        deliveryBasketViewModel.patchCartResultFromAgeRestricted.observe(
            viewLifecycleOwner
        ) { state ->
            state.contentIfNotHandled?.let {
                if (it == PatchState.Success)
                    showAlertDialog(
                        getString(R.string.senow_basket_have_changeg),
                        getString(
                            R.string.senow_basket_has_been_updated
                        ),
                        false,
                        null,
                        null
                    )
            }
        }
    }

    // Delivers only the first emitted value, then detaches the observer
    fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
        // Removes itself before passing the value on, so an emission triggered from inside the
        // callback does not reach it again. If the LiveData never emits, the observer stays until
        // the owner is destroyed.
        observe(lifecycleOwner, object : Observer<T> {
            override fun onChanged(value: T) {
                this@observeOnce.removeObserver(this)
                observer.onChanged(value)
            }
        })
    }

    fun onCameraPermissionDenied() {
        showCameraPermissionDialog()
        cleanUpAgeVerify()
    }

    /**
     * The adapter must exist before observeBasketViewModel runs, because its observer calls the
     * lateinit basketItemsAdapter. The checkout button starts hidden until fetchCart receives a
     * cart.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        observeProfile()
        basketItemsAdapter = BasketItemsAdapter(this)
        mViewDataBinding.checkoutButton.visibility = View.GONE
        val binding = mViewDataBinding
        binding.progressBar.visibility = View.GONE

        binding.infoButton.setOnClickListener { melroNoFragment.show(parentFragmentManager, "") }
        binding.substitutionButton.setOnClickListener {
            navigateToFragmentForResults("100", R.id.substitutionsFragment)
        }
        binding.scheduleButton.setOnClickListener {
            if (allowBasketChange) {
                cartInfoDialog.show(parentFragmentManager, "")
            }
        }
        // Disabling the button and showing progress blocks repeated taps until a failure path or
        // navigation resets the button.
        binding.checkoutButton.setOnClickListener {
            binding.checkoutButton.isEnabled = false
            binding.checkoutButton.showProgress()
            checkBasketUpdate()
        }
        binding.utensilCheckBox.setOnClickListener {
            checkoutWithUtensil(mViewDataBinding.utensilCheckBox.isChecked)
        }
        binding.basketRecyclerView.adapter = basketItemsAdapter
        if (deliveryBasketViewModel.substitutionsUpdated) {
            mViewDataBinding.substitutionText.text = getString(R.string.substitutions_updated)
        } else {
            mViewDataBinding.substitutionText.text = ""
        }
        mViewDataBinding.basketRecyclerView.adapter = basketItemsAdapter
        observeBasketViewModel()
        setupBasketForStore()
        setupCheckoutButton()
        observeBasketOnce()
    }

    /**
     * Sets enabled to false before showing, so later calls show nothing until enabled becomes true
     * again. The positive label always comes from alert_positive_button, and both buttons
     * re-enable the checkout button.
     */
    private fun showAlertDialog(
        title: String,
        message: String,
        isCancelable: Boolean,
        positiveText: String?,
        negativeText: String?
    ) {
        val binding = mViewDataBinding
        if (enabled) {
            enabled = false
            alertFragment = alertDialogManager.showDialog(
                activity,
                title,
                message,
                isCancelable,
                getString(R.string.alert_positive_button),
                {
                    binding.checkoutButton.isEnabled = true
                    binding.checkoutButton.hideProgress()
                },
                negativeText,
                {
                    if (binding.checkoutButton != null) {
                        binding.checkoutButton?.isEnabled = true
                        binding.checkoutButton?.hideProgress()
                    }
                },
                null,
                null,
                true
            )
        }
    }

    /**
     * Returns early when the fragment is detached, because getString and requireActivity need an
     * attached fragment.
     */
    private fun showCameraPermissionDialog() {
        if (!isAdded) {
            return
        }
        val message = getString(R.string.alert_camera_permission_required)
        val title = getString(R.string.camera_permission_explanation_title)
        val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogTheme)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(R.string.settings) { dialog, _ ->
            dialog.dismiss()
            openAppSettings()
        }
        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
            cleanUpAgeVerify()
        }
        // Cancelling with back or an outside touch finishes the host activity; the buttons do not.
        builder.setOnCancelListener {
            requireActivity().finish()
        }
        builder.setCancelable(true)
        builder.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.alert_dialog_background))
        builder.show()
    }

    fun checkoutWithUtensil(isChecked: Boolean) {
        deliveryBasketViewModel.checkoutWithUtensil(isChecked)
    }

    /**
     * Seeds the global local copy from the first basket emission only when that copy is null or
     * empty. Later emissions leave it unchanged.
     */
    private fun observeBasketOnce() {
        deliveryBasketViewModel.basketItems.observeOnce(
            viewLifecycleOwner
        ) { map ->
            if (ApplicationConstants.localCopyBasket.isNullOrEmpty()) {
                ApplicationConstants.localCopyBasket = mapToBasketList(map)?.toMutableList()
            }
        }
    }

    override fun onLocationPermissionStatus(status: LocationPermissionStatus) {
    }

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {
    }

    override fun onLocationDisplacementExceedLimit() {
    }
    /**
     * Returns true if any item's age_restricted is true. A null flag counts as false, and a null
     * or empty list gives false.
     */
    private fun hasAgeRestrictedProducts(items: List<SENProductDetails>?): Boolean {
        var isRestricted = false
        items?.forEach {
            if (it.age_restricted == true)
                isRestricted = true
        }
        return isRestricted
    }
    fun setAlertFragment(dialogFragment: DialogFragment?) {
        this.alertFragment = dialogFragment
    }

    /**
     * Resets the checkout button, then shows an error snackbar anchored to it. requireActivity
     * throws if the fragment is detached.
     */
    fun showErrorSnackbar() {
        mViewDataBinding.checkoutButton.hideProgress()
        mViewDataBinding.checkoutButton.isEnabled = true
        SeSnackBarUtil.showSeSnackBar(
            "Something went wrong. Please try again",
            false,
            requireActivity(),
            mViewDataBinding.checkoutButton,
            false,
            SnackBarType.ERROR,
            0,
            -1
        )
    }

    fun launchIxrerexScan() {
        ageVerifyManager.launchIxrerex(requireActivity(), this)
    }

    /**
     * Runs the same change check as compareLocalBasket, but only alerts when the cart changed. An
     * unchanged cart leads to nothing further.
     */
    private fun checkBasketUpdateAgain(){
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            if (deliveryBasketViewModel.hasBasketUpdated(ApplicationConstants.alcoholDma?.alcohol_blacklisted_address)) {
                launch(Dispatchers.Main) {
                    showAlertDialog(
                        getString(R.string.senow_basket_have_changeg),
                        getString(R.string.senow_basket_has_been_updated),
                        false,
                        null,
                        null
                    )
                }
            }
        }
    }

}
