package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.ralsator.android.R
import com.ralsator.android.databinding.SelectMyStoreScreenBinding
import com.ralsator.android.models.database.ServicesDBModel
import com.ralsator.android.models.view.MSPStoreSelectorVM

/**
 * The map of mobile checkout stores in MSPStoreSelectorActivity: its view model puts the stores
 * on the map, and the services at the store the member picks start scan and pay there.
 */
class MapScreenFragment : BaseBindingScreen<SelectMyStoreScreenBinding>() {

    lateinit var viewModel: MSPStoreSelectorVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.select_my_store_screen)
    }

    override fun setupViewModel() {
        viewModel = MSPStoreSelectorVM()
        viewModel.onCreate(this)
        mViewDataBinding.vm = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewDataBinding.storeLocatorMap.onCreate(savedInstanceState)
        mViewDataBinding.storeLocatorMap.getMapAsync { map -> viewModel.onMapReady(map) }
    }

    override fun onStart() {
        super.onStart()
        mViewDataBinding.storeLocatorMap.onStart()
        viewModel.onStart()
    }

    override fun onResume() {
        super.onResume()
        mViewDataBinding.storeLocatorMap.onResume()
    }

    override fun onPause() {
        mViewDataBinding.storeLocatorMap.onPause()
        super.onPause()
    }

    override fun onStop() {
        viewModel.onStop()
        mViewDataBinding.storeLocatorMap.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        mViewDataBinding.storeLocatorMap.onDestroy()
        super.onDestroyView()
    }

    /** The services found for a zip code: the member picks the store, which starts scan and pay there. */
    fun showAlertDialog(services: List<ServicesDBModel>) {
        val stores = services.map { it.closestStore.get()?.address?.get() ?: "" }.toTypedArray()
        AlertDialog.Builder(requireContext())
            .setItems(stores) { _, which -> viewModel.navigateToScanAndPayFlow(services[which]) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
