/*
 * Provides a shared fragment base for screens that add products to a basket, covering basket-limit
 * checks, alerts, a custom toast and a distance helper. The add-to-basket sheet is opened through
 * showAddToBasketBottomsheet, which stores the cancel callback and the TTA flag that the sheet's
 * listener later reads. Each limit check sets two private flags, and message reads them, so its
 * text reflects whichever check ran last. Basket counts and totals come from view models scoped to
 * the host activity, so every fragment of that activity sees the same data.
 */
package com.ralsator.android.mco.view.screen

import android.content.DialogInterface
import android.location.Location
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ralsator.android.mco.R
import com.ralsator.android.mco.constants.MCO_ONBOARDING_VIEWED
import com.ralsator.android.mco.manager.IMspAlertDialogManager
import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.response.CreateCartResponse
import com.ralsator.android.mco.response.ProductDetails
import com.ralsator.android.mco.utils.OnboardingHelper
import com.ralsator.android.mco.view.bottomsheet.AddToBasketBottomSheet
import com.ralsator.android.mco.view.bottomsheet.IAddToBasketBottomSheetActionListener
import com.ralsator.android.mco.viewmodel.BaseCartViewModel
import com.ralsator.android.mco.viewmodel.BasketViewModel
import com.ralsator.android.mco.viewmodel.CartViewModel
import com.ralsator.android.mco.viewmodel.SubCategoriesViewModel
import com.ralsator.android.secommon.managers.AlertDialogManager
import com.ralsator.android.secommon.util.CurrencyUtil
import com.ralsator.android.secommon.util.showAsBottomSheet
import androidx.compose.material.ExperimentalMaterialApi
import com.ralsator.android.secommon.view.fragments.BaseLocationFragment
import com.ralsator.android.secommon.viewmodel.DashboardSharedViewModel
import kotlinx.coroutines.launch

abstract class MCOBaseScreen<DB : ViewDataBinding> : BaseLocationFragment<DB>() {
    /**
     * Cancel callback stored by showAddToBasketBottomsheet; it stays null until then, so a cancel
     * event before that does nothing.
     */
    private var mFunc: (() -> Unit)? = null
    /**
     * activityViewModels scopes these to the host activity, so basket state survives switching
     * between screens of that activity.
     */
    val baseCartViewModel: BaseCartViewModel by activityViewModels()
    val subCategoriesViewModel: SubCategoriesViewModel by activityViewModels()
    val cartViewModel: CartViewModel by activityViewModels()
    val basketViewModel: BasketViewModel by activityViewModels()

    /**
     * Chooses which view model creates the cart in the add-button handler; each
     * showAddToBasketBottomsheet call overwrites it.
     */
    var mIsTTAScreen = false

    private var mBasketAmountExceeded: Boolean = false
    private var mItemCountExceeded: Boolean = false
    /**
     * Returns the item-count text when that flag is set and the amount text otherwise, even when
     * no limit was exceeded.
     */
    val message: String
        get() {
            return if (mItemCountExceeded) {
                getString(R.string.mco_alert_max_count_reached)
            }
            else {
                getString(R.string.mco_alert_max_dollar_amount_reached)
            }
        }

    /**
     * Reading this before showAddToBasketBottomsheet has run throws
     * UninitializedPropertyAccessException; isBottomSheetInitalized guards that case.
     */
    lateinit var addToBasketBottomSheet: AddToBasketBottomSheet

