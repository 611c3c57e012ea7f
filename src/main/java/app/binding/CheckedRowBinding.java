/*
 * Binds a row layout made of a root ConstraintLayout, an icon and a label, and accepts one
 * variable, checked, through setVariable. No expressions are evaluated: invalidateAll sets a
 * single bit, executeBindings only clears the flags, and setChecked keeps the value in the
 * mChecked field inherited from ToggleRowBinding.
 */
package app.binding;


import com.ralsator.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class CheckedRowBinding
  extends ToggleRowBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  
  static
  {
    // These are slots 1 and 2 of the three-slot array; slot 0 is the root, which the constructor
    // passes on as rootLayout.
    sViewsWithIds.put(com.ralsator.android.R.id.toggle_icon, 1);
    sViewsWithIds.put(com.ralsator.android.R.id.label_view, 2);
  }
  
  public CheckedRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  public CheckedRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The 0 means no local fields are watched, which is why onFieldChange has nothing to dispatch.
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (ImageView)bindings[1], (MaterialTextView)bindings[2]);
    this.rootLayout.setTag(null);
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
      // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  public void setChecked(@Nullable Boolean checked)
  {
    // The value is only stored; no bit is set and no rebind is requested here.
    this.mChecked = checked;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // A non-Boolean value throws ClassCastException, and any other id returns false.
    if (com.ralsator.android.BR.checked == variableId)
    {
      setChecked((Boolean)variable);
      return true;
    }
    return false;
  }
}
