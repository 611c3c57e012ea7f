/*
 * Builds AutoReloadVM for a ViewModelProvider with a new AutoReloadRepository, and rejects any
 * class that AutoReloadVM cannot be assigned to.
 */
package com.pelvitec.eleven.sevenwallet.ui.screen.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pelvitec.eleven.sevenwallet.model.view.AutoReloadVM
import com.pelvitec.eleven.sevenwallet.repositories.AutoReloadRepository

class AutoReloadViewModelFactory: ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if(!modelClass.isAssignableFrom(AutoReloadVM::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The unchecked cast is sound because the check above ensured AutoReloadVM fits
        // modelClass.
        return AutoReloadVM(autoreloadRepository = AutoReloadRepository()) as T}
}
