/*
 * Forwards each invoke call to the wrapped callback through interface delegation.
 */
package app.storelocator.ui

private class InvokeCallbackA(private val callback: () -> Unit) : () -> Unit by callback
