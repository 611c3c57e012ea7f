/*
 * Binds a row layout with a label text, a thumbnail image and a shape icon view under a root
 * ConstraintLayout. The three children go to IconTextRowBinding, and the root is kept in
 * mboundView0. It watches nothing and accepts every variable without storing it, so a rebind only
 * clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class ShapeImageTextBinding
  extends IconTextRowBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout mboundView0;
  
  static
  {
    // Slots 1 to 3 of the four-slot array. The constructor passes them to the superclass in the
    // order 3, 2, 1.
    sViewsWithIds.put(com.ralsator.android.R.id.label_text, 1);
    sViewsWithIds.put(com.ralsator.android.R.id.thumbnail_image, 2);
    sViewsWithIds.put(com.ralsator.android.R.id.shape_icon_view, 3);
  }
  
  public ShapeImageTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  public ShapeImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The 0 means no local fields are watched, so onFieldChange has nothing to dispatch.
    super(bindingComponent, root, 0, (View)bindings[3], (ShapeableImageView)bindings[2], (MaterialTextView)bindings[1]);
    this.mboundView0 = ((ConstraintLayout)bindings[0]);
    // Clears the tag that mapBindings used to locate the root.
    this.mboundView0.setTag(null);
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
      // A single invalidate-all bit. It keeps hasPendingBindings true until executeBindings clears
      // it.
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
    // Reports any variable id as handled without storing anything.
    return true;
  }
}
