package app.bottomsheet

/**
 * Listener that returns the sheet actions.
 */
interface CodeSheetListener {
    /**
     * Handles a click on the primary button.
     */
    fun onPrimaryClick()

    /**
     * Handles a click on the cancel button.
     */
    fun onCancelButtonClickListener()

    /**
     * Handles a retry request.
     */
    fun onRetryClick()
}
