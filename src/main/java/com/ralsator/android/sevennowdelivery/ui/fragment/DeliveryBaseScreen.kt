/*
 * Abstract base for the delivery fragments: it exposes view models scoped to the host activity, so
 * every fragment in that activity shares the same instances and their state. It converts store
 * records and selected stores into shipping patches and address models. It also switches the
 * basket into pickup mode for a chosen store, which writes the global STORE_ID and STORE_CHANGED
 * values in ApplicationConstants, persists the selection and updates the current address. Shipping
 * patches go through the basket view model, and the caller's callback runs either at once or after
 * the LiveData result arrives while a progress dialog is shown.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.basket.SelectedStoreStorage
import app.dialog.AlertDialogBridge
import cache2.SecureObjectCache
import com.google.android.gms.maps.model.LatLng
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.secommon.view.fragments.BaseLocationFragment
import com.ralsator.android.secommon.viewmodel.DashboardSharedViewModel
import com.ralsator.android.sedatalayer.models.database.StoreDBModel
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import com.ralsator.android.sevennowdelivery.model.MyAddressModel
import com.ralsator.android.sevennowdelivery.model.SelectedStore
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartDBModel
import com.ralsator.android.sevennowdelivery.model.location.userlocation.UserLocationPatch
import com.ralsator.android.sevennowdelivery.model.pickup.Store
import com.ralsator.android.sevennowdelivery.model.pickup.storepatch.Pickup
import com.ralsator.android.sevennowdelivery.model.pickup.storepatch.Shipping
import com.ralsator.android.sevennowdelivery.model.pickup.storepatch.StoreLocationPatch
import com.ralsator.android.sevennowdelivery.viewmodel.BottomSheetViewModel
import com.ralsator.android.sevennowdelivery.viewmodel.CheckoutViewModel
import com.ralsator.android.sevennowdelivery.viewmodel.ConfigViewModel
import com.ralsator.android.sevennowdelivery.viewmodel.DeliveryBasketViewModel
import com.ralsator.android.sevennowdelivery.viewmodel.DeliveryDriverViewModel
import com.ralsator.android.sevennowdelivery.viewmodel.DeliveryViewModel
import com.ralsator.android.sevennowdelivery.viewmodel.DriverTipViewModel
import com.ralsator.android.sevennowdelivery.viewmodel.LocationViewModel
import com.ralsator.android.sevennowdelivery.viewmodel.ProductsViewModel
import com.ralsator.android.sevennowdelivery.viewmodel.ProfileViewModel
import com.ralsator.android.sevennowdelivery.viewmodel.SENHomeScreenViewModel
import com.ralsator.android.sevennowdelivery.viewmodel.SavedAddressViewModel
import com.ralsator.android.sevennowdelivery.viewmodel.SearchProductViewModel
import com.ralsator.android.sevennowdelivery.viewmodel.SubCategoriesViewModel
import com.ralsator.android.sevennowdelivery.viewmodel.USPSValidationViewModel
import com.ralsator.android.sevennowdelivery.viewstate.PatchState
import com.ralsator.android.sevennowdelivery.viewmodel.DeliveryBasketViewModel.SHOPPING_MODE

/**
 * Subclasses supply the data-binding type; the view models below are resolved through the
 * activity, so state set in one fragment is seen by the others.
 */
abstract class DeliveryBaseScreen<DB : ViewDataBinding> : BaseLocationFragment<DB>() {

    /**
     * Declared lateinit, so it must be assigned before first use or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var alertDialogManager: AlertDialogBridge
    var enabled = true

    /**
     * View Models
     */
    val subCategoriesViewModel: SubCategoriesViewModel by activityViewModels()

    /**
     * activityViewModels keys the instance by class in the same activity store, so this resolves
     * to the same SubCategoriesViewModel object as subCategoriesViewModel.
     */
    val subCategoriesViewModelAlt: SubCategoriesViewModel by activityViewModels()

    val deliveryDriverViewModel: DeliveryDriverViewModel by activityViewModels()

    val senHomeScreenViewModel: SENHomeScreenViewModel by activityViewModels()

    val configViewModel: ConfigViewModel by activityViewModels()

    val searchProductViewModel: SearchProductViewModel by activityViewModels()

    val deliveryBasketViewModel: DeliveryBasketViewModel by activityViewModels()

    val productsViewModel: ProductsViewModel by activityViewModels()

    val profileViewModel: ProfileViewModel by activityViewModels()

    val bottomSheetViewModel: BottomSheetViewModel by activityViewModels()

    val locationViewModel: LocationViewModel by activityViewModels()

    val driverTipViewModel: DriverTipViewModel by activityViewModels()

    val checkoutViewModel: CheckoutViewModel by activityViewModels()

    val uspsValidationViewModel: USPSValidationViewModel by activityViewModels()

    val deliveryViewModel: DeliveryViewModel by activityViewModels()

    val savedAddressViewModel: SavedAddressViewModel by activityViewModels()

    //Delivery Cart Info
    var deliveryCart: DeliveryCartDBModel? = null

    companion object {
        val TAG = DeliveryBaseScreen::class.java.simpleName

        /**
         * Read on each call, so it reports the current state.
         */
        fun isLocationDisabled() = !SELocationManager.isLocationEnabled()
    }

