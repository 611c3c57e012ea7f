/*
 * Runs the wrapped action only through throttler.throttle, so the Throttler governs every
 * invocation.
 */
package fuel.view.composeui

import app.storelocator.ui.Throttler

class ScopedActionInvoker(
    private val throttler: Throttler,
    private val action: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        throttler.throttle {
            action()
        }
    }
}
