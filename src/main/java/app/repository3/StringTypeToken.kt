package app.repository3

import typeinfo.ModelRegistry

/**
 * Typed as String to match getObjectFromCache<String> in isPickupMode.
 */
class StringTypeToken : ModelRegistry<String>()
