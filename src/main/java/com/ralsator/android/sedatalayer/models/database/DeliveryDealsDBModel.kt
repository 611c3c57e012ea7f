/*
 * Turns the deals section of a delivery sections response into a list of section content items,
 * mapping each entry through SectionContentItemDBModel.convert.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.DeliverySectionsResponse

data class DeliveryDealsDBModel(
    var deliveryDealsList: List<SectionContentItemDBModel>? = listOf()
) : BaseDBModel() {
    companion object {
        fun convert(deliveryRes: DeliverySectionsResponse?): DeliveryDealsDBModel? {
            // Null input gives null, while a response with no matching section or no content
            // returns a model that keeps the default empty list.
            if (deliveryRes == null) return null

            val deliveryDeals = DeliveryDealsDBModel()

            if (!deliveryRes.sections.isNullOrEmpty()) {
                // Only the first section named "deals" (case-insensitive) is used
                deliveryRes.sections?.firstOrNull { it?.sectionName.equals("deals", true) }?.let {
                    it.content?.let { list ->
                        val deals = mutableListOf<SectionContentItemDBModel>()
                        list.forEach { item ->
                            SectionContentItemDBModel.convert(item)?.let { p ->
                                deals.add(p)
                            }
                        }
                        deliveryDeals.deliveryDealsList = deals
                    }
                }
            }

            return deliveryDeals
        }
    }
}