    abstract fun onPermissionsResult(granted: Boolean)
    open fun handleIfNetWorkOffline(): Boolean {
        return false
    }
    private val onAddToBasketBottomSheetListener = object : IAddToBasketBottomSheetActionListener {
        override fun onAddToBasketDecrementButtonClickListener() {}

        override fun onAddToBasketIncrementButtonClickListener() {}

        override fun onAddToBasketButtonClickListener(prodQuantity: Int, productDetails: ProductDetails) {

            lifecycleScope.launch {
                // Hides the button, shows progress and disables both steppers so the quantity
                // cannot change while the request runs; nothing in this listener re-enables them.
                addToBasketBottomSheet.binding.addToBasketBtn.visibility = View.GONE
                addToBasketBottomSheet.binding.addToBasketProgressbarLayout.visibility = View.VISIBLE
                addToBasketBottomSheet.binding.decrementOptionBtn.isEnabled = false
                addToBasketBottomSheet.binding.decrementOptionBtn.setImageResource(R.drawable.mco_ic_negative_disabled)
                addToBasketBottomSheet.binding.incrementOptionBtn.isEnabled = false

                // Off TTA, the chosen quantity goes to cartViewModel unchanged. On TTA, it is
                // added to the count already in the basket for this product, so 2 in the basket
                // plus 3 chosen requests 5 through subCategoriesViewModel.
                if (!mIsTTAScreen) {
                    cartViewModel.savePreviousProductCounter(productDetails)
                    cartViewModel.callCreateCart(productDetails, prodQuantity, false)
                } else {
                    val basketItems = subCategoriesViewModel.getBasketItems()
                    val basketCountByID = getBasketCountByID(basketItems, productDetails)

                    cartViewModel.savePreviousProductCounter(productDetails)

                    subCategoriesViewModel.callCreateCart(productDetails, basketCountByID + prodQuantity, false)
                }
            }
        }

        override fun onCancelButtonClickListener() {
            mFunc?.invoke()
        }
    }
    /**
     * Sums counter over all items; a null or empty list gives 0.
     */
    private fun getBasketCount(response: List<BasketItem>?): Int {
        var totalCount = 0
        response?.takeIf {
            it.isNotEmpty()
        }?.forEach {
            totalCount += it.counter
        }
        return totalCount
    }
    private suspend fun getBasketTotalAmount(): Double {
        // A null grand total counts as 0.0.
        return subCategoriesViewModel.getGrandTotal()?.toDouble() ?: 0.0
    }
    private suspend fun getBasketTotalItems(): Int {
        return getBasketCount(subCategoriesViewModel.getBasketItems())
    }

    @OptIn(ExperimentalMaterialApi::class)
    private fun showOnboarding(forced: Boolean = false) {
        // Does nothing while the fragment has no context; forced is passed straight to the helper.
        context?.let {
            val onboardingModel = OnboardingHelper.getOnboardingModel(it.applicationContext, forced)
            showAsBottomSheet(onboardingModel)
        }
    }
    override fun setupViewModel() {
        super.setupViewModel()
        requireActivity().let {
            // Uses the activity as owner, so this instance is shared with other fragments of that
            // activity.
            dashboardSharedViewModel = ViewModelProvider(it)[DashboardSharedViewModel::class.java]
        }
    }

    /**
     * Passed to the bottom sheet as a function reference. The stored count is raised by the
     * optional quantity. The stored total is divided by 100 unless grandTotalSupplied replaces it,
     * and a supplied value is used as is. For example, 98 items plus quantity 3 gives 101, which
     * returns false and sets the count flag. A stored total of 10500 becomes 105.0, which returns
     * false. Exactly 100 items still passes.
     */
    suspend fun _canAddItemToBasket(quantity: Int? = null, grandTotalSupplied: Double? = null): Boolean {
        var basketCount = getBasketTotalItems()
        var grandTotal = getBasketTotalAmount() / 100

        if (quantity != null) {
            basketCount = (basketCount + quantity)
        }

        if (grandTotalSupplied != null) {
            grandTotal = grandTotalSupplied
        }

        mItemCountExceeded = basketCount > 100
        // The amount flag is set only when the count flag is not, so message shows the count text
        // when both limits are over.
        mBasketAmountExceeded = !mItemCountExceeded && grandTotal > 100

        when {
            basketCount > 100 -> {
                return false
            }
            grandTotal > 100 -> {
                return false
            }
            basketCount > 100 || grandTotal > 100 -> {
                return false
            }
            else -> {
                return true
            }
        }
    }
    /**
     * The flags use >= 100 while the result uses > 100. At exactly 100 items the count flag is
     * set, yet the method returns true.
     */
    fun _canAddItemToBasketUseCartResponse(basketCount: Int, grandTotal: Double?): Boolean {
        val grandTotalTemp = grandTotal ?: 0.0
        mItemCountExceeded = basketCount >= 100
        mBasketAmountExceeded = !mItemCountExceeded && grandTotalTemp >= 100

        when {
            basketCount > 100 -> {
                return false
            }
            grandTotalTemp > 100 -> {
                return false
            }
            basketCount > 100 || grandTotalTemp > 100 -> {
                return false
            }
            else -> {
                return true
            }
        }
    }

