/*
 * Shows a paged, filterable transaction history and opens a detail screen for the row that is
 * tapped. onCreateView binds the layout, attaches the adapter with a load-state footer and
 * listener, then loads transactions with the current filters. Each emission of viewModel.loadState
 * restarts the coroutine that feeds viewModel.transactionFlow into the adapter, and onStop cancels
 * it. The load-state listener switches the loading, error, empty and filter views. Filters arrive
 * through onFragmentResults, and their count appears on the first menu item.
 */
package com.ralsator.android.userframework.ui.views.fragments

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
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsator.android.userframework.model.database.TransactionItem
import com.ralsator.android.userframework.model.database.TransactionType
import com.ralsator.android.userframework.model.database.toItemType
import com.ralsator.android.userframework.viewmodel.TransactionHistoryViewModel
import com.ralsator.android.userframework.repo.datasource.remote.TransactionEmptyFailure
import com.ralsator.android.userframework.repo.datasource.remote.TransactionNetworkFailure
import app.transactions.directions.TransactionHistoryFragmentDirections
import app.status.HttpStatus
import app.fuel.res.ColorIds
import app.res.DrawableIds
import app.resources.StringIds
import app.resources.ViewIds
import app.resources.MenuIds
import app.binding2.TransactionHistoryBinding
import app.viewmodel.ScreenState
import app.transactions.directions.HiltBaseFragment
import decoration.TransactionDividerDecoration
import adapter.TransactionAdapter
import adapter.TransactionLoadStateAdapter
import factory.TransactionHistoryViewModelFactory
import account.data.TransactionHistoryDataSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class TransactionHistoryFragment : HiltBaseFragment<TransactionHistoryBinding>() {

    /**
     * Must be set before viewModel is first read, because the factory reads this property when the
     * lazy delegate first builds the view model.
     */
    lateinit var transactionHistoryRepo: TransactionHistoryDataSource

    /**
     * Holds the running collection so that a restart or onStop can cancel it, leaving at most one
     * collector submitting data.
     */
    private var listenJob: Job? = null
    /**
     * Keeps the registered listener so the next observeLoadState call can remove it before adding
     * a new one.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null
    private val viewModel: TransactionHistoryViewModel by viewModels {
        TransactionHistoryViewModelFactory(transactionHistoryRepo)
    }

    /**
     * Null or empty means no filter count is shown in the menu label.
     */
    var selectedFilters: MutableList<String>? = emptyList<String>().toMutableList()

    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView detaches it from
     * the recycler.
     */
    private var pagingAdapter: TransactionAdapter = TransactionAdapter(
        clickListener = TransactionAdapter.TransactionRowListener { navigateToDetails(it) }
    )

    //region States

    private fun startListening() {
        // Cancel first so a new emission never leaves two collectors feeding the same adapter.
        listenJob?.cancel()
        listenJob = lifecycleScope.launch {
            // If transactionFlow is null, the launched coroutine finishes without submitting
            // anything.
            viewModel.transactionFlow?.collect {
                pagingAdapter.submitData(it)
            }
        }
    }

    //endregion States

    //region Observers

    private fun observeLoadState() {
        // Removing the old listener stops repeated calls from stacking listeners that would each
        // run on every state change.
        loadStateListener?.let { pagingAdapter.removeLoadStateListener(it) }
        val listener: (CombinedLoadStates) -> Unit = { loadState ->
            mViewDataBinding.rowSummaryLayout.visibility =
                if (loadState.source.refresh is LoadState.Loading) View.VISIBLE else View.GONE

            mViewDataBinding.transactionsFilterMainContainer.visibility =
                if (loadState.source.refresh is LoadState.NotLoading) View.VISIBLE else View.GONE

            if (loadState.source.refresh is LoadState.NotLoading)
                viewModel.page = 0

            if (viewModel.page > 0) {
                // Runs only when page was not just reset to 0, so the source refresh was Loading
                // or Error; for example, an Error with page 2 shows the header over the error
                // background.
                mViewDataBinding.detailsHeaderLayout.visibility = View.VISIBLE
                mViewDataBinding.rowSummaryLayout.background =
                    ResourcesCompat.getDrawable(resources, DrawableIds.errorBackground, null)
            } else
                mViewDataBinding.detailsHeaderLayout.visibility = View.GONE

            if (loadState.refresh !is LoadState.Loading && loadState.append !is LoadState.Loading) {

                // Get the first error it should handle
                val error =
                    when {
                        // The order sets priority: if both append and refresh have failed, the
                        // append error is the one handled.
                        loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                        loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                        loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                        else -> null
                    }

                error?.let {
                    // A network failure with a null code changes nothing. HttpStatus.unknown
                    // selects the status texts, and any other code selects the generic error
                    // texts.
                    if (error.error is TransactionNetworkFailure) {
                        (error.error as TransactionNetworkFailure).code?.let { code ->
                            when (code) {
                                HttpStatus.unknown -> {
                                    mViewDataBinding.walletPageTransactionRowTitle.text = getString(StringIds.statusErrorTitle)
                                    mViewDataBinding.walletPageTransactionRowAmount.text = getString(StringIds.statusErrorMessage)
                                }
                                else -> {
                                    mViewDataBinding.walletPageTransactionRowTitle.text = getString(StringIds.errorTitle)
                                    mViewDataBinding.walletPageTransactionRowAmount.text = getString(StringIds.errorMessage)
                                }
                            }


                            // The action button is hidden whenever viewModel.isPastFirstPage()
                            // returns true.
                            mViewDataBinding.detailsHeaderLayout.visibility = View.VISIBLE
                            mViewDataBinding.actionButton.visibility =
                                if (viewModel.isPastFirstPage()) View.GONE else View.VISIBLE
                        }
                    } else if (error.error is TransactionEmptyFailure) {
                        // An empty result swaps the list and header for the empty-state layout.
                        mViewDataBinding.walletPageEmptyTransactionsLayout.visibility = View.VISIBLE
                        mViewDataBinding.detailsHeaderLayout.visibility = View.GONE
                        mViewDataBinding.transactionsScroll.visibility = View.GONE
                    } else {

                        // For any other error, the header is shown only if the source refresh
                        // itself failed.
                        mViewDataBinding.walletPageEmptyTransactionsLayout.visibility = View.GONE
                        mViewDataBinding.transactionsScroll.visibility = View.GONE
                        mViewDataBinding.detailsHeaderLayout.visibility =
                            if (loadState.source.refresh is LoadState.Error) View.VISIBLE else View.GONE
                    }

                }
            } else {
                // While refresh or append is still loading, the empty layout stays hidden.
                mViewDataBinding.walletPageEmptyTransactionsLayout.visibility = View.GONE
            }
        }
        pagingAdapter.addLoadStateListener(listener)
        loadStateListener = listener
    }


    //endregion Observers

    //region Helper methods
    private fun navigateToDetails(item: TransactionItem?) {
        // A null item is ignored, so the tap does nothing.
        item?.let {
            // The mapped type alone chooses the navigation action, and each action receives the
            // same item.
            val type = it.toItemType()
            when (type) {
                TransactionType.IN_STORE -> {
                    findNavController().navigate(
                        TransactionHistoryFragmentDirections.actionToInstoreDetail(item)
                    )
                }
                TransactionType.MCO -> {
                    findNavController().navigate(
                        TransactionHistoryFragmentDirections.actionToMcoDetail(item)
                    )
                }
                TransactionType.WALLET -> {
                    findNavController().navigate(
                        TransactionHistoryFragmentDirections.actionToWalletDetail(item)
                    )
                }
                TransactionType.POINTS -> {
                    findNavController().navigate(
                        TransactionHistoryFragmentDirections.actionToPointDetail(item)
                    )
                }
                TransactionType.FUEL -> {
                    findNavController().navigate(
                        TransactionHistoryFragmentDirections.actionToFuelPurchaseDetail(item)
                    )
                }
                TransactionType.CARWASH -> {
                    findNavController().navigate(
                        TransactionHistoryFragmentDirections.actionToCarwashDetail(item)
                    )
                }
                TransactionType.SEVEN_NOW -> {
                    // TODO add 7 now details
                }
                else -> {
                    // Any type not matched above throws from inside the click listener.
                    throw IllegalStateException("Unknown type in details : $type")
                }
            }

        }
    }

    /**
     * The view model takes the new filter list first, then refresh() makes the adapter reload so
     * the list reflects that filter.
     */
    private fun loadTransactions(list: MutableList<String>?) {
        viewModel.loadFilteredTransactions(list)
        pagingAdapter.refresh()
    }
    //endregion Helper methods

    //region Fragment lifecycle
    private fun setupRecyclerView() {

        mViewDataBinding.root.setBackgroundColor(
            ContextCompat.getColor(requireContext(), ColorIds.transactionHistoryBackground)
        )

        // The divider, layout manager and footer are attached once per created view.
        mViewDataBinding.transactionHistoryViewRecycler.addItemDecoration(TransactionDividerDecoration())
        mViewDataBinding.transactionHistoryViewRecycler.layoutManager = LinearLayoutManager(requireContext())
        // The footer adapter shows the paging state below the list, and its retry button calls
        // onRetryAction.
        mViewDataBinding.transactionHistoryViewRecycler.adapter = pagingAdapter.withLoadStateFooter(
            footer = TransactionLoadStateAdapter(object : TransactionLoadStateAdapter.RetryListener {
                override fun onRetry() {
                    onRetryAction()
                }
            })
        )

        // Registered after the adapter is attached, so the first load state already updates these
        // views.
        observeLoadState()
    }


    override fun configureToolbar(screenState: ScreenState?) {
        // A null screen state leaves the toolbar alone; otherwise reset() clears earlier settings
        // before this screen's values are applied.
        screenState?.apply {
            reset()
            clickable.set(true)
            focusable.set(true)
            title.set(StringIds.transactionHistoryTitle)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.transactionHistoryMenu, menu)
        // Only the first menu item is tinted, by spanning the menu title colour over its whole
        // title.
        val item = menu.getItem(0)
        val color = ColorIds.menuTitle
        val spanString = SpannableString(item.title)
        spanString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), color)),
            0, spanString.length, 0
        )
        item.title = spanString
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView has to run before any use of mViewDataBinding below.
        initView(
            binding = TransactionHistoryBinding.inflate(inflater)
        )

        // The retry button calls viewModel.retry(), then reloads with the current filters and
        // refreshes the list.
        mViewDataBinding.actionButton.setOnClickListener {
            viewModel.retry()
            loadTransactions(selectedFilters)
        }

        setupRecyclerView()
        setHasOptionsMenu(true)

        // The first load uses selectedFilters, which start as an empty list.
        loadTransactions(selectedFilters)

        return mViewDataBinding.root
    }

    override fun setupViewModel() {
        mViewDataBinding.lifecycleOwner = this
        mViewDataBinding.viewModel = viewModel
        // Every loadState emission, even a repeated one, cancels and relaunches the collection in
        // startListening.
        viewModel.loadState.observe(viewLifecycleOwner) {
            startListening()
        }
    }

    // Retry requested from the list footer; nothing is done here.
    private fun onRetryAction() {
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the destroyed RecyclerView be released while the fragment
        // keeps the adapter.
        mViewDataBinding.transactionHistoryViewRecycler.adapter = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // After this, data flows again only when loadState next emits and startListening runs.
        listenJob?.cancel()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val item = menu.getItem(0)
        // With three selected filters, for example, the count format string is filled with 3; a
        // null or empty list gives the plain label.
        val label =
            if (selectedFilters.isNullOrEmpty()) resources.getString(StringIds.filtersUppercase)
            else String.format(resources.getString(StringIds.filtersUppercaseWithCount), selectedFilters?.size)
        val spanString = SpannableString(label)
        val color = ColorIds.menuTitle
        spanString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), color)),
            0, spanString.length, 0
        )

        item.title = spanString
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The filter action opens the filters screen under the same result key that
        // onFragmentResults checks.
        if (item.itemId == ViewIds.actionFilter) {
            navigateToFragmentForResults(
                "RESULT_CODE_FOR_FILTERS",
                ViewIds.transactionFiltersFragment
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onFragmentResults(resultCode: String, bundle: Bundle?) {
        // Only a matching key with a bundle counts; if the list is missing, the current filters
        // stay. No reload is started here, and the menu label changes on its next preparation.
        if (resultCode == "RESULT_CODE_FOR_FILTERS" && bundle != null) {
            bundle.getStringArrayList("EXTRAS_FILTERS")?.let { selectedFilters = it }
        }
    }

}
