/*
 * AddressResult callback that ignores the address it is given.
 */
package app.storelocator.ui

import app.model2.AddressResult

object EmptyItemHandler : (AddressResult) -> Unit {
    override fun invoke(address: AddressResult) {
        // no-op
    }
}
