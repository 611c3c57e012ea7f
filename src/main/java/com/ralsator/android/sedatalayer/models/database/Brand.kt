/*
 * Holds a parcelable store brand with a name, slug and logo, built from a StoresQuery.Brand2.
 */
package com.ralsator.android.sedatalayer.models.database

import android.os.Parcelable
import androidx.room.RoomDatabase
import app.injection2.StoresQuery
import kotlinx.parcelize.Parcelize

@Parcelize
data class Brand (
    var name: String? = null,
    var slug: String? = null,
    var logo: String? = null
): Parcelable {
    companion object {
        fun convert(component: RoomDatabase?): Brand? {
            return null
        }

        /**
         * A null source gives null; otherwise each of the three fields is taken over as is, nulls
         * included.
         */
        fun convert(source: StoresQuery.Brand2?): Brand? {
            if(source != null) {
                return Brand().also { brand ->
                    brand.name = source.name
                    brand.slug = source.slug
                    brand.logo = source.logo
                }
            }
            return null
        }
    }
}
