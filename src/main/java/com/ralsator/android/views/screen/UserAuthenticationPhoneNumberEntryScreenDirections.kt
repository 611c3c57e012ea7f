package com.ralsator.android.views.screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralsator.android.R

/** Generated-style directions of user_login_email_nav_graph's phone number entry screen, written by hand. */
class UserAuthenticationPhoneNumberEntryScreenDirections private constructor() {
  companion object {
    fun phoneNumberEntryToEmailEntry(): NavDirections =
        ActionOnlyNavDirections(R.id.phoneNumberEntryToEmailEntry)
  }
}
