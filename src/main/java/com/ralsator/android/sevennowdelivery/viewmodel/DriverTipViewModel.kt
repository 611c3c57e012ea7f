/*
 * Declares a ViewModel with no state or members of its own.
 */
package com.ralsator.android.sevennowdelivery.viewmodel

import androidx.lifecycle.ViewModel

class DriverTipViewModel: ViewModel()
