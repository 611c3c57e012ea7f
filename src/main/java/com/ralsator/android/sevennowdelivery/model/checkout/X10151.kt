package com.ralsator.android.sevennowdelivery.model.checkout

/**
 * The substitutions_detail entry under the key "1015-1". The app reads none of its keys.
 */
class X10151
