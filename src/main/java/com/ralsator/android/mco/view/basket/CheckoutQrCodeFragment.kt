/*
 * Shows an encrypted checkout QR code for the order passed in through navigation arguments. The
 * view connects a websocket for that order. When the connection succeeds, the created date
 * (converted to local time), the order id and the store id go into JSON, which is RSA-encrypted
 * with the configured public key and drawn as a QR bitmap. Success or failure is written to the
 * view model's QR state, and an observer switches between the error layout, a not-available
 * dialog, the success layout and the waiting layout. When the order is confirmed, the time since
 * the QR was shown is reported and the screen moves on to transaction complete.
 */
package com.ralsator.android.mco.view.basket

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.model.LocationPermission
import app.viewmodel.ScreenState
import com.google.android.gms.location.LocationAvailability
import com.google.gson.Gson
import com.ralsator.android.mco.R
import com.ralsator.android.mco.databinding.McoMobileCheckoutQrBinding
import com.ralsator.android.mco.manager.MCOEventTrackingManager
import com.ralsator.android.mco.qrutils.EncriptingData
import com.ralsator.android.mco.qrutils.EncryptionUtils
import com.ralsator.android.mco.qrutils.QRCodeGenerator
import com.ralsator.android.mco.response.OrderResponse
import com.ralsator.android.mco.utils.Utils
import com.ralsator.android.mco.websocket.MCOWebSocket
import com.ralsator.android.mco.websocket.WebSocketCommunicator
import com.ralsator.android.secommon.managers.AlertDialogManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.EncryptedPrefs

@AndroidEntryPoint
class CheckoutQrCodeFragment: Hilt_CheckoutQrCodeFragment<McoMobileCheckoutQrBinding>(), WebSocketCommunicator {

    /**
     * Assigned in onCreateView; reading it before that throws because it is lateinit.
     */
    private lateinit var rootView: McoMobileCheckoutQrBinding
    /**
     * Built with this fragment as its communicator, so its connect, error and confirmation
     * callbacks land in the overrides below.
     */
    private val webSocketTesting: MCOWebSocket = MCOWebSocket(this)
    private val info: CheckoutQrCodeFragmentArgs by navArgs()
    private var showVideo = false
    /**
     * Set only when a connection succeeds. orderConfirmSuccess reads it, and a notNull delegate
     * throws IllegalStateException if it is read before being set.
     */
    private var beginTime by Delegates.notNull<Long>()
    private var endTime by Delegates.notNull<Long>()
    /**
     * Order id from the latest connect response, used for tracking. onError and
     * orderConfirmSuccess replace null with an empty string.
     */
    private var orderId: String? = null

    @Inject
    lateinit var mcoEventTrackingManager: MCOEventTrackingManager

    /**
     * Returns true once saveFragmentInSharePreferences has stored the key. Returns false when
     * there is no context, which counts as a first launch.
     */
    private fun checkFragmentLaunchBefore(): Boolean {
        context?.let {
            val encryptedPrefs = EncryptedPrefs(it)
            return encryptedPrefs.contains("selfcheckout")
        }
        return false
    }

    /**
     * Puts the screen back into its waiting state: the error layout is hidden and the spinner and
     * QR view are shown.
     */
    private fun hideErrorLayout() {
        with(rootView) {
            mcoErrorLayout.visibility = View.GONE
            mcoQrProgressBar.visibility = View.VISIBLE
            mcoQrCode.visibility = View.VISIBLE
        }
    }

    /**
     * Clears the QR state before leaving. This is reached both from order confirmation and from
     * the not-available dialog button.
     */
    private fun navigateToTransactionComplete() {
        basketViewModel.clearQrCodeState()
        findNavController().navigate(R.id.mco_action_mco_checkoutqrcodefragment_to_transactioncompletescreen)
    }

    override fun onClose() {
    }

    override fun onConnect(response: String) {
        //do nothing
    }

