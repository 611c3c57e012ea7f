/*
 * Push result handler that ignores both the success and failure outcomes.
 */
package com.ralsator.android.service

import app.ui.MarketingCloudUtil

class EmptyMarketingCallback : MarketingCloudUtil.PushResultHandler {
    override fun onSuccess() {}
    override fun onFailure() {}
}
