package app.storelocator.ui

interface Throttler {
    fun throttle(event: () -> Unit)

    /**
     * Exists so that extension members can be declared on Throttler's companion.
     */
    companion object
}
