package com.pelvitec.eleven.selfcheckout.view.activity

import sdk.mobile.modules.selfcheckout.services.SocketClient

/**
 * The receipt's side of the confirmation station's socket, on the main thread: the QR code shows
 * once the station asks for it; a confirmed order is validated (the dismiss button shows); a
 * failed connection offers a refresh and lets the member leave.
 */
class ReceiptCallback(private val activity: ReceiptActivity) : SocketClient.SocketListener {

    override fun onQrCodeRequested() {
        activity.runOnUiThread { activity.viewModel.showQrCodeLoader.set(false) }
    }

    override fun onOrderConfirmed() {
        activity.runOnUiThread {
            activity.viewModel.showQrCodeLoader.set(false)
            activity.viewModel.showDismissBtn.set(true)
            activity.viewModel.onValidationSuccess.set(true)
        }
    }

    override fun onConnectionFailed() {
        activity.runOnUiThread {
            activity.viewModel.showQrCodeLoader.set(false)
            activity.viewModel.showTapToRefresh.set(true)
            activity.viewModel.showDismissBtn.set(true)
        }
    }
}
