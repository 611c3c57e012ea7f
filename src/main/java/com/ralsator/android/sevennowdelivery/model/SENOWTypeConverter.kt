/*
 * Converts between string lists, integer lists and single strings. The member methods use plain
 * comma joining and the companion methods use Gson JSON, so a string list written in one format is
 * not read back by the other.
 */
package com.ralsator.android.sevennowdelivery.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class SENOWTypeConverter {
    fun fromString(value: String?): List<String>? {
        return value?.split(",")?.map { it }
    }

    fun toString(list: List<String>?): String? {
        return list?.joinToString(",")
    }

    /**
     * Pieces of zero length are skipped, so the leading comma from getStringFromIntegerList reads
     * back: ",3,5" gives [3, 5]. A non-numeric piece makes parseInt throw.
     */
    fun getIntegerListFromString(price: String): List<Int> {
        var i = mutableListOf<Int>()
        price.split(Regex(",")).toTypedArray().forEach {
            if(it.length > 0){
                i.add(Integer.parseInt(it))
            }
        }
        return i
    }

    fun getStringFromIntegerList(list: List<Int>): String {
        var returnPriceDesc = ""
        list.forEach { strPrice ->
            returnPriceDesc += "," + strPrice
        }
        return returnPriceDesc
    }

    companion object {
        fun fromArrayList(list: List<String>?): String {
            val gson = Gson()
            return gson.toJson(list)
        }

        fun fromString(listString: String?): List<String>? {
            val listType: Type = object : TypeToken<List<String>>() {

            }.type
            return Gson().fromJson(listString, listType)
        }
    }

}
