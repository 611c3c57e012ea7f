/*
 * Pairs two optional strings, overlay and expiration, both null by default.
 */
package com.ralsator.android.sedatalayer.models.response

class MessageResponse(var overlay :String? = null, var expiration :String? = null)
