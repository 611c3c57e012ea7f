package com.ralsator.android.models.server


import java.io.Serializable

/**
 * Declares no fields of its own; BaseServerModel state is only written by Java serialization if
 * BaseServerModel is itself Serializable.
 */
class FuelPriceLockRequestSM : BaseServerModel(), Serializable
