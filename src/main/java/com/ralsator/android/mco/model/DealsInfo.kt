/*
 * Holds one product's deal data as parallel lists and splits it into one DealsInfoItem per
 * description entry, each carrying the shared productId.
 */
package com.ralsator.android.mco.model

data class DealsInfo (
    var productId: String = "",
    var description: MutableList<String> = mutableListOf<String>(),
    var subTotal: MutableList<Int> = mutableListOf<Int>(),
    var productTypeList: MutableList<Int> = mutableListOf<Int>()
){
    fun buildDealsInfoList(): MutableList<DealsInfoItem> {
        val dealsInfoItems = mutableListOf<DealsInfoItem>()
        // Entries are paired by index, so subTotal and productTypeList need at least as many
        // elements as description or get throws; extra elements are ignored and an empty
        // description yields an empty list.
        for (i in description.indices) {
            val dealsInfoItem = DealsInfoItem()
            dealsInfoItem.productId = productId
            dealsInfoItem.description = description.get(i)
            dealsInfoItem.subTotal = subTotal.get(i)
            dealsInfoItem.productTypeList = productTypeList.get(i)
            dealsInfoItems.add(dealsInfoItem)
        }
        return dealsInfoItems
    }
}
