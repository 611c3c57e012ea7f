package app.bottomsheet

/**
 * Callback that is notified when the confirm action or the close button of a bottom sheet is used.
 */
interface SheetCallback {
    /**
     * Called when the confirm action is chosen.
     */
    fun onConfirmClick()

    /**
     * Called when the close button is tapped.
     */
    fun onCancelButtonClickListener()
}
