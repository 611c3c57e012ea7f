/*
 * Gson type token so the cache can deserialize plain string values.
 */
package app.repository3

import com.google.gson.reflect.TypeToken
class StringTypeToken : TypeToken<String>()
