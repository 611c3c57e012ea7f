/*
 * Binds a tier item row to its three inputs. Each setter stores its value, sets one dirty bit
 * (amount 0x1, error drawable 0x2, tier item 0x4) and schedules a rebind; invalidateAll sets 0x8
 * for a full refresh. executeBindings takes and clears the bits under the lock, derives the title,
 * points and image values from the tier item, and calls only the adapters whose inputs changed.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindings.CommonBindingAdapterKt;
import app.deals.binding.DealsBindingAdapters;
import com.ralsator.android.BR;
import app.resources.ViewIds;

import com.ralsator.android.secommon.view.customViews.DrawPorterDuffView;
import com.ralsator.android.sedatalayer.models.database.TierItemDBModel;

public class TierItemBindingImpl extends TierItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 5 to 7; slots 0 to 4 are the tagged bound views, giving the 8 passed to
    // mapBindings.
    sViewsWithIds.put(ViewIds.contentLayout, 5);
    sViewsWithIds.put(ViewIds.tierItemImage, 6);
    sViewsWithIds.put(ViewIds.guideline, 7);
  }

  public long mDirtyFlags = -1L;

  public TierItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public TierItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (Guideline) bindings[7]
        , (ConstraintLayout) bindings[5]
        , (ImageView) bindings[2]
        , (DrawPorterDuffView) bindings[1]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[4]
        );
    // Only the tagged views in slots 0 to 4 carry binding tags to clear; the views found by id in
    // slots 5 to 7 are left alone.
    this.badgeView.setTag(null);
    this.drawView.setTag(null);
    this.titleText.setTag(null);
    this.rowLayout.setTag(null);
    this.pointsText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 8 is the full-refresh bit, which every mask in executeBindings includes, so the first pass
      // writes all views.
      mDirtyFlags = 8L;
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
    // Unknown ids return false; an errorDrawable value must be a non-null Integer because it is
    // unboxed into the int setter.
    if (BR.amount == variableId) {
      setAmount((Double) variable);
    }
    else if (BR.errorDrawable == variableId) {
      setErrorDrawable((Integer) variable);
    }
    else if (BR.tierItem == variableId) {
      setTierItem((TierItemDBModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one lock means a setter that runs during this pass re-dirties the
      // binding for a later rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Double amount = mAmount;
    int errorDrawable = mErrorDrawable;
    String imageThumb = null;
    int androidxDatabindingViewDataBindingSafeUnboxAmount = 0;
    double currencyToEarnDoublevalue = 0;
    TierItemDBModel tierItem = mTierItem;
    Integer currencyToEarn = null;
    String currencyToEarnToString = null;
    String tierItemGetTitle = null;
    int androidxDatabindingViewDataBindingSafeUnboxCurrencyToEar = 0;

    // 0xd is amount, tier item or full; 0xc is tier item or full. So setErrorDrawable alone (0x2)
    // skips the badge and the texts and only refreshes the image.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0 && amount != null) {
        // intValue truncates, so an amount of 12.9 reaches the badge as 12; a null amount stays 0.
        androidxDatabindingViewDataBindingSafeUnboxAmount = amount.intValue();
      }
      if (tierItem != null) {
        currencyToEarn = tierItem.getCurrencyToEarn();
        imageThumb = tierItem.getImageThumb();
      }
      if ((dirtyFlags & 0xdL) != 0 && currencyToEarn != null) {
        androidxDatabindingViewDataBindingSafeUnboxCurrencyToEar = currencyToEarn;
      }
      if ((dirtyFlags & 0xcL) != 0) {

          if (currencyToEarn != null) {
            currencyToEarnToString = (currencyToEarn).toString();
          }
      }
      if (currencyToEarn != null) {
        currencyToEarnDoublevalue = (currencyToEarn).doubleValue();
      }
      if ((dirtyFlags & 0xcL) != 0) {

          if (tierItem != null) {
            tierItemGetTitle = tierItem.getTitle();
          }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Both counts are unboxed ints, 0 when the tier item, its currency or the amount is null.
      DealsBindingAdapters.bindRewardItemPoints(this.badgeView, androidxDatabindingViewDataBindingSafeUnboxCurrencyToEar, androidxDatabindingViewDataBindingSafeUnboxAmount);
    }
    if ((dirtyFlags & 0xfL) != 0) {
      // Gets the boxed amount, which may be null, while the currency goes in as a double that is 0
      // when absent.
      CommonBindingAdapterKt.setRewardsItemImage(this.drawView, imageThumb, errorDrawable, currencyToEarnDoublevalue, amount);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, tierItemGetTitle);
      // The points text receives the currency as a string, or null when no tier item or currency
      // is set.
      CommonBindingAdapterKt.setRewardItemPoints(this.pointsText, currencyToEarnToString);
    }
  }

  @Override
  public void setAmount(@Nullable Double Amount) {
    this.mAmount = Amount;
    synchronized(this) {
      // OR-ing keeps bits set by other setters called before the scheduled rebind runs.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.amount);
    super.requestRebind();
  }

  @Override
  public void setErrorDrawable(int ErrorDrawable) {
    this.mErrorDrawable = ErrorDrawable;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.errorDrawable);
    super.requestRebind();
  }

  @Override
  public void setTierItem(@Nullable TierItemDBModel TierItem) {
    this.mTierItem = TierItem;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.tierItem);
    super.requestRebind();
  }
}
