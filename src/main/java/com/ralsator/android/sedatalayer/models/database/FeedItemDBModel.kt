/*
 * Holds a feed item's display fields as a database model and builds it from a FeedItemResponse
 * through either the nullable convert factory or the secondary constructor. Both routes pass the
 * nested data and background to their own DB model converters and copy the same ten fields.
 * backgroundImg, backgroundWidth and backgroundHeight are never filled from a response, so they
 * stay null and 0. copy, equals and hashCode use only those ten fields, so the three
 * background-image fields never affect them.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.FeedItemResponse
import java.util.Objects

open class FeedItemDBModel(
    var id: String? = null,
    var type: String? = null,
    var data: FeedItemDataDBModel? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var backgroundColor: String? = null,
    var altText: String? = null,
    var titleFontColor: String? = null,
    var subtitleFontColor: String? = null,
    var background: BackgroundDBModel? = null,
    var backgroundImg: String? = null,
    var backgroundWidth: Int = 0,
    var backgroundHeight: Int = 0

) : BaseDBModel() {
    companion object {
        /**
         * Returns null for a null response; otherwise it fills a fresh default instance field by
         * field, and the nested data and background may themselves come back null from their
         * converters.
         */
        fun convert(response: FeedItemResponse?): FeedItemDBModel? {
            response?.let {
                val model = FeedItemDBModel()
                model.id = it.id
                model.type = it.type
                model.data = FeedItemDataDBModel.convert(it.data)
                model.title = it.title
                model.subtitle = it.subtitle
                model.backgroundColor = it.backgroundColor
                model.altText = it.altText
                model.titleFontColor = it.titleFontColor
                model.subtitleFontColor = it.subtitleFontColor
                model.background = BackgroundDBModel.convert(it.background)
                return model
            }
            return null
        }
    }


    /**
     * The ten values are passed by position, so their order must match the primary constructor;
     * the three trailing background-image parameters take their defaults.
     */
    constructor(response: FeedItemResponse) : this(response.id,
        response.type,
        FeedItemDataDBModel.convert(response.data),
        response.title,
        response.subtitle,
        response.backgroundColor,
        response.altText,
        response.titleFontColor,
        response.subtitleFontColor,
        BackgroundDBModel.convert(response.background))


    /**
     * Makes a shallow copy: data and background refer to the same objects as the original. The
     * result is always a plain FeedItemDBModel, even when called on a subclass that does not
     * override this.
     */
    open fun copy(): FeedItemDBModel {
        var result = FeedItemDBModel()
        result.id = this.id
        result.type = this.type
        result.data = this.data
        result.title = this.title
        result.subtitle = this.subtitle
        result.backgroundColor = this.backgroundColor
        result.altText = this.altText
        result.titleFontColor = this.titleFontColor
        result.subtitleFontColor = this.subtitleFontColor
        result.background = this.background
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals a base instance, even
        // when every field matches.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as FeedItemDBModel
        return nullSafeEquals(this.id, that.id) && nullSafeEquals(this.type,
            that.type) && nullSafeEquals(this.data,
            that.data) && nullSafeEquals(this.title,
            that.title) && nullSafeEquals(this.subtitle,
            that.subtitle) && nullSafeEquals(this.backgroundColor,
            that.backgroundColor) && nullSafeEquals(this.altText,
            that.altText) && nullSafeEquals(this.titleFontColor,
            that.titleFontColor) && nullSafeEquals(this.subtitleFontColor,
            that.subtitleFontColor) && nullSafeEquals(this.background,
            that.background)
    }

    override fun hashCode(): Int {
        // Hashes the same ten fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(
            this.id,
            this.type,
            this.data,
            this.title,
            this.subtitle,
            this.backgroundColor,
            this.altText,
            this.titleFontColor,
            this.subtitleFontColor,
            this.background
        )
    }

}
