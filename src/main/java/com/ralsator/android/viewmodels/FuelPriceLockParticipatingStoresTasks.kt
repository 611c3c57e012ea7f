package com.ralsator.android.viewmodels

import androidx.core.util.Pair
import app.ui.kit.core.network.callback.ResponseCallback
import com.ralsator.android.R
import com.ralsator.android.adapters.FilterAdapter
import com.ralsator.android.models.database.FuelPriceLockDBModel
import com.ralsator.android.models.database.StoresDBModel
import com.ralsator.android.models.server.StoresResponseSM
import com.ralsator.android.models.view.StoreItemVM
import common.framework.android.lib.api.callback.ApiResult

/** The participating stores screen's state: loading, or the store rows and their view models. */
data class ParticipatingStoresUiState(
    val isLoading: Boolean = false,
    val storeLists: Pair<List<FilterAdapter.AdapterItem>, List<StoreItemVM>>? = null
)

/** Nearest store first; stores without a distance last. */
class StoreItemComparator(private val viewModel: FuelPriceLockParticipatingStoresViewModel) : Comparator<StoreItemVM> {
    override fun compare(first: StoreItemVM, second: StoreItemVM): Int {
        val d1 = first.storeItem.get()?.distance?.get()
        val d2 = second.storeItem.get()?.distance?.get()
        return when {
            d1 == null && d2 == null -> 0
            d1 == null -> 1
            d2 == null -> -1
            else -> d1.compareTo(d2)
        }
    }
}

/** The stores lookup's answer for one lock: its stores (none without an answer) are filtered for the lock's grade. */
class StoreLookupCallback(
    private val viewModel: FuelPriceLockParticipatingStoresViewModel,
    private val fuelPriceLock: FuelPriceLockDBModel
) : ResponseCallback<StoresDBModel, StoresResponseSM> {
    override fun onCompletion(result: ApiResult<StoresDBModel, StoresResponseSM>) {
        viewModel.loadStores(result.data?.stores ?: emptyList(), fuelPriceLock.fuelGradeGroupId.get())
    }
}

/**
 * Builds the store rows: a store whose fuel data lists grades is kept only when it sells the lock's
 * grade group; rows are sorted by the view model's comparator and numbered in that order.
 */
class StoreFilterCoroutine(
    private val viewModel: FuelPriceLockParticipatingStoresViewModel,
    private val groupId: Int?,
    private val stores: List<StoresDBModel.StoreItemDBModel>
) {
    fun filterStores(): Pair<List<FilterAdapter.AdapterItem>, List<StoreItemVM>> {
        val kept = stores.filter { store ->
            val grades = store.fuelData.get()?.grades
            groupId == null || grades.isNullOrEmpty() || grades.any { it.groupId.get() == groupId }
        }
        val viewModels = kept.map { StoreItemVM(it, StoreItemVM.ViewType.ParticipatingStores, viewModel.storeRowListener) }
            .sortedWith(viewModel.storeComparator)
        viewModels.forEachIndexed { position, storeItemVM -> storeItemVM.listPosition.set(position) }
        val items = viewModels.map {
            FilterAdapter.AdapterItem(it.storeItem.get()?.id?.get().toString(), R.layout.store_item_row, it, null)
        }
        return Pair(items, viewModels)
    }
}
