/*
 * Drives the receipt screen shown after a self-checkout order. onCreate increments a stored order
 * counter and binds the layout to a ReceiptViewModel built from the cached order. It then sets up
 * the toolbar, item list, listeners and video. If validation is on, it opens a socket for the
 * order and prepares a bitmap cache; if not, it shows the dismiss state at once. On each window
 * focus gain with validation on, loadQrCode reuses a cached bitmap or starts a background task
 * built from QrCodeCallable, and setupBinding must run before anything reads binding, dataCache,
 * orderResponse or viewModel.
 */
package com.pelvitec.eleven.selfcheckout.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.LruCache
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.pelvitec.eleven.selfcheckout.model.ProductDetails
import com.pelvitec.eleven.selfcheckout.onboarding.OnboardingController
import com.pelvitec.eleven.selfcheckout.response.OrderResponse
import com.pelvitec.eleven.selfcheckout.ui.fragments.adapters.ReceiptsAdapter
import com.pelvitec.eleven.selfcheckout.utils.AppPrefs
import com.pelvitec.eleven.selfcheckout.utils.QrCodeUtils
import com.pelvitec.eleven.selfcheckout.utils.ScreenTracking
import com.pelvitec.eleven.selfcheckout.viewmodel.ReceiptViewModel
import sdk.mobile.modules.checkout.R
import lib.app.core.analytics.Analytics
import sdk.mobile.modules.checkout.service.TotemSocketClient
import sdk.mobile.modules.checkout.api.SelfCheckoutApi
import com.pelvitec.eleven.sevenwallet.data.DataCache
import sdk.mobile.modules.checkout.databinding.MspConfirmationStationAlertDialogBinding
import sdk.mobile.modules.checkout.databinding.MspConfirmationStationRememberAlertDialogBinding
import sdk.mobile.modules.checkout.databinding.MspReceiptScreenBinding
import java.net.URI
import java.net.URISyntaxException
import java.util.concurrent.Callable

@Instrumented
class ReceiptActivity : BaseActivity() {
    /**
     * Assigned only in connectSocket once QR codes are enabled, so it stays null otherwise and
     * onDestroy uses a safe call.
     */
    private var socketClient: TotemSocketClient? = null
    /**
     * Persisted orders_count after onCreate increments it, so the first time this screen opens it
     * holds 1.
     */
    private var orderCount: Int = 0

    private lateinit var context: Context
    private lateinit var binding: MspReceiptScreenBinding
    private lateinit var viewModel: ReceiptViewModel
    private lateinit var orderResponse: OrderResponse
    private lateinit var dataCache: DataCache
    /**
     * Initialized only by initMemoryCache when validation is enabled, so getCachedBitmap must not
     * run before that.
     */
    private lateinit var memoryCache: LruCache<String, Bitmap>
    /**
     * Filled by loadPurchasedItems with only the items whose price is above zero.
     */
    private val purchasedItems = ArrayList<ProductDetails>()
    /**
     * One instance shared by the socket client and by the URI error path in connectSocket.
     */
    private val socketListener = SocketListener(this)

    private fun setupBinding() {
        // Creates the binding first; every later step reads fields of binding.
        binding = DataBindingUtil.setContentView(this, R.layout.msp_receipt_screen)

        // In secure mode the dismiss button gets no click listener here.
        if (!AppPrefs.isSecureMode()) {
            bindDismissClick()
        }
        dataCache = DataCache.getDataCache(this)
        orderResponse = dataCache.orderResponse
        // The view model and orderResponse come from the same cached order.
        viewModel = ReceiptViewModel(orderResponse, dataCache)
        binding.viewModel = this.viewModel
        binding.toolbarConfig = this.toolbarConfig
        setSupportActionBar(binding.toolbar)
    }

    private fun showReviewPrompt() {
        val customerProfile = dataCache.customerProfile
        //display prompt when the orderCount % 3 == 0.
        if (customerProfile.selfCheckoutOrderCount % 3 == 0)
            // For example, counts of 3 and 6 prompt, 4 and 5 do not, and a count of 0 also passes
            // the test.
            SelfCheckoutApi.getSelfCheckoutListener().requestReview(this)
    }

