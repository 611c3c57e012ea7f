package app.bottomsheet

/**
 * Callback for a bottom sheet that offers three options to the user.
 */
interface OptionsSheetListener {
    /**
     * User has selected the action for the first option
     */
    fun onFirstActionClicked()
    /**
     * User has selected the action for the second option
     */
    fun onSecondActionClicked()
    /**
     * User has selected the action for the third option
     */
    fun onThirdActionClicked()
}
