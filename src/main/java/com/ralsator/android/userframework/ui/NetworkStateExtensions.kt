package com.ralsator.android.userframework.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralsator.android.R

/**
 * Shows each network error the view model posts (the server did not answer: the message of the
 * connect-timeout status) in a dialog, while this fragment's view lives (or the fragment, when
 * called before the view exists).
 */
fun Fragment.initNetworkStateLiveData(networkException: LiveData<String>) {
    networkException.observe(if (view != null) viewLifecycleOwner else this) { message ->
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.network_error_title)
            .setMessage(message)
            .setPositiveButton(R.string.dialog_button_ok, null)
            .show()
    }
}
