package app.config3

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

fun Firebase.getRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.j()

/**
 * Runs init on a new FirebaseRemoteConfigSettings.b_2 and returns its c() result.
 */
fun buildSettings(init: FirebaseRemoteConfigSettings.b_2.() -> Unit): FirebaseRemoteConfigSettings {
    val builder = FirebaseRemoteConfigSettings.b_2()
    builder.init()
    return builder.c()
}