    /**
     * The country is trimmed and every "USA" in it is replaced with "US", so " USA " becomes "US";
     * a null country stays null. The store id is passed positionally as the second constructor
     * argument.
     */
    fun toStoreLocationPatch(nearestStore: Store): StoreLocationPatch {
        return StoreLocationPatch(
            Shipping(
                Pickup(
                    city = nearestStore.city,
                    country = nearestStore.country?.trim()?.replace("USA","US"),
                    latitude = nearestStore.lat,
                    longitude = nearestStore.lon,
                    state = nearestStore.state,
                    street = nearestStore.address,
                    type = 2,
                    zip = nearestStore.zip
                )
            ), nearestStore.store_id

        )
    }

    /**
     * Latitude and longitude are converted to Double with no fallback, so both must hold
     * convertible values.
     */
    fun toMyAddressModel(selectedStore: SelectedStore): MyAddressModel {
        return MyAddressModel(
            latLong = LatLng(
                selectedStore.latitude.toDouble(),
                selectedStore.longitude.toDouble()
            ),
            address = selectedStore.address,
            city = selectedStore.city,
            state = selectedStore.state,
            zip = selectedStore.zip,
            country = selectedStore.country,
            apt = selectedStore.apt,
            county = selectedStore.county
        )
    }

    /**
     * Mirrors toStoreLocationPatch for the database model: the zip comes from postalCode and the
     * store id is passed by name from id.
     */
    fun toStoreDbLocationPatch(pickUpStore: StoreDBModel): StoreLocationPatch {
        return StoreLocationPatch(
            Shipping(
                Pickup(
                    city = pickUpStore.city,
                    country = pickUpStore.country?.trim()?.replace("USA","US"),
                    latitude = pickUpStore.lat,
                    longitude = pickUpStore.lon,
                    state = pickUpStore.state,
                    street = pickUpStore.address,
                    type = 2,
                    zip = pickUpStore.postalCode
                )
            ), store_id = pickUpStore.id
        )
    }

    /**
     * Switches the basket to pickup mode before anything reads the mode, then publishes the store
     * as the global current store.
     */
    fun selectPickupStore(result: StoreDBModel, seDataCache: SecureObjectCache) {
        deliveryBasketViewModel.setDeliveryMode(SHOPPING_MODE.PICKUP.mode)
        // Runs after setDeliveryMode, so initialization sees the pickup mode just set.
        deliveryBasketViewModel.initializeDeliveryMode()
        ApplicationConstants.STORE_ID = result.id
        ApplicationConstants.STORE_CHANGED = true
        // shoppingMode is read here, after the mode change, so the saved selection is recorded as
        // pickup.
        SelectedStoreStorage.saveSelectedStore(
            result,
            deliveryBasketViewModel.shoppingMode,
            "",  "",
            seDataCache
        )
        // latLong becomes null if either lat or lon is null. apt and county are cleared because
        // the store record supplies neither.
        locationViewModel.setCurrentAddress(MyAddressModel(
            latLong = result.lat?.let { lat ->
                result.lon?.let { lon ->
                    LatLng(
                        lat.toDouble(),
                        lon.toDouble()
                    )
                }
            },
            address = result.address,
            city = result.city,
            state = result.state,
            zip = result.postalCode,
            country = result.country,
            apt = "",
            county = ""
        ))
    }

    /**
     * Sends the patch and then runs callBack, either right away or only after a Success result. A
     * Failed result hides the dialog and skips callBack.
     */
    fun patchShippingDetails(
        callBack: () -> Unit,
        patch: UserLocationPatch?,
        nearestStore: StoreLocationPatch,
        showProgress: Boolean = false
    ) {
        // The request is sent whether or not showProgress is set. When it is false, nothing here
        // observes the result.
        deliveryBasketViewModel.patchShippingDetails(patch, nearestStore)
        if (showProgress) {
            showProgressDialog()
            // Each call replaces the previous observer tied to the view lifecycle. getContentIfNotHandled keeps
            // an event from being handled twice when it is re-delivered to a new observer.
            deliveryBasketViewModel.patchShippingDetails.removeObservers(viewLifecycleOwner)
            deliveryBasketViewModel.patchShippingDetails.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    when (it) {
                        // Only Success runs callBack. Any state other than Success or Failed is
                        // ignored and leaves the progress dialog showing.
                        PatchState.Success -> {
                            hideProgressDialog()
                            callBack.invoke()
                        }
                        PatchState.Failed -> {
                            hideProgressDialog()
                        }
                        else -> {}
                    }
                }
            }
        } else {
            // Runs before the patch request completes, so callBack cannot depend on its outcome.
            callBack.invoke()
        }
    }

    /**
     * Calls super first, then takes DashboardSharedViewModel from the activity's provider, so it
     * is shared with the other fragments of that activity.
     */
    override fun setupViewModel() {
        super.setupViewModel()
        dashboardSharedViewModel =
            ViewModelProvider(requireActivity()).get(
                DashboardSharedViewModel::class.java
            )
    }

    /**
     * Set the Store Locator flow variables to the delivery VM
     */
    fun setStoreLocatorFlow(storeLocationPatch: StoreLocationPatch) {
        // Passes the patch through to the shared basket view model unchanged, so later screens in
        // the store-locator flow can read it.
        deliveryBasketViewModel.setModuleDataForStoreLocatorFlow(storeLocationPatch)
    }

}
