/*
 * Data binding for the fragment_security layout, whose one bound view is a ComposeView. Inflate
 * passes the default binding component to inflateWithComponent, which inflates the layout with no
 * parent and without attaching it, then casts the result to this type.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

/**
 * Binding for the security screen: one ComposeView, the layout root.
 */
public abstract class FragmentSecurityBinding extends ViewDataBinding {
  public final ComposeView composeView;

  public static FragmentSecurityBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecurityBinding inflateWithComponent(
    LayoutInflater inflater, Object bindingComponent) {
    return ((FragmentSecurityBinding)ViewDataBinding.inflateInternal(inflater,
      R.layout.fragment_security, null, false, bindingComponent));
  }

  /**
   * Subclasses pass the ComposeView taken from the inflated layout, and the base class keeps the
   * root and the component.
   */
  public FragmentSecurityBinding(Object bindingComponent, View root, int localFieldCount
      , ComposeView composeView) {
    super(bindingComponent, root, localFieldCount);
    this.composeView = composeView;
  }
}
