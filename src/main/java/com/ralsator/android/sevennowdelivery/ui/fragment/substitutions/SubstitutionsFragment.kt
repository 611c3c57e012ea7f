/*
 * Shows a delivery basket's items so the user can pick substitutions, using a screen-scoped
 * SubstitutionsViewModel and an activity-scoped DeliveryBasketViewModel. When the view is created,
 * the shared basket items are copied into the screen model, then the list adapter is built, then
 * the LiveData observers are attached. Selecting an item can open a bottom sheet for it. The
 * submit button copies the edited basket and its substitutionsUpdated flag back to the shared
 * model and navigates up.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.substitutions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.databinding2.SubstitutionsBinding
import app.substitutions.SubstitutionsAdapter
import app.viewmodel.ScreenState
import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem
import com.ralsator.android.sevennowdelivery.ui.fragment.bottomsheetsubstituitions.SubstitutionsBottomSheetFragment
import com.ralsator.android.sevennowdelivery.viewmodel.DeliveryBasketViewModel
import com.ralsator.android.sevennowdelivery.viewmodel.SubstitutionsViewModel
import valnera.HiltSubstitutionsFragment
import valnera.SelectionListener
import app.res.ResColors
import app.resources.StringIds
import util.extensions.toArrayList

class SubstitutionsFragment : HiltSubstitutionsFragment<SubstitutionsBinding>(), SelectionListener {

    /**
     * Set only in initRecyclerView, which must run before observeViewModel because every observer
     * submits to this adapter.
     */
    private lateinit var substitutionsAdapter: SubstitutionsAdapter

    private val substitutionsViewModel: SubstitutionsViewModel by viewModels()
    /**
     * Scoped to the host activity, so the values written in onDoneClicked outlive this fragment
     * and reach the screen it returns to.
     */
    private val deliveryBasketViewModel: DeliveryBasketViewModel by activityViewModels()

    override fun setupViewModel() {
        mViewDataBinding.lifecycleOwner = this
        mViewDataBinding.viewModel = substitutionsViewModel
    }

    private fun initRecyclerView() {
        substitutionsAdapter = SubstitutionsAdapter(
            requireActivity(),
            this,
            substitutionsViewModel.viewModelScope,
            substitutionsViewModel.substitutionValuesList
        )

        mViewDataBinding.itemList.adapter = substitutionsAdapter
        // Fills the list right away from the current value instead of waiting for an observer to
        // emit.
        substitutionsAdapter.submitList(substitutionsViewModel.substitutionItemsList.value)
    }

    private fun observeViewModel() {
        substitutionsViewModel.deliveryBasketLiveData.observe(viewLifecycleOwner) { cart ->
            cart?.let {
                // A null basket is skipped, so the product list keeps its last state.
                substitutionsViewModel.updateProducts(cart.items)
            }
        }
        substitutionsViewModel.basketItems.observe(viewLifecycleOwner) { items ->
            items?.let {
                // An empty map is skipped, so the adapter keeps the list it already has instead of
                // being cleared.
                if (items.values.isNotEmpty()) {
                    substitutionsAdapter.submitList(items.values.toArrayList())
                }
            }
        }
        // Submits to the same adapter as the basketItems observer, so whichever emits last decides
        // what is shown.
        substitutionsViewModel.substitutionItemsList.observe(viewLifecycleOwner) { items ->
            substitutionsAdapter.submitList(items)
        }
        mViewDataBinding.submitButton.setOnClickListener { onDoneClicked(it) }
    }

    private fun onDoneClicked(view: View) {
        // Results go to the activity-scoped model because this fragment's own model is dropped
        // once navigateUp pops the screen.
        deliveryBasketViewModel.substitutionsUpdated = substitutionsViewModel.substitutionsUpdated
        deliveryBasketViewModel.setDeliveryBasket(substitutionsViewModel.deliveryBasketLiveData.value)

        findNavController().navigateUp()
    }

    override fun configureToolbar(model: ScreenState?) {
        model?.let {
            it.reset()

            it.visible.set(true)
            it.titleColor.set(StringIds.SB_Medium)
            it.textSize.set(
                ResourcesCompat.getColor(
                    resources,
                    ResColors.SB_Primary,
                    null
                )
            )
            it.clickable.set(true)
            it.gravity.set(1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SubstitutionsBinding.inflate(inflater)
        initView(binding)
        return mViewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before initRecyclerView so the screen model has the shared basket items before the
        // adapter reads its lists.
        substitutionsViewModel.setBasketItems(deliveryBasketViewModel.basketItems.value)
        initRecyclerView()
        observeViewModel()
    }

    override fun onSelectionChanged(show: Boolean, model: SENBasketItem) {
        // Only show == true opens a sheet. A false value is ignored, so no sheet is closed here.
        if (show) {
            val fragment = SubstitutionsBottomSheetFragment.newInstance(model)
            fragment.show(childFragmentManager, "SubstitutionsBottomSheetFragment")
        }
    }
}
