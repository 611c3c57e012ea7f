/*
 * Holds a colour and a whole-number percentage, both nullable and mutable.
 */
package com.ralsator.android.sedatalayer.models.response

class Solid {
	var color: String? = null
	var percentage: Int? = null
}
