package app.infra.android.base.deeplink

import com.ralsator.android.secommon.managers.DeepLinkManager

/**
 * The deep links the app opens itself: sei://dl/<path> for every path of DeepLinkEnum, with and
 * without the trailing slash.
 */
object DeeplinkConstants {

    @JvmField
    val NATIVE_DEEPLINKS: Set<String> = DeepLinkManager.DeepLinkEnum.values()
        .map { it.path }
        .filter { it.isNotEmpty() }
        .flatMap { listOf("sei://dl/$it", "sei://dl/$it/") }
        .toSet()
}
