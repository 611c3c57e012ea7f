/*
 * Exposes the path of a bundled troubleshooting page and builds the clients for the web view that
 * shows it. Each getter call returns a new client: the page client turns on overview mode and wide
 * viewport as each page starts, and the chrome client hands any new-window request to an outside
 * app instead of opening a window.
 */
package com.ralsator.android.models.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.domain.ToolbarConfig

class TroubleShootVM : SvelBaseViewModel() {

    /**
     * Starts as a bundled asset page, and no code in this class changes it.
     */
    private var _troubleShootLink = MutableLiveData<String>("file:///android_asset/otp_troubleshoot.html")
    /**
     * External data exposure of the trouble shoot page link.
     */
    val troubleShootLink: LiveData<String>
        get() = _troubleShootLink

    init {
        ApplicationComponent2.getComponent().inject(this)
    }

    override fun configureToolbar(toolbarConfig: ToolbarConfig) {

    }

    @SuppressWarnings("All")
    fun getWebViewClient() = object : WebViewClient() {

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
        }


        // Set at every page start, so each page loaded in this view is laid out at its wide
        // viewport and zoomed out to fit.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            val mWebSettings = view?.settings
            mWebSettings?.loadWithOverviewMode = true
            mWebSettings?.useWideViewPort = true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
        }
    }

    @SuppressWarnings("All")
    fun getWebChromeClient()=  object : WebChromeClient() {

        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message
        ): Boolean {
            // The extra of the hit test is the link under the touch, and when it is null nothing
            // is opened.
            val result = view.hitTestResult
            val data = result.extra
            data?.also { innerData ->
                val context: Context = view.context
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(innerData))
                try {
                    context.startActivity(browserIntent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles this link, so nothing is opened.
                }
            }
            // Returning false means no new window was made, so the current page stays in this view
            // and resultMsg is never sent.
            return false
        }
    }

}
