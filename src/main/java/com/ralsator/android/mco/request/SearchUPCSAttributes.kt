/*
 * Serializable holder for a single private, mutable upcs string.
 */
package com.ralsator.android.mco.request

import java.io.Serializable

class SearchUPCSAttributes constructor(private var upcs: String) : Serializable
