/*
 * Maps home feed items to view types and holders on top of FeedAdapter, which handles every case
 * not listed here. getItemViewType turns an item's type fields into a code from 106 to 111,
 * onCreateViewHolder builds the holder for that code, and onBindViewHolder binds by holder class,
 * passing the activity to holders that need it.
 */
package app.home

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FeedAdapter
import app.dashboard.feed.ComposeFeedViewHolder
import app.dashboard.feed.DeliveryDealsViewHolder
import app.dashboard.feed.ForYouViewHolder
import app.dashboard.feed.HomeCardViewHolder
import app.dashboard.feed.RecentlyBoughtViewHolder
import app.home.feed.HomeFeedItemDBModel
import app.model.FeatureTab

class HomeFeedAdapter(
    private val activity: FragmentActivity
) : FeedAdapter<HomeFeedItemDBModel>(FeatureTab.HOME.value) {
    companion object {}

    /**
     * Only "card" and "lazy_load" items get home codes; every other type keeps the base adapter's
     * code.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        val viewType = when (item.type) {
            "card" -> cardViewType(item)

            "lazy_load" -> lazyLoadViewType(item)

            else -> super.getItemViewType(position)
        }

        return viewType
    }

    // 108 for-you, 109 delivery deals, 110 recently bought, 111 empty
    fun lazyLoadViewType(item: HomeFeedItemDBModel): Int {
        // A null data or subType counts as the empty case, 111, which has no home holder and is
        // created by the base adapter.
        val viewType = when (item.data?.subType) {
            "rfy" -> 108
            "delivery_deals" -> 109
            "recently_bought" -> 110
            else ->
                111
        }
        return viewType
    }

    // 107 composable points bar, 106 regular card
    fun cardViewType(item: HomeFeedItemDBModel): Int {
        var cardSubType = item.data?.type

        // For example, a card whose data.type is "points_bar" maps to 107 and gets a
        // ComposeFeedViewHolder; any other value, null included, maps to 106.
        return when (cardSubType) {
            "points_bar" -> return 107
            else -> 106

        }
    }


    /**
     * Dispatch is by holder class rather than view type, so holders built by the base adapter fall
     * through to super.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is HomeCardViewHolder -> {
                holder.bindCard(item)
            }

            is ForYouViewHolder -> {
                holder.bind(item, activity)
            }

            is ComposeFeedViewHolder -> {
                holder.bind(item)
            }

            is DeliveryDealsViewHolder -> {
                holder.bind(item, activity)
            }

            is RecentlyBoughtViewHolder -> {
                holder.bind(item, activity)
            }


            else -> super.onBindViewHolder(holder, position)

        }
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            107 -> {
                // The Compose holder is built directly around a new ComposeView instead of through
                // a create factory.
                ComposeFeedViewHolder(
                    ComposeView(parent.context)
                )
            }

            106 -> {
                HomeCardViewHolder.create(parent)
            }

            108 -> ForYouViewHolder.create(
                parent,
                FeatureTab.HOME.value
            )

            109 -> DeliveryDealsViewHolder.create(
                parent,
                FeatureTab.DELIVERY.value
            )

            110 -> RecentlyBoughtViewHolder.create(
                parent,
                FeatureTab.DELIVERY.value
            )

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
