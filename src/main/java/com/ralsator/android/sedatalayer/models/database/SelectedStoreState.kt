/*
 * Three store-selection states, each holding a fixed label in state. NONE's label is lowercase,
 * unlike the other two.
 */
package com.ralsator.android.sedatalayer.models.database

enum class SelectedStoreState ( val state :String){
  SELECTED_STORE("Selected"),
  NEAREST_STORE("Nearest"),
 NONE("none")
}
