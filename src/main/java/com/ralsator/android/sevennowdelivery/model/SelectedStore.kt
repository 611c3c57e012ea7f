/*
 * Holds a chosen store's address, coordinates and location fields as strings, with delivery mode
 * defaulting to "delivery". It can also rebuild one from a name=value text form.
 */
package com.ralsator.android.sevennowdelivery.model

data class SelectedStore(
    val address: String,
    val latitude: String,
    val longitude: String,
    val storeId: String,
    val country: String,
    val state: String,
    val city: String,
    val county: String,
    val zip: String,
    val apt: String,
    val deliveryMode : String = "delivery"
){

    companion object{
        fun fromString(str: String): SelectedStore? {
            return try {
                val cleaned = str.trim().removePrefix("Person(").removeSuffix(")")
                // The lookahead splits only at ", " followed by a known field name, so other
                // commas stay inside values. Each piece keeps the text after its first "=":
                // "address=A, latitude=1" gives [A, 1].
                val parts = cleaned.split(Regex(", (?=(?:latitude|longitude|storeId|country|state|city|county|zip|apt|deliveryMode)=)")).map { it.split("=")[1] }

                // Assuming all fields are strings
                SelectedStore(
                    parts[0], // address
                    parts[1], // latitude
                    parts[2], // longitude
                    parts[3], // storeId
                    parts[4], // country
                    parts[5], // state
                    parts[6], // city
                    parts[7], // county
                    parts[8], // zip
                    parts[9], // apt
                    parts[10], // deliveryMode
                )
            } catch (e: Exception) {
                // Fewer than eleven parts, or a piece without "=", throws an index error that ends
                // here as null.
                null
            }
        }
    }

}
