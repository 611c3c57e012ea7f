/*
 * Reads a one-time code from an incoming SMS through the SMS User Consent API. setSMSListener
 * stores a listener and starts consent. Only when that succeeds is a receiver registered for the
 * SMS_RETRIEVED broadcast, which then opens the consent screen for a result. The host Activity
 * must forward its result to onActivityResult or handleActivityResult. There the six-digit code is
 * parsed, passed to the listener and the receiver is unregistered. startSmsListener and
 * startSmsRetriever add a path that writes the code into an ObservableField, holding the Activity
 * only weakly.
 */
package com.ralsator.android.secommon.managers

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.databinding.ObservableField
import java.lang.ref.WeakReference
import app.cache3.CacheListener
import com.google.android.gms.common.api.Status
import com.google.android.gms.auth.api.phone.SmsRetriever

object SmsManager {
    private val TAG = SmsManager::class.java.simpleName

    /**
     * Marks the consent screen's result so onActivityResult can pick it out.
     */
    private const val SMS_CONSENT_REQUEST = 200

    /**
     * Holds one listener at a time; each setSMSListener call replaces the previous one.
     */
    private var listener: CacheListener? = null

    private fun registerSMSBroadcastReceiver(activity: Activity) {
        // Only Google Play services may send the consent broadcast
        activity.registerReceiver(
            smsBroadCastReceiver,
            IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
            "com.google.android.gms.auth.api.phone.permission.SEND",
            null
        )
    }

    /**
     * The receiver is registered only on success. On failure nothing is registered and a failure
     * message goes to the listener.
     */
    private fun setupUserConsent(activity: Activity) {
        // A null sender number lets an SMS from any sender trigger consent.
        val task = SmsRetriever.getClient(activity).startSmsUserConsent(null)

        task.addOnSuccessListener {
            registerSMSBroadcastReceiver(activity)
        }

        task.addOnFailureListener {
            listener?.onKeyRemoved("startSmsUserConsent failed to start")
        }
    }

    /**
     * Returns the first run of exactly six digits with no digit on either side, or "" when there
     * is none. "Code 123456." gives "123456" and "1234567" gives "". An empty result is still
     * passed to the listener.
     */
    private fun parseOneTimeCode(message: String): String {

        // Extract the 6-digit verification code using regular expression.
        val regex = Regex("(?<!\\d)\\d{6}(?!\\d)")

        regex.find(message)?.apply {
            return value
        }

        return ""
    }

    private val smsBroadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // The casts to Activity rely on the receiver being registered through an Activity, as
        // registerSMSBroadcastReceiver does.
        override fun onReceive(context: Context, intent: Intent) {

            if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent.action) {

                val extras = intent.extras

                // 0: success, 15: timeout
                when ((extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as Status).statusCode) {
                    // The consent screen reports back through the Activity's onActivityResult with
                    // SMS_CONSENT_REQUEST.
                    0 -> {
                        // Get consent intent
                        @Suppress("UNCHECKED_CAST", "DEPRECATION")
                        val consentIntent: Intent? = extras?.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")

                        (context as Activity).startActivityForResult(consentIntent, SMS_CONSENT_REQUEST)
                    }
                    // On timeout the receiver is removed and the listener is not told.
                    15 -> {
                        unregisterSMSBroadcastReceiver(context as Activity)
                    }
                }
            }
        }
    }

    /**
     * Other request codes are ignored. With RESULT_OK but no message text, nothing happens and the
     * receiver stays registered. Any other result unregisters it.
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            SmsManager.SMS_CONSENT_REQUEST -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Get SMS message content
                    val message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")

                    message?.let {
                        val oneTimeCode: String = parseOneTimeCode(message)
                        listener?.onKeyUpdated(oneTimeCode)
                        unregisterSMSBroadcastReceiver(activity)
                    }
                }
                else {
                    unregisterSMSBroadcastReceiver(activity)
                }
            }
        }
    }

    fun resetListener() {
        listener = null
    }

    /**
     * The listener is stored before consent starts, so a failure callback already reaches it.
     */
    fun setSMSListener(activity: Activity, listener: CacheListener) {
        this.listener = listener

        setupUserConsent(activity)
    }

    /**
     * The weak reference keeps this singleton from holding the code screen's Activity alive.
     */
    private var codeActivity: WeakReference<Activity>? = null

    private var codeField: ObservableField<String>? = null

    /** The code screens' form: the one-time code of the next SMS, with the user's consent, goes into the field. */
    fun startSmsListener(context: Context, field: ObservableField<String>) {
        // A context that is not an Activity stores null, so startSmsRetriever returns at once.
        codeActivity = (context as? Activity)?.let { WeakReference(it) }
        codeField = field
        startSmsRetriever()
    }

    /** Waits again for the code's SMS (after a resend), filling the field that startSmsListener gave. */
    fun startSmsRetriever() {
        val activity = codeActivity?.get() ?: return
        setSMSListener(activity, object : CacheListener {
            override fun onKeyUpdated(key: String) {
                codeField?.set(key)
            }

            // Consent start failures are not shown on this path.
            override fun onKeyRemoved(key: String) {}
        })
    }

    /**
     * Does nothing once the stored Activity has been collected.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        codeActivity?.get()?.let { onActivityResult(it, requestCode, resultCode, data) }
    }

    /**
     * Unregistering a receiver that is not registered throws. Catching it lets the timeout and
     * result paths both unregister without checking.
     */
    fun unregisterSMSBroadcastReceiver(activity: Activity) {
        try {
            activity.unregisterReceiver(smsBroadCastReceiver)
        } catch (e: Exception) {
        }
    }
}
