/*
 * Binds a scrollable rewards section: it maps fourteen view slots from the inflated tree, hands
 * the named views and two included sub-layout bindings to DealsHubScreenBinding, and re-renders
 * when its enabled or item variables change. Changes are kept as bits in mDirtyFlags under the
 * object's lock. Setters and child notifications set bits and request a rebind, and
 * executeBindings takes and clears them, calls one adapter with the item and enabled flag, then
 * runs the pending bindings of both included children. Invalidation, pending checks and the
 * lifecycle owner are passed on to those children.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.cysalio.viewmodels.DealsHubViewModel;

import app.deals.binding.DealsBindingAdapters;
import com.ralsator.android.BR;
import app.res2.ResourceIds;

public class RewardsSectionBinding extends DealsHubScreenBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * The NestedScrollView at slot 0; executeBindings passes it to the error-and-layout adapter.
   */
  public final NestedScrollView mboundView0;

  public final ConstraintLayout mboundView1;

  /**
   * Starts at -1, every bit set, so the binding counts as pending before its first invalidateAll;
   * bit meanings are listed at the end of the class.
   */
  public long mDirtyFlags = -1L;

  static {
    // Fourteen slots: 0 and 1 are the root views, 3 and 4 hold the two included layouts placed
    // inside slots 1 and 2, and 5 to 13 come from sViewsWithIds.
    sIncludes = new IncludedLayouts(14);
    sIncludes.setIncludes(1, 
        new String[] {"no_redeemed_rewards_layout"},
        new int[] {3},
        new int[] {ResourceIds.LayoutIds.noRedeemedRewardsLayout});
    sIncludes.setIncludes(2, 
        new String[] {"no_redeemed_rewards_but_others"},
        new int[] {4},
        new int[] {ResourceIds.LayoutIds.noRedeemedRewardsButOthers});
    // Maps each view id to its slot index; the constructor's casts rely on these exact indices.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.ViewIds.titleView, 5);
    sViewsWithIds.put(ResourceIds.ViewIds.guideline, 6);
    sViewsWithIds.put(ResourceIds.ViewIds.firstList, 7);
    sViewsWithIds.put(ResourceIds.ViewIds.thirdPanel, 8);
    sViewsWithIds.put(ResourceIds.ViewIds.thirdTitle, 9);
    sViewsWithIds.put(ResourceIds.ViewIds.thirdList, 10);
    sViewsWithIds.put(ResourceIds.ViewIds.secondPanel, 11);
    sViewsWithIds.put(ResourceIds.ViewIds.secondTitle, 12);
    sViewsWithIds.put(ResourceIds.ViewIds.secondList, 13);
  }

  public RewardsSectionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public RewardsSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 matches the two included bindings, watched as local fields 0 and 1
    // in onFieldChange. For example slot 4, the include inside slot 2, is cast to
    // ProgressButtonLayoutBinding and slot 3 to CardRewardBinding.
    super(bindingComponent, root, 2
        , (Guideline) bindings[6]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[5]
        , (RecyclerView) bindings[7]
        , (ProgressButtonLayoutBinding) bindings[4]
        , (CardRewardBinding) bindings[3]
        , (RecyclerView) bindings[13]
        , (ConstraintLayout) bindings[11]
        , (TextView) bindings[12]
        , (RecyclerView) bindings[10]
        , (ConstraintLayout) bindings[8]
        , (TextView) bindings[9]);
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Tags used to find these views while mapping are cleared once the references are held.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.rootLayout.setTag(null);
    // Registering the included bindings lets their change notifications reach onFieldChange.
    setContainedBinding(this.sectionBinding);
    setContainedBinding(this.footerBinding);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 16 is bit 4 alone, which falls inside the 0x1c mask, so the next executeBindings runs
        // the adapter even if no variable was set.
        mDirtyFlags = 16;
    }
    // Children are invalidated too, so their own views are redrawn on the same pass.
    footerBinding.invalidateAll();
    sectionBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if this binding has any dirty bit, or if either child reports pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    if (sectionBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.enabled == variableId) {
      setEnabled((Boolean) variable);
    }
    else if (BR.item == variableId) {
      setItem((DealsHubViewModel.ErrorDisplayModel) variable);
    }
    else {
      // Unknown ids return false, telling the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    footerBinding.setLifecycleOwner(lifecycleOwner);
    sectionBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any other local field id is ignored and returns false, so no rebind is scheduled.
    switch (localFieldId) {
      case 0 :
        return onNoRedeemedRewardsChanged((ProgressButtonLayoutBinding) object, fieldId);
      case 1 :
        return onNoRedeemedRewardsButOthersChanged((CardRewardBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onNoRedeemedRewardsChanged(ProgressButtonLayoutBinding NoRedeemedRewards,
      int fieldId) {
    // Only a whole-binding change (BR.all) marks the child dirty; any other field id returns
    // false.
    if (fieldId == BR.all) {
      synchronized(this) {
          // Bit 1 is outside the 0x1c mask, so this alone does not rerun the adapter; it only
          // makes the binding pending.
          mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onNoRedeemedRewardsButOthersChanged(CardRewardBinding NoRedeemedRewardsButOthers,
      int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setEnabled(Boolean enabled) {
    // The field is set before the dirty bit, so the next executeBindings always reads the new
    // value.
    this.mEnabled = enabled;
    synchronized(this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.enabled);
    super.requestRebind();
  }

  @Override
  public void setItem(DealsHubViewModel.ErrorDisplayModel item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setter called during binding sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean enabled = this.mEnabled;
    com.ralsator.android.cysalio.viewmodels.DealsHubViewModel.ErrorDisplayModel item = this.mItem;
    // safeUnbox turns a null enabled into false; e.g. enabled null and item set gives the adapter
    // (mboundView0, item, false).
    boolean androidDatabindingSafeUnboxEnabled = false;

    // 0x1c is 4 | 8 | 16: enabled, item, or full invalidation; with only bits 0 or 1 set, the
    // adapter is skipped.
    if ((dirtyFlags & 0x1cL) != 0) {
        // read ViewDataBinding.safeUnbox(enabled)
        androidDatabindingSafeUnboxEnabled = ViewDataBinding.safeUnbox(enabled);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        DealsBindingAdapters.bindShowErrorAndLayout(this.mboundView0, item, androidDatabindingSafeUnboxEnabled);
    }
    // Both children run on every pass whatever this binding's flags are; each child acts only on
    // its own pending state.
    androidx.databinding.ViewDataBinding.executeBindingsOn(footerBinding);
    androidx.databinding.ViewDataBinding.executeBindingsOn(sectionBinding);
  }
  /* flag mapping
      flag 0 (0x1L): sectionBinding (no_redeemed_rewards_but_others)
      flag 1 (0x2L): footerBinding (no_redeemed_rewards_layout)
      flag 2 (0x4L): enabled
      flag 3 (0x8L): item
      flag 4 (0x10L): invalidate all
    flag mapping end*/
}
