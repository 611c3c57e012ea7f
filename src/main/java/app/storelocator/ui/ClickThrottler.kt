package app.storelocator.ui

class ClickThrottler : Throttler {
    var lastEventTime = 0L

    // Runs the event only if at least a second has passed since the previous call
    override fun throttle(event: () -> Unit) {
        if (now() - lastEventTime >= 1000) {
            event.invoke()
        }
        // Updated even on skipped calls, so steady tapping keeps suppressing events.
        lastEventTime = now()
    }

    fun now() = System.currentTimeMillis()
}
