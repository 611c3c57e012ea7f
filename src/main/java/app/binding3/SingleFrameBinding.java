/*
 * Binds the single_frame layout, which exposes no views or variables. The inflate helpers use the
 * default binding component and inflate the layout without a parent, casting the result to this
 * type.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class SingleFrameBinding extends ViewDataBinding {
  public static SingleFrameBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleFrameBinding inflateWithComponent(
    LayoutInflater inflater, Object bindingComponent) {
    // The caller must attach the returned root view itself.
    return ((SingleFrameBinding)ViewDataBinding.inflateInternal(inflater,
      LayoutIds.single_frame, null, false, bindingComponent));
  }

  public SingleFrameBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
