/*
 * Adds two barcode row kinds to the shared feed adapter, chosen from each item's type string.
 * "card" and "barcode" rows get their own holders wired to the listener. Every other type and
 * holder falls through to the parent's creation and binding, so hero tiles, carousels and CTA rows
 * still work here.
 */
package app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.barcode.ui.BarcodeFeedViewHolder
import app.barcode.ui.BarcodeFeedViewHolder2
import app.model.FeatureTab
import com.ralsator.android.sedatalayer.models.database.BarcodeFeedItemDBModel

class BarcodeFeedAdapter(
    private val barcodeFeedInterface: BarcodeFeedListener
) : FeedAdapter<BarcodeFeedItemDBModel>(FeatureTab.BARCODE.value) {

    /**
     * "card" maps to 104 and "barcode" to 105; anything else, such as "hero_tile", takes the
     * parent's type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            "card" -> ROW_BARCODE_FEED
            "barcode" -> ROW_BARCODE_FEED2
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is BarcodeFeedViewHolder -> holder.bind(item)
            is BarcodeFeedViewHolder2 -> holder.bind(item)
            else -> super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ROW_BARCODE_FEED -> {
                BarcodeFeedViewHolder.create(parent, barcodeFeedInterface)
            }
            ROW_BARCODE_FEED2 -> {
                BarcodeFeedViewHolder2.create(parent, barcodeFeedInterface)
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    interface BarcodeFeedListener {
        fun onBarcodeSelected(barcode: String)
        fun onBarcodeListRefresh()
    }

    companion object {
        /**
         * Kept apart from the parent's types 0, 100, 102 and 103 so the two sets never collide.
         */
        private const val ROW_BARCODE_FEED = 104
        private const val ROW_BARCODE_FEED2 = 105
    }

}
