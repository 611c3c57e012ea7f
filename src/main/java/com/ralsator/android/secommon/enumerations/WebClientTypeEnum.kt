package com.ralsator.android.secommon.enumerations

/**
 * Which clients WebViewManager attaches to a web view: the WebViewClient, the WebChromeClient or
 * both. Passed in the screen bundle under "key_web_client".
 */
enum class WebClientTypeEnum {
    WEB,
    CHROME,
    BOTH
}
