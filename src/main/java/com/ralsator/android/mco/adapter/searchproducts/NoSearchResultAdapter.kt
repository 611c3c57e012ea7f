/*
 * Shows a list of plain strings as tappable rows, each bound by NoSearchResultViewHolder. The same
 * communicator is passed to every holder it creates. getInfo replaces the strings, and the row
 * count follows that list.
 */
package com.ralsator.android.mco.adapter.searchproducts

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralsator.android.mco.communicator.taptoadd.SearchProductCommunicator
import com.ralsator.android.mco.databinding.McoSearchProductsItemsBinding

class NoSearchResultAdapter(private val communicator: SearchProductCommunicator) :
    RecyclerView.Adapter<NoSearchResultViewHolder>() {

    private var info: List<String> = emptyList()

    /**
     * A null argument is ignored and the previous strings stay. A non-null empty list leaves zero
     * rows.
     */
    fun getInfo(info: List<String>?) {
        info?.let {
            this.info = it
        }
    }

    override fun getItemCount(): Int {
        return info.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoSearchResultViewHolder {
        return NoSearchResultViewHolder(
            McoSearchProductsItemsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), communicator
        )
    }

    override fun onBindViewHolder(holder: NoSearchResultViewHolder, position: Int) {
        // Each row receives only its own string; the holder handles the click.
        holder.bind(info[position])
    }
}
