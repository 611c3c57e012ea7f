package app.ui.base

import androidx.databinding.ViewDataBinding
import com.ralsator.android.secommon.view.fragments.ViewBindingFragment

/**
 * A base fragment for layouts that use data binding.
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : ViewBindingFragment<T>()
