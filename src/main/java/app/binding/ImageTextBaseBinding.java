/*
 * Abstract holder for a row made of a root ConstraintLayout, a leading icon, a label and a
 * trailing icon. A subclass constructor fills the fields once and they never change afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding
  extends ViewDataBinding
{
  @NonNull
  public final ConstraintLayout constraintLayout;
  @NonNull
  public final ImageView leadingIcon;
  @NonNull
  public final TextView label;
  @NonNull
  public final ImageView trailingIcon;
  
  /**
   * The parameter order is leading icon, trailing icon, then label, which differs from the field
   * order. StatusRowBinding passes slots 3, 1 and 2 in that order.
   */
  public ImageTextBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, ImageView leadingIcon, ImageView trailingIcon, TextView label)
  {
    super(bindingComponent, root, localFieldCount);
    this.constraintLayout = constraintLayout;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.label = label;
  }
}
