package app.barcode.ui

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import com.ralsator.android.secommon.managers.DeepLinkManager
import com.ralsator.android.secommon.util.BrowserUtil

open class BaseFeedViewHolder(binding: ViewDataBinding) : FeedItemViewHolder(binding) {

    /**
     * click listener interface for a view in the feed
     */
    interface ClickCallback {
        fun onClick()
    }

    companion object {
        /**
         * click handling for view
         *
         * @param callback click callback
         * @param type click type
         * @param h BaseFeedViewHolder
         * @param value value
         * @param v view
         * @param it view
         */
        fun handleClickAction(
            callback: ClickCallback?,
            type: String?,
            h: BaseFeedViewHolder,
            value: String?,
            v: View,
            it: View
        ) {
            // The callback fires before dispatch and for every type, even a null or unknown one.
            callback?.onClick()
            // Matching is exact and case-sensitive, and "webview" leads to an empty method.
            when (type) {
                "browser" -> h.openInBrowser(v.context, value)
                "deeplink" -> h.openDeepLink(value)
                "webview" -> h.openWebView(value)
            }
        }
    }

    fun setClickListener(
        type: String?,
        value: String?,
        v: View,
        callback: ClickCallback? = null,
    ) {
        // type and value are captured now, so new data needs another call.
        v.setOnClickListener {
            handleClickAction(callback, type, this, value, v, it)
        }
    }

    /**
     * open URL in browser
     *
     * @param context
     * @param value URL
     */
    fun openInBrowser(context: Context, value: String?) {
        BrowserUtil.openBrowser(context, value)
    }

    /**
     * open deeplink
     *
     * @param value deeplink
     */
    fun openDeepLink(value: String?) {
        // A null value, or a link that resolves to no data, does nothing.
        value?.run {
            DeepLinkManager.DeepLinkData
                .getDeepLinkData(this)
                .takeIf { it != null }
                ?.run {
                    DeepLinkManager.Factory.navigate(
                        this,
                        false,
                        true)
                }
        }
    }

    /**
     * webview click type; does nothing
     *
     * @param value
     */
    fun openWebView(value: String?) {
    }
}
