package com.ralsator.android.models.view

import com.pelvitec.eleven.common.viewmodels.CommonBaseViewModel
import com.ralsator.android.managers.navigation.NavigationManager

/**
 * Parent view model class that provides the navigation manager to all view models
 */
open class SEBaseViewModel : CommonBaseViewModel() {

    /**
     * Navigation manager that provides method for navigation
     */
    protected lateinit var navigationManager: NavigationManager
}
