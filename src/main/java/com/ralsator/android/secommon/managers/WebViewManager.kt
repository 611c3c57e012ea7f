/*
 * Builds the WebViewClient and WebChromeClient for a WebView from a Bundle and routes their
 * events. The init block reads a LinkTarget from the bundle to choose which clients to create,
 * plus an optional data object and a list of allowed domains. During a load, the clients report
 * start and finish to the shared WebViewClientListener, and hand sms:, tel: and new-window links
 * to other apps through intents. When a page on an allowed domain finishes, the data is turned
 * into JSON off the main thread and passed to the page's updateData function. A bridge object lets
 * page JavaScript ask for in-app deep-link navigation on the main thread.
 */
package com.ralsator.android.secommon.managers

import android.graphics.Bitmap
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import app.model.LinkTarget
import com.ralsator.android.secommon.util.DomainUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Instrumented
class WebViewManager(
    bundle: Bundle?,
    private val isLocationEnabled: Boolean?,
    val scope: LifecycleCoroutineScope?, webViewClientListener: WebViewClientListener
) {
    companion object {
        private val TAG: String = WebViewManager::class.java.simpleName
    }

    /**
     * Each of the two clients stays null unless init picked it for the LinkTarget, so callers must
     * check for null before attaching.
     */
    var webViewClient: WebViewClient? = null
        private set
    var webChromeClient: WebChromeClient? = null
        private set
    /**
     * Stays BOTH when the bundle has no "key_web_client" entry, so by default both clients are
     * created.
     */
    private var clientType: LinkTarget = LinkTarget.BOTH
    private var dataToExchange: Any? = null
    private var whitelistedDomains: java.util.ArrayList<String>? = null

    interface WebViewClientListener {
        fun onPageLoadStarted()
        fun onPageLoadFinished()
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; it places no call.
     */
    private fun makeACall(webView: WebView?, url: String) {
        webView ?: return
        val context = webView.context
        val intent = Intent().apply {
            action = Intent.ACTION_DIAL
            data = Uri.parse(url)
        }
        if(context != null)
            context.startActivity(intent)
    }

    /**
     * WebView calls JavascriptInterface methods on a background thread, so post hands the work to
     * the main looper before navigating. An empty URL, or one that getDeepLinkData maps to null,
     * leads to no navigation.
     */
    inner class WebAppInterface {
        @JavascriptInterface
        fun post(deeplinkURL : String) {
            if(deeplinkURL.isNotEmpty()){
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    val deeplinkData = DeepLinkManager.DeepLinkData.getDeepLinkData(deeplinkURL) ?: return@post
                    DeepLinkManager.Factory.navigate(deeplinkData)
                }
            }
        }
    }

    /**
     * Each read makes a new WebAppInterface.
     */
    val webAppObj: WebAppInterface
        get() = WebAppInterface()

    inner class MyWebViewClient(var webViewClientListener: WebViewClientListener) :
        WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            webViewClientListener.onPageLoadFinished()
            // No injection happens unless the page's domain is non-empty and matches a listed
            // domain exactly, ignoring case. A null or empty whitelist matches nothing, because
            // any on null gives null, which is not true.
            dataToExchange?.let {
                val domainName = DomainUtil.getDomainName(url)
                if(domainName.isNullOrEmpty()){
                    return@let
                }
                if (whitelistedDomains?.any { it.equals(domainName, ignoreCase = true) } != true) {
                    return@let
                }
                // With a null scope nothing is injected. The coroutine follows the lifecycle
                // scope, so the script is dropped if that scope ends first.
                scope?.launch {
                    val javascript = withContext(Dispatchers.Default) { produceJavaScript(dataToExchange) }
                    if (javascript != null)
                        view.evaluateJavascript(javascript) { value -> }
                }
            }

        }


        @Override
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Set on every page start, because the WebView's settings can be changed between
            // loads.
            view?.settings?.loadWithOverviewMode = true
            view?.settings?.useWideViewPort = true
            webViewClientListener.onPageLoadStarted();
        }

        @Override
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            var returnValue = false
            // A null request turns into the string "null", which matches no scheme and falls
            // through to the default handling.
            val url: String = request?.url.toString()
            if (url.startsWith("sms:", ignoreCase = true)) {
                sendSms(view, url)
                return true
            } else if (url.startsWith("tel:", ignoreCase = true)) {
                makeACall(view, url)
                return true
            }
            // This is a substring test, so "sei:" anywhere in the URL blocks the load, not just at
            // the start.
            returnValue = url.contains("sei:")

            returnValue = if (returnValue) {
                return true
            } else {
                super.shouldOverrideUrlLoading(view, request)
            }

            return returnValue
        }
    }

    inner class MyWebChromeClient(var webViewClientListener: WebViewClientListener) :
        WebChromeClient() {
        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message
        ): Boolean {
            val result: Boolean
            val hitTestResult = view.hitTestResult

            // Image links and unknown targets open in a new WebView; other links go to the browser.
            if (hitTestResult.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE || hitTestResult.type == WebView.HitTestResult.UNKNOWN_TYPE) {
                val href = WebView(view.context)
                (resultMsg.obj as WebView.WebViewTransport).webView = href
                resultMsg.sendToTarget()
                result = true
            } else {
                val extra = hitTestResult.extra
                result = false
                if (extra != null) {
                    starBrowser(view, extra)
                }
            }

            return result
        }

        /**
         * Grants or denies from isLocationEnabled; null denies. Passing false for retain means the
         * prompt comes back on the next request.
         */
        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?
        ) {
            callback?.invoke(origin, isLocationEnabled == true, false)
        }

        @Override
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // With BOTH, a load can reach the listener from both this method and MyWebViewClient,
            // so the callbacks may come more than once per page.
            when (newProgress) {
                0 -> {
                    webViewClientListener.onPageLoadStarted();
                }

                100 -> {
                    webViewClientListener.onPageLoadFinished()
                }
            }

        }

        @Override
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            // Returning false keeps WebView's default console handling.
            return false
        }
    }

    init {

        if (bundle != null && bundle.containsKey("key_web_client")) {

            // If the key is present but its value is not a LinkTarget (including null), this cast
            // throws and construction fails.
            clientType = bundle.getSerializable("key_web_client") as LinkTarget
        }
        when (clientType) {

            LinkTarget.WEB -> {
                webViewClient = MyWebViewClient(webViewClientListener)
            }

            LinkTarget.CHROME -> {
                webChromeClient = MyWebChromeClient(webViewClientListener)
            }

            LinkTarget.BOTH -> {
                webViewClient = MyWebViewClient(webViewClientListener)
                webChromeClient = MyWebChromeClient(webViewClientListener)
            }

            else -> {}
        }
        // Both values are read even when no WebViewClient was made; without one, onPageFinished
        // never runs and the data is never injected.
        dataToExchange = bundle?.getParcelable("key_javascript_data")
        whitelistedDomains = bundle?.getStringArrayList("key_whitelist_domains")
    }

    private fun starBrowser(webView: WebView?, url: String?) {
        webView ?: return
        url ?: return
        val context = webView.context
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if(context != null)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No installed app handles this link, so nothing is opened.
            }
    }

    private fun sendSms(webView: WebView?, url: String) {
        webView ?: return
        val context = webView.context
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        if(context != null)
            context.startActivity(intent)
    }


    /**
     * The data is encoded twice, so the page gets its JSON as a quoted string argument. For
     * example, an object with a = 1 becomes {"a":1}, and then javascript:updateData("{\"a\":1}").
     * Null data yields null and no script is run.
     */
    suspend fun produceJavaScript(dataToExchange: Any?): String? {
        dataToExchange ?: return null
        val json = GsonInstrumentation.toJson(Gson(), dataToExchange)
        return "javascript:updateData(${GsonInstrumentation.toJson(Gson(), json)})"
    }
}
