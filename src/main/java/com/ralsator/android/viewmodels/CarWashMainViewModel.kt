/*
 * A view model that holds only a mutable active flag, which starts false.
 */
package com.ralsator.android.viewmodels

import com.ralsator.android.models.view.SEBaseViewModel

class CarWashMainViewModel : SEBaseViewModel() {
  var isActive: Boolean = false
}
