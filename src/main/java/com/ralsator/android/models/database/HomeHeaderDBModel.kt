/*
 * Keeps the home screen header's name, sticky flag and item list in observable holders for data
 * binding. It is built from a HomeHeaderSM, and it can be compared with or copied from another
 * header.
 */
package com.ralsator.android.models.database

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.ralsator.android.models.server.HomeHeaderSM
import com.ralsator.android.utils.ObjectUtils
import com.pelvitec.eleven.sevenwallet.binding.ObservableString
import java.util.Objects

class HomeHeaderDBModel {
    var name: ObservableString = ObservableString()
    var isSticky: ObservableBoolean = ObservableBoolean(false)
    var items: ObservableArrayList<HomeHeaderItemDBModel> = ObservableArrayList()

    override fun equals(other: Any?): Boolean {
       // When other is null, other?.javaClass is null and the first test is already true, so the
       // method returns false without casting.
       return if (javaClass != other?.javaClass || other == null) false
       else ObjectUtils.equals(name, (other as HomeHeaderDBModel).name) &&
                ObjectUtils.equals(isSticky, other.isSticky) &&
                ObjectUtils.equals(items, other.items)
    }

    /**
     * Hashes the sticky flag's Boolean value rather than its ObservableBoolean holder.
     */
    override fun hashCode(): Int = Objects.hash(name, isSticky.get(), items)

    companion object {
        @JvmStatic
        fun convert(homeScreenHeaderSM: HomeHeaderSM?): HomeHeaderDBModel? = if (homeScreenHeaderSM != null) {
            HomeHeaderDBModel().apply {
                name.set(homeScreenHeaderSM.name)
                isSticky.set(homeScreenHeaderSM.isSticky)
                items.addAll(homeScreenHeaderSM.items.map {
                    HomeHeaderItemDBModel.convert(it)
                })
            }
        } else null

        // The name and sticky flag are read with get() and set into the new holders, so changing
        // them on the copy leaves the source unchanged.
        fun copy(item: HomeHeaderDBModel?): HomeHeaderDBModel? = item?.let {
            HomeHeaderDBModel().apply {
                name.set(it.name.get())
                isSticky.set(it.isSticky.get())
                items.addAll(it.items.map { it2 -> HomeHeaderItemDBModel.copy(it2) })
            }
        }
    }
}
