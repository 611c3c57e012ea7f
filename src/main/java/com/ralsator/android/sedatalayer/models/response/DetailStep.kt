package com.ralsator.android.sedatalayer.models.response

import xf.c_2

/**
 * completed and current are nullable Booleans, so null is distinct from false. Test them with ==
 * true.
 */
class DetailStep(
    @c_2("completed") val completed: Boolean? = null,
    @c_2("current") val current: Boolean? = null,
    @c_2("text") val text: String? = null
)
