package com.ralsator.android.sevennowdelivery.model.checkout

/**
 * The substitutions_detail entry under the key "1090-1". The app reads none of its keys.
 */
class X10901
