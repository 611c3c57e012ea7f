package com.ralsator.android.secommon.viewmodel

import dg.a_2

/**
 * Supplies the Int type used when reading "passcode_input" from the cache.
 */
class PasscodeInputTypeToken : a_2<Int>()
