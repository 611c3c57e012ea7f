package com.app.core.model

/**
 * The screen a transaction history was opened from; value is its name in arguments and analytics.
 */
enum class ReferringScreen(val value: String) {
    PROFILE("Profile"),
    FUEL("Fuel");

    companion object {
        @JvmStatic
        fun fromValue(value: String?): ReferringScreen? =
            entries.firstOrNull { it.value == value || it.name == value }
    }
}
