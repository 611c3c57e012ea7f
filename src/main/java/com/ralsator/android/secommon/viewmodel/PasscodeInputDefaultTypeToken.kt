package com.ralsator.android.secommon.viewmodel

import dg.a_2

/**
 * Supplies the Int type used when restoring "passcode_input" at startup.
 */
class PasscodeInputDefaultTypeToken : a_2<Int>()
