/*
 * Keeps the store detail screen's views in step with a StoreDetailVM and its observable fields.
 * The constructor maps the inflated views into a 36-slot array, wires four click callbacks and
 * calls invalidateAll for a first full bind. Each observable read during binding is registered
 * under a local field id from 0 to 29, and a change to it sets the matching bit in mDirtyFlags
 * through onFieldChange. executeBindings then takes and clears those bits under the lock,
 * recomputes only the values whose masks they hit, writes the affected views, and finally runs the
 * two included layout bindings. Clicks come back through _internalCallbackOnClick and are
 * forwarded to whatever mVm holds at that moment.
 */
package com.ralsator.android.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.MapView;
import com.ralsator.android.BR;
import com.ralsator.android.R;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.StoresDBModel;
import com.ralsator.android.models.view.StoreDetailVM;
import com.ralsator.android.utilities.data.LoadingState;

import com.ralsator.android.adapters.FilterAdapter;
import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.ralsator.android.generated.callback.ClickCallback;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class StoreDetailScreenBindingImpl extends StoreDetailScreenBinding implements ClickCallback.Listener {

    /**
     * Describes the included layouts for the 36-slot array that mapBindings fills; it is read only
     * while the constructor maps views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Slot 1 hosts two included layouts whose bindings land at indices 26 and 27; the
        // constructor casts 26 to FuelGradeBottomPanelBinding for the superclass and keeps 27 as
        // mboundView1.
        sIncludes.setIncludes(1,
                new String[] {"fuel_grade_bottom_panel", "fuel_grade_discount_badge"},
                new int[] {26, 27},
                new int[] {R.layout.fuel_grade_bottom_panel,
                        R.layout.fuel_grade_discount_badge});
        // Views with ids but no binding expressions, placed at slots 28 to 35 so the superclass
        // still gets a reference to them; they are found by id instead of by a binding tag, so the
        // constructor never clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_detail_map, 28);
        sViewsWithIds.put(R.id.store_detail_temp_map_bgrd, 29);
        sViewsWithIds.put(R.id.store_detail_info_container, 30);
        sViewsWithIds.put(R.id.separatorBetweenBrandSectionAndStoreAddress, 31);
        sViewsWithIds.put(R.id.address_panel, 32);
        sViewsWithIds.put(R.id.lineSeparator1, 33);
        sViewsWithIds.put(R.id.store_directions_container, 34);
        sViewsWithIds.put(R.id.center_dot, 35);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * Binding of the discount badge included in slot 1; it gets vm on each vm change and is
     * executed after this binding's own view writes.
     */
    @NonNull
    private final com.ralsator.android.databinding.FuelGradeDiscountBadgeBinding mboundView1;
    // listeners
    private RunnableImpl mVmGradesButtonCommandJavaLangRunnable;
    /**
     * The four click listeners differ only by the id they pass, and the ids 1 to 4 match the cases
     * in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    // Bits 0-29 mark changed observables, bit 30 (0x40000000) requests a full rebind,
    // the higher bits carry values derived while binding.
    private long mDirtyFlags = -1L;
    private long mDirtyFlags_1 = -1L;

    /**
     * mapBindings walks the root once, using sIncludes and sViewsWithIds to place each view or
     * included binding at its slot, and the resulting array goes to the private constructor.
     */
    public StoreDetailScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The 30 passed up is the number of local field ids the base class keeps registrations for,
     * matching cases 0 to 29 in onFieldChange; every cast below relies on the layout putting that
     * view type at that slot, or construction fails with ClassCastException.
     */
    private StoreDetailScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 30
            , (ConstraintLayout) bindings[32]
            , (TextView) bindings[22]
            , (RecyclerView) bindings[23]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (View) bindings[35]
            , (View) bindings[33]
            , (View) bindings[16]
            , (View) bindings[21]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[13]
            , (FuelGradeBottomPanelBinding) bindings[26]
            , (RelativeLayout) bindings[1]
            , (View) bindings[31]
            , (TextView) bindings[8]
            , (NestedScrollView) bindings[30]
            , (MapView) bindings[28]
            , (CoordinatorLayout) bindings[0]
            , (View) bindings[29]
            , (ImageView) bindings[25]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[34]
            , (TextView) bindings[17]
            , (RecyclerView) bindings[20]
            , (TextView) bindings[18]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (LottieAnimationView) bindings[5]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[12]
            , (TextView) bindings[14]
            );
        // mapBindings found these views by their layout tags; once they are referenced here the
        // tag is set to null, so their tags are left empty after binding.
        this.amenities.setTag(null);
        this.availableStoreGridView.setTag(null);
        this.brandLogo.setTag(null);
        this.brandPanel.setTag(null);
        this.brandTitle.setTag(null);
        this.callStore.setTag(null);
        this.lineSeparator2.setTag(null);
        this.lineSeparator3.setTag(null);
        this.llLoadingFuelInformation.setTag(null);
        this.llSeeAllGradesCta.setTag(null);
        // Registering the badge as a contained binding links it to this binding as its parent,
        // which is why invalidateAll, hasPendingBindings and setLifecycleOwner also forward to it.
        this.mboundView1 = (com.ralsator.android.databinding.FuelGradeDiscountBadgeBinding) bindings[27];
        setContainedBinding(this.mboundView1);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.rlMainContainer.setTag(null);
        this.storeDetailIdText.setTag(null);
        this.storeDetailScreen.setTag(null);
        this.storeDetailsWidgetMinimizeMap.setTag(null);
        this.storeDirections.setTag(null);
        this.storeHours.setTag(null);
        this.storeHoursList.setTag(null);
        this.storeHoursValue.setTag(null);
        this.storeHoursWarnings.setTag(null);
        this.storeItemRowAddressText.setTag(null);
        this.storeItemRowDistance.setTag(null);
        this.storeItemRowFavoriteIcon.setTag(null);
        this.storeItemRowStreetText.setTag(null);
        this.topPanel.setTag(null);
        this.tvSeeAllGrades.setTag(null);
        // Stores this binding on the root view so a later lookup from the root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 1);
        mCallback5 = new ClickCallback(this, 4);
        mCallback4 = new ClickCallback(this, 3);
        mCallback3 = new ClickCallback(this, 2);
        // Must run last in the constructor because it schedules the first pass, which reads every
        // field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated separately
        // or they would keep stale values.
        rlBottomPanel.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (rlBottomPanel.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.StoreDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.StoreDetailVM Vm) {
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of nearly every mask in executeBindings, so assigning a new vm,
            // even the same one, recomputes and rewrites almost every view.
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id 6 that setVariable accepts, so listeners on this binding see the change
        // as the vm property.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlBottomPanel.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowHours((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmUser((com.ralsator.android.models.database.AccountDBModel.Observable) object, fieldId);
            case 2 :
                return onChangeVmStoreItemId((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmTransY((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVm((com.ralsator.android.models.view.StoreDetailVM) object, fieldId);
            case 5 :
                return onChangeVmNoFeatures((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmStoreItemState((ObservableString) object, fieldId);
            case 7 :
                return onChangeVmStoreItemDistance((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 8 :
                return onChangeVmStoreDetailLoadingState((ObservableField<LoadingState>) object, fieldId);
            case 9 :
                return onChangeVmStoreItemHeartState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmIsAllGradesShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeVmFeaturesRecyclerAdapter((ObservableField<FilterAdapter>) object, fieldId);
            case 12 :
                return onChangeVmHoursRecyclerAdapter((ObservableField<FilterAdapter>) object, fieldId);
            case 13 :
                return onChangeVmIsFuelDataAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeVmBrandImageUrl((ObservableString) object, fieldId);
            case 15 :
                return onChangeRlBottomPanel((com.ralsator.android.databinding.FuelGradeBottomPanelBinding) object, fieldId);
            case 16 :
                return onChangeVmStoreItemCity((ObservableString) object, fieldId);
            case 17 :
                return onChangeVmBrandDataIsAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeVmStoreItemAddress((ObservableString) object, fieldId);
            case 19 :
                return onChangeVmStoreHours((ObservableString) object, fieldId);
            case 20 :
                return onChangeVmUserFavoriteStoreIds((androidx.databinding.ObservableArrayList<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeVmShowHoursWarnings((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeVmBrandTitle((ObservableString) object, fieldId);
            case 23 :
                return onChangeVmStoreItemDistanceLabel((ObservableString) object, fieldId);
            case 24 :
                return onChangeVmStoreItem((androidx.databinding.ObservableField<com.ralsator.android.models.database.StoresDBModel.StoreItemDBModel>) object, fieldId);
            case 25 :
                return onChangeVmStoreItemZip((ObservableString) object, fieldId);
            case 26 :
                return onChangeVmRotationAngle((androidx.databinding.ObservableInt) object, fieldId);
            case 27 :
                return onChangeVmHoursWarningsRecyclerAdapter((ObservableField<FilterAdapter>) object, fieldId);
            case 28 :
                return onChangeVmBtnShowGradesLabel((ObservableString) object, fieldId);
            case 29 :
                return onChangeVmStoreItemPhone((ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same rule: only a change reported with field id BR._all sets
     * its bit, which is 1 shifted left by the local field id, so id 0 sets 0x1, id 4 sets 0x10 and
     * id 29 sets 0x20000000; any other field id returns false.
     */
    private boolean onChangeVmShowHours(androidx.databinding.ObservableBoolean VmShowHours, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUser(com.ralsator.android.models.database.AccountDBModel.Observable VmUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStoreItemId(androidx.databinding.ObservableInt VmStoreItemId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTransY(androidx.databinding.ObservableInt VmTransY, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.StoreDetailVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoFeatures(androidx.databinding.ObservableBoolean VmNoFeatures, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStoreItemState(ObservableString VmStoreItemState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStoreItemDistance(androidx.databinding.ObservableField<java.lang.Double> VmStoreItemDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStoreDetailLoadingState(ObservableField<LoadingState> VmStoreDetailLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStoreItemHeartState(androidx.databinding.ObservableBoolean VmStoreItemHeartState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAllGradesShown(androidx.databinding.ObservableBoolean VmIsAllGradesShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFeaturesRecyclerAdapter(ObservableField<FilterAdapter> VmFeaturesRecyclerAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHoursRecyclerAdapter(ObservableField<FilterAdapter> VmHoursRecyclerAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFuelDataAvailable(androidx.databinding.ObservableBoolean VmIsFuelDataAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBrandImageUrl(ObservableString VmBrandImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 is left out of the 0x7fff7fff gate and of every mask in executeBindings, so a
     * change here recomputes nothing in this binding and only leads to the final executeBindingsOn
     * calls.
     */
    private boolean onChangeRlBottomPanel(com.ralsator.android.databinding.FuelGradeBottomPanelBinding RlBottomPanel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStoreItemCity(ObservableString VmStoreItemCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBrandDataIsAvailable(androidx.databinding.ObservableBoolean VmBrandDataIsAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStoreItemAddress(ObservableString VmStoreItemAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStoreHours(ObservableString VmStoreHours, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 belongs to mask 0x41100016, which reruns the favorite check, so adding or
     * removing an id in the list updates the favorite icon's content description.
     */
    private boolean onChangeVmUserFavoriteStoreIds(androidx.databinding.ObservableArrayList<java.lang.Integer> VmUserFavoriteStoreIds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowHoursWarnings(androidx.databinding.ObservableBoolean VmShowHoursWarnings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBrandTitle(ObservableString VmBrandTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStoreItemDistanceLabel(ObservableString VmStoreItemDistanceLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 is in every mask that reads the store item's own fields, so replacing the item
     * re-reads and re-registers all of them, dropping listeners on the old item's fields.
     */
    private boolean onChangeVmStoreItem(androidx.databinding.ObservableField<com.ralsator.android.models.database.StoresDBModel.StoreItemDBModel> VmStoreItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStoreItemZip(ObservableString VmStoreItemZip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRotationAngle(androidx.databinding.ObservableInt VmRotationAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHoursWarningsRecyclerAdapter(ObservableField<FilterAdapter> VmHoursWarningsRecyclerAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnShowGradesLabel(ObservableString VmBtnShowGradesLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStoreItemPhone(ObservableString VmStoreItemPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that lands while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // mVm is read once, so the whole pass uses a single vm even if setVm runs on another
        // thread meanwhile.
        StoreDetailVM vm = mVm;
        // Starts at 0 because the heart-state step only ever raises it to 1.0, and the view write
        // uses whatever value is left.
        float favoriteProgress = 0.0F;
        float seeAllGradesPaddingTop;
        FilterAdapter featuresAdapter;
        int lineSeparator2Visibility;
        boolean fuelDataAvailable;
        boolean hasStoreHours;
        boolean showHoursWarningsValue;
        int callStoreVisibility;
        String btnShowGradesLabelText;
        FilterAdapter hoursWarningsAdapter;
        int distanceVisibility;
        String distanceText;
        FilterAdapter hoursAdapter;
        String brandImageUrlText;
        float topPanelPaddingTop;
        int brandPanelVisibility;
        String storeHoursText;
        int storeHoursListVisibility;
        int storeHoursWarningsVisibility;
        String brandTitleText;
        RunnableImpl gradesButtonCommand;
        int transYValue;
        String favoriteContentDescription;
        int featuresVisibility;
        String cityStateZipText;
        String streetText;
        int storeIdVisibility;
        String storeIdText;
        ObservableBoolean showHoursWarnings;
        ObservableBoolean showHours;
        int rotationAngleValue;
        boolean showHoursValue;

        // 0x7fff7fff covers bits 0 to 30 except bit 15; when none of them is set every value read
        // from vm is skipped and the locals take the defaults in the else branch.
        if ((dirtyFlags & 0x7fff7fffL) != 0) {
            // 0x40000011 is full rebind, vm (0x10) and showHours (0x1); for example a showHours
            // change alone gives 0x1 and enters this block.
            long showHoursFlags = dirtyFlags & 0x40000011L;
            if (showHoursFlags != 0) {
                showHours = vm != null ? vm.showHours : null;
                // Registering again with the current object, or with null when vm is null, moves
                // the listener off any earlier showHours object.
                updateRegistration(0, showHours);
                showHoursValue = showHours != null ? showHours.get() : false;
                if (showHoursFlags != 0) {
                    // The outcome is stored only in the local dirtyFlags as a high bit; later
                    // steps of this same pass test these bits, and they never reach mDirtyFlags.
                    dirtyFlags |= showHoursValue ? 288230376151711744L : 144115188075855872L;
                }
                // Hours list shows only while showHours is true; a null vm or null field counts as
                // false and hides it.
                storeHoursListVisibility = showHoursValue ? View.VISIBLE : View.GONE;
            } else {
                storeHoursListVisibility = 0;
                showHoursValue = false;
                showHours = null;
            }

            ObservableArrayList<Integer> favoriteStoreIds;
            // 0x41100016 joins full rebind, storeItem, favoriteStoreIds, vm, store id and user;
            // the same mask later guards the favorite check, so the list is read here exactly when
            // that check will need it.
            if ((dirtyFlags & 0x41100016L) != 0) {
                ObservableField user = vm != null ? vm.user : null;
                updateRegistration(1, user);
                AccountDBModel account = user != null ? (AccountDBModel) user.get() : null;
                // A missing vm, user or account leaves the list null, which the favorite check
                // treats as not favorited.
                favoriteStoreIds = account != null ? account.favoriteStoreIds : null;
                // Registered as id 20 so edits to the list itself, not only a swap of the user,
                // set 0x100000.
                updateRegistration(20, favoriteStoreIds);
            } else {
                favoriteStoreIds = null;
            }

            if ((dirtyFlags & 0x40000018L) != 0) {
                ObservableInt transY = vm != null ? vm.transY : null;
                updateRegistration(3, transY);
                // A missing transY counts as 0, which is the value passed to the top panel's
                // translation animation.
                transYValue = transY != null ? transY.get() : 0;
            } else {
                transYValue = 0;
            }

            // 0x40000030 is full rebind, vm and noFeatures (0x20).
            long noFeaturesFlags = dirtyFlags & 0x40000030L;
            if (noFeaturesFlags != 0) {
                ObservableBoolean noFeatures = vm != null ? vm.noFeatures : null;
                updateRegistration(5, noFeatures);
                boolean noFeaturesValue = noFeatures != null ? noFeatures.get() : false;
                if (noFeaturesFlags != 0) {
                    dirtyFlags |= noFeaturesValue ? 18014398509481984L : 9007199254740992L;
                }
                // The flag is inverted: true hides, false shows; the same value later drives both
                // the amenities view and the features grid.
                featuresVisibility = noFeaturesValue ? View.GONE : View.VISIBLE;
            } else {
                featuresVisibility = 0;
            }

            // 0x40000410 is full rebind, vm and isAllGradesShown (0x400).
            long allGradesFlags = dirtyFlags & 0x40000410L;
            if (allGradesFlags != 0) {
                ObservableBoolean isAllGradesShown = vm != null ? vm.isAllGradesShown : null;
                updateRegistration(10, isAllGradesShown);
                boolean allGradesShown = isAllGradesShown != null ? isAllGradesShown.get() : false;
                if (allGradesFlags != 0) {
                    dirtyFlags |= allGradesShown ? 1152921504606846976L : 576460752303423488L;
                }
                Resources resources;
                int dimenId;
                // With all grades shown the CTA gets spacing_16 of top padding, otherwise
                // spacing_24.
                if (allGradesShown) {
                    resources = llSeeAllGradesCta.getResources();
                    dimenId = R.dimen.spacing_16;
                } else {
                    resources = llSeeAllGradesCta.getResources();
                    dimenId = R.dimen.spacing_24;
                }
                // getDimension converts the dimension resource to pixels for the current display,
                // as a float.
                seeAllGradesPaddingTop = resources.getDimension(dimenId);
            } else {
                seeAllGradesPaddingTop = 0.0F;
            }

            if ((dirtyFlags & 0x40000810L) != 0) {
                ObservableField<FilterAdapter> featuresRecyclerAdapter = vm != null ? vm.featuresRecyclerAdapter : null;
                updateRegistration(11, featuresRecyclerAdapter);
                featuresAdapter = featuresRecyclerAdapter != null ? featuresRecyclerAdapter.get() : null;
            } else {
                featuresAdapter = null;
            }

            if ((dirtyFlags & 0x40001010L) != 0) {
                ObservableField<FilterAdapter> hoursRecyclerAdapter = vm != null ? vm.hoursRecyclerAdapter : null;
                updateRegistration(12, hoursRecyclerAdapter);
                hoursAdapter = hoursRecyclerAdapter != null ? hoursRecyclerAdapter.get() : null;
            } else {
                hoursAdapter = null;
            }

            // 0x40002110 adds the loading state bit (0x100) to fuel data, vm and full rebind,
            // because the loading views depend on both values.
            long fuelDataFlags = dirtyFlags & 0x40002110L;
            if (fuelDataFlags != 0) {
                ObservableBoolean isFuelDataAvailable = vm != null ? vm.isFuelDataAvailable : null;
                updateRegistration(13, isFuelDataAvailable);
                fuelDataAvailable = isFuelDataAvailable != null ? isFuelDataAvailable.get() : false;
                if (fuelDataFlags != 0) {
                    if (fuelDataAvailable) {
                        // These two bits together form 0x41000000000, the mask the loading-state
                        // step tests, so that step runs only when fuel data is available; the else
                        // pair does not intersect it, so the loading state is then left unread.
                        dirtyFlags = dirtyFlags | 0x1000000000L | 0x40000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000000L | 0x20000000000L;
                    }
                }
                // 0x40002010 drops the loading state bit; a change of only the loading state
                // (0x100) gets into this block yet skips the padding and separator step, whose
                // view write uses the same mask and is skipped too.
                if ((dirtyFlags & 0x40002010L) != 0) {
                    if (fuelDataAvailable) {
                        dirtyFlags = dirtyFlags | 0x1000000000000L | 4503599627370496L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000000000L | 2251799813685248L;
                    }
                }
                if ((dirtyFlags & 0x40002010L) != 0) {
                    Resources resources;
                    int dimenId;
                    // With fuel data the top panel gets store_detail_top_panel_margin_top of top
                    // padding, without it spacing_0.
                    if (fuelDataAvailable) {
                        resources = this.topPanel.getResources();
                        dimenId = R.dimen.store_detail_top_panel_margin_top;
                    } else {
                        resources = this.topPanel.getResources();
                        dimenId = R.dimen.spacing_0;
                    }
                    topPanelPaddingTop = resources.getDimension(dimenId);
                    lineSeparator2Visibility = !fuelDataAvailable ? View.GONE : View.VISIBLE;
                } else {
                    topPanelPaddingTop = 0.0F;
                    lineSeparator2Visibility = 0;
                }
            } else {
                topPanelPaddingTop = 0.0F;
                fuelDataAvailable = false;
                lineSeparator2Visibility = 0;
            }

            if ((dirtyFlags & 0x40004010L) != 0) {
                ObservableString brandImageUrl = vm != null ? vm.brandImageUrl : null;
                updateRegistration(14, brandImageUrl);
                brandImageUrlText = brandImageUrl != null ? brandImageUrl.get() : null;
            } else {
                brandImageUrlText = null;
            }

            // 0x40020010 is full rebind, vm and brandDataIsAvailable (0x20000).
            long brandDataFlags = dirtyFlags & 0x40020010L;
            if (brandDataFlags != 0) {
                ObservableBoolean brandDataIsAvailable = vm != null ? vm.brandDataIsAvailable : null;
                updateRegistration(17, brandDataIsAvailable);
                boolean brandDataAvailable = brandDataIsAvailable != null ? brandDataIsAvailable.get() : false;
                // Only the unavailable outcome is recorded in the high bits; the available case
                // leaves dirtyFlags as it is.
                if (brandDataFlags != 0 && !brandDataAvailable) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                // Brand panel is hidden unless brand data is flagged as available; a missing vm or
                // field counts as unavailable.
                brandPanelVisibility = !brandDataAvailable ? View.GONE : View.VISIBLE;
            } else {
                brandPanelVisibility = 0;
            }

            // 0x40280011 joins full rebind, storeHours (0x80000), showHoursWarnings (0x200000), vm
            // and showHours; the chain that decides the whole hours section runs under this mask.
            long storeHoursFlags = dirtyFlags & 0x40280011L;
            if (storeHoursFlags != 0) {
                ObservableString vmStoreHours = vm != null ? vm.storeHours : null;
                updateRegistration(19, vmStoreHours);
                storeHoursText = vmStoreHours != null ? vmStoreHours.get() : null;
                // TextUtils.isEmpty is true for null as well as an empty string, so a missing vm
                // or field counts as no hours.
                hasStoreHours = !TextUtils.isEmpty(storeHoursText);
                if (storeHoursFlags != 0) {
                    if (hasStoreHours) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        // Marks the no-hours case; the step after the loading state reads the
                        // warnings flag only when this bit is set.
                        dirtyFlags |= 0x200000000L;
                    }
                }
            } else {
                storeHoursText = null;
                hasStoreHours = false;
            }

            // 0x40200010 is full rebind, showHoursWarnings and vm, without showHours;
            // showHoursWarnings stays in an outer variable so a later step can reuse it.
            long hoursWarningsFlags = dirtyFlags & 0x40200010L;
            if (hoursWarningsFlags != 0) {
                showHoursWarnings = vm != null ? vm.showHoursWarnings : null;
                updateRegistration(21, showHoursWarnings);
                showHoursWarningsValue = showHoursWarnings != null ? showHoursWarnings.get() : false;
                if (hoursWarningsFlags != 0) {
                    dirtyFlags |= showHoursWarningsValue ? 72057594037927936L : 36028797018963968L;
                }
                // The warnings list shows only when showHoursWarnings is true; its visibility is
                // fixed here, before the combined hours logic reuses showHoursWarningsValue.
                storeHoursWarningsVisibility = showHoursWarningsValue ? View.VISIBLE : View.GONE;
            } else {
                showHoursWarnings = null;
                storeHoursWarningsVisibility = 0;
                showHoursWarningsValue = false;
            }

            if ((dirtyFlags & 0x40400010L) != 0) {
                ObservableString vmBrandTitle = vm != null ? vm.brandTitle : null;
                updateRegistration(22, vmBrandTitle);
                brandTitleText = vmBrandTitle != null ? vmBrandTitle.get() : null;
            } else {
                brandTitleText = null;
            }

            // A null vm yields a null command, which the CTA then receives in place of a runnable.
            if ((dirtyFlags & 0x40000010L) != 0 && vm != null) {
                RunnableImpl gradesButtonRunnable = this.mVmGradesButtonCommandJavaLangRunnable;
                if (gradesButtonRunnable == null) {
                    gradesButtonRunnable = new RunnableImpl();
                    this.mVmGradesButtonCommandJavaLangRunnable = gradesButtonRunnable;
                }
                // setValue returns the same instance for a non-null vm, so the reused runnable now
                // points at this pass's vm.
                gradesButtonCommand = gradesButtonRunnable.setValue(vm);
            } else {
                gradesButtonCommand = null;
            }

            // 0x639502d6 is the union of every mask tested inside this block, so the store item is
            // read only when at least one of its derived values must change.
            if ((dirtyFlags & 0x639502d6L) != 0) {
                ObservableField<StoresDBModel.StoreItemDBModel> storeItem = vm != null ? vm.storeItem : null;
                updateRegistration(24, storeItem);
                StoresDBModel.StoreItemDBModel storeItemModel = storeItem != null ? storeItem.get() : null;

                if ((dirtyFlags & 0x41100016L) != 0) {
                    // The id is itself observable and registered as id 2, so changing it on the
                    // same item updates the id text and the favorite check.
                    ObservableInt id = storeItemModel != null ? storeItemModel.id : null;
                    updateRegistration(2, id);
                    int idValue = id != null ? id.get() : 0;
                    Resources resources;
                    int stringId;
                    // The int is boxed so contains compares by Integer equality; for example id 42
                    // with favorite list [7, 42] picks the favorited text, and a null list picks
                    // the not favorited one.
                    if (favoriteStoreIds != null ? favoriteStoreIds.contains(Integer.valueOf(idValue)) : false) {
                        resources = storeItemRowFavoriteIcon.getResources();
                        stringId = R.string.store_is_favorited;
                    } else {
                        resources = storeItemRowFavoriteIcon.getResources();
                        stringId = R.string.store_is_not_favorited;
                    }
                    favoriteContentDescription = resources.getString(stringId);
                    // 0x41000014 is full rebind, storeItem, vm and store id, without user or the
                    // favorite list, so a favorites change alone leaves the id text unchanged.
                    long storeIdFlags = dirtyFlags & 0x41000014L;
                    if (storeIdFlags != 0) {
                        String idString = String.valueOf(idValue);
                        // An id of 0 is treated as no store id and hides the text; for example id
                        // 1234 shows the R.string.store text followed by " #1234".
                        boolean noStoreId = idValue == 0;
                        if (storeIdFlags != 0) {
                            dirtyFlags |= noStoreId ? 1099511627776L : 549755813888L;
                        }
                        storeIdText = storeDetailIdText.getResources().getString(R.string.store) + " #" + idString;
                        storeIdVisibility = noStoreId ? View.GONE : View.VISIBLE;
                    } else {
                        storeIdText = null;
                        storeIdVisibility = 0;
                    }
                } else {
                    storeIdText = null;
                    favoriteContentDescription = null;
                    storeIdVisibility = 0;
                }

                // 0x43010050 is full rebind, zip (0x2000000), storeItem, city (0x10000), vm and
                // state (0x40); for example city Springfield, state IL and zip 62701 give
                // "Springfield, IL 62701".
                if ((dirtyFlags & 0x43010050L) != 0) {
                    ObservableString state;
                    ObservableString zip;
                    ObservableString city;
                    if (storeItemModel != null) {
                        state = storeItemModel.state;
                        city = storeItemModel.city;
                        zip = storeItemModel.zip;
                    } else {
                        city = null;
                        zip = null;
                        state = null;
                    }
                    // All three are registered even when null, so switching to a store item
                    // without these fields drops the listeners left on the previous ones.
                    updateRegistration(6, state);
                    updateRegistration(16, city);
                    updateRegistration(25, zip);
                    String stateText = state != null ? state.get() : null;
                    String cityText = city != null ? city.get() : null;
                    String zipText = zip != null ? zip.get() : null;
                    cityStateZipText = cityText + ", " + stateText + " " + zipText;
                } else {
                    cityStateZipText = null;
                }

                // 0x41000090 is full rebind, storeItem, distance (0x80) and vm.
                long distanceFlags = dirtyFlags & 0x41000090L;
                if (distanceFlags != 0) {
                    ObservableField<Double> distance = storeItemModel != null ? storeItemModel.distance : null;
                    updateRegistration(7, distance);
                    // Only whether a distance value exists is used here; the text shown comes from
                    // distanceLabel.
                    boolean distanceMissing = (distance != null ? distance.get() : null) == null;
                    if (distanceFlags != 0) {
                        dirtyFlags |= distanceMissing ? 4294967296L : 2147483648L;
                    }
                    distanceVisibility = distanceMissing ? View.GONE : View.VISIBLE;
                } else {
                    distanceVisibility = 0;
                }

                // 0x41000210 is full rebind, storeItem, heartState (0x200) and vm.
                long heartStateFlags = dirtyFlags & 0x41000210L;
                if (heartStateFlags != 0) {
                    ObservableBoolean heartState = storeItemModel != null ? storeItemModel.heartState : null;
                    updateRegistration(9, heartState);
                    boolean heartStateValue = heartState != null ? heartState.get() : false;
                    if (heartStateFlags != 0) {
                        dirtyFlags |= heartStateValue ? 17592186044416L : 8796093022208L;
                    }
                    // Progress 1.0 when the heart state is set; otherwise it stays at the 0 it
                    // started with.
                    if (heartStateValue) {
                        favoriteProgress = 1.0F;
                    }
                }

                if ((dirtyFlags & 0x41040010L) != 0) {
                    ObservableString address = storeItemModel != null ? storeItemModel.address : null;
                    updateRegistration(18, address);
                    streetText = address != null ? address.get() : null;
                } else {
                    streetText = null;
                }

                // 0x41800010 is full rebind, distanceLabel (0x800000), storeItem and vm.
                if ((dirtyFlags & 0x41800010L) != 0) {
                    ObservableString distanceLabel = storeItemModel != null ? storeItemModel.distanceLabel : null;
                    updateRegistration(23, distanceLabel);
                    // The label gets the fixed suffix " from you"; for example "2.3 mi" becomes
                    // "2.3 mi from you".
                    distanceText = (distanceLabel != null ? distanceLabel.get() : null) + " from you";
                } else {
                    distanceText = null;
                }

                // 0x61000010 is full rebind, phone (0x20000000), storeItem and vm.
                long phoneFlags = dirtyFlags & 0x61000010L;
                if (phoneFlags != 0) {
                    ObservableString phone = storeItemModel != null ? storeItemModel.phone : null;
                    updateRegistration(29, phone);
                    // The call button hides when the phone is null or empty, so a store without a
                    // number offers no call action.
                    boolean phoneEmpty = TextUtils.isEmpty(phone != null ? phone.get() : null);
                    if (phoneFlags != 0) {
                        dirtyFlags |= phoneEmpty ? 70368744177664L : 35184372088832L;
                    }
                    callStoreVisibility = phoneEmpty ? View.GONE : View.VISIBLE;
                } else {
                    callStoreVisibility = 0;
                }
            } else {
                distanceText = null;
                storeIdText = null;
                favoriteContentDescription = null;
                cityStateZipText = null;
                streetText = null;
                storeIdVisibility = 0;
                distanceVisibility = 0;
                callStoreVisibility = 0;
            }

            // 0x44000010 is full rebind, rotationAngle (0x4000000) and vm; a missing value counts
            // as 0 degrees.
            if ((dirtyFlags & 0x44000010L) != 0) {
                ObservableInt rotationAngle = vm != null ? vm.rotationAngle : null;
                updateRegistration(26, rotationAngle);
                rotationAngleValue = rotationAngle != null ? rotationAngle.get() : 0;
            } else {
                rotationAngleValue = 0;
            }

            // 0x48000010 is full rebind, hoursWarningsRecyclerAdapter (0x8000000) and vm.
            if ((dirtyFlags & 0x48000010L) != 0) {
                ObservableField<FilterAdapter> hoursWarningsRecyclerAdapter = vm != null ? vm.hoursWarningsRecyclerAdapter : null;
                updateRegistration(27, hoursWarningsRecyclerAdapter);
                hoursWarningsAdapter = hoursWarningsRecyclerAdapter != null ? hoursWarningsRecyclerAdapter.get() : null;
            } else {
                hoursWarningsAdapter = null;
            }

            // 0x50000010 is full rebind, btnShowGradesLabel (0x10000000) and vm.
            if ((dirtyFlags & 0x50000010L) != 0) {
                ObservableString btnShowGradesLabel = vm != null ? vm.btnShowGradesLabel : null;
                updateRegistration(28, btnShowGradesLabel);
                btnShowGradesLabelText = btnShowGradesLabel != null ? btnShowGradesLabel.get() : null;
            } else {
                btnShowGradesLabelText = null;
            }
        } else {
            // Nothing observable changed, so every derived value takes its default; none of the
            // view writes below run, because each of their masks needs a bit from bits 0 to 30.
            topPanelPaddingTop = 0.0F;
            seeAllGradesPaddingTop = 0.0F;
            favoriteProgress = 0.0F;
            brandImageUrlText = null;
            brandTitleText = null;
            gradesButtonCommand = null;
            featuresAdapter = null;
            storeIdText = null;
            showHours = null;
            showHoursWarnings = null;
            hoursAdapter = null;
            storeHoursText = null;
            hoursWarningsAdapter = null;
            cityStateZipText = null;
            distanceText = null;
            favoriteContentDescription = null;
            streetText = null;
            btnShowGradesLabelText = null;
            brandPanelVisibility = 0;
            featuresVisibility = 0;
            rotationAngleValue = 0;
            storeIdVisibility = 0;
            lineSeparator2Visibility = 0;
            callStoreVisibility = 0;
            hasStoreHours = false;
            showHoursValue = false;
            fuelDataAvailable = false;
            showHoursWarningsValue = false;
            storeHoursListVisibility = 0;
            storeHoursWarningsVisibility = 0;
            distanceVisibility = 0;
            transYValue = 0;
        }

        // The loading state only matters while fuel data is available.
        int loadingFuelInformationContentVisibility;
        int seeAllGradesContentVisibility;
        // 0x41000000000 is the pair of bits set only when fuel data is available; otherwise both
        // locals stay 0 and are replaced with GONE further down anyway.
        if ((dirtyFlags & 0x41000000000L) != 0) {
            ObservableField<LoadingState> storeDetailLoadingState = vm != null ? vm.storeDetailLoadingState : null;
            updateRegistration(8, storeDetailLoadingState);
            // The loading state is compared against LoadingState.CONTENT; a missing vm or field
            // gives null, which counts as not loaded.
            boolean contentLoaded = (storeDetailLoadingState != null ? storeDetailLoadingState.get() : null) == LoadingState.CONTENT;
            if ((dirtyFlags & 0x40000000000L) != 0) {
                dirtyFlags |= contentLoaded ? 4611686018427387904L : 2305843009213693952L;
            }
            long seeAllGradesFlags = dirtyFlags & 0x1000000000L;
            // The loading view hides once content is loaded and shows in every other state.
            loadingFuelInformationContentVisibility = (dirtyFlags & 0x40000000000L) != 0 && contentLoaded ? View.GONE : View.VISIBLE;
            if (seeAllGradesFlags != 0) {
                // While content is not loaded the CTA is INVISIBLE, keeping its space in the
                // layout; once loaded it becomes VISIBLE.
                seeAllGradesContentVisibility = contentLoaded ? View.VISIBLE : View.INVISIBLE;
            } else {
                seeAllGradesContentVisibility = 0;
            }
        } else {
            seeAllGradesContentVisibility = 0;
            loadingFuelInformationContentVisibility = 0;
        }

        // Without store hours the warnings flag decides whether the hours section shows.
        if ((dirtyFlags & 0x200000000L) != 0) {
            // This re-read is needed when the warnings block was skipped; for example a showHours
            // change alone (0x1) enters the hours block but not the warnings block, so with empty
            // hours the warnings value is read here instead.
            if (vm != null) {
                showHoursWarnings = vm.showHoursWarnings;
            }
            updateRegistration(21, showHoursWarnings);
            if (showHoursWarnings != null) {
                showHoursWarningsValue = showHoursWarnings.get();
            }
            if ((dirtyFlags & 0x40200010L) != 0) {
                dirtyFlags |= showHoursWarningsValue ? 72057594037927936L : 36028797018963968L;
            }
        }
        // After this step showHoursWarningsValue means hours text exists or warnings are shown;
        // for example empty hours with warnings on gives true, and hours present gives true
        // whatever the warnings flag is.
        long hoursOrWarningsFlags = dirtyFlags & 0x40280011L;
        if (hoursOrWarningsFlags != 0) {
            if (hasStoreHours) {
                showHoursWarningsValue = true;
            }
            if (hoursOrWarningsFlags != 0) {
                // The false outcome sets the bit the next showHours step tests, so showHours is
                // read again only when neither hours text nor warnings apply.
                dirtyFlags |= showHoursWarningsValue ? 1125899906842624L : 562949953421312L;
            }
        } else {
            showHoursWarningsValue = false;
        }

        int seeAllGradesVisibility;
        int loadingFuelInformationVisibility;
        if ((dirtyFlags & 0x40002110L) != 0) {
            // Without fuel data both views are GONE whatever the loading state is; with it they
            // take the loading-derived values, so CONTENT gives loading GONE and CTA VISIBLE.
            seeAllGradesVisibility = !fuelDataAvailable ? View.GONE : seeAllGradesContentVisibility;
            loadingFuelInformationVisibility = !fuelDataAvailable ? View.GONE : loadingFuelInformationContentVisibility;
        } else {
            loadingFuelInformationVisibility = 0;
            seeAllGradesVisibility = 0;
        }

        if ((dirtyFlags & 0x2000000000000L) != 0) {
            // Reached only when neither hours text nor warnings apply, so showHours alone then
            // decides the hours section.
            if (vm != null) {
                showHours = vm.showHours;
            }
            updateRegistration(0, showHours);
            if (showHours != null) {
                showHoursValue = showHours.get();
            }
            if ((dirtyFlags & 0x40000011L) != 0) {
                dirtyFlags |= showHoursValue ? 288230376151711744L : 144115188075855872L;
            }
        }
        // The hours section shows if hours text exists, warnings are shown or showHours is true;
        // for example no hours, warnings off and showHours on still shows it.
        long hoursSectionFlags = dirtyFlags & 0x40280011L;
        int hoursSectionVisibility;
        if (hoursSectionFlags != 0) {
            if (showHoursWarningsValue) {
                showHoursValue = true;
            }
            if (hoursSectionFlags != 0) {
                dirtyFlags |= showHoursValue ? 274877906944L : 137438953472L;
            }
            // One visibility is shared by the hours separator, the label and the value, so they
            // always show or hide together.
            hoursSectionVisibility = showHoursValue ? View.VISIBLE : View.GONE;
        } else {
            hoursSectionVisibility = 0;
        }

        if ((dirtyFlags & 0x40000030L) != 0) {
            // Amenities and the features grid share one visibility, so both vanish together when
            // noFeatures is true.
            this.amenities.setVisibility(featuresVisibility);
            this.availableStoreGridView.setVisibility(featuresVisibility);
        }
        if ((dirtyFlags & 0x40000810L) != 0) {
            this.availableStoreGridView.setAdapter(featuresAdapter);
        }
        // One-time setup done only on a full rebind: a fixed span count of 3, the four click
        // listeners and nested scrolling off for the lists inside the scroll view.
        if ((dirtyFlags & 0x40000000L) != 0) {
            ImageBindingAdapter.setSpanCount(this.availableStoreGridView, 3);
            this.callStore.setOnClickListener(mCallback4);
            this.storeDetailsWidgetMinimizeMap.setOnClickListener(mCallback5);
            this.storeDirections.setOnClickListener(mCallback3);
            this.storeItemRowFavoriteIcon.setOnClickListener(mCallback2);
            // setNestedScrollingEnabled exists on View only from API 21, so older devices skip it.
            if (getBuildSdkInt() >= 21) {
                this.availableStoreGridView.setNestedScrollingEnabled(false);
                this.storeHoursList.setNestedScrollingEnabled(false);
                this.storeHoursWarnings.setNestedScrollingEnabled(false);
            }
        }
        if ((dirtyFlags & 0x40004010L) != 0) {
            // The URL is passed as it is, including null when vm or the field is missing.
            ImageBindingAdapter.loadImage(this.brandLogo, brandImageUrlText);
        }
        if ((dirtyFlags & 0x40020010L) != 0) {
            this.brandPanel.setVisibility(brandPanelVisibility);
        }
        if ((dirtyFlags & 0x40400010L) != 0) {
            TextViewBindingAdapter.setText(this.brandTitle, brandTitleText);
        }
        if ((dirtyFlags & 0x61000010L) != 0) {
            this.callStore.setVisibility(callStoreVisibility);
        }
        if ((dirtyFlags & 0x40002010L) != 0) {
            this.lineSeparator2.setVisibility(lineSeparator2Visibility);
            // Separator visibility and top panel padding are written together because both come
            // from the fuel data flag.
            ViewBindingAdapter.setPaddingTop(this.topPanel, topPanelPaddingTop);
        }
        if ((dirtyFlags & 0x40280011L) != 0) {
            this.lineSeparator3.setVisibility(hoursSectionVisibility);
            this.storeHours.setVisibility(hoursSectionVisibility);
            this.storeHoursValue.setVisibility(hoursSectionVisibility);
        }
        if ((dirtyFlags & 0x40002110L) != 0) {
            this.llLoadingFuelInformation.setVisibility(loadingFuelInformationVisibility);
            this.llSeeAllGradesCta.setVisibility(seeAllGradesVisibility);
        }
        if ((dirtyFlags & 0x40000410L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.llSeeAllGradesCta, seeAllGradesPaddingTop);
        }
        if ((dirtyFlags & 0x40000010L) != 0) {
            // A vm change also hands vm to both included layouts here, before they are executed at
            // the end of this pass.
            ImageBindingAdapter.setOnClickCommand(this.llSeeAllGradesCta, gradesButtonCommand);
            this.mboundView1.setVm(vm);
            this.rlBottomPanel.setVm(vm);
        }
        // setRotation exists on View only from API 11; the int angle is widened to a float.
        if ((dirtyFlags & 0x44000010L) != 0 && getBuildSdkInt() >= 11) {
            this.mboundView15.setRotation(rotationAngleValue);
        }
        if ((dirtyFlags & 0x41000014L) != 0) {
            TextViewBindingAdapter.setText(this.storeDetailIdText, storeIdText);
            this.storeDetailIdText.setVisibility(storeIdVisibility);
        }
        if ((dirtyFlags & 0x40000011L) != 0) {
            this.storeHoursList.setVisibility(storeHoursListVisibility);
        }
        if ((dirtyFlags & 0x40001010L) != 0) {
            this.storeHoursList.setAdapter(hoursAdapter);
        }
        if ((dirtyFlags & 0x40080010L) != 0) {
            TextViewBindingAdapter.setText(this.storeHoursValue, storeHoursText);
        }
        if ((dirtyFlags & 0x40200010L) != 0) {
            this.storeHoursWarnings.setVisibility(storeHoursWarningsVisibility);
        }
        if ((dirtyFlags & 0x48000010L) != 0) {
            this.storeHoursWarnings.setAdapter(hoursWarningsAdapter);
        }
        if ((dirtyFlags & 0x43010050L) != 0) {
            TextViewBindingAdapter.setText(this.storeItemRowAddressText, cityStateZipText);
        }
        if ((dirtyFlags & 0x41800010L) != 0) {
            TextViewBindingAdapter.setText(this.storeItemRowDistance, distanceText);
        }
        if ((dirtyFlags & 0x41000090L) != 0) {
            this.storeItemRowDistance.setVisibility(distanceVisibility);
        }
        // setContentDescription is called only on API 4 and above.
        if ((dirtyFlags & 0x41100016L) != 0 && getBuildSdkInt() >= 4) {
            this.storeItemRowFavoriteIcon.setContentDescription(favoriteContentDescription);
        }
        if ((dirtyFlags & 0x41000210L) != 0) {
            // On the Lottie view 1.0 moves the animation to its end and 0 back to its start, so
            // the heart shows the favorited or plain state without playing.
            this.storeItemRowFavoriteIcon.setProgress(favoriteProgress);
        }
        if ((dirtyFlags & 0x41040010L) != 0) {
            TextViewBindingAdapter.setText(this.storeItemRowStreetText, streetText);
        }
        if ((dirtyFlags & 0x40000018L) != 0) {
            FrameLayout topPanel = this.topPanel;
            // Translation is animated with the anim_default_duration integer resource rather than
            // set at once.
            ImageBindingAdapter.animateTranslationY(topPanel, transYValue, topPanel.getResources().getInteger(R.integer.anim_default_duration));
        }
        if ((dirtyFlags & 0x50000010L) != 0) {
            TextViewBindingAdapter.setText(this.tvSeeAllGrades, btnShowGradesLabelText);
        }
        // Included bindings run after this binding's own writes, so they already hold any vm
        // passed to them above in this same pass.
        executeBindingsOn(rlBottomPanel);
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.ralsator.android.models.view.StoreDetailVM Vm = mVm;
                if (Vm != null) {
                    // Only the favorite click passes a view, the icon itself.
                    Vm.onFavoriteClicked(storeItemRowFavoriteIcon);
                }
                break;
            }
            case 2: {
                com.ralsator.android.models.view.StoreDetailVM Vm = mVm;
                if (Vm != null) {
                    Vm.onDirectionsClicked();
                }
                break;
            }
            case 3: {
                com.ralsator.android.models.view.StoreDetailVM Vm = mVm;
                if (Vm != null) {
                    Vm.onPhoneClicked();
                }
                break;
            }
            case 4: {
                com.ralsator.android.models.view.StoreDetailVM Vm = mVm;
                if (Vm != null) {
                    Vm.onMinimizeMapClicked();
                }
                break;
            }
        }
    }

    /**
     * Bound to the all-grades CTA as its click command; it runs gradesButtonCommand on the vm it
     * was last given.
     */
    public static class RunnableImpl implements java.lang.Runnable {

        private com.ralsator.android.models.view.StoreDetailVM value;

        /**
         * Returning null for a null vm lets the caller bind no command at all instead of a
         * runnable with nothing to call.
         */
        public RunnableImpl setValue(com.ralsator.android.models.view.StoreDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void run() {
            value.gradesButtonCommand();
        }
    }
}
