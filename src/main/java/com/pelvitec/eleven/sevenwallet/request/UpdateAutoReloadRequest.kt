package com.pelvitec.eleven.sevenwallet.request

/**
 * Representation of an autoReload request
 */
data class UpdateAutoReloadRequest(val isReloadable: Boolean, val autoReload: UpdateAutoReload?) {
    /**
     * Leaves autoReload null. It is used when no card and customer ids are sent.
     */
    constructor(isReloadable: Boolean) : this(isReloadable, null)
}
