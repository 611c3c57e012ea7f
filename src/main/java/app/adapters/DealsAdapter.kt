/*
 * Lists deal items with a punch-card holder for every view type, reusing the deal diff callback
 * from CategoryRowItemAdapter so items match by id and full equality.
 */
package app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.barcode.ui.PunchCardItemHolder
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel

class DealsAdapter: ListAdapter<DealsItemDBModel, RecyclerView.ViewHolder>(CategoryRowItemAdapter.DealsItemDiffCallback()) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PunchCardItemHolder.create(parent)
    }
}
