/*
 * Feeds quick-link items to a pager as full-size image pages. setItems replaces the whole list and
 * redraws every page. attach stores the single callback that clicks report to, and taps made
 * before attach are ignored.
 */
package adapters

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ralsator.android.userframework.model.response.quicklinks.Items

import listeners.QuickLinkCallbacks

/**
 * Pages of the quick links pager: one image tile per item. A tap reports the item's title and
 * action url to the attached callbacks.
 */
class QuickLinkAdapter : RecyclerView.Adapter<QuickLinkAdapter.QuickLinkHolder>() {

    private val items = ArrayList<Items>()
    private var callbacks: QuickLinkCallbacks? = null

    fun attach(callbacks: QuickLinkCallbacks) {
        this.callbacks = callbacks
    }

    /**
     * Copies into the adapter's own list, so later changes to newItems do not reach it.
     * notifyDataSetChanged rebinds every page with no diff.
     */
    fun setItems(newItems: List<Items>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickLinkHolder {
        // ViewPager2 pages must fill the pager.
        val image = ImageView(parent.context)
        image.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return QuickLinkHolder(image)
    }

    override fun onBindViewHolder(holder: QuickLinkHolder, position: Int) {
        val item = items[position]
        // Prefers the image's alt text and falls back to the item's own alt text when the image
        // data or its alt text is null.
        holder.image.contentDescription = item.imagData?.imageAltText ?: item.altText
        Glide.with(holder.image).load(item.imagData?.image).into(holder.image)
        holder.image.setOnClickListener {
            // Missing image data or a missing action url is sent as an empty string, not null.
            callbacks?.openQuickLink(item.title, item.imagData?.actionUrl ?: "")
        }
    }

    override fun getItemCount(): Int = items.size

    class QuickLinkHolder(val image: ImageView) : RecyclerView.ViewHolder(image)
}
