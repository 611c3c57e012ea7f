/*
 * Groups a named, typed list of items with a count, all optional.
 */
package com.ralsator.android.mco.response

class Subcategory(val count: Int = 0,
                  val items: List<Item>? = null,
                  val name: String? = null,
                  val type: String? = null)
