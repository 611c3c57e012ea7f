/*
 * Binds a banner section as a horizontal, page-snapping strip with one image per content entry,
 * handed to an ImageStripAdapter along with the section.
 */
package app.homepage

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.databinding2.RecyclerBinding
import com.ralsator.android.sevennowdelivery.model.homepage.Section
import navigation.FragmentNavigator

class SectionRowViewHolder(
    private val rootView: RecyclerBinding,
    private val isCompact: Boolean,
    private val viewHolderComm: FragmentNavigator,
) : RecyclerView.ViewHolder(rootView.root) {
    private val adapter = ImageStripAdapter(isCompact, viewHolderComm)
    fun bind(section: Section?) {
        rootView.apply {
            try {
                // images
                var images: ArrayList<String>? = null
                // Null content hides the border and strip; anything else, even empty content,
                // shows them.
                if (section?.content == null) {
                    border.visibility = View.GONE
                    recyclerView.visibility = View.GONE
                } else {
                    border.visibility = View.VISIBLE
                    recyclerView.visibility = View.VISIBLE
                }
                this.recyclerView.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = this@SectionRowViewHolder.adapter
                }

                section?.content?.also { content ->
                    images =
                        ArrayList()
                    content.forEach {
                        // The message image wins over the entry's own images; an entry with
                        // neither still adds one string, so image positions stay aligned with
                        // content indices for taps.
                        val img = it.message?.img?.firstOrNull() ?: it.images?.firstOrNull() ?: ""
                        images!!.addAll(
                            listOf(img),
                        )
                    }
                }
                // PagerSnapHelper installs a fling listener when attached, so this check keeps
                // rebinding from attaching a second one, which would throw.
                if (recyclerView.onFlingListener == null) PagerSnapHelper().attachToRecyclerView(recyclerView)
                adapter.updateData(images, section)
            } catch (e: Exception) {
            }
        }
    }
}
