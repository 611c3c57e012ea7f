/*
 * Shows one homepage Section as a horizontal strip by joining the images of all content entries in
 * order and passing them, with the section, to an ImageStripAdapter made once per holder. A null
 * section or content hides the border and the list and passes null data.
 */
package app.homepage

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RecyclerBinding
import com.ralsator.android.sevennowdelivery.model.homepage.Section

class SectionListViewHolder(
    rootView: RecyclerBinding,
    showTitles: Boolean
) : RecyclerView.ViewHolder(rootView.root) {
    private val binding: RecyclerBinding = rootView
    private val showTitles: Boolean = showTitles
    /**
     * Unlike the carousel holder, this passes null as the second ImageStripAdapter argument.
     */
    private val productAdapter: ImageStripAdapter = ImageStripAdapter(showTitles, null)

    fun bindSection(item: Section?) {
        try {
            if (item?.content == null) {
                binding.border.setVisibility(View.GONE)
                binding.recyclerView.setVisibility(View.GONE)
            } else {
                binding.border.setVisibility(View.VISIBLE)
                binding.recyclerView.setVisibility(View.VISIBLE)
            }

            // The layout manager and adapter are reassigned on every bind.
            binding.recyclerView.setLayoutManager(
                LinearLayoutManager(
                    binding.recyclerView.getContext(),
                    RecyclerView.HORIZONTAL, false
                )
            )
            binding.recyclerView.setAdapter(productAdapter)

            // data stays null without content; an entry whose images are null adds nothing, so
            // entries with 1, null and 4 images give 5.
            var data: ArrayList<String>? = null
            if (item?.content != null) {
                data = java.util.ArrayList()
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
