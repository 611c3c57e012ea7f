package com.ralsator.android.models.server

import com.ralsator.android.controllers.application.AppInjector

import java.io.Serializable

/**
 * Declares no fields of its own; AppInjector state is only written by Java serialization if
 * AppInjector is itself Serializable.
 */
class FuelPriceLockRequestSM : AppInjector(), Serializable
