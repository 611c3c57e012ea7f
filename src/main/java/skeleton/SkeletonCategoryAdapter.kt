package skeleton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LinearLayoutBinding
import com.ralsator.android.sevennowdelivery.model.categories.response.Subcategory

/**
 * Placeholder category row shown on the 7NOW home while the home page is still loading: one row per
 * subcategory name from the bundled list, without click handling.
 */
class SkeletonCategoryAdapter : RecyclerView.Adapter<SkeletonCategoryAdapter.SkeletonViewHolder>() {

    private var items: List<Subcategory> = emptyList()

    /**
     * A null list is ignored and keeps the current rows.
     */
    fun getItem(items: List<Subcategory>?) {
        if (items != null) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkeletonViewHolder =
        SkeletonViewHolder(LinearLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SkeletonViewHolder, position: Int) {
        holder.binding.titleText.text = items[position].name
    }

    override fun getItemCount(): Int = items.size

    class SkeletonViewHolder(val binding: LinearLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
