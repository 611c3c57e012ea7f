/*
 * Shows one homepage Section as a horizontal strip. The images of every content entry are joined
 * in order and handed, together with the section, to an ImageStripAdapter created once per holder
 * with showTitles. When the section or its content is null, the border and the list are hidden and
 * null data is passed instead of a list.
 */
package app.homepage

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RecyclerBinding
import com.ralsator.android.sevennowdelivery.model.homepage.Section

class SectionCarouselViewHolder(
    rootView: RecyclerBinding,
    showTitles: Boolean
) : RecyclerView.ViewHolder(rootView.root) {
    private val binding: RecyclerBinding = rootView
    private val showTitles: Boolean = showTitles
    private val productAdapter: ImageStripAdapter = ImageStripAdapter(showTitles)

    fun bindSection(item: Section?) {
        try {
            if (item?.content == null) {
                binding.border.setVisibility(View.GONE)
                binding.recyclerView.setVisibility(View.GONE)
            } else {
                binding.border.setVisibility(View.VISIBLE)
                binding.recyclerView.setVisibility(View.VISIBLE)
            }

            // The layout manager and adapter are set again on every bind, replacing the previous
            // ones on this RecyclerView.
            binding.recyclerView.setLayoutManager(
                LinearLayoutManager(
                    binding.recyclerView.getContext(),
                    RecyclerView.HORIZONTAL, false
                )
            )
            binding.recyclerView.setAdapter(productAdapter)

            // data stays null for a missing section or content; entries with 2, null and 3 images
            // give a list of 5.
            var data: ArrayList<String>? = null
            if (item?.content != null) {
                data = ArrayList()
                for (sub in item.content.orEmpty()) {
                    data!!.addAll(
                        sub.getImages() ?: emptyList()
                    )
                }
            }

            productAdapter.updateData(data, item)
        } catch (e: Exception) {
        }
    }
}
