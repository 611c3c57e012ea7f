package navigation

/**
 * Keeps the module a deep link asked for while the user was signed out (SplashFragment stores it),
 * so that sign-in can open it afterwards (LoginOtpFragment reads it, then clears it with "").
 */
class Navigator {
    private var clickable: String? = null

    fun storeModule(module: String?) {
        clickable = module
    }

    fun getClickable(): String? = clickable

    fun setClickable(value: String?) {
        clickable = value
    }
}
