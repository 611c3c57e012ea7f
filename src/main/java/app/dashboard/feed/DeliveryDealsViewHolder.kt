/*
 * Binds a feed card that shows a horizontal row of delivery deals from a HomeFeedItemDBModel.
 * Holders are built only through create, which also stores the source screen name in the companion
 * for every holder of this class. bind gives the card's list a fresh SectionContentAdapter and a
 * horizontal layout manager, pushes the item into the data binding, and sizes the footer. It then
 * submits the deals and hooks the image to the CTA deep link, which onCtaClick reads from item at
 * tap time.
 */
package app.dashboard.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SectionContentAdapter
import app.barcode.ui.BaseFeedViewHolder
import app.databinding.FeedItemBinding
import app.home.feed.HomeFeedItemDBModel
import app.fuel.res.DimenRes
import com.ralsator.android.secommon.managers.DeepLinkManager

class DeliveryDealsViewHolder private constructor(private val binding: FeedItemBinding
) : BaseFeedViewHolder(binding){

    companion object {
        fun create(parent: ViewGroup, sourceScreen: String): DeliveryDealsViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            sourceScreenName = sourceScreen

            val binding = FeedItemBinding.inflate(layoutInflater, parent, false)
            return DeliveryDealsViewHolder(
                binding
            )
        }

        /**
         * Shared by all instances and replaced by each create call. bind reads it, so create must
         * run first, which the private constructor ensures.
         */
        lateinit var sourceScreenName: String

    }
    private lateinit var adapter: SectionContentAdapter
    /**
     * Footer height as inflated, captured once so adjustHeight can restore it after a bind has
     * changed it.
     */
    private val footerLayoutHeight = binding.footer.layoutParams.height

    /**
     * A null model changes nothing. A model whose deals list is null or empty still becomes item,
     * but the views, adapter and click listener keep their previous state.
     */
    fun bind(model: HomeFeedItemDBModel?, activity: FragmentActivity) {
        model?.let {
            item = it

            (item as HomeFeedItemDBModel).deliveryDealsList?.let { it1 ->
                if (it1.isNotEmpty()) {
                    adapter = SectionContentAdapter(
                        activity,
                        sourceScreenName,
                        "delivery_deals"
                    ).apply {
                        setCategory(model.id)
                    }

                    val list = binding.recyclerView
                    val linearManager = LinearLayoutManager(list.context, RecyclerView.HORIZONTAL, false)
                    list.apply {
                        layoutManager = linearManager
                        adapter = this@DeliveryDealsViewHolder.adapter
                    }
                    binding.apply {
                        feedItem = item
                        executePendingBindings()
                    }

                    adjustHeight(binding, item as HomeFeedItemDBModel)

                    adapter.submitList(it1)

                    binding.image.setOnClickListener {
                        onCtaClick()
                    }

                    binding.executePendingBindings()
                }

            }
        }
    }

    /**
     * When getDeepLinkData yields null for the current item's ctaButtonAction, the tap does
     * nothing.
     */
    private fun onCtaClick()  {
        val deepLinkData = DeepLinkManager.DeepLinkData.getDeepLinkData(item.data?.ctaButtonAction)
        if (deepLinkData != null) {
            DeepLinkManager.Factory.navigate(deepLinkData, false, true)
        }
    }

    /**
     * Restores the inflated footer height only when both title and ctaButtonAction are null or
     * empty. Otherwise it fixes the height to the cardHeight dimension, so a recycled holder never
     * keeps the height chosen for a previous item.
     */
    private fun adjustHeight(binding: FeedItemBinding, item: HomeFeedItemDBModel?) {
        val isTitleEmpty = item?.data?.title.isNullOrEmpty()
        val isDescriptionEmpty = item?.data?.ctaButtonAction.isNullOrEmpty()

        if (isTitleEmpty && isDescriptionEmpty){
            (binding.footer.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = footerLayoutHeight
                binding.footer.layoutParams = this
            }
            return
        }

        (binding.footer.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = binding.footer.resources.getDimensionPixelSize(DimenRes.cardHeight)
            binding.footer.layoutParams = this
        }
    }

}
