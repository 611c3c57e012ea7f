package com.ralsator.android.controllers.screen.transaction_details

import androidx.annotation.StyleRes
import androidx.databinding.ViewDataBinding
import com.ralsator.android.R
import com.ralsator.android.controllers.screen.BaseBindingScreen
import com.ralsator.android.managers.navigation.NavigationManager
import com.ralsator.android.models.database.transaction_history.PointsType
import com.ralsator.android.models.database.transaction_history.TransactionStoreItemDBModel
import java.text.NumberFormat
import javax.inject.Inject

/**
 * Base of the transaction detail screens.
 */
abstract class BaseDetailsScreen<B : ViewDataBinding> : BaseBindingScreen<B>() {

    @Inject
    override lateinit var navigationManager: NavigationManager

    /**
     * The store's address lines: "address\ncity, state postalCode\n<store id label> id", each part
     * only when present. A null store gives null.
     */
    protected fun getStoreLocation(store: TransactionStoreItemDBModel?): String? {
        store ?: return null
        var location = ""
        if (!store.address.get().isNullOrEmpty()) location += "${store.address.get()}\n"
        if (!store.city.get().isNullOrEmpty()) location += "${store.city.get()}, "
        if (!store.state.get().isNullOrEmpty()) location += "${store.state.get()} "
        if (!store.postalCode.get().isNullOrEmpty()) location += "${store.postalCode.get()}\n"
        if (!store.id.get().isNullOrEmpty()) location += "${getString(R.string.store_id_label)} ${store.id.get()}"
        return location
    }

    /** The status line of a points transaction; an unknown status has none. */
    protected fun getStatusText(status: PointsType): String? = when (status) {
        PointsType.EARNED -> getString(R.string.transaction_status_earned)
        PointsType.REDEEMED -> getString(R.string.transaction_status_redeemed)
        PointsType.EXPIRED -> getString(R.string.transaction_status_expired)
        PointsType.UNKNOWN -> null
    }

    /** One "label value" line per entry, in the map's order; entries without a value are left out. */
    protected fun buildSummary(entries: Map<String, String?>): String =
        entries.filterValues { !it.isNullOrEmpty() }.map { "${it.key} ${it.value}" }.joinToString("\n")

    /** The symbol of the device locale's currency. */
    protected fun currencySymbol(): String = NumberFormat.getCurrencyInstance().currency?.symbol.orEmpty()

    /** The text style of a detail block's value. */
    @StyleRes
    protected fun detailValueStyle(): Int = R.style.active_text_appearance
}
