/*
 * Holds whether a list is scrolled to its top and to its bottom.
 */
package app.storelocator.ui

data class ScrollContext(val isTop: Boolean, val isBottom: Boolean)
