package com.ralsator.android.userframework.viewmodel

import registry.ModelRegistry

/**
 * Typed key used to read a String value from SecureObjectCache.
 */
class StringCacheType() : ModelRegistry<String>()
