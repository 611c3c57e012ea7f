/*
 * Binds a row of a leading icon, a label and a trailing icon inside a root ConstraintLayout,
 * filling the fields declared by ImageTextBaseBinding. Nothing is observed or computed:
 * invalidateAll sets one bit, executeBindings clears it, and setVariable accepts any id without
 * storing anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatusRowBinding
  extends ImageTextBaseBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  
  static
  {
    // Slots 1 to 3, with slot 0 being the root. The constructor maps slot 3 to leadingIcon, 1 to
    // trailingIcon and 2 to label, following the superclass parameter order.
    sViewsWithIds.put(com.ralsator.android.R.id.trailing_icon, 1);
    sViewsWithIds.put(com.ralsator.android.R.id.label, 2);
    sViewsWithIds.put(com.ralsator.android.R.id.leading_icon, 3);
  }
  
  public StatusRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  public StatusRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (ImageView)bindings[3], (ImageView)bindings[1], (TextView)bindings[2]);
    // The root serves both as constraintLayout and as the view whose tag mapBindings read; the tag
    // is cleared once it has been used.
    this.constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // This bit is the only source of pending work for this class.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Reports any variable id as handled and stores nothing.
    return true;
  }
}
