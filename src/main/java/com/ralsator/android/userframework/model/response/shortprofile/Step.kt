/*
 * One entry in the required_data steps list, holding a single nullable string.
 */
package com.ralsator.android.userframework.model.response.shortprofile

class Step(
   var step: String? = null
)
