package com.ralsator.android.core.managers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralsator.android.core.commands.LogoutCommand

object LogoutNotificationManager {

    private val logoutNotificationProperty = MutableLiveData<LogoutCommand>(LogoutCommand.None)

    fun getLogoutNotificationCommand(): LiveData<LogoutCommand> = logoutNotificationProperty

    fun notifyLogout(command: LogoutCommand) {
        // The write is posted to the main thread, so this may be called from any thread. Once a
        // command is set, later ones are ignored until resetProperty. One that comes while a write
        // is still pending replaces its command rather than posting a second write.
        if (logoutNotificationProperty.value == LogoutCommand.None) {
            logoutNotificationProperty.postValue(command)
        }
    }

    fun resetProperty() {
        logoutNotificationProperty.value = LogoutCommand.None
    }
}
