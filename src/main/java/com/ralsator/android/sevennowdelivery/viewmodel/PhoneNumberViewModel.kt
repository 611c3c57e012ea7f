/*
 * Empty ViewModel with no state or behavior of its own.
 */
package com.ralsator.android.sevennowdelivery.viewmodel

import androidx.lifecycle.ViewModel

class PhoneNumberViewModel : ViewModel() {
}
