/*
 * Holds process-wide push notification state as LiveData that observers can watch. The setters use
 * postValue, so they can be called from any thread, and observers receive the update later on the
 * main thread.
 */
package notifications

import androidx.lifecycle.MutableLiveData
import com.ralsator.android.sedatalayer.models.domain.PushNotificationDM

object NotificationStore {

    /**
     * The list starts as an empty ArrayList, so its value is not null before the first post.
     */
    val notifications = MutableLiveData<MutableList<PushNotificationDM>>(ArrayList())

    /**
     * The flags hold no value until setFlags is called.
     */
    val flags = MutableLiveData<HashMap<String, Boolean>>()

    val visible = MutableLiveData(false)

    /**
     * The existing list is appended to and then posted as a new ArrayList copy. Observers
     * therefore get a different list instance each time.
     */
    fun addNotification(message: PushNotificationDM) {
        notifications.value.let {
            if (it == null) {
                notifications.postValue(mutableListOf(message))
            } else {
                it.add(message)
                notifications.postValue(ArrayList(it))
            }
        }
    }

    fun setVisible(value: Boolean) {
        visible.postValue(value)
    }

    fun setFlags(map: HashMap<String, Boolean>) {
        flags.postValue(map)
    }
}
