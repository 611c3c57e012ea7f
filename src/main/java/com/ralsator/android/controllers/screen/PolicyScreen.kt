package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.client.core.util.AppConfigStorage
import com.ralsator.android.R
import com.ralsator.android.databinding.PolicyScreenBinding
import com.ralsator.android.models.domain.ToolbarConfig
import com.ralsator.android.models.view.PolicyVM

/**
 * A legal page (privacy policy, terms, the state privacy acts) in the in-app browser, as the
 * account drawer opens it in PolicyActivity: the page's kind is the extras' "key_extras".
 */
class PolicyScreen : BaseBindingScreen<PolicyScreenBinding>() {

    private lateinit var viewModel: PolicyVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.policy_screen)
    }

    override fun setupViewModel() {
        viewModel = PolicyVM()
        (arguments?.getSerializable(ARG_KEY_POLICY_TYPE) as? AppConfigStorage.PolicyLinkType)?.let {
            viewModel.setPolicyType(it)
        }
        viewModel.onCreate(this)
        mViewDataBinding.setVm(viewModel)
    }

    override fun configureToolbar(toolbarConfig: ToolbarConfig?) {
        toolbarConfig?.let { viewModel.configureToolbar(it) }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    companion object {
        const val ARG_KEY_POLICY_TYPE = "key_extras"
    }
}
