package com.ralsator.android.secommon.managers

import android.app.Activity
import android.util.Log
import app.repository.AccountRepositoryImpl
import com.pelvitec.eleven.selfcheckout.StringResources
import app.res.Strings
import com.ixrerex.MobileSDK
import com.ixrerex.core.enums.IxrerexDataCenter
import com.ixrerex.core.exceptions.PlatformNotSupportedException
import com.ixrerex.nv.NetverifyInitiateCallback
import com.ixrerex.nv.NetverifySDK
import com.ixrerex.nv.data.document.NVDocumentType
import com.ixrerex.nv.data.document.NVDocumentVariant
import com.ralsator.android.secommon.util.ApplicationReferenceUtil
import dagger.hilt.android.EntryPointAccessors
import wallet.WalletConfig

class AgeVerifyManager(private val coreConfig: WalletConfig) {

    /**
     * Entry point used to obtain the account repository from the application context.
     */
    interface InjectionInterface {
        val accountRepo: AccountRepositoryImpl
    }

    interface AgeVerificationListener {
        fun onAgeVerifyException(titleResId: Int, exceptionResId: Int)
    }

    private var netVerifySDK: NetverifySDK? = null

    companion object {
        const val TAG = "AgeVerifyManager"
    }

    var accountRepo: AccountRepositoryImpl?

    internal var listener: AgeVerificationListener? = null

    /**
     * accountRepo is resolved once here and stays null if the application reference or the
     * component lookup is unavailable at construction; it is never looked up again.
     */
    init {
        val app = ApplicationReferenceUtil.application
        accountRepo = app?.applicationContext?.let { ctx ->
            EntryPointAccessors.fromApplication(ctx, InjectionInterface::class.java).accountRepo
        }
    }

    /**
     * Initialize Netverify SDK
     */
    private fun initializeNetverifySDK(activity: Activity) {
        try {
            if (MobileSDK.isRooted(activity)) {
                // This is just a warning that the device is rooted,
                // initialization still continues
                Log.w(TAG, "IXREREX - Device is rooted")
            }

            // The instance is stored before initiation completes, so a later launch calls start()
            // directly instead of initiating again, unless initiation failed and it was cleared.
            netVerifySDK = NetverifySDK.create(activity, coreConfig.language, coreConfig.clientSecret, IxrerexDataCenter.US)
            netVerifySDK?.let { sdk ->

                // Enable verification.
                sdk.enableVerification = true

                // Preselect a card variant.
                sdk.preselectedDocumentVariant = NVDocumentVariant.PLASTIC

                // Preselect the accepted document types.
                val documentTypes = ArrayList<NVDocumentType>()
                documentTypes.add(NVDocumentType.PASSPORT)
                documentTypes.add(NVDocumentType.DRIVER_LICENSE)
                documentTypes.add(NVDocumentType.IDENTITY_CARD)
                sdk.setPreselectedDocumentTypes(documentTypes)

                // Set the customer internal reference used to identify the transaction.
                sdk.customerInternalReference = coreConfig.path

                // Specify a theme to change the Dialog appearance
                sdk.customTheme = Strings.netverifyTheme

                // Initiation is asynchronous and start() runs only after it succeeds. The listener
                // is read when a callback fires, so it is whichever listener the latest
                // launchIxrerex call set.
                sdk.initiate(object : NetverifyInitiateCallback {
                    override fun onNetverifyInitiateSuccess() {
                        try {
                            // Once initialization is successful, start the Netverify SDK activity
                            sdk.start()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            listener?.onAgeVerifyException(StringResources.ageVerifyErrorTitle, StringResources.ageVerifyErrorMessage)
                        }
                    }

                    // Every initiation error maps to the same generic title and message, whatever
                    // errorCode says.
                    override fun onNetverifyInitiateError(errorCode: String, errorMessage: String, isRetryable: Boolean) {
                        if (netVerifySDK === sdk) {
                            sdk.destroy()
                            netVerifySDK = null
                        }
                        listener?.onAgeVerifyException(StringResources.ageVerifyErrorTitle, StringResources.ageVerifyErrorMessage)
                    }
                })
            }
        } catch (e: PlatformNotSupportedException) {
            //Device not supported
            e.printStackTrace()
            // Only an unsupported platform gets this message; other failures use the generic error
            // message.
            listener?.onAgeVerifyException(StringResources.ageVerifyErrorTitle, StringResources.deviceNotSupportedMessage)
        }
    }

    private fun startAgeVerification(activity: Activity) {
        try {
            if (netVerifySDK != null) {
                netVerifySDK!!.start()
            } else {
                initializeNetverifySDK(activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            listener?.onAgeVerifyException(StringResources.ageVerifyErrorTitle, StringResources.ageVerifyErrorMessage)
        }
    }

    /**
     * Clears ixrerex SDK instance
     */
    fun cleanUp() {
        // After this, the next launchIxrerex creates and initiates a new SDK instance.
        netVerifySDK?.destroy()
        netVerifySDK = null
    }

    /**
     * The listener is assigned first so failures raised synchronously during start or
     * initialization already reach it.
     */
    fun launchIxrerex(activity: Activity, listener: AgeVerificationListener) {
        this.listener = listener
        startAgeVerification(activity)
    }
}
