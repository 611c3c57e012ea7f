/*
 * Binds a SubstitutionItem to the chip card. The constructor maps eleven view slots from the
 * inflated tree, hands them to ChipCardBinding and schedules a first full bind. setViewModel,
 * reached directly or through setVariable, stores the item, sets bit 0 in mDirtyFlags and requests
 * a rebind; executeBindings later takes and clears the flags and writes the item's values into the
 * views. mDirtyFlags is touched only inside synchronized(this), so a setter on one thread and a
 * bind pass on another cannot lose a bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.substitutions.SubstitutionAdapter.SubstitutionItem;
import app.res.BindingVariables;
import app.resources.ViewIds;

/**
 * Writes the view model's name into itemName and its substitution id into selectedItemChip's tag.
 */
public class ChipCardImplBinding extends ChipCardBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its slot in the bindings array so mapBindings can place each id-only view.
   * The slot number decides which superclass field the view lands in.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // bit 0: view model changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0–2 are not in this table. They hold itemLayout, selectedItemChip and itemName, the views the
    // constructor clears tags on.
    sViewsWithIds.put(ViewIds.nonoImage, 3);
    sViewsWithIds.put(ViewIds.parentLayoutAbsent, 4);
    sViewsWithIds.put(ViewIds.toDo, 5);
    sViewsWithIds.put(ViewIds.scrollBar, 6);
    sViewsWithIds.put(ViewIds.configurationTouch, 7);
    sViewsWithIds.put(ViewIds.btnWaiting, 8);
    sViewsWithIds.put(com.ralsator.android.R.id.senow_product_item_img, 9);
    sViewsWithIds.put(com.ralsator.android.R.id.add_product_home, 10);
  }

  public ChipCardImplBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: index 0 through 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  /**
   * Slots go to fields by position. For example, slot 8 (ViewIds.btnWaiting) becomes btnNext and
   * slot 3 (ViewIds.nonoImage) becomes itemNext, so reordering either the table or this list moves
   * views into other fields.
   */
  public ChipCardImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.google.android.material.chip.Chip) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.ralsator.android.sevennowdelivery.utility.DrawPorterDuffView) bindings[6]
        , (com.ralsator.android.sevennowdelivery.utility.DrawPorterDuffView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        );
    this.selectedItemChip.setTag(null);
    this.itemLayout.setTag(null);
    this.itemName.setTag(null);
    setRootTag(root);
    // Sets bit 1 so the first executeBindings pass writes both views even if setViewModel is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending bit 0 is replaced. Nothing is lost, because
        // executeBindings treats 0x1 and 0x2 the same.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id leaves the model untouched and returns false. A value that is not a
    // SubstitutionItem throws ClassCastException at the cast.
    if (BindingVariables.viewModel == variableId) {
      setViewModel((SubstitutionItem) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SubstitutionItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered (local field count 0), so a field change never triggers
    // a rebind here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and reset happen in one locked step. A setViewModel arriving during the pass
        // therefore sets a fresh bit and schedules another pass instead of being wiped by this
        // one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelName = null;
    java.lang.String viewModelSubstitutionId = null;
    SubstitutionItem viewModel = mViewModel;

    // The 0x3 mask covers both bits: flags 0x1 (model set) or 0x2 (full invalidate) each give a
    // nonzero result and enter the block. If viewModel is null, both strings stay null, which
    // clears the chip tag and the name text.
    if ((dirtyFlags & 0x3L) != 0) {
        // read viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // read viewModel.getName()
        java.lang.String viewModelNameGetName = null;
        // read viewModel
        SubstitutionItem viewModelJavaLangObjectNull1 = null;
        // read viewModel.getSubstitutionId()
        java.lang.String viewModelSubstitutionIdGetSubstitutionId = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelJavaLangObjectNull1 = viewModel;

            viewModelNameGetName = viewModelJavaLangObjectNull1.getName();
            viewModelSubstitutionIdGetSubstitutionId = viewModelJavaLangObjectNull1.getSubstitutionId();
        }

        viewModelName = viewModelNameGetName;
        viewModelSubstitutionId = viewModelSubstitutionIdGetSubstitutionId;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The substitution id goes into the chip's tag, not its text.
        this.selectedItemChip.setTag(viewModelSubstitutionId);
        TextViewBindingAdapter.setText(this.itemName, viewModelName);
    }
  }
}
