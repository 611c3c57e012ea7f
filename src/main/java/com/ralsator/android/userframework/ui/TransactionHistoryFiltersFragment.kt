/*
 * Lists transaction filters in a RecyclerView and returns the selected filter ids to the previous
 * screen. onCreateView seeds the view model from two string arrays and wires the adapter. Taps in
 * the adapter toggle filters in the view model, and the view model's filters LiveData pushes the
 * updated list back into the adapter. The Done menu item sends the selected ids under
 * "EXTRAS_FILTERS" with result key "RESULT_CODE_FOR_FILTERS".
 */
package com.ralsator.android.userframework.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ralsator.android.secommon.view.fragments.ViewBindingFragment
import com.ralsator.android.userframework.viewmodel.TransactionHistoryFiltersViewModel
import adapter.FilterAdapter
import app.binding2.RecyclerListBinding
import app.resources.ArrayIds
import app.fuel.res.ColorIds
import app.resources.MenuIds
import app.resources.StringIds
import app.resources.ViewIds
import app.viewmodel.ScreenState

class TransactionHistoryFiltersFragment : ViewBindingFragment<RecyclerListBinding>() {

    private val viewModel by viewModels<TransactionHistoryFiltersViewModel>()
    /**
     * The adapter is created with the fragment, and every option click is forwarded to
     * toggleFilter.
     */
    private val adapter: FilterAdapter = FilterAdapter(FilterAdapter.FilterOption {
        viewModel.toggleFilter(it)
    })

    private fun observeFilters() {
        // The observer is bound to this fragment's view lifecycle.
        viewModel.filters.observe(viewLifecycleOwner) { data ->
            if (!data.hasBeenHandled) {
                adapter.submitList(data.peekContent())
            }
        }
    }

    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.run {
            // reset() runs first so that state left by a previous screen is cleared before the
            // filter title is shown.
            reset()
            visible.set(true)
            clickable.set(true)
            title.set(StringIds.filtersTitle)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.filtersMenu, menu)
        // filtersMenu must have at least one item, because the first item is treated as the done
        // item.
        val doneItem: MenuItem = menu.getItem(0)
        val spanString = SpannableString(doneItem.title)

        // The span covers the whole title, from 0 to length, so the done label is drawn entirely
        // in menuItemText.
        spanString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    ColorIds.menuItemText
                )
            ), 0, spanString.length, 0
        )
        doneItem.title = spanString

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only filterDone is consumed here; any other item goes to the superclass.
        return if (item.itemId == ViewIds.filterDone) {
            val resultBundle = bundleOf()
            resultBundle.putStringArrayList("EXTRAS_FILTERS", viewModel.getSelectedFilterIds())
            navigateUpWithResults("RESULT_CODE_FOR_FILTERS", resultBundle)
            true
        } else
            super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = RecyclerListBinding.inflate(inflater)
        initView(binding)

        mViewDataBinding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorIds.screenBackground))

        observeFilters()

        // Both arrays are read from resources whenever the view is created, so initFilters runs
        // again after the view is recreated.
        viewModel.initFilters(
            resources.getStringArray(ArrayIds.transaction_filter_id),
            resources.getStringArray(ArrayIds.transaction_filter_name)
        )

        // Without this call, onCreateOptionsMenu is not invoked and the Done item never appears.
        setHasOptionsMenu(true)

        mViewDataBinding.recyclerView.adapter = adapter

        return mViewDataBinding.root
    }
}
