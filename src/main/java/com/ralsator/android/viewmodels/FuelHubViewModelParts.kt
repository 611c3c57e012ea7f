package com.ralsator.android.viewmodels

import com.google.gson.reflect.TypeToken
import com.ralsator.android.models.database.DealCategoryItemsDBModel
import com.ralsator.android.models.database.DealCategoryItemsResponseSM
import com.ralsator.android.models.database.FuelHubCoachMarkStatusDBModel
import com.ralsator.android.models.database.FuelWalletDiscountDBModel
import common.framework.android.lib.api.callback.ApiCallback
import common.framework.android.lib.api.callback.ApiResult

/** The stored type of FuelHubViewModel's price lock CTA flag (Prefs reads it as JSON). */
class PriceLockCtaClickedType : TypeToken<Boolean>()

/** The stored type of FuelHubViewModel's coach mark status. */
class CoachMarkStatusType : TypeToken<FuelHubCoachMarkStatusDBModel>()

/** A tap on the fuel hub's wallet discount row counts as a fuel deal click. */
class FuelWalletDiscountClickListener(private val viewModel: FuelHubViewModel) : (FuelWalletDiscountDBModel) -> Unit {
    override fun invoke(discount: FuelWalletDiscountDBModel) {
        viewModel.onBonusItemClickDefault(null)
    }
}

/**
 * The fuel category's load: when it completes, refreshFuelOffers runs again while its refresh
 * flag is set, which clears the flag and redraws the list.
 */
class FuelOffersLoadCallback(private val viewModel: FuelHubViewModel, @Suppress("UNUSED_PARAMETER") category: String) :
    ApiCallback<DealCategoryItemsDBModel, DealCategoryItemsResponseSM>() {
    override fun onCompletion(result: ApiResult<DealCategoryItemsDBModel, DealCategoryItemsResponseSM>) {
        viewModel.refreshFuelOffers(0)
    }
}