    private fun tintHomeIndicator() {
        val actionBar = supportActionBar
        if (actionBar != null) {
            val indicator = getDrawable(R.drawable.ic_close_green)

            if (indicator != null) {
                // BlendModeColorFilter needs API 29 (Q); older releases fall back to the
                // PorterDuff overload with the same SRC_ATOP mode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    indicator.colorFilter = BlendModeColorFilter(
                            ContextCompat.getColor(this, R.color.mtl_dark_green), BlendMode.SRC_ATOP)
                else
                    indicator.setColorFilter(ContextCompat.getColor(this, R.color.mtl_dark_green), PorterDuff.Mode.SRC_ATOP)
            }

            actionBar.setHomeAsUpIndicator(indicator)
        }
    }

    private fun setupItemsList() {
        // The adapter gets the cached order's item list, and the list is redrawn right after it is
        // assigned.
        binding.listPurchasedItems.adapter = ReceiptsAdapter(this, dataCache.orderResponse.items)
        (binding.listPurchasedItems.adapter as ReceiptsAdapter).notifyDataSetChanged()
    }

    private fun createQrCallable(): Callable<Bitmap> {
        return QrCodeCallable(this)
    }

    private fun connectSocket() {
        val selfCheckoutListener = SelfCheckoutApi.getSelfCheckoutListener()
        // With QR codes off, no socket is made: dismiss is shown at once and an analytics event
        // records both the QR and validation flags.
        if (!selfCheckoutListener.isQrCodeEnabled()) {
            viewModel.showDismissBtn.set(true)

            Analytics.trackValidationEvent("qrcode_validation_disabled", orderResponse.storeId, SelfCheckoutApi.getSelfCheckoutListener().isQrCodeEnabled(), SelfCheckoutApi.getSelfCheckoutListener().isValidationEnabled())
            return
        }

        // These writes fire the ShowDismissCallback and QrLoaderCallback that setupListeners
        // registered earlier in onCreate.
        viewModel.showDismissBtn.set(false)
        viewModel.showQrCodeLoader.set(true)

        try {
            // The socket path embeds the order id, and the ping carries the order id, store id and
            // total.
            socketClient = TotemSocketClient(
                    URI("wss://api.shop.example/ws/msp/${orderResponse.orderId}/"),
                    TotemSocketClient.createPing(orderResponse.orderId, orderResponse.storeId, orderResponse.total),
                    socketListener,
                    SelfCheckoutApi.getSelfCheckoutListener().isQrCodeEnabled(),
                    TotemSocketClient.toHeaders(mDataCache.headers)
            )
            socketClient?.connect()
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            socketListener.onSocketError()
        }
    }

    private fun showConfirmationAlert() {
        // Inflated with no parent, with the shared viewModel so the dialog layout can bind to its
        // fields.
        val binding = DataBindingUtil.inflate<MspConfirmationStationAlertDialogBinding>(LayoutInflater.from(this), R.layout.msp_confirmation_station_alert_dialog, null, false)
        binding.viewModel = viewModel
        dialogs.show(this, binding.root, R.style.Custom_Dialog_Theme, false, null)
        ScreenEvents.logEvent("QR How to", "Confirmation Station Screen")
    }

    private fun showRememberAlert() {
        val binding = DataBindingUtil.inflate<MspConfirmationStationRememberAlertDialogBinding>(LayoutInflater.from(this), R.layout.msp_confirmation_station_remember_alert_dialog, null, false)
        binding.viewModel = viewModel
        dialogs.show(this, binding.root, R.style.Custom_Dialog_Theme, false, null)
        ScreenEvents.logEvent("QR History Alert", "Confirmation Station Screen")
    }

    private fun playVideo() {
        // The loaded flag is set before playback starts, and stopVideo clears it in the same
        // order.
        viewModel.onVideoLoaded.set(true)
        binding.videoView.start()
    }

    private fun stopVideo() {
        viewModel.onVideoLoaded.set(false)
        binding.videoView.stopPlayback()
    }

    private fun bindDismissClick() {
        binding.btnDismiss.setOnClickListener(DismissClickListener(this))
    }

    private fun setToolBar() {
        // Needs the action bar installed by setSupportActionBar in setupBinding, so it must run
        // after that; null removes any custom up indicator.
        supportActionBar!!.setHomeAsUpIndicator(null)
        toolbarConfig.title.set(R.string.your_receipt)
    }

    private fun dismissAlertDialog() {
        val dialog = dialogs.currentDialog()
        if (dialog != null && dialog.isShowing)
            dialog.dismiss()
    }

    private fun showCloseButton() {
        // Needs the action bar from setupBinding; the three toolbarConfig flags reach the layout
        // through binding.toolbarConfig.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        toolbarConfig.closeEnabled.set(true)
        toolbarConfig.whiteToolbarSupportWithCross.set(true)
        toolbarConfig.dividerEnabled.set(true)
    }

    /**
     * Collects the ordered items that have a positive price
     */
    private fun loadPurchasedItems() {
        dataCache.clearTransientData()
        // A null list yields no items; a null item or null price throws through the !! operator,
        // and prices 2.5, 0 and -1 keep only 2.5.
        for (productDetails in orderResponse.items ?: emptyList()) {
            if (productDetails?.productPrice!! > 0)
                purchasedItems.add(productDetails)
        }
    }

    private fun setupVideo() {
        // Builds an android.resource URI from the package name and the raw resource id.
        binding.videoView.setVideoURI(Uri.parse("android.resource://$packageName/${R.raw.totem_video}"))
        playVideo()
    }

    /**
     * Initialize the qrCode images cache
     */
    private fun initMemoryCache() {
        // Get max available VM memory, exceeding this amount will throw an
        // OutOfMemory exception. Stored in kilobytes as LruCache takes an
        // int in its constructor.
        val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()

        // Use 1/8th of the available memory for this memory cache.
        val cacheSize = maxMemory / 8

        // With a 256 MB heap, maxMemory is 262144 KB and cacheSize is 32768 KB, passed as both
        // constructor arguments.
        memoryCache = BitmapMemoryCache(cacheSize, cacheSize)
    }

    private fun setupListeners() {
        ScreenTracking.track(this)
        binding.videoView.setOnPreparedListener(VideoPreparedListener(this))
        binding.tvVaultCount.visibility = View.GONE
        setupItemsList()
        // Registered before connectSocket sets these fields, so its first changes reach the
        // callbacks.
        viewModel.showDismissBtn.addOnPropertyChangedCallback(ShowDismissCallback(this))
        viewModel.showQrCodeLoader.addOnPropertyChangedCallback(QrLoaderCallback(this))
        binding.listPurchasedItems.setHasFixedSize(true)
        binding.listPurchasedItems.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.listPurchasedItems.isNestedScrollingEnabled = false
        binding.btnGotIt.setOnClickListener(GotItClickListener(this))
        // Observing with this activity ties both observers to its lifecycle, so they stop when it
        // is destroyed.
        viewModel.gotItBtnClicked.observe(this, GotItObserver(this))
        viewModel.greatBtnClicked.observe(this, GreatBtnObserver(this))
    }

    /**
     * Steps run in this order because setToolBar, setupListeners and connectSocket all depend on
     * fields that setupBinding assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        OnboardingController.setOnboardingShown(false)
        if (AppPrefs.isSecureMode())
            // FLAG_SECURE keeps the receipt out of screenshots and off non-secure displays.
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        context = this
        // A stored value of 4 becomes 5 and is written back before the layout is bound.
        orderCount = AppPrefs.getInt(this, "orders_count", 0)
        orderCount++
        AppPrefs.putInt(this, "orders_count", orderCount)
        setupBinding()
        setToolBar()
        setupListeners()
        loadPurchasedItems()
        setupVideo()
        SelfCheckoutApi.getSelfCheckoutListener().setCurrentActivity(this)

        Analytics.trackEvent("receipt_screen_loaded", orderResponse.storeId, orderResponse.created, orderResponse.orderId)
        // With validation off, the QR flow is skipped: the view scrolls to the top, dismiss is
        // shown and the success flag is set directly.
        if (SelfCheckoutApi.getSelfCheckoutListener().isValidationEnabled()) {
            connectSocket()
            initMemoryCache()
        } else {
            binding.scrollView.scrollTo(0, 0)
            viewModel.showDismissBtn.set(true)
            viewModel.onValidationSuccess.set(true)
        }

        // The first-time alert depends on the view model's orderCount, not the activity's field.
        if (viewModel.orderCount == 0) {
            showConfirmationAlert()
        }
    }

    /**
     * Back is swallowed, so the screen closes only through the home item or the other click
     * listeners.
     */
    override fun onBackPressed() {
        //Disable back button
    }

    override fun onDestroy() {
        super.onDestroy()
        socketClient?.disconnect()
        tintHomeIndicator()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.itemId

        if (id == android.R.id.home) {
            // A view model count of 0 shows the remember alert and keeps the screen open;
            // otherwise the activity finishes and the review prompt may follow.
            if (viewModel.orderCount == 0)
                showRememberAlert()
            else {
                finish()
                showReviewPrompt()
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        playVideo()
    }

    override fun onStop() {
        super.onStop()
        stopVideo()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus gain, so the cache check in loadQrCode keeps the QR bitmap from
        // being rebuilt each time.
        if (hasFocus) {
            if (SelfCheckoutApi.getSelfCheckoutListener().isValidationEnabled()) loadQrCode()
        }
    }

    /**
     * Used to load the qrCode bitmap in the background
     */
    fun loadQrCode() {
        // The key is the QR image view's id as a string, so this screen has a single cache slot.
        val potentialBitmap = getCachedBitmap(binding.imgQrcode.id.toString())

        if (potentialBitmap == null) {
            val qrCodeLoadTask = QrCodeUtils.QrCodeLoadTask()
            // The task runs QrCodeCallable through the instrumentation wrapper, and QrLoadListener
            // gets this activity.
            AsyncTaskInstrumentation.execute(qrCodeLoadTask, createQrCallable())
            qrCodeLoadTask.setListener(QrLoadListener(this))
        } else
            binding.imgQrcode.setImageBitmap(potentialBitmap)
    }

    private fun getCachedBitmap(key: String): Bitmap? {
        // Returns null when nothing is stored under the key.
        return memoryCache[key]
    }

    private fun cacheBitmap(key: String, value: Bitmap) {
        // The first bitmap stored for a key is kept, and later values for that key are ignored.
        if (getCachedBitmap(key) == null) {
            memoryCache.put(key, value)
        }
    }
}
