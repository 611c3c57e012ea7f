/*
 * Holds the transaction history filter list as LiveData wrapped in Event. The list is built once
 * from parallel id and label arrays. Each selection toggle then republishes a fresh copied list
 * rather than mutating entries in place. The selected ids are read back from whatever list is
 * currently published.
 */
package com.ralsator.android.userframework.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralsator.android.secommon.util.Event
import com.ralsator.android.userframework.model.database.FilterItemDBModel

class TransactionHistoryFiltersViewModel: ViewModel() {

    private var mutableFilterLiveData =
        MutableLiveData<Event<ArrayList<FilterItemDBModel>>>()
    val filters: LiveData<Event<ArrayList<FilterItemDBModel>>> = mutableFilterLiveData

    fun initFilters(filterIds: Array<out String>, filterLabels: Array<out String>) {

        val filtersList = ArrayList<FilterItemDBModel>()

        // Labels are paired with ids by index, so filterLabels needs at least as many entries as
        // filterIds, or the indexing throws.
        filterIds.forEachIndexed { index, s ->
            filtersList.add(FilterItemDBModel(s, filterLabels[index]))
        }
        mutableFilterLiveData.value= Event(filtersList)
    }

    fun toggleFilter(model: FilterItemDBModel) {
        // Does nothing until initFilters has published a list.
        val currentFilters = mutableFilterLiveData.value?.peekContent() ?: return
        val newFilters = currentFilters.map {
            // Each entry is copied, and only entries whose name matches the model flip selected.
            // For example, toggling a selected "card" filter yields a new list where it is
            // unselected and the others keep their state.
            it.copy().apply { if (it.name == model.name) selected = !it.selected }
        }
        mutableFilterLiveData.value = Event(newFilters as ArrayList<FilterItemDBModel>)
    }

    fun getSelectedFilterIds(): ArrayList<String> {
        val filters = ArrayList<String>()
        // Returns an empty list when no filters are loaded; selected entries with a null id are
        // skipped.
        mutableFilterLiveData.value?.peekContent()?.filter {
            it.selected
        }?.map {
            it.id?.let { id -> filters.add(id) }
        }
        return filters
    }
}
