/*
 * Gives Throttler.Companion a defaultInstance factory that creates a new ClickThrottler on each
 * call.
 */
package app.storelocator.ui

fun Throttler.Companion.defaultInstance(): Throttler = ClickThrottler()
