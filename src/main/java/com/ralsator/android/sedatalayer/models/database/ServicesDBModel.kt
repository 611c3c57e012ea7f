package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.Services

/*
 * Database Models:
 * These models are for persistence in the local database.
 * It would either have additional fields or
 * it would be aligned with Response Models according to server response fields.
 * */

data class ServicesDBModel(
    var mobileFuelPay: MobileFuelPayDBModel? = null,
    var digitalWallet: DigitalWalletDBModel? = null,
    var mobileCarWashPay: MobileCarWashPayDBModel? = null,
    var mobileCheckout: MobileCheckoutDBModel? = null

) : BaseDBModel() {


    companion object{

        /**
         * Returns null only when the response is null; a non-null response always yields a model,
         * even if every nested service converts to null.
         */
        fun convert(response: Services?): ServicesDBModel? {

            var servicesDB: ServicesDBModel? = null

            response?.let {
                servicesDB = ServicesDBModel()
                servicesDB?.mobileFuelPay = MobileFuelPayDBModel.convert(it.mobileFuelPay)
                servicesDB?.digitalWallet = DigitalWalletDBModel.convert(it.digitalWallet)
                // The response field is spelled mobileCarwashPay, unlike the stored
                // mobileCarWashPay.
                servicesDB?.mobileCarWashPay = MobileCarWashPayDBModel.convert(it.mobileCarwashPay)
                servicesDB?.mobileCheckout = MobileCheckoutDBModel.convert(it.mobileCheckout)
            }
            return servicesDB
        }
    }

}
