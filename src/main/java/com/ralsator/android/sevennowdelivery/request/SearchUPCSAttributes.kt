package com.ralsator.android.sevennowdelivery.request

/**
 * All codes are held as one string.
 */
class SearchUPCSAttributes(
    private val upcs: String
)
