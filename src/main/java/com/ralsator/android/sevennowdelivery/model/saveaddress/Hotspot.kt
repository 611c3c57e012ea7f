package com.ralsator.android.sevennowdelivery.model.saveaddress

/**
 * The hotspot block of a customer profile. The app reads none of its keys.
 */
class Hotspot
