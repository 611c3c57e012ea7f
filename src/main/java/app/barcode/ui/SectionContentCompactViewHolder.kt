/*
 * Builds and binds a compact card for a section content item. The name goes to the label, and
 * Glide loads the first image with an error placeholder. Every tap goes through the same deep link
 * to the order screen, whatever the item. create stores its sourceScreen in a shared companion
 * field before inflating.
 */
package app.barcode.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeedBannerBinding
import app.res.DrawableIds
import app.resources.LayoutIds
import com.bumptech.glide.Glide
import com.ralsator.android.secommon.managers.DeepLinkManager
import com.ralsator.android.sedatalayer.models.database.SectionContentItemDBModel

/**
 * Compact row for a recently bought item: the first product image and the product name. A tap
 * opens the order screen, as on the full row.
 */
class SectionContentCompactViewHolder constructor(val binding: FeedBannerBinding) : RecyclerView.ViewHolder(binding.getRoot()) {

    fun bind(position: Int, model: SectionContentItemDBModel, isScaled: Boolean, shouldInvertGradient: Boolean, activityContext: Context) {
        binding.label.text = model.name
        // firstOrNull gives null for a missing or empty image list.
        Glide.with(binding.image)
            .load(model.images?.firstOrNull())
            .error(DrawableIds.errorPlaceholder)
            .into(binding.image)
        // The listener is reset on each bind and captures nothing from model, so every row behaves
        // the same.
        binding.root.setOnClickListener {
            onOrderClick()
        }
    }

    companion object {

        /**
         * Kept like SectionContentViewHolder.sourceScreen: the last create wins.
         */
        lateinit var sourceScreen: String

        fun create(parent: ViewGroup, sourceScreen: String): SectionContentCompactViewHolder {
            SectionContentCompactViewHolder.sourceScreen = sourceScreen
            val binding = DataBindingUtil.inflate<FeedBannerBinding>(
                LayoutInflater.from(parent.context), LayoutIds.recently_bought_card_item, parent, false
            )
            return SectionContentCompactViewHolder(binding)
        }

        private fun onOrderClick() {
            // If the deep link yields no data, the tap does nothing.
            DeepLinkManager.DeepLinkData.getDeepLinkData("sei://dl/order")?.let { dpLinkData ->
                DeepLinkManager.Factory.navigate(dpLinkData, false, true)
            }
        }
    }
}
