package app.storelocator.ui

interface Throttler {
    fun throttle(event: () -> Unit)

    /**
     * Exists so that extension members can be declared on Throttler's companion.
     */
    companion object
}

/**
 * A throttler that lets one event through per second.
 */
fun Throttler.Companion.create(): Throttler = ClickThrottler()
