package com.ralsator.android.views.activity

import android.os.Bundle
import com.ralsator.android.controllers.activity.BaseActivity2
import com.ralsator.android.utils.Logger

/**
 * Hosts the social registration's phone verification, which the navigation request that opens it
 * (after the post-Facebook-login form, every other activity closed) places in its container.
 */
class SocialRegistrationPhoneVerificationActivity : BaseActivity2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.logScreen("SocialRegistrationPhoneVerificationActivity")
        setupToolbar()
    }
}
