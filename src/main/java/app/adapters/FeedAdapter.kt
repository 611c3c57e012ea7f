/*
 * Serves as the base for feed lists. It maps each item's type string to a hero tile, CTA image or
 * carousel holder, with a generic binding holder for anything else, and passes layout state from
 * its own fields into each bind. The setters trigger no refresh, so new values show only on rows
 * bound afterwards or after the caller notifies the adapter. Subclasses add row kinds by
 * overriding the three adapter methods and deferring here for the rest.
 */
package app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.barcode.ui.CtaImageHolder
import app.barcode.ui.FeedBindingHolder
import app.barcode.ui.FeedCarouselHolder
import app.barcode.ui.FeedHeroTileHolder
import app.feed.FeedItemDiffCallback
import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel

abstract class FeedAdapter<T: FeedItemDBModel>(
    private val sourceScreenName: String
) : ListAdapter<T, RecyclerView.ViewHolder>(
    FeedItemDiffCallback()) {
    private var loading = false
    private var heroCount = 1
    /**
     * Defaults used until setTileHeight and setTileWidth replace them; only CTA rows receive them.
     */
    private var tileHeight = 1125
    private var tileWidth = 741
    private var footerCount = 1
    private var footerVisible: Boolean = true

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        // Holders not listed here, FeedBindingHolder included, are left unbound.
        when (holder) {
            is FeedHeroTileHolder -> holder.bind(position, model, loading, heroCount, isFirstItem(position), isLastItem(position), footerVisible)
            is FeedCarouselHolder -> holder.bind(model)
            is CtaImageHolder -> holder.bindCta(model, heroCount, tileHeight, tileWidth, isFirstItem(position), isLastItem(position), footerVisible)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            "hero_tile" -> {
                ROW_FEED_ITEM
            }
            "cta_button" -> {
                ROW_FEED_CTA
            }
            "collection" -> {
                ROW_FEED_CAROUSEL
            }
            else -> {
                // Type 0 has no case in onCreateViewHolder, so these items get FeedBindingHolder.
                0
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            ROW_FEED_ITEM -> {
                FeedHeroTileHolder.create(parent, sourceScreenName)
            }

            ROW_FEED_CTA -> {
                CtaImageHolder.create(parent)
            }

            ROW_FEED_CAROUSEL -> {
                FeedCarouselHolder.create(parent, sourceScreenName)
            }

            else -> {
                FeedBindingHolder.create(parent)
            }
        }
    }

    fun setTileHeight(tileHeight: Int) {
        this.tileHeight = tileHeight
    }

    fun setTileWidth(tileWidth: Int) {
        this.tileWidth = tileWidth
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    /**
     * Compares against footerCount, not 0: with footerCount 2, positions 0 and 1 both count as
     * first.
     */
    fun isFirstItem(position: Int) = position < footerCount
    fun isLastItem(position: Int) = position == currentList.size - 1

    fun setHeroCount(heroCount: Int) {
        this.heroCount = heroCount

    }

    fun setFooterCount(footerCount: Int) {
        this.footerCount = footerCount
    }

    fun setFooterVisible(footerVisible: Boolean) {
        this.footerVisible = footerVisible
    }

    companion object {
        private const val ROW_FEED_ITEM = 100
        private const val ROW_FEED_CAROUSEL = 102
        private const val ROW_FEED_CTA = 103
    }
}
