/*
 * Holds the nullable step list and tracker flag read from required_data.
 */
package com.ralsator.android.userframework.model.response.shortprofile

class RequiredData(
   var steps: List<Step>? = null,
   var tracker:Boolean? = null
)
