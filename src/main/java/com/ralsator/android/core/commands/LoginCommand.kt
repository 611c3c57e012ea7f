package com.ralsator.android.core.commands

/**
 * States published by LoginNotificationManager. None is the idle value after a reset.
 */
sealed class LoginCommand {
    object SignIn : LoginCommand()
    object Guest : LoginCommand()
    object None : LoginCommand()
}
