/*
 * Callback for a chosen address; the argument may be null.
 */
package navigation

import com.ralsator.android.sevennowdelivery.model.AddressPlaces

interface AddressListener {
    fun onAddressSelected(addressPlaces: AddressPlaces?)
}
