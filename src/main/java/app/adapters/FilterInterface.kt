/*
 * Callback a filter list uses to report choices and check selectability.
 */
package app.adapters

import com.ralsator.android.sedatalayer.models.database.FilterItemDBModel

interface FilterInterface {
    fun onFilterSelected(filter: FilterItemDBModel)
    fun isFilterSelectable(filter: FilterItemDBModel): Boolean
}
