/*
 * Shows a paged, filterable list of transactions and hands the row the user picks to a page-wide
 * view model. setupViewModel builds the list's view model from the screen arguments; its refresh
 * signal starts collectTransactions, which streams pages into the item adapter while
 * BindAdapterCallbacks maps load states to the loading, error, empty or content layout. A tap goes
 * from ItemClickListener to the adapter builder, then to selectTransaction, and
 * TransactionItemObserver copies the selection to the page view model and clears it. The filter
 * dialog returns its choice through onFiltersApplied, which re-queries the list and retitles the
 * menu item.
 */
package com.ralsator.android.controllers.screen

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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import com.ralsator.android.userframework.repo.datasource.remote.TransactionEmptyFailure
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.newrelic.agent.android.NewRelic
import com.ralsator.android.R
import com.ralsator.android.controllers.application.AppInjector
import com.ralsator.android.databinding.TransactionHistoryScreenBinding
import com.ralsator.android.models.database.transaction_history.TransactionItemDBModel
import com.ralsator.android.models.domain.ToolbarConfig
import com.ralsator.android.viewmodels.TransactionHistoryPageViewModel
import com.ralsator.android.viewmodels.TransactionHistoryViewModel
import com.ralsator.android.viewmodels.factories.TransactionHistoryViewModelFactory
import com.ralsator.android.views.dialogs.TransactionFiltersDialog
import com.ralsator.android.views.adapters.delegate.DelegatingAdapter
import com.ralsator.android.views.recycler.adapters.TransactionHistoryItemAdapter
import com.app.core.model.ReferringScreen
import com.ralsator.android.facades.ProfileFacade
import com.ralsator.android.managers.AlertDialogManager
import account.data.TransactionHistoryRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TransactionHistoryScreen : BaseBindingScreen<TransactionHistoryScreenBinding>(), TransactionFiltersDialog.FiltersSelectionListener {

    private val tag = TransactionHistoryScreen::class.java.simpleName
    @Inject lateinit var configHelper: ProfileFacade
    @Inject lateinit var alertDialogManager: AlertDialogManager

    private lateinit var transactionHistoryViewModel: TransactionHistoryViewModel
    private lateinit var transactionHistoryCentralViewModel: TransactionHistoryPageViewModel

    /**
     * Built here and kept for the fragment's life; setupRecyclerView later chains the item adapter
     * onto it and registers the load-state callback.
     */
    private var adapter = DelegatingAdapter(DelegatingAdapter.AdapterBuilder(AdapterCallbacks(this)))
    /**
     * The single running collection of paged data, or null before the first one starts; it is
     * replaced on each restart and cancelled in onStop.
     */
    private var dataJob: Job? = null

    private lateinit var transactionHistoryFiltersDialog: TransactionFiltersDialog
    /**
     * Holds the filters that are currently applied. onCreate replaces it with a list seeded from
     * the arguments, and onFiltersApplied replaces it with the dialog's list.
     */
    private var selectedFilters: List<String>? = emptyList<String>().toMutableList()
    private val transactionObserver: Observer<TransactionItemDBModel?> = TransactionItemObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppInjector.getComponent().inject(this)
        NewRelic.setInteractionName("TransactionHistoryScreen")
        // A fresh ArrayList is assigned so that the cast to MutableList on the next line succeeds.
        selectedFilters = ArrayList()
        this.getFilterOptions()?.forEach { f -> (selectedFilters as MutableList<String>?)!!.add(f) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = initView(inflater, container, R.layout.transaction_history_screen)
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        mViewDataBinding.recyclerViewTransactionHistory.addItemDecoration(itemDecoration)
        setupRecyclerView()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        transactionHistoryFiltersDialog = TransactionFiltersDialog(context)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // When the arguments do not allow a filter, nothing is inflated, so onPrepareOptionsMenu
        // finds an empty menu and returns early.
        if (this.shouldShowFilter()) {
            inflater.inflate(R.menu.transaction_history_homescreen_menu, menu)

            var spannable = SpannableString(menu.getItem(0).title)
            // The colour span covers the whole title, from 0 to its length.
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.mtl_dark_green)), 0, spannable.length, 0)
            menu.getItem(0).title = spannable
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (menu.size() == 0) return
        val item = menu.getItem(0)

        // With no filters the plain title is used; with three filters, for example, the count
        // format receives 3.
        val openFilterSpannable = if (selectedFilters.isNullOrEmpty()) {
             SpannableString(resources.getString(R.string.filter_title))
        } else {
            SpannableString(String.format(resources.getString(R.string.filter_title_count), selectedFilters?.size))
        }

        openFilterSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.mtl_dark_green)), 0, openFilterSpannable.length, 0)
        item.title = openFilterSpannable
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.action_menu_open_filter -> {
                showFiltersDialog()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun showFiltersDialog() {
        // The dialog is shown first and then given the current selection, with this screen as the
        // listener that onFiltersApplied answers.
        transactionHistoryFiltersDialog.show()
        selectedFilters?.let { transactionHistoryFiltersDialog.setSelectedFilters(it, this) }
    }

    override fun onFiltersApplied(filters: List<String>) {
        selectedFilters = filters
        // The view model takes the new filters before the adapter refreshes, so the reload uses
        // them.
        applyFilters(selectedFilters!!)
        // refresh options menu title
        this.activity?.invalidateOptionsMenu()
    }

    override fun configureToolbar(toolbarConfig: ToolbarConfig?) {
        super.configureToolbar(toolbarConfig)
        toolbarConfig?.apply {
            restoreDefaults()
            title.set(0)
            titleString.set(resources.getString(R.string.transaction_history))
            backEnabled.set(true)
            backgroundColor.set(ContextCompat.getColor(AppInjector.getAppContext(), R.color.white))
            titleColor.set(ContextCompat.getColor(AppInjector.getAppContext(), R.color.black))
            dividerEnabled.set(true)
            navigationIcon.set(2131231246)
        }
    }

    override fun setupViewModel() {
        mViewDataBinding.lifecycleOwner = this
        // The view model is scoped to the activity, so the factory, and with it the arguments read
        // here, is used only when no instance exists yet.
        transactionHistoryViewModel = ViewModelProvider(requireActivity(), TransactionHistoryViewModelFactory(TransactionHistoryRepository(), getReferringScreen(), getFilterOptions())).get(TransactionHistoryViewModel::class.java)
        lifecycle.addObserver(transactionHistoryViewModel)
        mViewDataBinding.viewModel = transactionHistoryViewModel
        // This observer is bound to the fragment's lifecycle rather than the view's, unlike the
        // response-status observer below.
        transactionHistoryViewModel.selectedTransaction.observe(this, transactionObserver)

        transactionHistoryCentralViewModel = ViewModelProvider(requireActivity()).get(TransactionHistoryPageViewModel::class.java)

        // Retry restarts collection of the view model's current paged items without changing the
        // filters.
        mViewDataBinding.btnRetry.setOnClickListener {
            collectTransactions()
        }

        transactionHistoryViewModel.getResponseStatus().observe(viewLifecycleOwner, Observer {
            // The checks run in order, so a status that is both loading and failed shows no
            // dialog; only a failure that passes the earlier three checks opens one.
            when {
                it.isLoading -> return@Observer
                it.isSuccess -> return@Observer
                it.isCacheResponse -> return@Observer
                it.isFailure -> showLoadFailedDialog()
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Stopping the screen ends the collection. Only collectTransactions starts a new one, and
        // it runs on retry or on a refresh signal.
        dataJob?.cancel()
    }

    private fun setupRecyclerView() {
        mViewDataBinding.recyclerViewTransactionHistory.layoutManager = LinearLayoutManager(requireContext())
        mViewDataBinding.recyclerViewTransactionHistory.adapter = adapter.concatWith(TransactionHistoryItemAdapter(ItemClickListener(this)))
        // BindAdapterCallbacks reads transactionHistoryViewModel when it is built, so
        // setupViewModel must have run first, or the lateinit access throws.
        bindAdapterCallbacks()
    }

    private fun bindAdapterCallbacks() {
        adapter.addCallback(BindAdapterCallbacks(this))
    }

    // Cancels any running collection before starting a new one
    private fun collectTransactions() {
        dataJob?.cancel()
        // The job runs in the fragment's lifecycleScope, so destroying the fragment also ends it.
        dataJob = lifecycleScope.launch(block = CollectTransactionsBlock(this))
    }

    fun shouldShowFilter(): Boolean {
        // Missing arguments or a missing key both give false.
        return arguments?.getBoolean("INTENT_SHOW_FILTER", false) ?: false
    }

    fun getFilterOptions(): List<String>? {
        // Returns null when there are no arguments or no options array, and then no filters are
        // pre-selected.
        return arguments?.getStringArray("INTENT_FILTER_OPTIONS")?.toList()
    }

    private fun getReferringScreen(): ReferringScreen {
        // The screen requires this argument: if it is missing, or fromValue yields null, the !!
        // throws.
        return arguments?.getString("INTENT_REFERRING_SCREEN")?.let { ReferringScreen.fromValue(it) }!!
    }

    private fun showLoadFailedDialog() {
        alertDialogManager.showAlertDialog(
            requireContext(),
            "",
            getString(R.string.transaction_history_page_load_failed),
            getString(R.string.ok),
            null
        )
    }

    private fun applyFilters(filters: List<String>) {
        transactionHistoryViewModel.updateFilters(filters)
        adapter.refresh()
    }

    /** Row taps that reach the list adapter's builder: the tapped transaction is selected. */
    private class AdapterCallbacks(private val screen: TransactionHistoryScreen) : Consumer<Any?> {
        override fun accept(model: Any?) {
            if (model is TransactionItemDBModel) screen.transactionHistoryViewModel.selectTransaction(model)
        }
    }

    /** The item adapter's row taps, handed on to the list adapter's builder. */
    private class ItemClickListener(private val screen: TransactionHistoryScreen) : Consumer<Any?> {
        override fun accept(model: Any?) {
            screen.adapter.builder.onItemClick(model)
        }
    }

    /**
     * A selected transaction becomes the page's transaction, which the detail screens read; the
     * selection is then cleared so the same row can be picked again.
     */
    private class TransactionItemObserver(private val screen: TransactionHistoryScreen) : Observer<TransactionItemDBModel?> {
        override fun onChanged(value: TransactionItemDBModel?) {
            value ?: return
            screen.transactionHistoryCentralViewModel.setTransactionItem(value)
            screen.transactionHistoryViewModel.clearSelectedTransaction()
        }
    }

    /**
     * Each new query of the view model starts a collection, and the list's load states show the
     * loading, error, empty or content layout and go to the view model's response status.
     */
    private class BindAdapterCallbacks(private val screen: TransactionHistoryScreen) : (CombinedLoadStates) -> Unit {
        init {
            // Each refresh signal cancels the running collection and starts a new one for as long
            // as the fragment's lifecycle is active.
            screen.transactionHistoryViewModel.refreshSignal.observe(screen) { screen.collectTransactions() }
        }

        override fun invoke(states: CombinedLoadStates) {
            val refresh = states.refresh
            // Every refresh state is passed to the view model first, and the status observer in
            // setupViewModel turns failures into a dialog.
            screen.transactionHistoryViewModel.updateResponseStatus(refresh)
            // A failure of type TransactionEmptyFailure means there are no transactions, not a
            // fault. Error(TransactionEmptyFailure) shows only the empty layout, any other Error
            // shows only the error layout, Loading shows the spinner and NotLoading shows the
            // content.
            val empty = refresh is LoadState.Error && refresh.error is TransactionEmptyFailure
            val binding = screen.mViewDataBinding
            binding.transactionHistoryLoadingLayout.visibility = if (refresh is LoadState.Loading) View.VISIBLE else View.GONE
            binding.transactionHistoryErrorLayout.visibility = if (refresh is LoadState.Error && !empty) View.VISIBLE else View.GONE
            binding.transactionsEmptyDataLayout.visibility = if (empty) View.VISIBLE else View.GONE
            binding.contentLayout.visibility = if (refresh is LoadState.NotLoading) View.VISIBLE else View.GONE
        }
    }

    /** Hands every page of the view model's current query to the list, until cancelled. */
    private class CollectTransactionsBlock(private val screen: TransactionHistoryScreen) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // The cast throws ClassCastException if the adapter's delegate is any other type.
            val items = screen.adapter.delegate as TransactionHistoryItemAdapter
            // collectLatest cancels the submitData of the previous page stream when a new one
            // arrives. If getPagedItems returns null, nothing is collected and the job ends at
            // once.
            screen.transactionHistoryViewModel.getPagedItems()?.collectLatest { items.submitData(it) }
        }
    }
}
