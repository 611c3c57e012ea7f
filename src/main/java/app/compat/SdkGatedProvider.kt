package app.compat

import gv.ColorRes
import util.random.ThreadLocalRandomSource
import xu.BaseProvider

/**
 * [BaseProvider] gated behind a minimum SDK level.
 *
 * Provides a [ThreadLocalRandomSource] on SDK 34+ or when the SDK level
 * cannot be read, otherwise falls back to the base implementation.
 */
open class SdkGatedProvider : BaseProvider() {

    private object SdkVersion {
        /**
         * Read by reflection so an absent android.os.Build yields null instead of failing; zero or
         * negative also counts as unreadable.
         */
        private val SDK_INT: Int? =
            runCatching {
                val klass = Class.forName("android.os.Build\$VERSION")
                klass.getField("SDK_INT").get(null) as? Int
            }.getOrNull()
                ?.takeIf { it > 0 }

        fun isAtLeast(level: Int): Boolean =
            SDK_INT?.let { it >= level } ?: true
    }

    override fun defaultSource(): ColorRes =
        if (SdkVersion.isAtLeast(34)) {
            ThreadLocalRandomSource()
        } else {
            super.defaultSource()
        }
}
