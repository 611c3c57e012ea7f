package modules.common.lib.base.navigation

/** The screen a navigation step leaves or opens. */
enum class ScreenTarget {
    SIGN_UP
}
