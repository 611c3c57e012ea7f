/*
 * Gson type token that lets the secure cache read a cached value back as a String.
 */
package com.ralsator.android.userframework.viewmodel

import com.google.gson.reflect.TypeToken
class StringCacheType() : TypeToken<String>()
