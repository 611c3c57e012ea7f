/*
 * Holds the state of one fuel purchase flow as plain mutable fields that screens read and write
 * directly. Nothing here is observable, so callers must re-read values themselves. resetState
 * clears most of it and runs again when the ViewModel is cleared. The private list of unavailable
 * pumps only grows through addUnavailablePump and setUnavailablePumps and is only emptied by
 * resetState.
 */
package app.fuel3

import com.ralsator.android.fuel.model.database.CarWashDBModel
import com.ralsator.android.fuel.model.database.FuelHubDBModel
import com.ralsator.android.fuel.model.database.FuelStoreDBModel
import com.ralsator.android.garretec.model.StripeCard
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel

class FuelViewModel: InputValidationViewModel() {
    var isFuelPurchaseStarted: Boolean = false
    var isWashAvailable: Boolean = false
    var isCarWashSelected: Boolean = false
    var washPackageId: Int = 0
    var checkoutEnabled: Boolean = false
    var pumpCount: Int = 0
    var storeNumber: Int = 0
    var pumpNumber: String? = null
    var stripeCard: StripeCard? = null
        /**
         * Only code in this class can assign it, and the only assignment shown is the null in
         * resetState.
         */
        private set
    var paymentRequest: PaymentTransactionRequestModel? = null
    var carWashCode: String? = null
    var fuelCode: String? = null
    var quantity: Int? = 1
    var pumpMaxLimit: Int = 0
    var pumpMinLimit: Int = 0
    var pumpStatusOne : Int = 0
    var pumpStatus: Int = 0
    var washStatus : Int = 0
    var pumpRetryCount: Int = 0
    var selectedIndex: Int = -1
    private var unavailablePumps: List<Int>? = null
    var fuelStore: FuelStoreDBModel? = null
    var fuelHub: FuelHubDBModel? = null
    var carWash: CarWashDBModel? = null
    var washPackage: CarWashDBModel.WashPackageDBModel? = null
    var deviceResponse: CarWashDBModel.DeviceResponseDBModel? = null

    fun isWashFree(): Boolean {
        return "FREE".equals(washPackage?.priceLabel, true)
    }

    /**
     * Leaves washPackageId, storeNumber, pumpCount, quantity, isCarWashSelected, fuelStore and
     * deviceResponse as they are.
     */
    fun resetState() {
        pumpNumber = null
        stripeCard = null
        carWashCode = null
        fuelCode = null
        selectedIndex = -1
        unavailablePumps = null
        pumpMaxLimit = 0
        pumpMinLimit = 0
        pumpStatusOne = 0
        pumpStatus = 0
        washStatus = 0
        pumpRetryCount = 0
        isFuelPurchaseStarted = false
        isWashAvailable = false
        carWash = null
        fuelHub = null
        washPackage = null
        paymentRequest = null
        checkoutEnabled = false
    }

    /**
     * A pumpNumber of "3" adds 3 once, a repeat of "3" changes nothing, and a non-numeric value or
     * null does nothing.
     */
    fun addUnavailablePump() {
        try {
            pumpNumber?.let { pumpNumber ->
                val number = pumpNumber.toInt()
                unavailablePumps = if (unavailablePumps != null) {
                    if (unavailablePumps!!.contains(number)) return
                    unavailablePumps?.toMutableList()?.also {
                        it.add(pumpNumber.toInt())
                    }
                } else {
                    mutableListOf(pumpNumber.toInt())
                }
            }
        } catch (e: NumberFormatException) {
        }
    }

    /**
     * Appends without removing duplicates: current [1, 2] plus [2, 5] gives [1, 2, 2, 5].
     */
    fun setUnavailablePumps(unAvailablePumps: List<Int>) {
        unavailablePumps = unavailablePumps?.let { currentPumps ->
            currentPumps.toMutableList().also { it.addAll(unAvailablePumps) }.toList()
        } ?: unAvailablePumps
    }

    fun getUnavailablePumps(): List<Int>? {
        return unavailablePumps
    }

    /**
     * Public, so code outside the class can trigger the same reset.
     */
    public override fun onCleared() {
        super.onCleared()
        resetState()
    }

}
