/*
 * Shows the finished order held in basketViewModel.placeOrderResponseGlobal. onCreateView passes
 * the inflated binding to initView and returns mViewDataBinding.root. onViewCreated then blocks
 * system back, builds the purchase-details rows and fills the order, store and price fields. It
 * also wires two headers that show and hide their sections. Only the toolbar close button leaves
 * the screen: it pops all screens and sets CartScreen.closeSelf.
 */
package com.ralsator.android.mco.view.basket

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.LocationAvailability
import com.ralsator.android.mco.R
import com.ralsator.android.mco.adapter.basket.PurchaseDetailsAdapter
import com.ralsator.android.mco.databinding.McoTransactionCompleteLayoutBinding
import com.ralsator.android.mco.response.ProductDetails
import com.ralsator.android.mco.response.PurchaseDetailsPromo
import com.ralsator.android.mco.response.PurchaseDetailsScreen
import com.ralsator.android.mco.view.screen.CartScreen
import com.ralsator.android.secommon.util.CurrencyUtil.getTotalWithSymbol
import dagger.hilt.android.AndroidEntryPoint
import app.model.LocationPermission
import app.viewmodel.ScreenState
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint
class TransactionCompleteScreen : Hilt_TransactionCompleteScreen<McoTransactionCompleteLayoutBinding>() {

    /**
     * Starts false, so the first tap takes the hiding branch and sets it to true; from then on,
     * true means the next tap shows the section again.
     */
    private var isExpanded = false
    private var isPurchaseDetailsExpanded = false

