/*
 * Copies a punch card response into a flat, mutable database model, field by field, through the
 * single convert function in the companion object. A null response yields null instead of an empty
 * model.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.PunchCardsResponse

/**
 * Every field is nullable and defaults to null, except activeRegions, which defaults to an empty
 * list. This means an instance can be built with no arguments.
 */
data class PunchCardsDBModel(
    var activeColor: String? = null,
    var activeRegions: List<String> = emptyList(),
    var altText: String? = null,
    var appImage: String? = null,
    var botImage: String? = null,
    var category: String? = null,
    var country: String? = null,
    var deeplink: String? = null,
    var description: String? = null,
    var expirationLabel: String? = null,
    var expires: String? = null,
    var highlightText: String? = null,
    var id: String? = null,
    var imageLarge: String? = null,
    var legalText: String? = null,
    var lockedImage: String? = null,
    var lockedStatus: String? = null,
    var punchesEarned: Int? = null,
    var punchesRequired: Int? = null,
    var queryRegionBlacklisted: String? = null,
    var title: String? = null,
    var type: String? = null,
    var unlockableImage: String? = null,
    var webImage: String? = null
) : BaseDBModel() {

    companion object {
        /**
         * activeRegions is read without a safe call and has its null entries removed, so regions
         * ["a", null] become ["a"]. Every other value is copied as is, nulls included. Since
         * arguments are named, setting type last does not change the result.
         */
        fun convert(response: PunchCardsResponse?): PunchCardsDBModel? =
            response?.let { data ->
                PunchCardsDBModel(
                    activeColor = data.activeColor,
                    activeRegions = data.activeRegions.mapNotNull { it },
                    altText = data.altText,
                    appImage = data.appImage,
                    botImage = data.botImage,
                    category = data.category,
                    country = data.country,
                    deeplink = data.deeplink,
                    description = data.description,
                    expirationLabel = data.expirationLabel,
                    expires = data.expires,
                    highlightText = data.highlightText,
                    id = data.id,
                    imageLarge = data.imageLarge,
                    legalText = data.legalText,
                    lockedImage = data.lockedImage,
                    lockedStatus = data.lockedStatus,
                    punchesEarned = data.punchesEarned,
                    punchesRequired = data.punchesRequired,
                    queryRegionBlacklisted = data.queryRegionBlacklisted,
                    title = data.title,
                    unlockableImage = data.unlockableImage,
                    webImage = data.webImage,
                    type = data.type,
                )
            }
    }
}
