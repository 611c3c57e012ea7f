/*
 * Gson type token that the PasscodeViewModel init uses to read an Int.
 */
package com.ralsator.android.secommon.viewmodel

import com.google.gson.reflect.TypeToken

class PasscodeInputDefaultTypeToken : TypeToken<Int>()