    /**
     * Tracking and QR building happen only when connected. orderId is stored even when the
     * connection fails, so later error tracking can use it.
     */
    override fun onConnectSucceful(connected: Boolean, response: OrderResponse?, msg: String?) {

        if (connected) basketViewModel.mcoEventTrackingManager.recordWebSocketConnectedEvent(true);

        orderId = response?.orderId
        with(rootView) {
            if (connected) {

                        // The QR work is posted to the UI thread, where the image view is updated.
                        requireActivity().runOnUiThread {
                        try {
                            // Reformats the server-format created date into local time before it
                            // goes into the payload.
                            val dateFormatted = QRCodeGenerator.convertUTCDateToLocal(
                                    response?.created,
                                    Utils.SERVER_DATE_FORMAT, response?.orderId
                            )
                            val encreadableData = EncriptingData(
                                    dateFormatted,
                                    response?.orderId,
                                    response?.storeId
                            )

                            // The readable JSON is recorded first, and the encrypted form of the
                            // same data is recorded after encryption.
                            val jsonString =
                                Gson().toJson(encreadableData)

                            //track QR Reader Data
                            mcoEventTrackingManager.recordQRCodeEvent(jsonString, response?.orderId)

                            // Any exception from formatting, serializing, encrypting or drawing
                            // lands in the catch below and reports the QR as failed.
                            val encryptedPayload =
                                    EncryptionUtils.getInstance().RSAEncrypt(
                                            context,
                                            coreConfig.getPublicKey(),
                                            jsonString
                                    )

                            // Track QR Code Data
                            mcoEventTrackingManager.recordQRCodeEvent(encryptedPayload, response?.orderId)

                            this@with.mcoQrCode.setImageBitmap(
                                    QRCodeGenerator.getQrCodeBitmap(
                                            encryptedPayload,
                                            response?.orderId
                                    )
                            )

                            // This flag feeds qrCodeState, whose observer in onViewCreated picks
                            // which layout or dialog to show.
                            basketViewModel.setQrCodeState(true)
                        } catch(e: Exception) {
                            basketViewModel.setQrCodeState(false)
                        }
                        }

                // This runs right after the UI work is posted, so beginTime marks when the QR was
                // queued rather than when the bitmap appeared.
                basketViewModel.captureQrConfirmationViewed() //capture screen viewed
                beginTime = System.currentTimeMillis()
            }
        }
    }

    override fun onError(msg: String) {

        // The failure is recorded with the socket's message before the QR is marked failed.
        basketViewModel.mcoEventTrackingManager.recordWebSocketNotConnected(orderId ?: "", msg)

        // Marks the QR as failed, which drives the error layout or dialog through the qrCodeState
        // observer.
        basketViewModel.setQrCodeState(false)
    }

    override fun orderConfirmSuccess() {

        // Calculate the difference in seconds, start and end time.
        lifecycleScope.launch (Dispatchers.Main) {
            // Example: beginTime 1,000,000 and endTime 1,047,900 give 47,900 ms. Integer division
            // by 1000 then reports 47 seconds, with the fraction dropped.
            endTime = System.currentTimeMillis()
            val transactionTime = (endTime - beginTime)
            basketViewModel.captureTransactionReceiptViewed(((transactionTime/1000).toInt()))

            basketViewModel.mcoEventTrackingManager.recordReceiptShownEvent(orderId ?: "")

            navigateToTransactionComplete()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starts the confirmation station check early. showSuccessLayout reads its result from
        // confirmationStationResponse.
        lifecycleScope.launch {
            basketViewModel.checkConfirmationStationAvailability()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // FLAG_SECURE keeps the QR out of screenshots and recent-app previews while this view
        // exists. onDestroyView clears it.
        requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        )

        rootView = McoMobileCheckoutQrBinding.inflate(inflater, container, false)
        return rootView.root
    }

    override fun onDestroyView() {
        // The calls are null-safe so clearing the flag is skipped if the fragment is no longer
        // attached to an activity.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroyView()
    }

    override fun onMessage(response: String) {
        //do nothing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back navigation is disabled on this screen
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // An empty handler consumes the back press. It is registered with viewLifecycleOwner,
            // so it is removed along with the view.
            override fun handleOnBackPressed() {
            }
        })
        // A trailing slash on the region is trimmed so exactly one slash comes before the path.
        // For example, "abc/" becomes "abc/ws/msp/".
        val endpoint = "${coreConfig.region?.trimEnd('/')}/ws/msp/"
        with(rootView) {

            // Set up Video tutorial
            val videoTutorial = this@with.mcoVideoTutorial

            // Connect the WebSocket for this order
            info.orderResponse?.let { webSocketTesting.connect(it, endpoint) }

            // Arrow button shows and hides the tutorial video
            this.mcoArrowDownUp.setBackgroundResource(R.drawable.mco_arrow_down)
            // Each tap flips showVideo. The animation restarts only when the tutorial is being
            // shown; hiding it only changes visibility and the arrow.
            mcoHowToConfirmBtn.setOnClickListener {
                showVideo = !showVideo
                if (showVideo) {
                    videoTutorial.playAnimation()
                    this.mcoVideoTutorial.visibility = View.VISIBLE
                    this.mcoArrowDownUp.setBackgroundResource(R.drawable.mco_arrow_up)
                } else {
                    this.mcoVideoTutorial.visibility = View.GONE
                    this.mcoArrowDownUp.setBackgroundResource(R.drawable.mco_arrow_down)
                }
            }

            // The observer is tied to the view's lifecycle. Each state maps to exactly one UI
            // reaction.
            basketViewModel.qrCodeState.observe(viewLifecycleOwner) {

                when(it) {
                    QrCodeState.FirstError -> showErrorLayout()
                    // This state shows a dialog whose button leaves for transaction complete
                    // instead of offering a retry.
                    QrCodeState.SecondError -> {
                        val title = getString(R.string.mco_qr_not_available_title)
                        val message = getString(R.string.mco_qr_not_available_message)
                        showQRNotAvailableDialog(title, message)
                    }
                    QrCodeState.Success -> showSuccessLayout()
                    QrCodeState.None -> hideErrorLayout()
                }

            }

            // Retry shows the spinner and reconnects to the same endpoint. Without an order
            // response, only the UI changes.
            this.mcoBtnTryAgain.setOnClickListener {
                this.mcoQrProgressBar.visibility = View.VISIBLE
                this.mcoErrorLayout.visibility = View.GONE
                val tryAgainResponse = info.orderResponse ?: return@setOnClickListener
                webSocketTesting.connect(tryAgainResponse, endpoint)
            }

            // On a first launch the tutorial opens and plays by itself. Otherwise it starts
            // collapsed, and showVideo matches either way.
            if (!checkFragmentLaunchBefore()) {
                videoTutorial.playAnimation()
                this.mcoVideoTutorial.visibility = View.VISIBLE
                this.mcoArrowDownUp.setBackgroundResource(R.drawable.mco_arrow_up)
                showVideo = true
            } else {
                this.mcoVideoTutorial.visibility = View.GONE
                this.mcoArrowDownUp.setBackgroundResource(R.drawable.mco_arrow_down)
                showVideo = false
            }

            // The first-launch flag is saved when the animation starts, so later visits open with
            // the tutorial collapsed.
            videoTutorial.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    saveFragmentInSharePreferences()
                }

