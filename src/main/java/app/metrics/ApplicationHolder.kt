/*
 * Stores a single process-wide Application in a companion field; each setApplication call replaces
 * it, null included.
 */
package app.metrics

import android.annotation.SuppressLint
import android.app.Application

class ApplicationHolder {
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var application: Application? = null
        fun setApplication(app: Application?) {
            application = app
        }
    }
}
