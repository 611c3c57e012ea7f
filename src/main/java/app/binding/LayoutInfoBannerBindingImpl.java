/*
 * Binds a banner layout whose root ConstraintLayout holds an icon and a label text. The two child
 * views go to IconLabelBinding, and the root itself is kept in mboundView0. No fields are observed
 * and nothing is evaluated, so a rebind only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class LayoutInfoBannerBindingImpl
  extends IconLabelBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout mboundView0;
  
  static
  {
    // These are slots 1 and 2 of the three-slot array filled by mapBindings; slot 0 is the root.
    sViewsWithIds.put(com.ralsator.android.R.id.icon_view, 1);
    sViewsWithIds.put(com.ralsator.android.R.id.icon_label_text, 2);
  }
  
  public LayoutInfoBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  public LayoutInfoBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (ImageView)bindings[1], (MaterialTextView)bindings[2]);
    this.mboundView0 = ((ConstraintLayout)bindings[0]);
    // Clears the tag that mapBindings used to locate this view.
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
      // A single invalidate-all bit. It stays set, and so hasPendingBindings stays true, until
      // executeBindings runs.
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
    // Reports any variable id as handled and stores nothing, so a caller of setVariable never gets
    // false from this class.
    return true;
  }
}
