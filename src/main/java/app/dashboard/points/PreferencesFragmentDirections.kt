/*
 * Provides the single argument-carrying action from the preferences screen. The private
 * constructor means it is reached only through toAgePreferenceFragment.
 */
package app.dashboard.points

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources.R

class PreferencesFragmentDirections private constructor() {
  data class ActionPreferencesFragmentToAgePreferenceFragment(
    public val paths: Array<String>?,
    public val query: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_preferencesFragment_to_agePreferenceFragment

    /**
     * Writes "paths" and "query" on every read, nulls included, which matches the keys
     * AgePreferenceFragmentArgs.fromBundle expects; a missing "paths" key would make that method
     * throw.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putStringArray("paths", this.paths)
        result.putString("query", this.query)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionPreferencesFragmentToAgePreferenceFragment) return false
      // contentEquals keeps equality tied to the array's elements, where the default data class
      // equals would compare array references.
      if (!this.paths.contentEquals(other.paths)) return false
      if (this.query != other.query) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = paths.contentHashCode()
      result = 31 * result + (query?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "ActionPreferencesFragmentToAgePreferenceFragment(paths=${paths.contentToString()}, query=$query)"
  }

  public companion object {
    /**
     * Omitting query leaves it null.
     */
    public fun toAgePreferenceFragment(paths: Array<String>?, query: String? = null): NavDirections =
        ActionPreferencesFragmentToAgePreferenceFragment(paths, query)
  }
}