                override fun onAnimationEnd(animation: Animator) {
                    // do nothing
                }

                override fun onAnimationCancel(animation: Animator) {
                    // do nothing
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // do nothing
                }

            })
        }
    }

    /**
     * Stores the key that checkFragmentLaunchBefore looks for. Nothing is saved without a context.
     */
    private fun saveFragmentInSharePreferences() {
        context?.let {
            val encryptedPrefs = EncryptedPrefs(it)
            encryptedPrefs.setValue("selfcheckout", "selfcheckout")
        }
    }

    /**
     * INVISIBLE hides the QR but keeps its layout space, unlike the GONE used for the spinner.
     */
    private fun showErrorLayout() {
        with(rootView) {
            this.mcoErrorLayout.visibility = View.VISIBLE
            this.mcoQrProgressBar.visibility = View.GONE
            this.mcoQrCode.visibility = View.INVISIBLE
        }
    }

    /**
     * The single button's action calls navigateToTransactionComplete. The other optional buttons
     * and actions are passed as null.
     */
    private fun showQRNotAvailableDialog(title: String?, message: String?) {
        AlertDialogManager().showDialog(
                requireActivity(),
                title,
                message,
                false,
                getString(R.string.got_it),
                { navigateToTransactionComplete() },
                null,
                null,
                null,
                null,
                true
        )
    }

    /**
     * Besides showing the QR, this starts watching the confirmation station result requested in
     * onCreate.
     */
    private fun showSuccessLayout() {

        with(rootView) {
            mcoQrProgressBar.visibility = View.GONE
            mcoErrorLayout.visibility = View.GONE
            mcoQrCode.visibility = View.VISIBLE
        }

        val availableLiveData = basketViewModel.confirmationStationResponse
        availableLiveData.observe(viewLifecycleOwner) { event ->
            val recentHistory =  event?.getContentIfNotHandled()
            if (recentHistory != null) {
                // Even with a drawn QR, an unavailable station leads the user out through the
                // not-available dialog.
                if (!recentHistory.available) {
                    val title = getString(R.string.mco_confirmation_station_not_available_title)
                    val message = getString(R.string.mco_qr_not_available_message)
                    showQRNotAvailableDialog(title, message)
                }
            }
        }
    }

    /**
     * Override the configureToolbar() to hide the toolbar in this screen
     * */
    override fun configureToolbar(screenState: ScreenState?) {
        // The toolbar is hidden by setting the screen state's visibility to false. Nothing happens
        // when screenState is null.
        screenState?.visible?.set(false)
    }

    /**
     * The location, permission and timeout callbacks below are empty; this screen takes no action
     * on them.
     */
    override fun onLocationPermissionStatus(permissionStatus: LocationPermission) {

    }

    override fun onLocationBecomesAvailable(availability: LocationAvailability) {

    }

    override fun onLocationDisplacementExceedLimit() {

    }

    override fun onPermissionsResult(result: Boolean) {

    }

    override fun timeOut() {

    }

}
