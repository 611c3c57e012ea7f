/*
 * Shows a recent address as a row, with the street as title and the formatted description as
 * subtitle. A tap turns the address into AddressPlaces, with its coordinates as a LatLng, and
 * passes it to the listener. A null item leaves the row's earlier text and click handler
 * unchanged.
 */
package recent.address

import com.google.android.gms.maps.model.LatLng
import com.ralsator.android.sevennowdelivery.model.AddressPlaces
import com.ralsator.android.sevennowdelivery.model.profile.RecentAddress
import com.ralsator.android.sevennowdelivery.model.profile.formattedDescription
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BasketRowBinding
import navigation.AddressListener

class RecentAddressViewHolder(
    private val binding: BasketRowBinding,
    private val communicator: AddressListener
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: RecentAddress?) {
        item?.let {
            binding.titleText.text = it.street
            binding.subtitleText.text = it.formattedDescription()
            // Replaced on every bind, so a recycled row reports the address it currently shows.
            itemView.setOnClickListener {
                onAddressClicked(item)
            }
        }
    }

    private fun onAddressClicked(item: RecentAddress) {
        // The arguments follow the AddressPlaces constructor order, and latitude and longitude are
        // converted to Double for the LatLng.
        val addressPlace = AddressPlaces(
            item.address,
            LatLng(item.latitude.toDouble(), item.longitude.toDouble()),
            item.city,
            item.state,
            item.zip,
            item.apt,
            item.county,
            item.country
        )
        communicator.onAddressSelected(addressPlace)
    }
}
