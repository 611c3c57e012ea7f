package com.ralsator.android.sedatalayer.repo.datasource.local.roomdb

import components.EmailPasswordComponent

/**
 * Abstract, with no members of its own; all behaviour comes from EmailPasswordComponent.
 */
abstract class CommonDatabase : EmailPasswordComponent() {
}
