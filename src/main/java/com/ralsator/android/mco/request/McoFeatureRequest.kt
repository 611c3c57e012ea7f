/*
 * Holds optional app, type, version and country values for the feature lookup, all null by
 * default.
 */
package com.ralsator.android.mco.request

class McoFeatureRequest(
    var app: String? = null,
    var type: String? = null,
    var version: String? = null,
    var country: String? = null
)
