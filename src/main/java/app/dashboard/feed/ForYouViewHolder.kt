/*
 * Binds a feed card showing a horizontal row of items from a HomeFeedItemDBModel's rfyList through
 * a CategoryRowItemAdapter. Holders come only from create, which stores the source screen name in
 * the companion for every holder of the class. bind builds a new adapter tagged with the model id
 * and attaches it with a horizontal layout manager. It then sets feedItem, sizes the content view,
 * submits the list and links the image tap to the CTA deep link read from item at tap time.
 */
package app.dashboard.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CategoryRowItemAdapter
import app.barcode.ui.BaseFeedViewHolder
import app.binding3.FeedListBinding
import app.home.feed.HomeFeedItemDBModel
import app.fuel.res.DimenRes
import com.ralsator.android.secommon.managers.DeepLinkManager

class ForYouViewHolder private constructor(private val binding: FeedListBinding
) : BaseFeedViewHolder(binding){

    companion object {
        fun create(parent: ViewGroup, sourceScreen: String): ForYouViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            sourceScreenName = sourceScreen

            val binding = FeedListBinding.inflate(layoutInflater, parent, false)
            return ForYouViewHolder(
                binding
            )
        }

        /**
         * One value for all holders, replaced by each create. bind passes it to every new adapter.
         */
        lateinit var sourceScreenName: String

    }
    private lateinit var adapter: CategoryRowItemAdapter
    /**
     * Inflated height of the content view, kept so adjustHeight can return to it.
     */
    private val contentLayoutHeight = binding.content.layoutParams.height

    /**
     * A null model has no effect. With a null or empty rfyList, item is replaced but the views and
     * listeners stay as they were last bound.
     */
    fun bind(model: HomeFeedItemDBModel?, activity: FragmentActivity) {
        model?.let {
            item = it

            (item as HomeFeedItemDBModel).rfyList?.let { it1 ->
                if (it1.isNotEmpty()) {
                    adapter = CategoryRowItemAdapter(
                        activity,
                        sourceScreenName
                    ).apply {
                        this.category = model.id
                    }

                    val list = binding.list
                    val linearManager = LinearLayoutManager(list.context, RecyclerView.HORIZONTAL, false)
                    list.apply {
                        layoutManager = linearManager
                        adapter = this@ForYouViewHolder.adapter
                    }
                    binding.apply {
                        feedItem = item
                    }

                    adjustHeight(binding, item as HomeFeedItemDBModel)

                    adapter.submitList(it1)

                    binding.image.setOnClickListener {
                        onCtaClick()
                    }

                    // feedItem was assigned above without executing; this flush applies it at once
                    // instead of on the next frame.
                    binding.executePendingBindings()
                }

            }
        }
    }

    private fun onCtaClick()  {
        val deepLinkData = DeepLinkManager.DeepLinkData.getDeepLinkData(item.data?.ctaButtonAction)
        if (deepLinkData != null) {
            DeepLinkManager.Factory.navigate(deepLinkData, false, true)
        }
    }

    /**
     * When both title and ctaButtonAction are null or empty, the content view goes back to its
     * inflated height. Otherwise it takes the cardHeight dimension.
     */
    private fun adjustHeight(binding: FeedListBinding, item: HomeFeedItemDBModel?) {
        val isTitleEmpty = item?.data?.title.isNullOrEmpty()
        val isDescriptionEmpty = item?.data?.ctaButtonAction.isNullOrEmpty()

        if (isTitleEmpty && isDescriptionEmpty){
            binding.content.layoutParams = binding.content.layoutParams.apply { height = contentLayoutHeight }
            return
        }

        (binding.content.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = binding.content.resources.getDimensionPixelSize(DimenRes.cardHeight)
            binding.content.layoutParams = this
        }
    }

}
