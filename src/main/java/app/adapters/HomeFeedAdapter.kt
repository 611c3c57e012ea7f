/*
 * Home-screen feed adapter that forwards layout settings to the base feed adapter. It ignores grid
 * sizes unless both are positive and footer counts unless positive, so zero or negative input
 * keeps the earlier value.
 */
package app.adapters

import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel

class HomeFeedAdapter(sourceScreenName: String) : FeedAdapter<FeedItemDBModel>(sourceScreenName) {
    fun applyGridSize(homeFeedTileHeight: Int, homeFeedTileWidth: Int) {
        if (homeFeedTileHeight > 0 && homeFeedTileWidth > 0) {
            setTileHeight(homeFeedTileHeight)
            setTileWidth(homeFeedTileWidth)
        }
    }

    fun applyHeroCount(homeFeedHeroCount: Int) {
        setHeroCount(homeFeedHeroCount)
    }

    fun applyFooterVisible(footerVisible: Boolean) {
        setFooterVisible(footerVisible)
    }

    fun applyLoading(loading: Boolean) {
        setLoading(loading)
    }

    fun applyFooterCount(footerCount: Int) {
        if (footerCount > 0) {
            setFooterCount(footerCount)
        }
    }
}
