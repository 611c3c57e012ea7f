/*
 * Room type converters that store lists as single strings, either comma-separated or as Gson JSON
 * in the companion object.
 */
package com.ralsator.android.mco.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MCOTypeConverter {

    @TypeConverter fun fromString(stringListString: String): List<String> {
        return stringListString.split(",").map { it }
    }

    /**
     * Empty pieces are skipped, so the leading comma written below is dropped: ",3,5" gives [3,
     * 5]; a non-numeric piece makes toInt throw NumberFormatException.
     */
    @TypeConverter fun getIntegerListFromString(price: String): MutableList<Int> {
        val priceList = mutableListOf<Int>()
        price.split(Regex(",")).toTypedArray().forEach {
            if (it.isNotEmpty()) {
                priceList.add(it.toInt())
            }
        }
        return priceList
    }

    /**
     * Each value gets a leading comma, so [3, 5] becomes ",3,5" and an empty list becomes an empty
     * string.
     */
    @TypeConverter fun getStringFromIntegerList(list: List<Int>): String {
        var priceString = ""
        list.forEach {
            priceString += ",$it"
        }
        return priceString
    }

    @TypeConverter fun toString(stringList: List<String>): String {
        return stringList.joinToString(separator = ",")
    }

    companion object {
        @TypeConverter fun fromArrayList(list: List<String>?): String {
            return Gson().toJson(list)
        }

        /**
         * Reads the JSON array text that fromArrayList writes.
         */
        @TypeConverter fun fromString(value: String?): List<String> {
            val listType = object : TypeToken<List<String>>(){}.type
            return Gson().fromJson(value, listType)
        }
    }

}
