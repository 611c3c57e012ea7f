/*
 * Lists recent addresses, each row bound by a RecentAddressViewHolder that reports taps to the
 * AddressListener. getInfo swaps in a new list but ignores null and sends no change notification,
 * so the caller must refresh the adapter afterwards.
 */
package recent.address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BasketRowBinding
import com.ralsator.android.sevennowdelivery.model.profile.RecentAddress
import navigation.AddressListener

class RecentAddressAdapter(
    private val communicator: AddressListener
) : RecyclerView.Adapter<RecentAddressViewHolder>() {
    private var addresses: List<RecentAddress> = emptyList()
    
    /**
     * Overwritten on each onCreateViewHolder, so it only holds the most recently inflated row.
     */
    private lateinit var binding: BasketRowBinding
    
    override fun onBindViewHolder(holder: RecentAddressViewHolder, position: Int) {
        holder.bind(addresses[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentAddressViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = BasketRowBinding.inflate(layoutInflater, parent, false)
        return RecentAddressViewHolder(binding,communicator)
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    fun getInfo(addressList: List<RecentAddress>?) {
        addressList?.let {
            addresses = it
        }
    }

}
