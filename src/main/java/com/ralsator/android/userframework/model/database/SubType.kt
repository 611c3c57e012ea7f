/*
 * An enum whose only constant is NONE.
 */
package com.ralsator.android.userframework.model.database

enum class SubType {
    NONE
}
