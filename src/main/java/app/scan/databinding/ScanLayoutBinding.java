/*
 * Abstract data binding for a layout holding a floating action button, a navigation host, a
 * toolbar and a progress indicator, exposed as fields, plus the bound ScreenState. The concrete
 * subclass supplies setViewModel, which stores the state and schedules a rebind.
 */
package app.scan.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.viewmodel.ScreenState;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralsator.android.secommon.view.customViews.CommonToolbar;

public abstract class ScanLayoutBinding extends ViewDataBinding {
    public final ExtendedFloatingActionButton fab;

    public final FragmentContainerView navHostFragment;

    public final CommonToolbar toolbar;

    public final LinearProgressIndicator progressIndicator;

    /**
     * Read by the subclass when bindings execute. Set it only through setViewModel, so that the
     * view refresh is scheduled.
     */
    @Bindable
    public ScreenState mViewModel;

    public ScanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ExtendedFloatingActionButton fab, FragmentContainerView navHostFragment,
        CommonToolbar toolbar, LinearProgressIndicator progressIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.navHostFragment = navHostFragment;
        this.toolbar = toolbar;
        this.progressIndicator = progressIndicator;
    }

    public abstract void setViewModel(ScreenState viewModel);
}
