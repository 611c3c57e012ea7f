package com.pelvitec.eleven.selfcheckout.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import lib.mobile.shared.payments.cache.DataCache2

/**
 * The shopping cart of the scan-and-go session: one row for each product scanned into the session
 * cache (its count and name). ShoppingCartActivity shows it and asks it to refresh after a change.
 */
class CartFragment : Fragment() {

    private var adapter: ArrayAdapter<String>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = ListView(inflater.context)
        adapter = ArrayAdapter(inflater.context, android.R.layout.simple_list_item_1, ArrayList())
        list.adapter = adapter
        return list
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    /** Shows the cart's items again, as the session cache now holds them. */
    fun refresh() {
        val rows = adapter ?: return
        rows.clear()
        DataCache2.getInstance(requireContext()).cartBasketItems.forEach { item ->
            rows.add("${item.counter} x ${item.productDetails?.productName ?: item.upc}")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): CartFragment = CartFragment()
    }
}
