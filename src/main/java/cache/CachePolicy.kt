/*
 * Contract for a HomeFeedDBModel cache: validity, the current model, and containsModel.
 */
package cache

import app.home.feed.HomeFeedDBModel

interface CachePolicy {
    val isValid: Boolean
    val cachedModel: HomeFeedDBModel?
    fun containsModel(homeFeedDBModel: HomeFeedDBModel): Boolean
}
