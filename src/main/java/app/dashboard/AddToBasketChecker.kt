package app.dashboard

/**
 * What a screen inside a dashboard flow does when the user returns to the dashboard, closes the
 * flow or presses back.
 */
interface AddToBasketChecker {
    fun onReturnToDashboard()

    fun onClose()

    fun onBackPressed()
}
