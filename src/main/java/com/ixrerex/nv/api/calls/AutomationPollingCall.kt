/*
 * Builds a POST request with an empty body that fetches one automation result for a scan and
 * parses the reply into an AutomationModel. The scan reference comes from the constructor or, when
 * absent, from the stored InitiateModel on the first getUri call. responseReceived logs the status
 * code and byte count as an analytics event.
 */
package com.ixrerex.nv.api.calls

import android.content.Context

import com.ixrerex.analytics.IxrerexAnalytics
import com.ixrerex.analytics.MobileEvents
import com.ixrerex.commons.log.Log
import com.ixrerex.core.mvp.model.Subscriber
import com.ixrerex.core.network.ApiCall
import com.ixrerex.core.network.SimpleApiCall
import com.ixrerex.nv.models.InitiateModel
import com.ixrerex.nv.models.automation.AutomationModel
import com.ixrerex.persistence.DataAccess

class AutomationPollingCall : SimpleApiCall<AutomationModel> {

    private var ixrerexScanReference: String? = null
    private var resultKey: String

    constructor(
        context: Context,
        provider: ApiCall.DynamicProvider,
        resultKey: String,
        subscriber: Subscriber<AutomationModel>? = null,
    ) : super(context, provider, subscriber) {
        this.resultKey = resultKey
        // Only this constructor sets a timeout; the other one leaves the base class default.
        setTimeout(3000)
    }

    constructor(context: Context, provider: ApiCall.DynamicProvider, ixrerexScanReference: String, resultKey: String) : super(
        context, provider
    ) {
        this.ixrerexScanReference = ixrerexScanReference
        this.resultKey = resultKey
    }

    override fun configure(endpoint: String, userAgent: String) {
        super.configure(endpoint, userAgent)
    }

    override fun getUri(): String {
        // The loaded reference is cached in the field, so later calls skip the storage read. With
        // nothing stored, an IllegalStateException is thrown.
        if (ixrerexScanReference == null) {
            // Read the scan reference from the stored initiate model
            val model = DataAccess.load(context, InitiateModel::class.java) ?: throw IllegalStateException("SelectionModel cannot be null!")
            ixrerexScanReference = model.ixrerexScanRef
        }
        // For example, reference abc and key r1 give scans/abc/automations/r1.
        return "scans/$ixrerexScanReference/automations/$resultKey"
    }

    override fun networkErrorMock(): Int {
       return NETWORK_ERROR_MOCK
    }

    override fun responseReceived(httpStatusCode: Int, bytesReceived: Long) {
        IxrerexAnalytics.add(MobileEvents.networkRequest(IxrerexAnalytics.getSessionId(), "automation", httpStatusCode, bytesReceived))
    }

    override fun parseResponse(response: String?): AutomationModel? {
        // Null or empty bodies yield null, and so do bodies the AutomationModel constructor
        // rejects, the latter after a warning log.
        if (response.isNullOrEmpty()) {
            return null
        }
        return try {
            AutomationModel(response)
        } catch (e: Exception) {
            Log.w(TAG, "Exception", e)
            null
        }
    }

    override fun getMethod(): String {
        return "POST"
    }

    override fun getRequest(): String {
        return ""
    }

    companion object {
        @JvmStatic
        var NETWORK_ERROR_MOCK = 0
    }
}
