package com.ralsator.android.garretec.model

/**
 * Immutable request with two defaulted values and no SerializedName annotations, so a field-name
 * serializer emits these snake_case names as written.
 */
data class GetCardRequest(
    val training_mode: Boolean = false,
    val app_name: String = "selfcheckout"
)
