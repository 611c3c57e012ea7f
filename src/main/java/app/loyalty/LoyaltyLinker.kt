package app.loyalty

import analytics.AnalyticsTracker
import prefs.EncryptedPrefs

class LoyaltyLinker(
  val secureStorage: EncryptedPrefs
) {

  // Reports the loyalty id only while no identity has been linked yet, then marks it as linked
  fun saveLoyaltyId(code: String?) {
    ((code ?: return).takeIf { secureStorage.getValue("hasLinkedIdentity", "").isEmpty() } ?: return).let {
      // A null code returns before the flag is read, so it stays unset.
      AnalyticsTracker.getInstance().track("loyalty_id", code)
      secureStorage.setValue("hasLinkedIdentity", true)
    }
  }
}
