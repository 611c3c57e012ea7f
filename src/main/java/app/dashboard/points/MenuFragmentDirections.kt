/*
 * Builds the navigation directions that lead away from the menu. Most are argument-free actions
 * wrapped in ActionOnlyNavDirections, while two data classes carry a paths array and an optional
 * query into a Bundle. Callers reach all of them through the companion functions, since the
 * constructor is private. Each result is a NavDirections whose actionId picks the resource action
 * and whose arguments feed the destination.
 */
package app.dashboard.points

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.resources.R

class MenuFragmentDirections private constructor() {
  data class ActionMenuFragmentToPreferencesFragment(
    public val paths: Array<String>?,
    public val query: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_menuFragment_to_preferencesFragment

    /**
     * A new Bundle is built on each read. Both keys are always written, even when their values are
     * null, so a reader that requires the "paths" key, as PreferencesFragmentArgs.fromBundle does,
     * finds it.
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
      if (other !is ActionMenuFragmentToPreferencesFragment) return false
      // Compares array contents, not references, so two directions made from separate but equal
      // arrays are equal.
      if (!this.paths.contentEquals(other.paths)) return false
      if (this.query != other.query) return false
      return true
    }

    public override fun hashCode(): Int {
      // Mixes the content hash of paths with the query hash; for example, null paths and query "a"
      // give 31 * 0 + 97 = 97.
      var result = paths.contentHashCode()
      result = 31 * result + (query?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "ActionMenuFragmentToPreferencesFragment(paths=${paths.contentToString()}, query=$query)"
  }

  data class ActionMenuFragmentToUserProfileFlow(
    public val paths: Array<String>?,
    public val query: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_menuFragment_to_userProfileFlow

    /**
     * Writes the same two keys as ActionMenuFragmentToPreferencesFragment, and null values still
     * leave both keys present.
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
      if (other !is ActionMenuFragmentToUserProfileFlow) return false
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
        "ActionMenuFragmentToUserProfileFlow(paths=${paths.contentToString()}, query=$query)"
  }

  public companion object {
    public fun toHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.toHomeFragment)

    public fun toSettings(): NavDirections = ActionOnlyNavDirections(R.id.toSettings)

    public fun toProfile(): NavDirections = ActionOnlyNavDirections(R.id.toProfile)

    public fun toAccount(): NavDirections = ActionOnlyNavDirections(R.id.toAccount)

    public fun toSupport(): NavDirections = ActionOnlyNavDirections(R.id.toSupport)

    public fun toHelp(): NavDirections = ActionOnlyNavDirections(R.id.toHelp)

    public fun toLegal(): NavDirections = ActionOnlyNavDirections(R.id.toLegal)

    public fun toAbout(): NavDirections = ActionOnlyNavDirections(R.id.toAbout)

    public fun toPrivacyPolicy(): NavDirections = ActionOnlyNavDirections(R.id.toPrivacyPolicy)

    /**
     * When query is left at its default of null, it still ends up as a present "query" key in the
     * bundle.
     */
    public fun toPreferencesFragment(paths: Array<String>?, query: String? = null): NavDirections =
        ActionMenuFragmentToPreferencesFragment(paths, query)

    public fun toSecurity(): NavDirections = ActionOnlyNavDirections(R.id.toSecurity)

    public fun toUserProfileFlow(paths: Array<String>?, query: String? = null): NavDirections =
        ActionMenuFragmentToUserProfileFlow(paths, query)
  }
}
