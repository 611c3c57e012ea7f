/*
 * Pairs a fragment string with a local flag; as a plain class, equality is by identity.
 */
package com.ralsator.android.sevennowdelivery.model

class CommunicatorModel (val fragment: String, val local: Boolean)
