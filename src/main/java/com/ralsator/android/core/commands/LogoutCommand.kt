package com.ralsator.android.core.commands

/**
 * States published by LogoutNotificationManager. None is the idle value that lets a new logout
 * through.
 */
sealed class LogoutCommand {
    object SignOut : LogoutCommand()
    object ForceLogout : LogoutCommand()
    object None : LogoutCommand()
}
