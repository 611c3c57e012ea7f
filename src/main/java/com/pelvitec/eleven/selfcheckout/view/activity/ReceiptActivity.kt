/*
 * Shows the receipt for a completed self-checkout order. It reads the OrderResponse from the
 * launching intent, binds it to a ReceiptViewModel, lists the order items and plays a bundled
 * video. When the checkout listener reports the confirmation station enabled, it may open a
 * WebSocket for QR-code validation and render the QR bitmap in the background, keeping it in an
 * LruCache keyed by the image view id; otherwise it shows the dismiss button at once. Screen state
 * moves through the view model's observable fields, which small callback objects watch, and
 * leave() chooses between a reminder dialog and finishing with a possible feedback prompt.
 */
package com.pelvitec.eleven.selfcheckout.view.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.LruCache
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.pelvitec.eleven.selfcheckout.model.ProductDetails
import com.pelvitec.eleven.selfcheckout.response.OrderResponse
import com.pelvitec.eleven.selfcheckout.utils.AppUtils
import com.pelvitec.eleven.selfcheckout.utils.AsyncUtils.QrBitmapTask
import com.pelvitec.eleven.selfcheckout.ui.BaseActivity
import com.pelvitec.eleven.selfcheckout.utils.UiUtils
import com.pelvitec.eleven.selfcheckout.view.recyclerview.adapter.ReceiptsAdapter
import com.pelvitec.eleven.selfcheckout.viewmodel.ReceiptViewModel

import sdk.mobile.modules.selfcheckout.R
import com.pelvitec.eleven.selfcheckout.api.SelfCheckoutAPI
import com.pelvitec.eleven.sevenwallet.data.DataCache
import sdk.mobile.modules.selfcheckout.databinding.ConfirmationStationAlertBinding
import sdk.mobile.modules.selfcheckout.databinding.ReceiptScreenBinding
import sdk.mobile.modules.selfcheckout.databinding.RememberAlertBinding
import core.platform.modules.checkout.network.NetworkStatus
import analytics.AnalyticsTracker
import sdk.mobile.modules.selfcheckout.services.SocketClient

import java.net.URI
import java.net.URISyntaxException
import java.util.concurrent.Callable

/**
 * Activity for the receipt screen; its internal members are reached by the helper callback and
 * listener classes it passes itself to.
 */
@Instrumented
class ReceiptActivity : BaseActivity() {

    companion object {
        private val TAG = ReceiptActivity::class.java.simpleName
    }

    /**
     * Local count of receipts shown, kept in the "orders_count" preference; it is separate from
     * viewModel.orderCount, which drives the alerts and feedback.
     */
    private var ordersCount: Int = 0
    /**
     * Stays null unless QR validation is enabled, which is why onDestroy closes it with a safe
     * call.
     */
    private var socketClient: SocketClient? = null
    internal lateinit var viewModel: ReceiptViewModel
    private lateinit var dataCache: DataCache
    internal lateinit var dataBinding: ReceiptScreenBinding
    internal lateinit var orderResponse: OrderResponse
    /**
     * Initialized only on the confirmation-station path of onCreate, so the cache methods below
     * must only run when that flag is set, as onWindowFocusChanged ensures.
     */
    private lateinit var memoryCache: LruCache<String, Bitmap>
    private var context: Context? = null
    private val purchasedItems = ArrayList<ProductDetails>()
    /**
     * Created with the activity, before any socket exists, so the same instance serves as both the
     * socket's listener and the fallback on a bad URI.
     */
    private val receiptCallback: ReceiptCallback = ReceiptCallback(this)

    /*
     * Method to call play the Totem Scree Video
     */
    private fun playTotemVideo() {
        // Builds an android.resource URI from the package name and the raw resource id, so the
        // video plays from the APK with no file access.
        dataBinding.videoView.setVideoURI(Uri.parse("android.resource://" + this.packageName + "/" + R.raw.totem_video))
        startVideo()
    }

    private fun filterPurchasedItems() {
        this.dataCache.clear()
        // Keeps only items whose product price is above zero, so an item priced 0, such as a free
        // line, is not added to purchasedItems.
        orderResponse.getItems().orEmpty().forEach { itemList -> itemList?.getProductPrice()!!.takeIf { it > 0 }?.let { this.purchasedItems.add(itemList) } }
    }