    /**
     * Parses with the device time zone and locale and then reformats. A null input gives the text
     * "null", because toString is called on a null Date. Text that doesn't match the pattern makes
     * SimpleDateFormat.parse throw ParseException, and that exception is not caught here.
     */
    private fun getFormattedDate(dateString: String?): String {
        val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }
        val targetFormat = SimpleDateFormat("MMM. dd, yyyy hh:mm a", Locale.getDefault())
        val date = dateString?.let { originalFormat.parse(it) }
        return date?.let { targetFormat.format(it) }.toString()
    }

    /**
     * Created once per fragment instance and reused; getPurchaseDetails fills it before
     * onViewCreated attaches it to the RecyclerView.
     */
    private val purchaseDetailsAdapter = PurchaseDetailsAdapter()

    /**
     * Walks the order items in order and drops null entries. A non-negative price starts a new
     * row, and a negative price becomes a promo on the latest row, at index positionAdded - 1. For
     * example, prices 300, -50, 200 give two rows, the first holding one promo. The first non-null
     * item must have a non-negative price, because a leading promo would index -1.
     */
    private fun getPurchaseDetails() {
        val items = mutableListOf<PurchaseDetailsScreen>()
        var positionAdded = 0
        val details = basketViewModel.placeOrderResponseGlobal?.items

        details?.let {
            for (item: ProductDetails? in it) {
                if (item != null) {
                    // Negative prices are promos attached to the preceding product
                    if (item.productPrice >= 0){
                        items.add(PurchaseDetailsScreen(item.productPrice,item.productDescription, item.quantity))
                        positionAdded += 1
                    } else {
                        items[positionAdded - 1].listOfPurchaseDetailsScreen.add(PurchaseDetailsPromo(item.productPrice, item.productName))
                    }
                }
            }
        }
        // toList hands the adapter a separate read-only snapshot, and notifyDataSetChanged redraws
        // every row.
        purchaseDetailsAdapter.getInfo(data = items.toList())
        purchaseDetailsAdapter.notifyDataSetChanged()
    }

    private fun getUiNavigation() {
        mViewDataBinding.mcoTitleToolBar.text = getString(R.string.mco_transaction_complete_title)
        // The close button navigates first and then sets the static CartScreen.closeSelf flag.
        mViewDataBinding.mcoCloseButtonToolBar.setOnClickListener {
            findNavController().navigate(R.id.mco_action_pop_all_screens);
            CartScreen.closeSelf = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = McoTransactionCompleteLayoutBinding.inflate(inflater)
        // The view that is returned is the base class's mViewDataBinding, not the local binding.
        initView(binding)
        return mViewDataBinding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is enabled and its handler is empty, so system back is consumed and does
        // nothing. Because it is registered with viewLifecycleOwner, it is removed when the view
        // is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        }

        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, callback)

        getUiNavigation()

        getPurchaseDetails()
        mViewDataBinding.soldItemsRecyclerView.adapter = purchaseDetailsAdapter

        // Groups the order id in fours, so "1234567890" is shown as "1234 5678 90".
        mViewDataBinding.transactionCompleteOrderNumber.text = basketViewModel.placeOrderResponseGlobal?.orderId?.chunked(4)?.joinToString(" ")
        mViewDataBinding.transactionCompleteStatusValue.text = "Complete"
        mViewDataBinding.transactionCompleteDateFormatted.text = getFormattedDate(basketViewModel.placeOrderResponseGlobal?.lastUpdated)
        // String concatenation turns a null storeId or a null address part into the literal text
        // "null".
        mViewDataBinding.transactionStoreNumber.text = "#" + basketViewModel.placeOrderResponseGlobal?.storeId
        mViewDataBinding.transactionStoreAddress.text = basketViewModel.placeOrderResponseGlobal?.storeDetails?.address + ","
        mViewDataBinding.transactionStoreAddress1.text = basketViewModel.placeOrderResponseGlobal?.storeDetails?.city + ","
        mViewDataBinding.transactionStoreAddress2.text = basketViewModel.placeOrderResponseGlobal?.storeDetails?.state + " " + basketViewModel.placeOrderResponseGlobal?.storeDetails?.zip

        mViewDataBinding.basketItemsSubtotalPrice.text = basketViewModel.placeOrderResponseGlobal?.subtotalWithoutDeposit?.let { getTotalWithSymbol(it) }
        // Total and tax are divided by 100 before formatting, while the subtotal and the deposit
        // are passed unchanged. Only the total passes coreConfig.currency.
        mViewDataBinding.basketItemsTotalBeforeTaxPrice.text = basketViewModel.placeOrderResponseGlobal?.total?.div(100)?.toDouble()?.let { getTotalWithSymbol(it, coreConfig.currency) }
        mViewDataBinding.basketItemsFeesPrice.text = basketViewModel.placeOrderResponseGlobal?.tax?.div(100)?.toDouble()?.let { getTotalWithSymbol(it) }
        mViewDataBinding.purchasedItemsFeesPrice.text = basketViewModel.placeOrderResponseGlobal?.totalDepositAmount?.let { getTotalWithSymbol(it) }

        // Each tap swaps which arrow is visible, shows or hides the store details and flips
        // isExpanded.
        mViewDataBinding.mcoStoreDetails.setOnClickListener {
            if (isExpanded) {
                mViewDataBinding.mcoCollapseUpArrow.visibility = View.VISIBLE
                mViewDataBinding.mcoCollapseArrow.visibility = View.GONE
                mViewDataBinding.mcoStoreDetailsComponents.visibility = View.VISIBLE
                isExpanded = !isExpanded
            } else {
                mViewDataBinding.mcoCollapseUpArrow.visibility = View.GONE
                mViewDataBinding.mcoCollapseArrow.visibility = View.VISIBLE
                mViewDataBinding.mcoStoreDetailsComponents.visibility = View.GONE
                isExpanded = !isExpanded
            }
        }

        // Works like the store details toggle, but uses its own flag and views.
        mViewDataBinding.mcoPurchaseDetails.setOnClickListener {
            if (isPurchaseDetailsExpanded) {
                mViewDataBinding.mcoCollapseUpArrow1.visibility = View.VISIBLE
                mViewDataBinding.mcoCollapseArrow1.visibility = View.GONE
                mViewDataBinding.mcoPurchaseDetailsComponents.visibility = View.VISIBLE
                isPurchaseDetailsExpanded = !isPurchaseDetailsExpanded
            } else {
                mViewDataBinding.mcoCollapseUpArrow1.visibility = View.GONE
                mViewDataBinding.mcoCollapseArrow1.visibility = View.VISIBLE
                mViewDataBinding.mcoPurchaseDetailsComponents.visibility = View.GONE
                isPurchaseDetailsExpanded = !isPurchaseDetailsExpanded
            }
        }
    }

    /**
     * The permission and location callbacks are empty, so this screen ignores those events.
     */
    override fun onPermissionsResult(granted: Boolean) {
    }

    override fun onLocationPermissionStatus(status: LocationPermission) {
    }

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {
    }

    override fun onLocationDisplacementExceedLimit() {
    }

    override fun setupViewModel() {
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        mViewDataBinding.lifecycleOwner = this
    }

    override fun configureToolbar(screenState: ScreenState?) {
    }
}
