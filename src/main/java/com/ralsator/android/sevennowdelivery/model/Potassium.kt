/*
 * Pairs a name with its value, both non-null Strings.
 */
package com.ralsator.android.sevennowdelivery.model

data class Potassium(val name: String,
               val value: String)
