package app.store

import com.apollographql.apollo3.api.EnumType

enum class StoreCountry(val code: String) {
	US("US"),
	CA("CA"),
	UNKNOWN__("UNKNOWN__");

	companion object {
		/**
		 * Only US and CA are listed here; UNKNOWN__ is left out of the descriptor.
		 */
		val storeCountryDescriptor = EnumType("StoreCountry", listOf(
			"US", "CA"
		))
		// Any value that matches no known country maps to UNKNOWN__
		fun fromRawValue(rawValue: String) = values().firstOrNull { x -> x.code == rawValue } ?: UNKNOWN__
	}
}
