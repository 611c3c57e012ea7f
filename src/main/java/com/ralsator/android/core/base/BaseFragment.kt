package com.ralsator.android.core.base

import androidx.fragment.app.Fragment
import wallet.WalletConfig
import javax.inject.Inject

/**
 * Base for fragments. Holds the app's configuration (endpoints, keys, flags), set by injection.
 */
abstract class BaseFragment : Fragment() {

    @Inject
    lateinit var coreConfig: WalletConfig
}
