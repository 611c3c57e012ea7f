package com.ralsator.android.core.managers

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralsator.android.core.commands.LogoutCommand

object LogoutNotificationManager {

    private val logoutNotificationProperty = MutableLiveData<LogoutCommand>(LogoutCommand.None)

    fun getLogoutNotificationCommand(): LiveData<LogoutCommand> = logoutNotificationProperty

    fun notifyLogout(command: LogoutCommand) {
        // The write is posted to the main thread, so this may be called from any thread. Once a
        // command is set, later ones are ignored until resetProperty.
        if (logoutNotificationProperty.value == LogoutCommand.None) {
            Handler(Looper.getMainLooper()).post {
                logoutNotificationProperty.value = command
            }
        }
    }

    fun resetProperty() {
        logoutNotificationProperty.value = LogoutCommand.None
    }
}
