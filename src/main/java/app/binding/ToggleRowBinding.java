/*
 * Abstract holder for a row made of a root ConstraintLayout, an icon and a label, plus one
 * bindable Boolean, mChecked. CheckedRowBinding fills the views and sets mChecked through
 * setVariable.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ToggleRowBinding
  extends ViewDataBinding
{
  /**
   * Boxed and not final: null until a value is supplied, and replaceable by the subclass at any
   * time.
   */
  @Bindable
  public Boolean mChecked;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final MaterialTextView labelView;
  @NonNull
  public final ConstraintLayout rootLayout;
  
  public ToggleRowBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView iconView, MaterialTextView labelView)
  {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.labelView = labelView;
  }
}
