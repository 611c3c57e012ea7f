/*
 * Holds the pending login command as LiveData: onAppLaunch sets it only from None, notifyLogin
 * only replaces Guest, and resetProperty returns it to None.
 */
package com.ralsator.android.core.managers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralsator.android.core.commands.LoginCommand

object LoginNotificationManager {
    private val loginNotificationProperty = MutableLiveData<LoginCommand>(LoginCommand.None)
    val kLoginNotificationCommand: LiveData<LoginCommand> = loginNotificationProperty

    fun notifyLogin(command: LoginCommand) {
        // Uses setValue, so calls must come from the main thread. Example: onAppLaunch(Guest) then
        // notifyLogin(SignIn) gives SignIn, and a second notifyLogin is ignored.
        if (loginNotificationProperty.value == LoginCommand.Guest) {
            loginNotificationProperty.value = command
        }
    }

    fun onAppLaunch(command: LoginCommand) {
        if (loginNotificationProperty.value == LoginCommand.None) {
            loginNotificationProperty.value = command
        }
    }

    fun resetProperty() {
        loginNotificationProperty.value = LoginCommand.None
    }
}
