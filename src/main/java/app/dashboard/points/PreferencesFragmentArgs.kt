/*
 * Holds the paths array and the optional query that a destination receives, and rebuilds them from
 * a Bundle through fromBundle. The array is compared, hashed and printed by its contents rather
 * than by reference.
 */
package app.dashboard.points

import android.os.Bundle
import androidx.navigation.NavArgs

data class PreferencesFragmentArgs(
  public val paths: Array<String>?,
  public val query: String? = null
) : NavArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PreferencesFragmentArgs) return false
    if (!this.paths.contentEquals(other.paths)) return false
    if (this.query != other.query) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = paths.contentHashCode()
    result = 31 * result + (query?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String = "PreferencesFragmentArgs(paths=${paths.contentToString()}, query=$query)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PreferencesFragmentArgs {
      // Sets this class's loader on the bundle before anything is read, so the bundle's contents
      // are unparcelled with it.
      bundle.setClassLoader(PreferencesFragmentArgs::class.java.classLoader)
      val __paths : Array<String>?
      if (bundle.containsKey("paths")) {
        __paths = bundle.getStringArray("paths")
      } else {
        // Only a missing key throws; a key stored with a null value passes and gives null paths.
        throw IllegalArgumentException("Required argument \"paths\" is missing and does not have an android:defaultValue")
      }
      val __query : String?
      if (bundle.containsKey("query")) {
        __query = bundle.getString("query")
      } else {
        // An absent query is treated as null rather than as an error.
        __query = null
      }
      return PreferencesFragmentArgs(__paths, __query)
    }
  }
}
