package com.ralsator.android.sevennowdelivery.model

import xf.c_2

/**
 * variant may be null as well as empty, so check both.
 */
data class NutritionFacts(
    @field:c_2("Variant")
    val variant: List<Variant>?
)
