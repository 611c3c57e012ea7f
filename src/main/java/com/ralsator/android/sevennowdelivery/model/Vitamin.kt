/*
 * Pairs a vitamin name with its value, both kept as text.
 */
package com.ralsator.android.sevennowdelivery.model

data class Vitamin(val name: String, val value: String)
