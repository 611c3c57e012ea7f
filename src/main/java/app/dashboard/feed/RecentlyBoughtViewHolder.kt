/*
 * Binds a home feed entry that shows a horizontal list of recently bought products. create
 * inflates the row and stores the source screen name in a companion field shared by every
 * instance, so create must run before bind reads it. bind builds a new SectionContentAdapter on
 * each call, sets the footer height, submits the list and wires the image to open the entry's
 * call-to-action deep link.
 */
package app.dashboard.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.fragment.app.FragmentActivity

import app.adapters.SectionContentAdapter
import app.barcode.ui.BaseFeedViewHolder
import app.databinding.FeedItemBinding
import app.home.feed.HomeFeedItemDBModel
import app.res.DashboardDimens

import com.ralsator.android.secommon.managers.DeepLinkManager

class RecentlyBoughtViewHolder(private val binding: FeedItemBinding) : BaseFeedViewHolder(binding) {

    private lateinit var adapter: SectionContentAdapter
    /**
     * Footer height from the inflated layout, captured once so adjustHeight can restore it after
     * an earlier bind set the fixed height.
     */
    private val footerLayoutHeight = binding.footer.layoutParams.height


    companion object {
        lateinit var sourceScreenName: String

        fun create(
            parent: ViewGroup,
            sourceScreen: String,
        ): RecentlyBoughtViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            sourceScreenName = sourceScreen
            val binding = FeedItemBinding.inflate(inflater, parent, false)
            return RecentlyBoughtViewHolder(binding)
        }
    }

    fun onCtaClicked(view: View) {
        // A missing action, or one that yields no deep link data, leads to no navigation.
        val deeplinkData = DeepLinkManager.DeepLinkData.getDeepLinkData(item.data?.ctaButtonAction)
        deeplinkData?.let {
            DeepLinkManager.navigate(it, false, true)
        }
    }

    fun bind(homeFeedItem: HomeFeedItemDBModel?, activity: FragmentActivity) {
        if (homeFeedItem == null) return // no feed item to bind to
        item = homeFeedItem
        val recentlyBoughtFeedItem = item as HomeFeedItemDBModel

        // With a null or empty list nothing below runs: no adapter, footer height, data binding or
        // click listener is set.
        if (recentlyBoughtFeedItem.recentlyBoughtList.isNullOrEmpty()) return // no list to bind to

        adapter = SectionContentAdapter(activity, sourceScreenName, "recently_bought")
        adapter.setCategory(homeFeedItem.id)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@RecentlyBoughtViewHolder.adapter
        }

        binding.feedItem = item

        adjustHeight(binding, recentlyBoughtFeedItem)
        (recentlyBoughtFeedItem.recentlyBoughtList)?.let { adapter.submitList(it) }
        binding.image.setOnClickListener {
            onCtaClicked(it)
        }

        // Applies the data binding values now instead of on the next frame, so the row measures
        // with the new item.
        binding.executePendingBindings()

    }

    // The footer only gets its fixed height when the item has a title or a call to action.
    fun adjustHeight(binding: FeedItemBinding, recentlyBoughtFeedItem: HomeFeedItemDBModel?) {
        // Both title and action empty: restore the height captured at construction; otherwise use
        // the footerHeight dimension.
        if (recentlyBoughtFeedItem?.data?.title.isNullOrEmpty() &&
            recentlyBoughtFeedItem?.data?.ctaButtonAction.isNullOrEmpty()
        ) {
            binding.footer.layoutParams = binding.footer.layoutParams.apply { height = footerLayoutHeight }
            return
        } else {
            (binding.footer.layoutParams as ConstraintLayout.LayoutParams).height =
                binding.footer.resources.getDimensionPixelSize(DashboardDimens.footerHeight)
            binding.footer.layoutParams = (binding.footer.layoutParams as ConstraintLayout.LayoutParams)

        }
    }

}
