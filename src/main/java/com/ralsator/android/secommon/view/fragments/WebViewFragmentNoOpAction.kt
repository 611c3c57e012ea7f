package com.ralsator.android.secommon.view.fragments

/**
 * Fills a required dialog action slot where nothing should happen.
 */
object WebViewFragmentNoOpAction: () -> Unit {
    /**
     * This object mimics a lambda that just performs no operation.
     */

    override fun invoke() {
        /**
         * Essentially does nothing
         */

    }
}
