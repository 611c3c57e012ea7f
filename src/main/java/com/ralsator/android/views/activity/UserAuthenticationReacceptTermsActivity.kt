package com.ralsator.android.views.activity

import android.os.Bundle
import com.ralsator.android.controllers.activity.BaseActivity2
import com.ralsator.android.utils.Logger

/**
 * Hosts the account-refresh flow's terms re-acceptance screen, which the navigation request that
 * opens it (and closes every other activity) places in its container; the default toolbar.
 */
class UserAuthenticationReacceptTermsActivity : BaseActivity2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.logScreen("UserAuthenticationReacceptTermsActivity")
        setupToolbar()
    }
}
