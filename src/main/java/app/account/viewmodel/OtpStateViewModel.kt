/*
 * A ViewModel that only holds mutable verified and expired flags plus an error message and code,
 * defaulting to false and null.
 */
package app.account.viewmodel

import androidx.lifecycle.ViewModel

class OtpStateViewModel : ViewModel() {
    var isVerified: Boolean = false
    var isExpired: Boolean = false
    var errorMessage: String? = null
    var errorCode: String? = null
}
