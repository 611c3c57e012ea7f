/*
 * Wraps one upcs string and is Serializable, so the SearchUPCSRequest that contains it can be
 * serialized.
 */
package com.ralsator.android.sevennowdelivery.request

import java.io.Serializable

class SearchUPCSAttributes(
    private val upcs: String
) : Serializable
