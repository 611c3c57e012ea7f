/*
 * Holds a colour and a fractional position, both nullable and mutable.
 */
package com.ralsator.android.sedatalayer.models.response

class Stops {
	var color: String? = null
	var position: Float? = null
}
