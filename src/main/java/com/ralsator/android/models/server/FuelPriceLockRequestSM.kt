package com.ralsator.android.models.server

import core.data.api.model.base.types.AppInjector

import java.io.Serializable

/**
 * Declares no fields of its own; AppInjector state is only written by Java serialization if
 * AppInjector is itself Serializable.
 */
class FuelPriceLockRequestSM : AppInjector(), Serializable