    /**
     * Sums quantity over the response items and divides grandTotal by 100. A null response gives
     * count 0 and a null total, which is treated as 0.0 and passes.
     */
    fun canAddItemToBasket(createCartSuccessResponse: CreateCartResponse): Boolean {
        var basketCount = 0
        var grandTotal: Double? = null
        createCartSuccessResponse.response?.items?.takeIf { it.isNotEmpty() }?.forEach {
            basketCount += it.quantity
        }
        createCartSuccessResponse.response?.let {
            grandTotal = it.grandTotal.toDouble()
        }
        return _canAddItemToBasketUseCartResponse(basketCount, grandTotal?.let {
            it / 100
        })
    }

    companion object {
        private val TAG = MCOBaseScreen::class.java.simpleName
    }

    fun showOnboardingBottomSheet(forced: Boolean = false) {
        // forced always shows the sheet; otherwise it shows only while the global
        // MCO_ONBOARDING_VIEWED is false, and the flag is set right after.
        if (forced) {
            showOnboarding(true)
        } else if (!MCO_ONBOARDING_VIEWED) {
            showOnboarding()
            MCO_ONBOARDING_VIEWED = true
        }

    }
    /**
     * This method is used to open [AddToBasketBottomSheet]
     */
    fun showAddToBasketBottomsheet(
        item: ProductDetails,
        func: () -> Unit,
        mIsTTAScreen: Boolean,
        baseCartViewModel: BaseCartViewModel
    ) {
        // childFragmentManager throws when the fragment is not attached, so the method returns
        // early instead.
        if (!isAdded) return
        mFunc = func
        // Uses the baseCartViewModel parameter, not the property, and hands over
        // _canAddItemToBasket so the sheet can check limits itself.
        addToBasketBottomSheet = AddToBasketBottomSheet.newInstance(baseCartViewModel, item, coreConfig.currency, ::_canAddItemToBasket)
        addToBasketBottomSheet.onAddToBasketBottomSheetActionListener = onAddToBasketBottomSheetListener
        // The parameter has the same name as the property, so this is needed to write the field.
        this.mIsTTAScreen = mIsTTAScreen
        addToBasketBottomSheet.show(childFragmentManager, "BottomSheet")
    }

    fun isBottomSheetInitalized(): Boolean {
        return if (::addToBasketBottomSheet.isInitialized) {
            true
        } else {
            false
        }
    }

    /**
     * Returns the counter of the last item whose productID matches, or 0 when there is no match or
     * the list is null or empty.
     */
    fun getBasketCountByID(mCartItems: List<BasketItem>?, productDetails: ProductDetails): Int {
        var qType = 0
        mCartItems?.takeIf {
            it.isNotEmpty()
        }?.forEach {
            if (productDetails.productID == it.productID) {
                qType = it.counter
            }
        }
        return qType
    }

