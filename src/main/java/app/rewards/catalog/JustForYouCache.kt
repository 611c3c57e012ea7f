/*
 * Contract for the just-for-you store: save, read, presence test and age test.
 */
package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.JustForYouDBModel

interface JustForYouCache {
    fun saveJustForYou(model: JustForYouDBModel?):Boolean
    fun isFresh():Boolean
    fun getCached(): JustForYouDBModel?
    fun hasCache():Boolean
}
