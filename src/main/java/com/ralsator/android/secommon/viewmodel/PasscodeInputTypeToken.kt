/*
 * Gson type token that matchesStored uses to read an Int.
 */
package com.ralsator.android.secommon.viewmodel

import com.google.gson.reflect.TypeToken

class PasscodeInputTypeToken : TypeToken<Int>()
