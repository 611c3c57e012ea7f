/*
 * Gives typed access to a progress button and a radio group in the progress_radio layout, which
 * has no bindable variables. The inflate helpers use the default binding component and inflate the
 * layout without a parent, so callers attach the returned root themselves.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.ralsator.android.secommon.view.customViews.ProgressButton;

public abstract class ProgressRadioBinding extends ViewDataBinding {
  public final ProgressButton button;
  public final RadioGroup group;

  public static ProgressRadioBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressRadioBinding inflateWithComponent(
    LayoutInflater inflater, Object bindingComponent) {
    return ((ProgressRadioBinding)ViewDataBinding.inflateInternal(inflater,
      LayoutIds.progress_radio, null, false, bindingComponent));
  }

  /**
   * The button and group are stored as given. The subclass chooses which mapped slots they come
   * from.
   */
  public ProgressRadioBinding(Object bindingComponent, View root, int localFieldCount
      , ProgressButton button, RadioGroup group) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.group = group;
  }
}
