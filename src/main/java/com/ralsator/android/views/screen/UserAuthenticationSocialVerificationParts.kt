package com.ralsator.android.views.screen

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.ralsator.android.R
import com.ralsator.android.models.database.AccountDBModel
import lib.app.core.analytics.Analytics

/** Told when the clickable part of a text is tapped. */
fun interface ClickableSpanListener {
    fun didClickableItemPressed()
}

/** How the verification code reaches the user. */
enum class UserAuthenticationType { TEXT, VOICE }

/** The signed-in account as the code verification screen tracks it: its digital id, email and phone. */
class AccountData(val gid: String?, val email: String?, val phone: String?) {
    constructor(account: AccountDBModel) : this(account.digitalId.get(), account.email.get(), account.mobileNumber.get())
}

/** Events of the user authentication flow. */
object UserAuthenticationEventsHelper {
    /** The verified account: whether it has an email and a phone, and whether the flow goes on to its next step. */
    fun trackUserData(account: AccountData, reachedPlans: Boolean) {
        val kind = when {
            !account.email.isNullOrEmpty() && !account.phone.isNullOrEmpty() -> "Email and Phone"
            !account.email.isNullOrEmpty() -> "Email"
            else -> "Phone"
        }
        Analytics.trackEventWithValue("User Authentication Verified", kind, reachedPlans)
    }
}

/** Help for a user whose security code does not arrive; the "type" extra names the case. */
class SecurityCodeTroubleShootActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            setText(R.string.otp_trouble_shoot)
            setPadding(48, 48, 48, 48)
        })
    }
}
