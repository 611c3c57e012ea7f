package app.ui2

import androidx.databinding.ViewDataBinding
import app.ui.base.BaseBindingFragment

/**
 * This class is used instead of Fragment to use data binding
 *
 * @param T : ViewDataBinding that creates the root view
 */
abstract class ViewBindingFragment<T : ViewDataBinding> : BaseBindingFragment<T>()
