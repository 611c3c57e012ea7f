/*
 * Shows a homepage section as a titled row whose inner horizontal list shows the section's content
 * through a ProductAdapter.
 */
package app.sections.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemListBinding
import com.ralsator.android.sevennowdelivery.model.homepage.Section

class SectionViewHolder(binding: ItemListBinding) : RecyclerView.ViewHolder(binding.root) {

    var binding : ItemListBinding = binding

    /**
     * Must be assigned before bind runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter : ProductAdapter

    fun bind(item:Section?){
        binding.titleText.text="              "
        with(binding){
            recyclerView.adapter=adapter
            recyclerView.layoutManager= LinearLayoutManager(recyclerView.context,LinearLayoutManager.HORIZONTAL,false)
            // A null section or null content leaves the adapter's previous items in place.
            adapter.getItem(item?.content)
        }
    }
}
