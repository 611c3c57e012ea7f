/*
 * Pushes two values from a FuelSavingsViewModel into the screen. One is the total discount of the
 * current fuel hub record. The other is a disclaimer built from a string template and the view
 * model's maximum discount text. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings takes those bits, rereads the affected chain, re-registers
 * listeners on the LiveData and ObservableField it passes through, and writes the texts. Slots 0
 * to 3 used in registration are the ids onFieldChange dispatches on, so those numbers must stay
 * matched.
 */
package com.ralsator.android.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.R;
import com.ralsator.android.models.database.FuelHubDBModel;
import com.ralsator.android.viewmodels.FuelSavingsViewModel;

public class FuelSavingsScreenBindingImpl extends FuelSavingsScreenBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.footerContainer, 4);
    sViewsWithIds.put(R.id.separatorView, 5);
    sViewsWithIds.put(R.id.totalSavingsLabel, 6);
  }

  public FuelSavingsScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Finds all seven views in one pass over the hierarchy before the private constructor casts
    // them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FuelSavingsScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reserves four observed slots: the view model, its two LiveData values, and the hub record's
    // totalDiscount field.
    super(bindingComponent, root, 4
        , (LinearLayout) bindings[0]
        , (ConstraintLayout) bindings[4]
        , (RecyclerView) bindings[3]
        , (View) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        );
    // Clears the tags mapBindings used, then tags the root with this binding. invalidateAll then
    // schedules the first full bind.
    this.container.setTag(null);
    this.totalSavings.setTag(null);
    this.totalSavingsDisclaimer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone is enough, since both masks that select work in executeBindings, 0x15 and
        // 0x1e, contain it.
        mDirtyFlags = 0x10L;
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
    // 85 is the id setFuelSavingsViewModel passes to notifyPropertyChanged. Any other id changes
    // nothing and reports false.
    if (85 == variableId) {
      setFuelSavingsViewModel((FuelSavingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFuelSavingsViewModel(@Nullable FuelSavingsViewModel FuelSavingsViewModel) {
    // The view model itself is registered in slot 2. A whole-object notification on it therefore
    // sets 0x4 and refreshes both texts. Setting a new model moves the listener off the old one.
    updateRegistration(2, FuelSavingsViewModel);
    this.mFuelSavingsViewModel = FuelSavingsViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each handler below treats only fieldId 0 as a change. Each cast relies on its slot holding
    // the type registered for it in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeFuelSavingsViewModelFuelMaxDiscountApplicable((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeFuelSavingsViewModelFuelHubDataTotalDiscount((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeFuelSavingsViewModel((FuelSavingsViewModel) object, fieldId);
      case 3 :
        return onChangeFuelSavingsViewModelFuelHubData((LiveData<FuelHubDBModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFuelSavingsViewModelFuelMaxDiscountApplicable(LiveData<String> FuelSavingsViewModelFuelMaxDiscountApplicable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFuelSavingsViewModelFuelHubDataTotalDiscount(ObservableField<String> FuelSavingsViewModelFuelHubDataTotalDiscount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFuelSavingsViewModel(FuelSavingsViewModel FuelSavingsViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFuelSavingsViewModelFuelHubData(LiveData<FuelHubDBModel> FuelSavingsViewModelFuelHubData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so changes arriving mid-pass queue the next
    // rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<String> fuelSavingsViewModelFuelMaxDiscountApplicable = null;
    Resources totalSavingsDisclaimerAndroidResourcesGetResources = null;
    LiveData<FuelHubDBModel> fuelSavingsViewModelFuelHubData = null;
    ObservableField<String> fuelSavingsViewModelFuelHubDataTotalDiscount = null;
    String fuelSavingsViewModelFuelMaxDiscountApplicableGetValue = null;
    FuelHubDBModel fuelSavingsViewModelFuelHubDataGetValue = null;
    FuelSavingsViewModel fuelSavingsViewModel = mFuelSavingsViewModel;
    String fuelSavingsViewModelFuelHubDataTotalDiscountGet = null;
    String stringValueOfResId = null;
    String totalSavingsDisclaimerText = null;

    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x15 is the maxDiscountText bit plus the view model and invalidate bits. A change to
        // totalDiscount alone (0x2) skips this block entirely.
        if ((dirtyFlags & 0x15L) != 0) {

                if (fuelSavingsViewModel != null) {
                    // read fuelSavingsViewModel.maxDiscountText
                    fuelSavingsViewModelFuelMaxDiscountApplicable = fuelSavingsViewModel.getMaxDiscountText();
                }
                // LiveData changes reach onFieldChange only while a lifecycle owner is set on this
                // binding. With a null view model, null is registered and slot 0 has no source.
                updateLiveDataRegistration(0, fuelSavingsViewModelFuelMaxDiscountApplicable);


                // The template is filled with whatever getValue returns. That is null when the
                // view model or its LiveData is missing or holds no value yet.
                if (fuelSavingsViewModelFuelMaxDiscountApplicable != null) {
                    // read fuelSavingsViewModel.maxDiscountText.getValue()
                    fuelSavingsViewModelFuelMaxDiscountApplicableGetValue = fuelSavingsViewModelFuelMaxDiscountApplicable.getValue();
                }


                // read totalSavingsDisclaimer.getResources()
                totalSavingsDisclaimerAndroidResourcesGetResources = totalSavingsDisclaimer.getResources();
                // read totalSavingsDisclaimer.getResources().getString(R.string.fuel_total_savings_disclaimer)
                stringValueOfResId = totalSavingsDisclaimerAndroidResourcesGetResources.getString(R.string.fuel_total_savings_disclaimer);
                // fill the disclaimer template with the maximum discount
                totalSavingsDisclaimerText = String.format(stringValueOfResId, fuelSavingsViewModelFuelMaxDiscountApplicableGetValue);
        }
        // 0x1e fires on any link of the chain: the view model (0x4), the hub LiveData (0x8), the
        // record's totalDiscount field (0x2) or invalidateAll. For example, a new FuelHubDBModel
        // emitted by the LiveData gives 0x8, which reruns only this block.
        if ((dirtyFlags & 0x1eL) != 0) {

                if (fuelSavingsViewModel != null) {
                    // read fuelSavingsViewModel.fuelHubLiveData
                    fuelSavingsViewModelFuelHubData = fuelSavingsViewModel.getFuelHubLiveData();
                }
                updateLiveDataRegistration(3, fuelSavingsViewModelFuelHubData);


                if (fuelSavingsViewModelFuelHubData != null) {
                    // read fuelSavingsViewModel.fuelHubLiveData.getValue()
                    fuelSavingsViewModelFuelHubDataGetValue = fuelSavingsViewModelFuelHubData.getValue();
                }


                // When the LiveData holds no record, totalDiscount stays null. Registering null in
                // slot 1 then drops the listener on the previous record's field, so that record no
                // longer triggers rebinds.
                if (fuelSavingsViewModelFuelHubDataGetValue != null) {
                    // read fuelSavingsViewModel.fuelHubLiveData.getValue().totalDiscount
                    fuelSavingsViewModelFuelHubDataTotalDiscount = fuelSavingsViewModelFuelHubDataGetValue.getTotalDiscount();
                }
                updateRegistration(1, fuelSavingsViewModelFuelHubDataTotalDiscount);


                if (fuelSavingsViewModelFuelHubDataTotalDiscount != null) {
                    // read fuelSavingsViewModel.fuelHubLiveData.getValue().totalDiscount.get()
                    fuelSavingsViewModelFuelHubDataTotalDiscountGet = fuelSavingsViewModelFuelHubDataTotalDiscount.get();
                }
        }
    }
    // Both writes use the same masks as their reads, so each text is reset only when recomputed; a
    // null value clears the text.
    if ((dirtyFlags & 0x15L) != 0) {
        TextViewBindingAdapter.setText(this.totalSavingsDisclaimer, totalSavingsDisclaimerText);
    }
    if ((dirtyFlags & 0x1eL) != 0) {
        TextViewBindingAdapter.setText(this.totalSavings, fuelSavingsViewModelFuelHubDataTotalDiscountGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fuelSavingsViewModel.maxDiscountText
      flag 1 (0x2L): fuelSavingsViewModel.fuelHubLiveData.getValue().totalDiscount
      flag 2 (0x4L): fuelSavingsViewModel
      flag 3 (0x8L): fuelSavingsViewModel.fuelHubLiveData
      flag 4 (0x10L): null
    flag mapping end*/
}
