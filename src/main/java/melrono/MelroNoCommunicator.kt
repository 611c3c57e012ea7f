package melrono

/**
 * Implemented by MelroNoBottomSheet, whose dismissDialog closes the sheet. Each product row
 * receives it.
 */
interface MelroNoCommunicator {
    fun dismissDialog()
}
