/*
 * Presents one fuel wallet discount record as a deal-category item, and gets its
 * DeepLinkParsingUtility from the application component at construction. Only a click does
 * anything, through the record's deep link. The other list-item members ignore their input and
 * return null or a fixed value.
 */
package com.ralsator.android.models.view

import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.database.FuelWalletDiscountDBModel

import core.app.base.utils.DeepLinkParsingUtility

import javax.inject.Inject

class FuelWalletDiscountVM(

    val fuelWalletDiscountDBModel: FuelWalletDiscountDBModel

) : SvelBaseViewModel(), DealCategoryItemVM {
    init {
        ApplicationComponent2.getComponent().inject(this)
    }

    @Inject
    lateinit var deepLinkParsingUtility: DeepLinkParsingUtility

    private var itemClickListener: ((FuelWalletDiscountDBModel) -> Unit)? = null

    override fun setCategoryId(categoryId: String?) {
    }

    override fun setShouldDisplayItemHeader(shouldDisplayItemHeader: Boolean) {
    }

    override fun getComparableData(): Any? {
        return null
    }

    override fun getItemId(): String {
        return ""
    }

    override fun onDealCategoryItemClicked() {
        val deepLink = fuelWalletDiscountDBModel.deepLink
        // A null or empty link makes the click do nothing. Otherwise the listener set through
        // setOnClickItem, if there is one, runs before the link is handled.
        if (deepLink?.isNotEmpty() == true) {
            itemClickListener?.invoke(fuelWalletDiscountDBModel)
            deepLinkParsingUtility.handleDeepLink(deepLink)
        }
    }

    /**
     * Only one listener is held, so each call replaces the previous one.
     */
    fun setOnClickItem(listener: (FuelWalletDiscountDBModel) -> Unit) {
        this.itemClickListener = listener
    }
}