    /*
     * method to initialize the Mem-Cache for saving QR image
     */
    private fun initMemoryCache() {
        // Runtime.maxMemory() is in bytes; dividing by 1024 gives kilobytes, the unit sizeOf below
        // also returns.
        val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        // Gives one eighth of the heap to the cache; with a 256 MB heap that is 262144 KB / 8 =
        // 32768 KB.
        val cacheSize = maxMemory / 8
        memoryCache = object : LruCache<String, Bitmap>(cacheSize) {
            override fun sizeOf(key: String, bitmap: Bitmap): Int {
                // Measures each entry in KB so it matches the cache limit; a 500x500 ARGB_8888
                // bitmap is 1,000,000 bytes, which counts as 976.
                return bitmap.byteCount / 1024
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NetworkStatus.setEnabled(false)
        if (AppUtils.isSecureScreen())
            // FLAG_SECURE stops screenshots and screen recording of the receipt and blanks it in
            // the recent-apps view.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        context = this
        ordersCount = AppUtils
            .getIntPreference(
                this,
                "orders_count",
                0
            )
        // Increments before saving, so a stored 3 becomes 4 both in the field and in the
        // preference.
        AppUtils
            .putIntPreference(
                this,
                "orders_count", ++ordersCount
            )
        // Must come first: every later step reads dataBinding, viewModel or orderResponse, which
        // are set here.
        initializeDataBinding()
        // setToolBar and setupViews register the property callbacks before the branch below sets
        // those fields, so the callbacks see those changes.
        setToolBar()
        setupViews()
        filterPurchasedItems()
        playTotemVideo()
        sendReceiptEmail()
        SelfCheckoutAPI.getSelfCheckoutListener().onReceiptShown(this)
        AnalyticsTracker.logOrderEvent("receipt_screen_loaded", orderResponse.getStoreId(), orderResponse.getCreated(), orderResponse.getOrderId())
        if (SelfCheckoutAPI.getSelfCheckoutListener().isConfirmationStationEnabled()) {
            startQrCodeSocket()
            initMemoryCache()
        } else {
            // Without a confirmation station there is no validation step, so the screen is reset
            // to the top and marked as validated at once.
            dataBinding.scrollView.scrollTo(0, 0)
            viewModel.showDismissBtn.set(true)
            viewModel.onValidationSuccess.set(true)
        }
        // A zero count on the view model shows the how-to dialog for the confirmation station on
        // top of the receipt.
        if (viewModel.orderCount == 0)
            showConfirmationStationAlert()
    }

    private fun setToolBar() {
        supportActionBar!!.setHomeAsUpIndicator(null)
        toolbarConfig.title.set(R.string.your_receipt)
        // ValidationCallback reacts whenever onValidationSuccess changes, whether set here in
        // onCreate or later from the socket.
        viewModel.onValidationSuccess.addOnPropertyChangedCallback(ValidationCallback(this))
    }

    /*
     * Sets up the video, the purchased items list and the button listeners
     */
    private fun setupViews() {
        UiUtils.setupScreen(this)
        dataBinding.videoView.setOnPreparedListener(VideoPreparedListener(this))
        dataBinding.tvVaultCount.visibility = View.GONE
        setupPurchasedItemsList()
        viewModel.showDismissBtn.addOnPropertyChangedCallback(DismissBtnCallback(this))
        viewModel.showQrCodeLoader.addOnPropertyChangedCallback(QrCodeLoaderCallback(this))
        // Disabling nested scrolling makes the list move with the enclosing scroll view rather
        // than scrolling on its own.
        dataBinding.listPurchasedItems.setHasFixedSize(true)
        dataBinding.listPurchasedItems.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        dataBinding.listPurchasedItems.isNestedScrollingEnabled = false
        dataBinding.btnAction.setOnClickListener(ActionClickListener(this))
        viewModel.getGotItBtnClicked().observe(this, GotItObserver(this))
        viewModel.getGreatBtnClicked().observe(this, GreatObserver(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the validation socket if one was opened; with QR validation disabled there is
        // nothing to close.
        socketClient?.closeConnection()
        applyHomeIconTint()
    }

    /*
     * Method will apply the color tint to the back button icon on the toolbar
     */
    private fun applyHomeIconTint() {
        supportActionBar?.let { actionBar ->
            val upArrow: Drawable? = ContextCompat.getDrawable(
                applicationContext,
                R.drawable.ic_close_green
            )
            upArrow?.let {
                // BlendModeColorFilter exists in the platform only from API 29; older devices get
                // the same SRC_ATOP tint through the compat factory.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    upArrow.colorFilter = BlendModeColorFilter(
                        ContextCompat.getColor(this, R.color.mtl_dark_green),
                        BlendMode.SRC_ATOP
                    )
                } else {
                    upArrow.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        ContextCompat.getColor(applicationContext, R.color.mtl_dark_green),
                        BlendModeCompat.SRC_ATOP
                    )
                }
            }
            actionBar.setHomeAsUpIndicator(upArrow)
        }
    }

    /*
     * Setup the recycler view for purchased good details
     */
    private fun setupPurchasedItemsList() {
        // Passes the full orderResponse.items, not the filtered purchasedItems, along with the
        // deposit and eco-fee labels the adapter shows.
        dataBinding.listPurchasedItems.adapter = ReceiptsAdapter(
            this,
            orderResponse.items,
            orderResponse.bottleDepositName,
            orderResponse.ecoFeeName
        )
        (dataBinding.listPurchasedItems
            .adapter as ReceiptsAdapter)
            .notifyDataSetChanged()
    }

    private fun initializeDataBinding() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.msp_receipt_screen)
        // The close button only gets a listener when the secure-screen setting is off.
        if (!AppUtils.isSecureScreen())
            setupClickListener()
        // Without an "orderResponse" extra, finish() is called and orderResponse stays unset.
        intent?.getParcelableExtra<OrderResponse>("orderResponse")?.let {
            orderResponse = it
        } ?: finish()
        dataCache = DataCache.getDataCache(this)
        viewModel = ReceiptViewModel(orderResponse, dataCache)
        dataBinding.setViewModel(viewModel)
        dataBinding.setToolbarConfig(toolbarConfig)
        setSupportActionBar(dataBinding.toolbar)
    }

    private fun setupClickListener() {
        dataBinding.btnClose.setOnClickListener(CloseClickListener(this))
    }

    private fun startQrCodeSocket() {
        // With QR validation off, the dismiss button is shown and no socket is opened; the
        // analytics event records both listener flags.
        if (!SelfCheckoutAPI.getSelfCheckoutListener().isQrCodeValidationEnabled()) {
            viewModel.showDismissBtn.set(true)
            AnalyticsTracker.logValidationEvent("qrcode_validation_disabled", orderResponse.getStoreId(), SelfCheckoutAPI.getSelfCheckoutListener().isQrCodeValidationEnabled(), SelfCheckoutAPI.getSelfCheckoutListener().isConfirmationStationEnabled())
        } else {
            // Hides the dismiss button and shows the loader until the socket's callback reports a
            // result.
            viewModel.showDismissBtn.set(false)
            viewModel.showQrCodeLoader.set(true)
            try {
                // The socket path holds the order id, so each connection belongs to one order.
                val url = "wss://api.shop.example/ws/msp/${orderResponse.orderId}/"
                val uri = URI(url)
                // The first message carries order id, store id and total as a double; the headers
                // carry the user token.
                val wsCreatedReq = SocketClient
                    .createPing(orderResponse.orderId,
                        orderResponse.storeId,
                        orderResponse.total!!.toDouble())
                val params = SocketClient.buildHeaders(mDataCache.getUserToken())
                socketClient = SocketClient(
                    uri,
                    wsCreatedReq, receiptCallback, SelfCheckoutAPI.getSelfCheckoutListener().isQrCodeValidationEnabled(), params
                )
                socketClient?.openConnection()
            } catch (exec: URISyntaxException) {
                exec.printStackTrace()
                // A malformed URI is reported through the same failure path as a failed
                // connection.
                receiptCallback.onConnectionFailed()
            }
        }
    }

    /*
     * Method to email the receipt to the customer
     */
    private fun sendReceiptEmail() {
        val orderID = orderResponse.orderId
        viewModel.emailReceiptToCustomer(orderID)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            leave()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** The toolbar's home item, and the action and close buttons. */
    internal fun leave() {
        // A zero view-model count means the user is reminded about the confirmation station
        // instead of leaving; otherwise the count is updated, the screen closes and feedback may
        // be offered.
        when (viewModel.orderCount == 0) {
            true -> showRememberAlert()
            false -> {
                viewModel.updateOrderCountAfterTxnComplete()
                finish()
                maybeShowFeedback()
            }
        }
    }

    private fun showConfirmationStationAlert() {
        val inflater = LayoutInflater.from(this)
        val xml = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.msp_confirmation_station_alert_dialog, null, false)
        (xml as ConfirmationStationAlertBinding).setViewModel(viewModel)
        combineAccountManager.showDialog(this, xml.root, R.style.Custom_Dialog_Theme, false, null)
        AnalyticsHelper.trackScreenAction("QR How to", "Confirmation Station Screen")
    }

    internal fun showRememberAlert() {
        val inflater = LayoutInflater.from(this)
        val xml = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.msp_confirmation_station_remember_alert_dialog, null, false)
        (xml as RememberAlertBinding).setViewModel(viewModel)
        combineAccountManager.showDialog(this, xml.root, R.style.Custom_Dialog_Theme, false, null)
        AnalyticsHelper.trackScreenAction("QR History Alert", "Confirmation Station Screen")
    }

    /*
     * Method to start the video on the receipt screen
     */
    private fun startVideo() {
        viewModel.onVideoLoaded.set(true)
        dataBinding.videoView.start()
    }


    /*
     * Method to stop the video on the receipt screen
     */
    private fun stopVideo() {
        viewModel.onVideoLoaded.set(false)
        dataBinding.videoView.stopPlayback()
    }

    /**
     * Left empty so the back key cannot close the receipt; leaving goes only through leave().
     */
    override fun onBackPressed() {}

    override fun onResume() {
        super.onResume()
        // Restarts the video each time the screen comes back to the foreground, matching stopVideo
        // in onStop.
        startVideo()
    }

    override fun onStop() {
        super.onStop()
        stopVideo()
    }
 
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Window focus arrives once the views are laid out; the confirmation-station check matches
        // the only path that creates memoryCache.
        if (hasFocus && SelfCheckoutAPI.getSelfCheckoutListener().isConfirmationStationEnabled())
            loadQrCodeImage()
    }

    fun loadQrCodeImage() {
        // The cache key is the QR image view's id as text, so there is one cached QR bitmap per
        // screen.
        getBitmapFromCache(dataBinding.imgQrcode.id.toString())
            ?.let { bitmap ->
                dataBinding.imgQrcode.setImageBitmap(bitmap)
            } ?: run {
            // On a cache miss the bitmap is built off the main thread by QrBitmapCallable and
            // delivered to QrBitmapLoadCallback.
            val task = QrBitmapTask()
            AsyncTaskInstrumentation.execute(task, createQrCodeCallable())
            task.setCallback(QrBitmapLoadCallback(this))
        }
    }

    /*
     * task to load the QR code image in the background thread
     */
    private fun createQrCodeCallable(): Callable<Bitmap> {
        return QrBitmapCallable(this)
    }

    /**
     * method to access the memory cache and return the image form the cache
     */
    private fun getBitmapFromCache(key: String): Bitmap? {
        return memoryCache.get(key)
    }

    /**
     * method to add the QR code bitmap into the memory cache
     */
    internal fun cacheBitmap(key: String, bitmap: Bitmap) {
        // The first bitmap stored under a key is kept; later ones are dropped until the entry is
        // evicted.
        if (getBitmapFromCache(key) == null) {
            memoryCache.put(key, bitmap)
        }
    }

    /*
     * Dismisses the alert dialog if it is showing
     */
    internal fun dismissAlertDialog() {
        val dialog = combineAccountManager.getCurrentDialog()
        // Only dismisses a dialog that exists and is still showing, so calling this with no open
        // dialog does nothing.
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /*
        method to show the close cross on the white toolbar
    */
    internal fun configureToolbarCross() {
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        toolbarConfig.closeEnabled.set(true)
        toolbarConfig.whiteToolbarSupportWithCross.set(true)
        toolbarConfig.dividerEnabled.set(true)
    }

    internal fun maybeShowFeedback() {
        // Count 1 always offers feedback; 5 to 20 only when AppUtils.isFeedbackOrder agrees; 21 or
        // more only on multiples of 21, so 42 does and 43 does not; 2 to 4 never do.
        when (viewModel.orderCount) {
            1 -> {
                AnalyticsHelper.trackEvent("instant_scanpay_feedback")
                SelfCheckoutAPI.getSelfCheckoutListener().showFeedback(this)
            }
            in 5..20 -> if (AppUtils.isFeedbackOrder(viewModel.orderCount)) {
                AnalyticsHelper.trackEvent("instant_scanpay_feedback")
                SelfCheckoutAPI.getSelfCheckoutListener().showFeedback(this)
            }
            else -> if (viewModel.orderCount >= 21 && viewModel.orderCount % 21 == 0) {
                AnalyticsHelper.trackEvent("instant_scanpay_feedback")
                SelfCheckoutAPI.getSelfCheckoutListener().showFeedback(this)
            }
        }
    }
}
