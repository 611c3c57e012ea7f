package com.ralsator.android.viewmodels

import app.shared.core.facade.ServiceFacade
import java.util.function.Consumer

/**
 * The completion of a services request: the facade's model has changed by then, and its change
 * callback has handed the model on, so nothing is left to do.
 */
object OptionsEmailObserver : Consumer<ServiceFacade> {

    override fun accept(facade: ServiceFacade) {}
}
