package com.ralsator.android.views.screen

import com.ralsator.android.models.server.MobileNumberOrEmailLoginResponseSM

/** The accounts an account look-up found for the entered number or email. */
class UsernameLoginResponse(val accounts: List<MobileNumberOrEmailLoginResponseSM>?)
