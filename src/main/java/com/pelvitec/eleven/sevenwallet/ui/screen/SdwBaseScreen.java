package com.pelvitec.eleven.sevenwallet.ui.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.pelvitec.eleven.sevenwallet.BR;
import com.pelvitec.eleven.sevenwallet.managers.PermissionHelper;
import com.pelvitec.eleven.sevenwallet.model.view.SdwBaseViewModel;

/**
 * Base of the wallet screens that an SdwBaseActivity shows: the screen's binding is bound to its
 * view model (injected into mViewModel), which then follows the screen's start, resume and pause.
 */
public abstract class SdwBaseScreen<VM extends SdwBaseViewModel, DB extends ViewDataBinding> extends Fragment {

    public PermissionHelper permissionsHelper;

    public VM mViewModel;

    private DB mViewDataBinding;

    /**
     * Inflates the layout, binds it to the view model as "vm" and hands the screen to the view
     * model.
     */
    public View initView(LayoutInflater inflater, ViewGroup container, int layoutId) {
        mViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        mViewDataBinding.setVariable(BR.vm, mViewModel);
        mViewDataBinding.executePendingBindings();
        mViewModel.onCreate(this);
        return mViewDataBinding.getRoot();
    }

    public DB getViewDataBinding() {
        return mViewDataBinding;
    }

    @Override
    public void onStart() {
        super.onStart();
        mViewModel.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewModel.onPaused();
    }
}
