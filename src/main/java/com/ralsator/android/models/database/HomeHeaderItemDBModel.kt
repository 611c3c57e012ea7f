/*
 * Holds one link in the home header as three observable strings: label, alternative text and deep
 * link. It supports conversion from a HomeHeaderItemSM, comparison with other items and copying.
 */
package com.ralsator.android.models.database

import com.ralsator.android.models.server.HomeHeaderItemSM
import com.ralsator.android.utils.ObjectUtils
import com.pelvitec.eleven.sevenwallet.binding.ObservableString
import java.util.Objects

class HomeHeaderItemDBModel {
    var label: ObservableString = ObservableString()
    var altText: ObservableString = ObservableString()
    var deepLink: ObservableString = ObservableString()

    override fun equals(other: Any?): Boolean {
        return if (javaClass != other?.javaClass || other == null) false
        else ObjectUtils.equals(label, (other as HomeHeaderItemDBModel).label) &&
                ObjectUtils.equals(altText, other.altText) &&
                ObjectUtils.equals(deepLink, other.deepLink)
    }

    override fun hashCode(): Int = Objects.hash(label, altText, deepLink)

    companion object {
        // A null response item gives null. Otherwise each string is set into the fresh holders.
        fun convert(homeHeaderItemSM: HomeHeaderItemSM?): HomeHeaderItemDBModel? = if (homeHeaderItemSM != null) HomeHeaderItemDBModel().apply {
            label.set(homeHeaderItemSM.label)
            altText.set(homeHeaderItemSM.altText)
            deepLink.set(homeHeaderItemSM.deepLink)
        } else null

        // Assigns the source's ObservableString objects themselves rather than their values. The
        // copy therefore shares holders with the source, and a set() on either one is seen by
        // both.
        fun copy(item: HomeHeaderItemDBModel) = HomeHeaderItemDBModel().apply {
            label = item.label
            altText = item.altText
            deepLink = item.deepLink
        }
    }
}
