/*
 * Renders a collection feed item as a horizontal grid nested inside the feed. bind caps the child
 * list and derives the grid's span count and an orientation value from the item's rows, columns,
 * scrollable flag and first child's type. It then builds a fresh HomeFeedAdapter and hands it
 * those values before submitting the list. createLayoutManager must run before submitItems,
 * because it sets the spanCount and layoutOrientation fields that submitItems reads. The list gets
 * a top margin only when the item has neither title nor subtitle.
 */
package app.barcode.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.HomeFeedAdapter
import app.databinding.FeedItemCollectionBinding
import app.feed.SingleSpanLookup
import app.res.Dimens
import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel
import com.ralsator.android.sedatalayer.models.database.FeedItemDataDBModel
import kotlin.math.ceil

internal class FeedCarouselHolder(private val binding: FeedItemCollectionBinding) :
    FeedItemViewHolder(binding) {

    companion object {
        /**
         * Shared by every instance. Each create call overwrites it; holders made by create keep
         * their own copy of the screen name passed in.
         */
        lateinit var sourceScreenName: String

        fun create(parent: ViewGroup, sourceScrnName: String): FeedCarouselHolder {
            sourceScreenName = sourceScrnName

            val binding = FeedItemCollectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )

            return FeedCarouselHolder(binding).also { it.screenName = sourceScrnName }
        }
    }

    /**
     * Set by create; if it is null, bind falls back to the companion's last screen name.
     */
    private var screenName: String? = null
    /**
     * Kept between binds: when an item gives neither rows nor columns, the previous span count
     * (initially 1) is reused.
     */
    private var spanCount = 1
    // 1 for scrollable rows that are not CTA buttons, 2 otherwise; handed to the adapter
    private var layoutOrientation = 1
    private lateinit var adapter: HomeFeedAdapter

    fun bind(item: FeedItemDBModel?) {
        if (item == null) return
        this.item = item
        val data = this.item?.data?: return
        binding.item = this.item
        binding.executePendingBindings()

        // A cap of 0 or less, or one at least the list size, keeps every child; maxItems 3 with 5
        // children shows the first 3.
        val rawCap = data.maxItems ?: 0
        val items = if (rawCap > 0 && rawCap < data.items.size) {
            data.items.subList(0, rawCap)
        } else {
            data.items
        }
        val t = firstItemType(data)
        val rLimit = data.rows ?: 0
        val cLimit = data.columns ?: 0
        val scroll = data.scrollable ?: false

        val oi = data.itemWidth ?: 0
        val rw = data.itemHeight ?: 0
        binding.recycler.layoutManager = createLayoutManager(t, rLimit, cLimit, items.size, scroll)

        // A new adapter on each bind means a reused holder starts without the previous item's
        // children.
        adapter = HomeFeedAdapter(screenName ?: sourceScreenName)
        binding.recycler.adapter = adapter
        if (TextUtils.isEmpty(this.item?.title) && TextUtils.isEmpty(this.item?.subtitle)) {
            val params =
                binding.recycler.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, binding.root.resources.getDimensionPixelSize(Dimens.feed_list_top_margin), 0, 0)
        }
        submitItems(items, oi, rw, scroll)
        onBindComplete(item)
    }

    protected fun onBindComplete(item: FeedItemDBModel) {
    }

    private fun firstItemType(data: FeedItemDataDBModel?): String? {
        val items = data?.items ?: return null
        // Null when data or its children are missing or empty, and null never equals cta_button.
        return if (items.isEmpty()) null else items[0].type
    }

    private fun createLayoutManager(
        firstType: String?, rows: Int,
        cols: Int, count: Int, scroll: Boolean
    ): GridLayoutManager {
        spanCount = when {
            rows > 0 -> rows
            // In a horizontal grid the span count is the number of rows. Rows 2 gives 2, while
            // rows 0, columns 3 and 7 items give ceil(7 / 3.0) = 3.
            cols > 0 -> ceil(count / cols.toDouble()).toInt()
            else -> spanCount
        }

        layoutOrientation = if (
            "cta_button" == firstType || !scroll
        ) {
            2
        } else {
            1
        }

        return GridLayoutManager(
            binding.recycler.context, spanCount,
            RecyclerView.HORIZONTAL, false
        ).apply{
            spanSizeLookup= SingleSpanLookup()
        }
    }

    private fun submitItems(
        items: List<FeedItemDBModel>,
        oi: Int,
        rw: Int,
        scroll: Boolean
    ) {
        adapter.applyLoading(true)
        // The hero count receives layoutOrientation and the footer count receives spanCount, both
        // as computed in createLayoutManager, before the list is submitted.
        adapter.applyHeroCount(layoutOrientation)
        adapter.applyFooterVisible(scroll)
        adapter.applyGridSize(oi,rw)
        adapter.applyFooterCount(spanCount)
        adapter.submitList(items)
    }
}
