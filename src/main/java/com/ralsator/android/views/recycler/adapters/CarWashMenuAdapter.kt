/*
 * Shows wash packages in a RecyclerView, binding each package to a data-bound row. submitList
 * replaces the whole list and redraws every row. Each bind attaches a click listener that reports
 * that row's package.
 */
package com.ralsator.android.views.recycler.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralsator.android.databinding.CarWashListItemBinding
import com.ralsator.android.models.database.CarWashDBModel

/**
 * The car wash menu's packages, one car_wash_list_item row each; a tap on a row hands its package
 * to the listener.
 */
class CarWashMenuAdapter(private val listener: Listener) :
    RecyclerView.Adapter<CarWashMenuAdapter.ViewHolder>() {

    fun interface Listener {
        fun onWashPackageSelected(washPackage: CarWashDBModel.WashPackageDBModel)
    }

    class ViewHolder(val binding: CarWashListItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var packages: List<CarWashDBModel.WashPackageDBModel> = emptyList()

    /** A null list empties the menu. */
    fun submitList(list: List<CarWashDBModel.WashPackageDBModel>?) {
        packages = list ?: emptyList()
        /**
         * There is no diffing, so every row is rebound whatever changed.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = packages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CarWashListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val washPackage = packages[position]
        holder.binding.washPackageDBModel = washPackage
        // Applies the binding now, so a recycled row never shows its previous package until the
        // next frame.
        holder.binding.executePendingBindings()
        // The listener is reset on each bind so that it captures the package now at this position.
        holder.binding.root.setOnClickListener { listener.onWashPackageSelected(washPackage) }
    }
}
