/*
 * Base for cached models: each new instance gets a random UUID and its creation time, held in
 * observable fields for data binding, plus flags that the shown code only stores.
 */
package com.ralsator.android.core.utils.legacy

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import java.util.UUID

import org.joda.time.DateTime

open class BaseDBModel(
   val ignoreSharedPrefsClearCache: ObservableBoolean = ObservableBoolean(false),
   val uuid: ObservableField<String> = ObservableField(),
   val creationTimestamp: ObservableField<String> = ObservableField(),
   var isDefaultModel: Boolean = false
) {
   /**
    * Runs after the constructor fields are set, so it overwrites any uuid or timestamp already
    * held by the passed-in fields.
    */
   init {
      uuid.set(UUID.randomUUID().toString())

      val timestamp: DateTime = DateTime.now()
      // Joda's toString gives ISO-8601 text with the local zone offset.
      creationTimestamp.set(timestamp.toString())
   }

   fun getUuidValue(): String? {
      return uuid.get()
   }

   fun getCreationTimestampValue(): String? {
      return creationTimestamp.get()
   }
}
