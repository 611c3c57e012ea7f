/*
 * Shows basket rows in a RecyclerView with two view types: rows marked deleted get an undo layout,
 * and all other rows get a `BasketViewHolder`. `getInfo` replaces the backing list, and the caller
 * must notify the adapter afterwards. Both holders send user actions to the shared
 * `BasketCommunicator`.
 */
package com.ralsator.android.mco.adapter.basket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralsator.android.mco.communicator.BasketCommunicator
import com.ralsator.android.mco.databinding.McoBasketLayoutItemBinding
import com.ralsator.android.mco.databinding.McoUndoLayoutBinding
import com.ralsator.android.mco.model.BasketItem

class BasketAdapter(private val communicator: BasketCommunicator):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * `onCreateViewHolder` treats any type other than `TYPE_ITEM` as the undo layout.
     */
    private val TYPE_UNDO = 1
    private var TYPE_ITEM = 0
    private var info = mutableListOf<BasketItem>()
    var loaded:Boolean = false
    var getImageAvailable:Boolean = true

    init {
        loaded = true
    }

    /**
     * Stores a new mutable copy, so later changes to the caller's list don't reach the adapter; no
     * notify call is made here.
     */
    fun getInfo(data:List<BasketItem>){
        info = data.toMutableList()
    }
    override fun getItemCount(): Int {
         return info.size
    }

    /**
     * Example: if the item at position 2 has isDeleted true, this returns 1 and that row gets the
     * undo layout.
     */
    override fun getItemViewType(position: Int): Int {
        if (info[position].isDeleted){
            return TYPE_UNDO
        }
        return TYPE_ITEM
    }

    /**
     * Keeps the list order and skips deleted rows, so the result can be shorter than
     * `getItemCount`.
     */
    fun getUndeletedBasketItems():List<BasketItem>{
        val itemslist = mutableListOf<BasketItem>()
        info.forEach {
            if(!it.isDeleted){
                itemslist.add(it)
            }
        }
        return itemslist
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BasketViewHolder){
                holder.biding(info[position],getImageAvailable,loaded)
        }
        if (holder is UndoViewHolder){
            holder.biding(info[position],loaded)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType==TYPE_ITEM){
            val rootView = McoBasketLayoutItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return BasketViewHolder(rootView,communicator)
        }
        val rootView = McoUndoLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return UndoViewHolder(rootView,communicator)
    }

    /**
     * Every bind calls `removeBanner` at once with the item and its current position. The undo
     * click reads `absoluteAdapterPosition` at click time, not at bind time.
     */
    inner class UndoViewHolder(private val rootView:McoUndoLayoutBinding,private val communicator:BasketCommunicator):RecyclerView.ViewHolder(rootView.root)
    {
        fun biding(items: BasketItem,loaded:Boolean){
            communicator.removeBanner(items,absoluteAdapterPosition)
            rootView.undoText.setOnClickListener {
                communicator.undo(items,absoluteAdapterPosition)
            }
        }

    }
}