    fun updateUIElements() {
        // Dismisses only when a sheet was ever created, which avoids the lateinit exception.
        if (isBottomSheetInitalized())
            addToBasketBottomSheet.dismiss()
    }
    /**
     * Must be assigned before showNetworkUnavailableAlert is called, or the lateinit access
     * throws.
     */
    lateinit var alertDialogManager: IMspAlertDialogManager
    fun showNetworkUnavailableAlert(listener: DialogInterface.OnClickListener) {
        val title = getString(
            R.string.mco_network_unavailable_title
        )
        val message = getString(
            R.string.mco_network_unavailable_message
        )

        val btnText = getString(
            R.string.ok
        )

        // The dismiss listener is empty, so only the passed click listener reacts to the user.
        val dialogDismissListener =
            DialogInterface.OnDismissListener { }

        alertDialogManager.showAlertUnityStyle(
            requireActivity(),
            title,
            message,
            btnText,
            listener,
            dialogDismissListener,
            false
        )
    }

    /**
     * Returns the straight-line distance in meters from Location.distanceTo. A null lat2 or lng2
     * leaves that coordinate of point B at its default of 0.0.
     */
    fun findDistance(lat1: Double, lng1: Double, lat2: Double?, lng2: Double?): Double {
        val mLocationA = Location("point A")

        mLocationA.latitude = lat1
        mLocationA.longitude = lng1

        val mLocationB = Location("point B")
        lat2?.let {
            mLocationB.latitude = it
        }
        lng2?.let {
            mLocationB.longitude = it
        }

        return mLocationA.distanceTo(mLocationB).toDouble()
    }

    fun showCustomDialog(
        titleMessage: String,
        middleMessage: String,
        buttonText: String
    ) {
        // The button action is an empty lambda, so no caller code runs when it is pressed.
        AlertDialogManager().showDialog(
            requireActivity(),
            titleMessage,
            middleMessage,
            false,
            buttonText,
            {},
            null,
            null,
            null,
            null,
            true
        )

    }

    fun showCustomToast(toast: Toast, message: String, requireActivity: FragmentActivity) {
        // Hides the first image and the dismiss button and shows the second image before the text
        // is set.
        val layout = requireActivity.layoutInflater.inflate(R.layout.mco_alert_error_view, null)
        val errorImage: ImageView = layout.findViewById(R.id.imageView1)
        errorImage.visibility = View.INVISIBLE
        val errorImage2: ImageView = layout.findViewById(R.id.imageView2)
        errorImage2.visibility = View.VISIBLE
        val dismissBtn: ImageView = layout.findViewById(R.id.btn_snackbar_dismiss)
        dismissBtn.visibility = View.INVISIBLE
        val text: TextView = layout.findViewById(R.id.textView1)
        text.text = message

        toast.apply {
            // Stretches the toast across the bottom of the screen, 70 pixels up, and shows it for
            // the long duration.
            setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 70)
            duration = Toast.LENGTH_LONG
            view = layout
            show()
        }
    }

    fun updateTotalAmountBaseFragment(tv1: TextView, constraintLayout1: ConstraintLayout, tv2: TextView, constraintLayout2: ConstraintLayout) {
        // Updates tv1 with the item count and hides constraintLayout1 when the count is 0, but
        // never makes it visible again. tv2 keeps its old text when the total is null.
        // constraintLayout2 is shown for a non-empty list, hidden for an empty one and left
        // unchanged when the list is null.
        lifecycleScope.launch {
            val basketItems = subCategoriesViewModel.getBasketItems()
            val basketCount = getBasketCount(basketItems)
            tv1.text = basketCount.toString()
            if (basketCount == 0) {
                constraintLayout1.visibility = View.GONE
            }
            val totalAmount = subCategoriesViewModel.getGrandTotal()
            totalAmount?.let {
                tv2.text = CurrencyUtil.getTotalWithSymbol(it, coreConfig.currency)
            }
            val basketItemsTemp = subCategoriesViewModel.getBasketItems()
            basketItemsTemp?.let {
                val visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                constraintLayout2.visibility = visibility
            }
        }
    }
}
