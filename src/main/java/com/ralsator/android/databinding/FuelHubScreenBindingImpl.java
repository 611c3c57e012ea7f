/*
 * Binds a FuelHubViewModel to the fuel hub layout. The view model's LiveData values set the text,
 * visibility, text size and drawables of the views, and four view model commands are attached to
 * card actions. Each observed object has a local field id from 0 to 20, whose bit in mDirtyFlags
 * is set by the setter or by onFieldChange; bit 0x200000 marks a full refresh requested by
 * invalidateAll. executeBindings takes and clears those bits, recomputes only the values whose
 * masks match, applies them to the views and then runs the three included bindings. Some LiveData
 * are read only when another flag selects them, through extra high bits set in the local copy of
 * the flags.
 */
package com.ralsator.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ralsator.android.BR;
import com.ralsator.android.R;
import com.ralsator.android.viewmodels.FuelHubViewModel;

import base.ui.common.binding.adapters.CommonBindingAdapters;
import base.ui.common.binding.adapters.TextBindingAdapters;

/**
 * Views reached through this. without a field declared here are the ones handed to the superclass
 * constructor call below, which takes them from the slots of the bindings array.
 */
public class FuelHubScreenBindingImpl extends FuelHubScreenBinding {

    /**
     * Tells mapBindings which slots hold included layouts, so their bindings are created and
     * stored at the given slot numbers.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 29 to 41, so mapBindings still
     * stores those views and the superclass can keep a reference to them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // 42 is the total slot count, the same number passed to mapBindings, so valid slot indexes
        // run from 0 to 41.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // The FrameLayout in slot 1 includes the non-in-region layout, whose binding goes to slot
        // 28 and becomes mboundView11.
        sIncludes.setIncludes(1, new String[]{"non_in_region_screen"}, new int[]{28}, new int[]{R.layout.non_in_region_screen });
        // The LinearLayout in slot 3 includes two layouts: the deals section in slot 26
        // (fuelDealsSection) and the buttons section in slot 27 (navigateFuelHubSection).
        sIncludes.setIncludes(3, new String[]{"feed_item_fuel_deals_section", "fuel_hub_buttons_section"}, new int[]{26, 27}, new int[]{R.layout.feed_item_fuel_deals_section,
                R.layout.fuel_hub_buttons_section});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dispenser_icon, 29);
        sViewsWithIds.put(R.id.last_visit_text, 30);
        sViewsWithIds.put(R.id.offer_line, 31);
        sViewsWithIds.put(R.id.fuel_total_savings_label, 32);
        sViewsWithIds.put(R.id.car_wash_shortcut_img_id, 33);
        sViewsWithIds.put(R.id.group_price_lock_cta, 34);
        sViewsWithIds.put(R.id.shorcut_price_lock_img_id, 35);
        sViewsWithIds.put(R.id.anchor, 36);
        sViewsWithIds.put(R.id.green_background, 37);
        sViewsWithIds.put(R.id.my_savings_title, 38);
        sViewsWithIds.put(R.id.droplet_image, 39);
        sViewsWithIds.put(R.id.imageView2, 40);
        sViewsWithIds.put(R.id.barFillUp, 41);
    }


    /**
     * Bits 0 to 20 match the local field ids in onFieldChange, and 0x200000 is the full-refresh
     * bit. The initial all-ones value is replaced by 0x200000 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Binding of the included non-in-region layout from slot 28. It receives the view model as vm,
     * its root is shown only when the user is outside the fuel region, and it is invalidated,
     * checked and executed together with this binding.
     */
    private final NonInRegionScreenBinding mboundView11;
    /**
     * Views in slots 13, 18, 1, 20, 23, 3, 19 and 2, matching the numbers in their names. The
     * superclass has no named fields for them, so they are held here for the visibility and action
     * updates in executeBindings.
     */
    private final FrameLayout mboundView13;
    private final ImageView mboundView18;
    private final FrameLayout mboundView1;
    private final RelativeLayout mboundView20;
    private final CardView mboundView23;
    private final LinearLayout mboundView3;
    private final TextView mboundView19;
    private final NestedScrollView mboundView2;

    /**
     * One cached command wrapper per click command. Each is created on the first bind with a view
     * model and then reused, because setValue points it at the current view model on every pass
     * instead of a new wrapper being allocated.
     */
    private RunnableImpl mFuelHubViewModelGoToPriceLockCommandJavaLangRunnable;
    private RunnableImpl1 mFuelHubViewModelViewFuelSavingsCommandJavaLangRunnable;
    private RunnableImpl2 mFuelHubViewModelGoToCarWashCommandJavaLangRunnable;
    private RunnableImpl3 mFuelHubViewModelGoToPayForFuelCommandJavaLangRunnable;

    public FuelHubScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 42-entry array from the view tree under root, using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private FuelHubScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of observable local fields, ids 0 to 20 in onFieldChange. The slot
        // casts that follow must stay in the order of the superclass constructor's parameters.
        super(bindingComponent, root, 21
                , (android.view.View) bindings[36]
                , (android.view.View) bindings[41]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[39]
                , (com.ralsator.android.databinding.FeedItemFuelDealsSectionBinding) bindings[26]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (android.widget.ImageView) bindings[40]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[38]
                , (com.ralsator.android.databinding.FuelHubButtonsSectionBinding) bindings[27]
                , (android.view.View) bindings[31]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[4]
                );
        // After the slots are mapped, the tag of each bound view is cleared.
        this.carWashShortcut.setTag(null);
        this.carWashShortcutTextId.setTag(null);
        this.discountAmountFuelHub.setTag(null);
        this.discountText.setTag(null);
        this.fuelTotalSavingsValue.setTag(null);
        this.lastFuelVisitText.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ralsator.android.databinding.NonInRegionScreenBinding) bindings[28];
        // Links the included non-in-region binding to this binding as its container.
        setContainedBinding(this.mboundView11);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (androidx.cardview.widget.CardView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.payForFuelShortcut.setTag(null);
        this.payForFuelShortcutImgId.setTag(null);
        this.payForFuelShortcutTextId.setTag(null);
        this.priceLockCta.setTag(null);
        this.ribbonContainer2.setTag(null);
        this.shortcutPriceLockDescriptionId.setTag(null);
        this.shortcutPriceLockTextId.setTag(null);
        this.shortcutPriceLockedTextId.setTag(null);
        this.swiperefresh.setTag(null);
        this.textDisclaimer.setTag(null);
        this.textFuelFillUps.setTag(null);
        this.welcomeOfferText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks every value dirty and schedules the first bind, so the views are filled even
        // before any LiveData changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending field bits are replaced. That is enough
                // because every mask in executeBindings contains 0x200000, so all blocks run on
                // the next pass.
                mDirtyFlags = 0x200000L;
        }
        // The included bindings are fully invalidated as well; their bindings are executed at the
        // end of this binding's executeBindings.
        fuelDealsSection.invalidateAll();
        navigateFuelHubSection.invalidateAll();
        mboundView11.invalidateAll();
        // Schedules executeBindings instead of running it here, so several invalidations in a row
        // lead to a single bind pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is read under the same lock that the setters and change handlers use to
        // write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in any of the three included bindings also count, because
        // executeBindings runs them too.
        if (fuelDealsSection.hasPendingBindings()) {
            return true;
        }
        if (navigateFuelHubSection.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the variable id of the view model, the same id the setter sends to
        // notifyPropertyChanged. Any other id returns false, which tells the caller that this
        // layout does not use that variable.
        if (34 == variableId) {
            setFuelHubViewModel((com.ralsator.android.viewmodels.FuelHubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFuelHubViewModel(@Nullable com.ralsator.android.viewmodels.FuelHubViewModel FuelHubViewModel) {
        // Observes the view model object as local field 3 and replaces any earlier registration,
        // so a change to the object as a whole reaches onChangeFuelHubViewModel.
        updateRegistration(3, FuelHubViewModel);
        this.mFuelHubViewModel = FuelHubViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every block mask in executeBindings. A new view model, including
            // null, therefore recomputes every value and re-registers every LiveData on the next
            // pass.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 34 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on to the included bindings ties their LiveData observation to the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        fuelDealsSection.setLifecycleOwner(lifecycleOwner);
        navigateFuelHubSection.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFuelHubViewModelIsInRegionCarWash((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFuelHubViewModelIsPriceLockCTAClicked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFuelHubViewModelDiscount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeFuelHubViewModel((com.ralsator.android.viewmodels.FuelHubViewModel) object, fieldId);
            case 4 :
                return onChangeFuelHubViewModelIsElevenCents((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeFuelHubViewModelFuelSavingsEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeNavigateFuelHubSection((com.ralsator.android.databinding.FuelHubButtonsSectionBinding) object, fieldId);
            case 7 :
                return onChangeFuelHubViewModelTotalFuelDiscount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeFuelHubViewModelIsCoachMarkSeen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeFuelHubViewModelIsFuelPriceLockActivated((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeFuelHubViewModelHasDiscount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeFuelHubViewModelWelcomeOfferText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeFuelHubViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeFuelHubViewModelFuelOfferExpiration((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeFuelHubViewModelIsInStoreCarWash((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeFuelDealsSection((com.ralsator.android.databinding.FeedItemFuelDealsSectionBinding) object, fieldId);
            case 16 :
                return onChangeFuelHubViewModelWelcomeOfferValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeFuelHubViewModelIsInFuelStore((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeFuelHubViewModelLastVisitDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeFuelHubViewModelPriceLockInRegion((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeFuelHubViewModelIsInRegion((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler sets bit 1 << localFieldId only when the whole object changed (BR._all), and
     * returns true so the base class requests a rebind; other field ids are ignored. Bit 0x1 is
     * read only by the car wash visibility block, mask 0x204009.
     */
    private boolean onChangeFuelHubViewModelIsInRegionCarWash(androidx.lifecycle.LiveData<java.lang.Boolean> FuelHubViewModelIsInRegionCarWash, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is read only by the coach-mark icon block, mask 0x20010a, together with the
     * coach-mark-seen bit.
     */
    private boolean onChangeFuelHubViewModelIsPriceLockCTAClicked(androidx.lifecycle.LiveData<java.lang.Boolean> FuelHubViewModelIsPriceLockCTAClicked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 triggers the discount block, which rebuilds the discount label, its spacing and the
     * disclaimer.
     */
    private boolean onChangeFuelHubViewModelDiscount(androidx.lifecycle.LiveData<java.lang.Integer> FuelHubViewModelDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in every mask, so a property change reported by the view model object itself
     * recomputes all values, just as a call to the setter does.
     */
    private boolean onChangeFuelHubViewModel(com.ralsator.android.viewmodels.FuelHubViewModel FuelHubViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 triggers both the welcome offer text (mask 0x200818) and the two eleven-cents
     * container visibilities (mask 0x200018).
     */
    private boolean onChangeFuelHubViewModelIsElevenCents(androidx.lifecycle.LiveData<java.lang.Boolean> FuelHubViewModelIsElevenCents, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 only toggles the visibility of the savings card mboundView19.
     */
    private boolean onChangeFuelHubViewModelFuelSavingsEnable(androidx.lifecycle.LiveData<java.lang.Boolean> FuelHubViewModelFuelSavingsEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is outside the 0x3f7fbf gate in executeBindings, so a change to the buttons section
     * alone skips all value computation; the section is refreshed by executeBindingsOn at the end.
     */
    private boolean onChangeNavigateFuelHubSection(com.ralsator.android.databinding.FuelHubButtonsSectionBinding NavigateFuelHubSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 only refreshes the text of fuelTotalSavingsValue.
     */
    private boolean onChangeFuelHubViewModelTotalFuelDiscount(androidx.lifecycle.LiveData<java.lang.String> FuelHubViewModelTotalFuelDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reruns the coach-mark block, which also decides whether the CTA-clicked LiveData
     * is read at all on that pass.
     */
    private boolean onChangeFuelHubViewModelIsCoachMarkSeen(androidx.lifecycle.LiveData<java.lang.Boolean> FuelHubViewModelIsCoachMarkSeen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the price lock shortcut's title, description, description text size and
     * locked label together.
     */
    private boolean onChangeFuelHubViewModelIsFuelPriceLockActivated(androidx.lifecycle.LiveData<java.lang.Boolean> FuelHubViewModelIsFuelPriceLockActivated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 toggles discountAmountFuelHub and ribbonContainer2 together.
     */
    private boolean onChangeFuelHubViewModelHasDiscount(androidx.lifecycle.LiveData<java.lang.Boolean> FuelHubViewModelHasDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reruns the welcome offer text block; the offer name LiveData behind it is read
     * only while isElevenCents is true.
     */
    private boolean onChangeFuelHubViewModelWelcomeOfferText(androidx.lifecycle.LiveData<java.lang.String> FuelHubViewModelWelcomeOfferText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 only refreshes textFuelFillUps.
     */
    private boolean onChangeFuelHubViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> FuelHubViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 lies in the discount block's mask but not in its inner 0x20000c mask, so an
     * expiry change rebuilds only the disclaimer and leaves the discount label and spacing alone.
     */
    private boolean onChangeFuelHubViewModelFuelOfferExpiration(androidx.lifecycle.LiveData<java.lang.String> FuelHubViewModelFuelOfferExpiration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 refreshes both the car wash shortcut's visibility and its label.
     */
    private boolean onChangeFuelHubViewModelIsInStoreCarWash(androidx.lifecycle.LiveData<java.lang.Boolean> FuelHubViewModelIsInStoreCarWash, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the buttons section, bit 0x8000 is outside the 0x3f7fbf gate; the deals section rebinds
     * itself through executeBindingsOn.
     */
    private boolean onChangeFuelDealsSection(com.ralsator.android.databinding.FeedItemFuelDealsSectionBinding FuelDealsSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 only refreshes discountText.
     */
    private boolean onChangeFuelHubViewModelWelcomeOfferValue(androidx.lifecycle.LiveData<java.lang.String> FuelHubViewModelWelcomeOfferValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 swaps the pay-for-fuel shortcut's drawable and label together.
     */
    private boolean onChangeFuelHubViewModelIsInFuelStore(androidx.lifecycle.LiveData<java.lang.Boolean> FuelHubViewModelIsInFuelStore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 only refreshes lastFuelVisitText.
     */
    private boolean onChangeFuelHubViewModelLastVisitDate(androidx.lifecycle.LiveData<java.lang.String> FuelHubViewModelLastVisitDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 only toggles the price lock container mboundView13.
     */
    private boolean onChangeFuelHubViewModelPriceLockInRegion(androidx.lifecycle.LiveData<java.lang.Boolean> FuelHubViewModelPriceLockInRegion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 swaps the visibility of the non-in-region include and the scroll view
     * mboundView2.
     */
    private boolean onChangeFuelHubViewModelIsInRegion(androidx.lifecycle.LiveData<java.lang.Boolean> FuelHubViewModelIsInRegion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy, then clear, under the lock. A change that arrives during this pass sets new bits
        // in mDirtyFlags and leads to another pass instead of being lost. The high bits set later
        // in this method go only into the local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass works with the same view model reference.
        FuelHubViewModel fuelHubViewModel = mFuelHubViewModel;
        // These locals start as null, 0 or false. Each view update below is guarded by the same
        // mask as the block that computes its value, so a skipped block's defaults are never
        // written to a view.
        RunnableImpl fuelHubViewModelGoToPriceLockCommandJavaLan = null;
        RunnableImpl1 fuelHubViewModelViewFuelSavingsCommandJavaLan = null;
        RunnableImpl2 fuelHubViewModelGoToCarWashCommandJavaLan = null;
        RunnableImpl3 fuelHubViewModelGoToPayForFuelCommandJavaLan = null;
        float discountAmountFuelHubSpacing = 0;
        String stringFuelHubDiscount = null;
        String textDisclaimerText = null;
        boolean fuelHubViewModelIsElevenCentsBoolean = false;
        int fuelHubViewModelIsElevenCentsViewVISIBLEViewGONE = 0;
        int fuelHubViewModelIsElevenCentsViewGONEViewVISIBLE = 0;
        int fuelHubViewModelFuelSavingsEnableViewVISIBLEViewGONE = 0;
        String fuelHubViewModelTotalFuelDiscountValue = null;
        boolean fuelHubViewModelIsCoachMarkSeenBoolean = false;
        boolean fuelHubViewModelIsFuelPriceLockActivatedBoolean = false;
        float shortcutPriceLockDescriptionTextSize = 0;
        int fuelHubViewModelIsFuelPriceLockActivatedViewVISIBLEViewGONE = 0;
        int fuelHubViewModelHasDiscountViewGONEViewVISIBLE = 0;
        String fuelHubViewModelDescriptionValue = null;
        boolean notFuelHubViewModelIsInStoreCarWash = false;
        String carWashShortcutText = null;
        String fuelHubViewModelWelcomeOfferValueValue = null;
        Drawable payForFuelShortcutDrawable = null;
        String payForFuelShortcutText = null;
        String fuelHubViewModelLastVisitDateValue = null;
        int fuelHubViewModelPriceLockInRegionViewVISIBLEViewGONE = 0;
        int fuelHubViewModelIsInRegionViewGONEViewVISIBLE = 0;
        int fuelHubViewModelIsInRegionViewVISIBLEViewGONE = 0;

        // The gate covers every field bit except 0x40 and 0x8000, the two included sections. When
        // only those changed, nothing here is recomputed and only the included bindings run at the
        // end.
        if ((dirtyFlags & 0x3f7fbfL) != 0) {


            // The commands depend only on the view model reference, so they are rebuilt only when
            // it changes or on a full refresh. With a null view model all four stay null, and the
            // cards later receive null actions.
            if ((dirtyFlags & 0x200008L) != 0) {

                    if (fuelHubViewModel != null) {
                        // read fuelHubViewModel::goToPriceLockCommand
                        fuelHubViewModelGoToPriceLockCommandJavaLan = (((mFuelHubViewModelGoToPriceLockCommandJavaLangRunnable == null) ? (mFuelHubViewModelGoToPriceLockCommandJavaLangRunnable = new RunnableImpl()) : mFuelHubViewModelGoToPriceLockCommandJavaLangRunnable).setValue(fuelHubViewModel));
                        // read fuelHubViewModel::viewFuelSavingsCommand
                        fuelHubViewModelViewFuelSavingsCommandJavaLan = (((mFuelHubViewModelViewFuelSavingsCommandJavaLangRunnable == null) ? (mFuelHubViewModelViewFuelSavingsCommandJavaLangRunnable = new RunnableImpl1()) : mFuelHubViewModelViewFuelSavingsCommandJavaLangRunnable).setValue(fuelHubViewModel));
                        // read fuelHubViewModel::goToCarWashCommand
                        fuelHubViewModelGoToCarWashCommandJavaLan = (((mFuelHubViewModelGoToCarWashCommandJavaLangRunnable == null) ? (mFuelHubViewModelGoToCarWashCommandJavaLangRunnable = new RunnableImpl2()) : mFuelHubViewModelGoToCarWashCommandJavaLangRunnable).setValue(fuelHubViewModel));
                        // read fuelHubViewModel::goToPayForFuelCommand
                        fuelHubViewModelGoToPayForFuelCommandJavaLan = (((mFuelHubViewModelGoToPayForFuelCommandJavaLangRunnable == null) ? (mFuelHubViewModelGoToPayForFuelCommandJavaLangRunnable = new RunnableImpl3()) : mFuelHubViewModelGoToPayForFuelCommandJavaLangRunnable).setValue(fuelHubViewModel));
                    }
            }


            // Discount and offer expiry share one block because the disclaimer uses both. A change
            // to either LiveData, a new view model or a full refresh runs it.
            if ((dirtyFlags & 0x20200cL) != 0) {
                    LiveData<Integer> fuelHubViewModelDiscount = null;
                    LiveData<String> fuelHubViewModelFuelOfferExpiration = null;
                    Integer fuelHubViewModelDiscountValue = null;
                    String fuelHubViewModelFuelOfferExpirationValue = null;

                    if (fuelHubViewModel != null) {
                        // read fuelHubViewModel.discount
                        fuelHubViewModelDiscount = fuelHubViewModel.getDiscountAmount();
                        // read fuelHubViewModel.fuelOfferExpiration
                        fuelHubViewModelFuelOfferExpiration = fuelHubViewModel.getOfferExpiration();
                    }

                    // Registration is repeated on each pass so ids 2 and 13 observe the LiveData
                    // instances that the current view model returns.
                    updateLiveDataRegistration(2, fuelHubViewModelDiscount);
                    updateLiveDataRegistration(13, fuelHubViewModelFuelOfferExpiration);


                    if (fuelHubViewModelDiscount != null) {
                        fuelHubViewModelDiscountValue = fuelHubViewModelDiscount.getValue();
                    }
                    if (fuelHubViewModelFuelOfferExpiration != null) {
                        fuelHubViewModelFuelOfferExpirationValue = fuelHubViewModelFuelOfferExpiration.getValue();
                    }


                    // safeUnbox turns a null discount into 0, so a missing value shows as "0" in
                    // both strings and takes the spacing_20 branch.
                    int fuelHubViewModelDiscountInt = ViewDataBinding.safeUnbox(fuelHubViewModelDiscountValue);
            // The spacing and the discount label depend only on the discount, so a change to the
            // expiry alone (0x2000) skips this part.
            if((dirtyFlags & 0x20000cL) != 0) {
                    // two-digit discounts get the narrower spacing
                    boolean fuelHubViewModelDiscountAtLeast10 = fuelHubViewModelDiscountInt >= 10;
                if(fuelHubViewModelDiscountAtLeast10) {
                        dirtyFlags |= 0x8000000000L;
                } else {
                        dirtyFlags |= 0x4000000000L;
                }
                     // Example: a discount of 12 or exactly 10 gives spacing_15; a discount of 9,
                     // or a null that unboxed to 0, gives spacing_20.
                     discountAmountFuelHubSpacing = fuelHubViewModelDiscountAtLeast10
                    ?
                         discountAmountFuelHub.getResources().getDimension(R.dimen.spacing_15)
                    :
                         discountAmountFuelHub.getResources().getDimension(R.dimen.spacing_20);
            }


                    // One string form of the discount feeds both the disclaimer and the discount
                    // label; for example, 11 becomes "11" in both.
                    String stringJavaLangStringValueOfFuelHubViewMo = String.valueOf(fuelHubViewModelDiscountInt);


                    // The disclaimer format receives the discount string first and the expiry
                    // value second. It is rebuilt whenever this block runs, since it depends on
                    // both inputs.
                    textDisclaimerText = String.format(textDisclaimer.getResources().getString(R.string.fuel_hub_savings_eleven_cents), stringJavaLangStringValueOfFuelHubViewMo, fuelHubViewModelFuelOfferExpirationValue);
                if((dirtyFlags & 0x20000cL) != 0) {
                    // The discount label is rebuilt only when the discount, the view model or a
                    // full refresh triggered the block, not for an expiry change alone.
                    stringFuelHubDiscount = (String.format((discountAmountFuelHub.getResources().getString(R.string.fuel_hub_discount)), (stringJavaLangStringValueOfFuelHubViewMo)));
                }
            }


            // This block also runs for a change to the welcome offer text (0x800), because the
            // welcome text shown depends on the eleven-cents flag.
            if ((dirtyFlags & 0x200818L) != 0) {
                    LiveData<Boolean> fuelHubViewModelIsElevenCents = null;

                    if (fuelHubViewModel != null) {
                        // read fuelHubViewModel.isElevenCents
                        fuelHubViewModelIsElevenCents = fuelHubViewModel.getIsElevenCents();
                    }

                    updateLiveDataRegistration(4, fuelHubViewModelIsElevenCents);


                    fuelHubViewModelIsElevenCentsBoolean = ViewDataBinding.safeUnbox(fuelHubViewModelIsElevenCents != null ? fuelHubViewModelIsElevenCents.getValue() : null);
                // A true value sets 0x80000000 in the local flags, the only path that makes the
                // block at 895 read and register the offer name LiveData. While the flag is false,
                // that LiveData is not read and a default string is shown.
                if(fuelHubViewModelIsElevenCentsBoolean) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            // The container visibilities depend only on the flag and the view model, so a change
            // to the welcome offer text alone skips them.
            if((dirtyFlags & 0x200018L) != 0) {
                if(fuelHubViewModelIsElevenCentsBoolean) {
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x8000000000000L;
                } else {
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 0x4000000000000L;
                }
                    // The two containers always take opposite states: true shows mboundView23 and
                    // hides mboundView20, false does the reverse.
                    fuelHubViewModelIsElevenCentsViewVISIBLEViewGONE = (fuelHubViewModelIsElevenCentsBoolean) ? (View.VISIBLE) : (View.GONE);
                    fuelHubViewModelIsElevenCentsViewGONEViewVISIBLE = (fuelHubViewModelIsElevenCentsBoolean) ? (View.GONE) : (View.VISIBLE);
            }
            }


            if ((dirtyFlags & 0x200028L) != 0) {
                    LiveData<Boolean> fuelHubViewModelFuelSavingsEnable = null;

                    if (fuelHubViewModel != null) {
                        // read fuelHubViewModel.fuelSavingsEnable
                        fuelHubViewModelFuelSavingsEnable = fuelHubViewModel.getFuelSavingsEnable();
                    }

                    updateLiveDataRegistration(5, fuelHubViewModelFuelSavingsEnable);


                    // A null LiveData or null value unboxes to false, which hides the savings
                    // card.
                    boolean fuelHubViewModelFuelSavingsEnableBoolean = ViewDataBinding.safeUnbox(fuelHubViewModelFuelSavingsEnable != null ? fuelHubViewModelFuelSavingsEnable.getValue() : null);
                if(fuelHubViewModelFuelSavingsEnableBoolean) {
                        dirtyFlags |= 0x200000000000L;
                } else {
                        dirtyFlags |= 0x100000000000L;
                }
                    fuelHubViewModelFuelSavingsEnableViewVISIBLEViewGONE = (fuelHubViewModelFuelSavingsEnableBoolean) ? (View.VISIBLE) : (View.GONE);
            }


            if ((dirtyFlags & 0x200088L) != 0) {
                    LiveData<String> fuelHubViewModelTotalFuelDiscount = null;

                    if (fuelHubViewModel != null) {
                        // read fuelHubViewModel.totalFuelDiscount
                        fuelHubViewModelTotalFuelDiscount = fuelHubViewModel.getTotalDiscount();
                    }

                    updateLiveDataRegistration(7, fuelHubViewModelTotalFuelDiscount);


                    // If the LiveData or its value is null, the savings text is set to null.
                    if (fuelHubViewModelTotalFuelDiscount != null) {
                        fuelHubViewModelTotalFuelDiscountValue = fuelHubViewModelTotalFuelDiscount.getValue();
                    }
            }


            // The mask includes 0x2, so a change to the CTA-clicked LiveData also reruns this
            // block, because the icon combines both flags.
            if ((dirtyFlags & 0x20010aL) != 0) {
                    LiveData<Boolean> fuelHubViewModelIsCoachMarkSeen = null;

                    if (fuelHubViewModel != null) {
                        // read fuelHubViewModel.isCoachMarkSeen
                        fuelHubViewModelIsCoachMarkSeen = fuelHubViewModel.getCoachMarkSeenLiveData();
                    }

                    updateLiveDataRegistration(8, fuelHubViewModelIsCoachMarkSeen);


                    fuelHubViewModelIsCoachMarkSeenBoolean = ViewDataBinding.safeUnbox(fuelHubViewModelIsCoachMarkSeen != null ? fuelHubViewModelIsCoachMarkSeen.getValue() : null);
                // A true value sets 0x2000000000000000 locally, and that alone lets the
                // CTA-clicked LiveData be read at 866. If the coach mark is not seen, that
                // LiveData is not read and the icon stays hidden.
                if(fuelHubViewModelIsCoachMarkSeenBoolean) {
                        dirtyFlags |= 0x2000000000000000L;
                } else {
                        dirtyFlags |= 0x1000000000000000L;
                }
            }


            if ((dirtyFlags & 0x200208L) != 0) {
                    LiveData<Boolean> fuelHubViewModelIsFuelPriceLockActivated = null;

                    if (fuelHubViewModel != null) {
                        // read fuelHubViewModel.isFuelPriceLockActivated
                        fuelHubViewModelIsFuelPriceLockActivated = fuelHubViewModel.getHasPriceLockLiveData();
                    }

                    updateLiveDataRegistration(9, fuelHubViewModelIsFuelPriceLockActivated);


                    fuelHubViewModelIsFuelPriceLockActivatedBoolean = ViewDataBinding.safeUnbox(fuelHubViewModelIsFuelPriceLockActivated != null ? fuelHubViewModelIsFuelPriceLockActivated.getValue() : null);
                // Activated sets 0x8000000 and 0x20000000, which enable the price label read at
                // 879 and the expiry description at 884. When not activated, neither is computed
                // and resource strings take their place at 921.
                if(fuelHubViewModelIsFuelPriceLockActivatedBoolean) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x800000000L;
                } else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x400000000L;
                }
                    // The description uses font_size13 while a price lock is active and
                    // font_size14 otherwise.
                    shortcutPriceLockDescriptionTextSize = fuelHubViewModelIsFuelPriceLockActivatedBoolean
                    ?
                    shortcutPriceLockDescriptionId.getResources().getDimension(R.dimen.font_size13)
                    :
                    shortcutPriceLockDescriptionId.getResources().getDimension(R.dimen.font_size14);
                    fuelHubViewModelIsFuelPriceLockActivatedViewVISIBLEViewGONE = (fuelHubViewModelIsFuelPriceLockActivatedBoolean) ? (View.VISIBLE) : (View.GONE);
            }


            if ((dirtyFlags & 0x200408L) != 0) {
                    LiveData<Boolean> fuelHubViewModelHasDiscount = null;

                    if (fuelHubViewModel != null) {
                        // read fuelHubViewModel.hasDiscount
                        fuelHubViewModelHasDiscount = fuelHubViewModel.getHasFuelProgramDiscount();
                    }

                    updateLiveDataRegistration(10, fuelHubViewModelHasDiscount);


                    // Inverted, so a null value counts as no discount: null unboxes to false,
                    // becomes true here, and both the discount amount and the ribbon are set to
                    // GONE.
                    boolean notFuelHubViewModelHasDiscount = !ViewDataBinding.safeUnbox(fuelHubViewModelHasDiscount != null ? fuelHubViewModelHasDiscount.getValue() : null);
                if(notFuelHubViewModelHasDiscount) {
                        dirtyFlags |= 0x80000000000L;
                } else {
                        dirtyFlags |= 0x40000000000L;
                }
                    fuelHubViewModelHasDiscountViewGONEViewVISIBLE = (notFuelHubViewModelHasDiscount) ? (View.GONE) : (View.VISIBLE);
            }


            if ((dirtyFlags & 0x201008L) != 0) {
                    LiveData<String> fuelHubViewModelDescription = null;

                    if (fuelHubViewModel != null) {
                        // read fuelHubViewModel.description
                        fuelHubViewModelDescription = fuelHubViewModel.getOfferDescription();
                    }

                    updateLiveDataRegistration(12, fuelHubViewModelDescription);


                    if (fuelHubViewModelDescription != null) {
                        fuelHubViewModelDescriptionValue = fuelHubViewModelDescription.getValue();
                    }
            }


            // The mask includes 0x1, the car wash region bit, because visibility combines the
            // in-store and region flags; the region LiveData itself is read later, at 853, and
            // only when needed.
            if ((dirtyFlags & 0x204009L) != 0) {
                    LiveData<Boolean> fuelHubViewModelIsInStoreCarWash = null;

                    if (fuelHubViewModel != null) {
                        // read fuelHubViewModel.isInStoreCarWash
                        fuelHubViewModelIsInStoreCarWash = fuelHubViewModel.getInMobileCarWashStoreLiveData();
                    }

                    updateLiveDataRegistration(14, fuelHubViewModelIsInStoreCarWash);


                    boolean fuelHubViewModelIsInStoreCarWashBoolean = ViewDataBinding.safeUnbox(fuelHubViewModelIsInStoreCarWash != null ? fuelHubViewModelIsInStoreCarWash.getValue() : null);
            // The label depends only on the in-store flag and the view model, so a change to the
            // region alone (0x1) skips this part.
            if((dirtyFlags & 0x204008L) != 0) {
                if(fuelHubViewModelIsInStoreCarWashBoolean) {
                        dirtyFlags |= 0x80000000000000L;
                } else {
                        dirtyFlags |= 0x40000000000000L;
                }
            }
                    notFuelHubViewModelIsInStoreCarWash = !fuelHubViewModelIsInStoreCarWashBoolean;
                // Not being in the store sets 0x2000000 locally, the only path to reading the car
                // wash region LiveData at 853. When in the store, that LiveData is not read and
                // its negation stays false.
                if(notFuelHubViewModelIsInStoreCarWash) {
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x1000000L;
                }
            if((dirtyFlags & 0x204008L) != 0) {
                    // In the store the label is fuel_hub_car_wash_pay; otherwise, including when
                    // the value is null, it is fuel_hub_car_wash_location.
                    carWashShortcutText = (fuelHubViewModelIsInStoreCarWashBoolean) ? (carWashShortcutTextId.getResources().getString(R.string.fuel_hub_car_wash_pay)) : (carWashShortcutTextId.getResources().getString(R.string.fuel_hub_car_wash_location));
            }
            }


            if ((dirtyFlags & 0x210008L) != 0) {
                    LiveData<String> fuelHubViewModelWelcomeOfferValue = null;

                    if (fuelHubViewModel != null) {
                        // read fuelHubViewModel.welcomeOfferValue
                        fuelHubViewModelWelcomeOfferValue = fuelHubViewModel.getOfferLabel();
                    }

                    updateLiveDataRegistration(16, fuelHubViewModelWelcomeOfferValue);


                    if (fuelHubViewModelWelcomeOfferValue != null) {
                        fuelHubViewModelWelcomeOfferValueValue = fuelHubViewModelWelcomeOfferValue.getValue();
                    }
            }


            if ((dirtyFlags & 0x220008L) != 0) {
                    LiveData<Boolean> fuelHubViewModelIsInFuelStore = null;

                    if (fuelHubViewModel != null) {
                        // read fuelHubViewModel.isInFuelStore
                        fuelHubViewModelIsInFuelStore = fuelHubViewModel.getInMobileFuelStoreLiveData();
                    }

                    updateLiveDataRegistration(17, fuelHubViewModelIsInFuelStore);


                    boolean fuelHubViewModelIsInFuelStoreBoolean = ViewDataBinding.safeUnbox(fuelHubViewModelIsInFuelStore != null ? fuelHubViewModelIsInFuelStore.getValue() : null);
                // Being in the fuel store picks the first drawable and fuel_hub_pay; otherwise, or
                // for a null value, the second drawable and fuel_hub_location.
                if(fuelHubViewModelIsInFuelStoreBoolean) {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x2000000000000L;
                } else {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x1000000000000L;
                }
                    // Both drawables are chosen by literal resource ids and looked up through
                    // payForFuelShortcutImgId.
                    payForFuelShortcutDrawable = (fuelHubViewModelIsInFuelStoreBoolean) ? (ViewDataBinding.getDrawableFromResource(payForFuelShortcutImgId, 2131231194)) : (ViewDataBinding.getDrawableFromResource(payForFuelShortcutImgId, 2131231587));
                    payForFuelShortcutText = (fuelHubViewModelIsInFuelStoreBoolean) ? (payForFuelShortcutTextId.getResources().getString(R.string.fuel_hub_pay)) : (payForFuelShortcutTextId.getResources().getString(R.string.fuel_hub_location));
            }


            if ((dirtyFlags & 0x240008L) != 0) {
                    LiveData<String> fuelHubViewModelLastVisitDate = null;

                    if (fuelHubViewModel != null) {
                        // read fuelHubViewModel.lastVisitDate
                        fuelHubViewModelLastVisitDate = fuelHubViewModel.getLastVisit();
                    }

                    updateLiveDataRegistration(18, fuelHubViewModelLastVisitDate);


                    if (fuelHubViewModelLastVisitDate != null) {
                        fuelHubViewModelLastVisitDateValue = fuelHubViewModelLastVisitDate.getValue();
                    }
            }


            if ((dirtyFlags & 0x280008L) != 0) {
                    LiveData<Boolean> fuelHubViewModelPriceLockInRegion = null;

                    if (fuelHubViewModel != null) {
                        // read fuelHubViewModel.priceLockInRegion
                        fuelHubViewModelPriceLockInRegion = fuelHubViewModel.getInPriceLockRegion();
                    }

                    updateLiveDataRegistration(19, fuelHubViewModelPriceLockInRegion);


                    // A null value unboxes to false, so the price lock container mboundView13 is
                    // set to GONE.
                    boolean fuelHubViewModelPriceLockInRegionBoolean = ViewDataBinding.safeUnbox(fuelHubViewModelPriceLockInRegion != null ? fuelHubViewModelPriceLockInRegion.getValue() : null);
                    fuelHubViewModelPriceLockInRegionViewVISIBLEViewGONE = (fuelHubViewModelPriceLockInRegionBoolean) ? (View.VISIBLE) : (View.GONE);
                if(fuelHubViewModelPriceLockInRegionBoolean) {
                        dirtyFlags |= 0x800000000000000L;
                } else {
                        dirtyFlags |= 0x400000000000000L;
                }
            }


            if ((dirtyFlags & 0x300008L) != 0) {
                    LiveData<Boolean> fuelHubViewModelIsInRegion = null;

                    if (fuelHubViewModel != null) {
                        // read fuelHubViewModel.isInRegion
                        fuelHubViewModelIsInRegion = fuelHubViewModel.getInMobileFuelRegionLiveData();
                    }

                    updateLiveDataRegistration(20, fuelHubViewModelIsInRegion);


                    boolean fuelHubViewModelIsInRegionBoolean = ViewDataBinding.safeUnbox(fuelHubViewModelIsInRegion != null ? fuelHubViewModelIsInRegion.getValue() : null);
                if(fuelHubViewModelIsInRegionBoolean) {
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x200000000000000L;
                } else {
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x100000000000000L;
                }
                    // In the region, the non-in-region include is GONE and the scroll view is
                    // VISIBLE. Outside the region, or for a null value, it is the reverse.
                    fuelHubViewModelIsInRegionViewGONEViewVISIBLE = (fuelHubViewModelIsInRegionBoolean) ? (View.GONE) : (View.VISIBLE);
                    fuelHubViewModelIsInRegionViewVISIBLEViewGONE = (fuelHubViewModelIsInRegionBoolean) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // Defaults to false, so when the user is in the store and 0x2000000 is unset, the hidden
        // check at 913 does not depend on this value.
        boolean notFuelHubViewModelIsInRegionCarWash = false;
        // Runs only on passes where the user was found not to be in the store car wash.
        if ((dirtyFlags & 0x2000000L) != 0) {
                LiveData<Boolean> fuelHubViewModelIsInRegionCarWash = null;

                if (fuelHubViewModel != null) {
                    // read fuelHubViewModel.isInRegionCarWash
                    fuelHubViewModelIsInRegionCarWash = fuelHubViewModel.getInMobileCarWashRegionLiveData();
                }

                // Registered only inside this branch, so id 0 is re-registered only on passes
                // where the in-store flag was false.
                updateLiveDataRegistration(0, fuelHubViewModelIsInRegionCarWash);

                // A null value unboxes to false and negates to true, so a missing region value is
                // treated as outside the car wash region.
                notFuelHubViewModelIsInRegionCarWash = !ViewDataBinding.safeUnbox(fuelHubViewModelIsInRegionCarWash != null ? fuelHubViewModelIsInRegionCarWash.getValue() : null);
        }
        boolean notFuelHubViewModelIsPriceLockCTAClicked = false;
        // Runs only when the coach mark was seen on this pass.
        if ((dirtyFlags & 0x2000000000000000L) != 0) {
                LiveData<Boolean> fuelHubViewModelIsPriceLockCTAClicked = null;

                if (fuelHubViewModel != null) {
                    // read fuelHubViewModel.isPriceLockCTAClicked
                    fuelHubViewModelIsPriceLockCTAClicked = fuelHubViewModel.getPriceLockCtaClickedLiveData();
                }

                updateLiveDataRegistration(1, fuelHubViewModelIsPriceLockCTAClicked);

                // A null clicked value counts as not clicked, so a seen coach mark then shows the
                // icon.
                notFuelHubViewModelIsPriceLockCTAClicked = !ViewDataBinding.safeUnbox(fuelHubViewModelIsPriceLockCTAClicked != null ? fuelHubViewModelIsPriceLockCTAClicked.getValue() : null);
        }
        String shortcutPriceLockText = null;
        // The price label is read from a plain getter, not from LiveData. It is refreshed only
        // when a bit in 0x200208 reruns the price lock block.
        if ((dirtyFlags & 0x8000000L) != 0 && fuelHubViewModel != null) {
                // read fuelHubViewModel.getPriceLabel()
                shortcutPriceLockText = fuelHubViewModel.getPriceLabel();
        }
        String shortcutPriceLockDescriptionText = null;
        // The expiry date is also read from a plain getter and formatted into
        // fuel_price_locked_cta_expires; a null view model passes a null date to the formatter.
        if ((dirtyFlags & 0x20000000L) != 0) {
                String fuelHubViewModelLockedExpiryDate = null;

                if (fuelHubViewModel != null) {
                    // read fuelHubViewModel.lockedExpiryDate
                    fuelHubViewModelLockedExpiryDate = fuelHubViewModel.getPriceLockExpiryDate();
                }

                shortcutPriceLockDescriptionText = String.format(shortcutPriceLockDescriptionId.getResources().getString(R.string.fuel_price_locked_cta_expires), fuelHubViewModelLockedExpiryDate);
        }
        String fuelHubViewModelWelcomeOfferTextValue = null;
        // Runs only when isElevenCents was true on this pass.
        if ((dirtyFlags & 0x80000000L) != 0) {
                LiveData<String> fuelHubViewModelWelcomeOfferText = null;

                if (fuelHubViewModel != null) {
                    // read fuelHubViewModel.welcomeOfferText
                    fuelHubViewModelWelcomeOfferText = fuelHubViewModel.getOfferName();
                }

                updateLiveDataRegistration(11, fuelHubViewModelWelcomeOfferText);


                if (fuelHubViewModelWelcomeOfferText != null) {
                    fuelHubViewModelWelcomeOfferTextValue = fuelHubViewModelWelcomeOfferText.getValue();
                }
        }
        int carWashShortcutVisibility = 0;
        // Example: not in the store and outside the car wash region gives GONE; not in the store
        // but inside the region gives VISIBLE; in the store gives VISIBLE whatever the region.
        if ((dirtyFlags & 0x204009L) != 0) {
                // the car wash shortcut hides only outside the store and outside the car wash region
                boolean carWashShortcutHidden = notFuelHubViewModelIsInStoreCarWash ? notFuelHubViewModelIsInRegionCarWash : false;
            if(carWashShortcutHidden) {
                    dirtyFlags |= 0x20000000000000L;
            } else {
                    dirtyFlags |= 0x10000000000000L;
            }
                carWashShortcutVisibility = (carWashShortcutHidden) ? (View.GONE) : (View.VISIBLE);
        }
        // When no price lock is active, the title and description come from resource strings,
        // since 879 and 884 were skipped. When one is active, the price label and the formatted
        // expiry stay as computed.
        if ((dirtyFlags & 0x200208L) != 0) {
                if (!fuelHubViewModelIsFuelPriceLockActivatedBoolean) {
                    shortcutPriceLockText = shortcutPriceLockTextId.getResources().getString(R.string.fuel_hub_price_lock_cta_title);
                    shortcutPriceLockDescriptionText = shortcutPriceLockDescriptionId.getResources().getString(R.string.fuel_hub_price_lock_cta_description);
                }
        } else {
                shortcutPriceLockDescriptionText = null;
                shortcutPriceLockText = null;
        }
        String welcomeOfferTextValue = null;
        if ((dirtyFlags & 0x200818L) != 0) {
                // When isElevenCents is true, the offer name LiveData value is shown, which may be
                // null; when it is false, fuel_hub_member_offer_default is shown.
                welcomeOfferTextValue = (fuelHubViewModelIsElevenCentsBoolean) ? (fuelHubViewModelWelcomeOfferTextValue) : (welcomeOfferText.getResources().getString(R.string.fuel_hub_member_offer_default));
        }
        int mboundView18Visibility = 0;
        // Example: seen and not clicked gives VISIBLE; seen and clicked gives GONE; not seen gives
        // GONE whatever the click state.
        if ((dirtyFlags & 0x20010aL) != 0) {
                // the coach mark icon shows once the coach mark is seen and the price lock CTA not clicked
                boolean coachMarkIconShown = fuelHubViewModelIsCoachMarkSeenBoolean ? notFuelHubViewModelIsPriceLockCTAClicked : false;
            if(coachMarkIconShown) {
                    dirtyFlags |= 0x2000000000L;
            } else {
                    dirtyFlags |= 0x1000000000L;
            }
                mboundView18Visibility = (coachMarkIconShown) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x204009L) != 0) {
            // Each view update below is guarded by the mask of the block that computed its value,
            // so only views whose inputs changed are touched.
            this.carWashShortcut.setVisibility(carWashShortcutVisibility);
        }
        if ((dirtyFlags & 0x200008L) != 0) {
            // A new view model replaces all four card actions and is handed to the three included
            // bindings as their own variables, which they then bind when executeBindingsOn runs
            // them.
            CommonBindingAdapters.setCardAction(this.carWashShortcut, fuelHubViewModelGoToCarWashCommandJavaLan);
            this.fuelDealsSection.setFuelHubViewModel(fuelHubViewModel);
            this.mboundView11.setVm(fuelHubViewModel);
            CommonBindingAdapters.setCardAction(this.mboundView19, fuelHubViewModelViewFuelSavingsCommandJavaLan);
            this.navigateFuelHubSection.setVm(fuelHubViewModel);
            CommonBindingAdapters.setCardAction(this.payForFuelShortcut, fuelHubViewModelGoToPayForFuelCommandJavaLan);
            CommonBindingAdapters.setCardAction(this.priceLockCta, fuelHubViewModelGoToPriceLockCommandJavaLan);
        }
        if ((dirtyFlags & 0x204008L) != 0) {
            TextViewBindingAdapter.setText(this.carWashShortcutTextId, carWashShortcutText);
        }
        if ((dirtyFlags & 0x20000cL) != 0) {
            // The spacing chosen at 542 is applied in the same pass as the discount label, under
            // the same mask.
            CommonBindingAdapters.setElevation(this.discountAmountFuelHub, discountAmountFuelHubSpacing);
            TextViewBindingAdapter.setText(this.discountAmountFuelHub, stringFuelHubDiscount);
        }
        if ((dirtyFlags & 0x200408L) != 0) {
            this.discountAmountFuelHub.setVisibility(fuelHubViewModelHasDiscountViewGONEViewVISIBLE);
            this.ribbonContainer2.setVisibility(fuelHubViewModelHasDiscountViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x210008L) != 0) {
            TextViewBindingAdapter.setText(this.discountText, fuelHubViewModelWelcomeOfferValueValue);
        }
        if ((dirtyFlags & 0x200088L) != 0) {
            TextViewBindingAdapter.setText(this.fuelTotalSavingsValue, fuelHubViewModelTotalFuelDiscountValue);
        }
        if ((dirtyFlags & 0x240008L) != 0) {
            TextViewBindingAdapter.setText(this.lastFuelVisitText, fuelHubViewModelLastVisitDateValue);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            // The include and the scroll view always receive opposite visibilities, computed
            // together at 848.
            this.mboundView11.getRoot().setVisibility(fuelHubViewModelIsInRegionViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(fuelHubViewModelIsInRegionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x280008L) != 0) {
            this.mboundView13.setVisibility(fuelHubViewModelPriceLockInRegionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20010aL) != 0) {
            this.mboundView18.setVisibility(mboundView18Visibility);
        }
        if ((dirtyFlags & 0x200028L) != 0) {
            this.mboundView19.setVisibility(fuelHubViewModelFuelSavingsEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x200018L) != 0) {
            this.mboundView20.setVisibility(fuelHubViewModelIsElevenCentsViewGONEViewVISIBLE);
            this.mboundView23.setVisibility(fuelHubViewModelIsElevenCentsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x220008L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.payForFuelShortcutImgId, payForFuelShortcutDrawable);
            TextViewBindingAdapter.setText(this.payForFuelShortcutTextId, payForFuelShortcutText);
        }
        if ((dirtyFlags & 0x200208L) != 0) {
            TextViewBindingAdapter.setText(this.shortcutPriceLockDescriptionId, shortcutPriceLockDescriptionText);
            TextViewBindingAdapter.setTextSize(this.shortcutPriceLockDescriptionId, shortcutPriceLockDescriptionTextSize);
            // Passes the price lock title and the activated flag to the shared TextBindingAdapters
            // helper in one call, under the same mask as the description.
            TextBindingAdapters.setFormattedText(this.shortcutPriceLockTextId, true, shortcutPriceLockText, 0.5f, fuelHubViewModelIsFuelPriceLockActivatedBoolean);
            this.shortcutPriceLockedTextId.setVisibility(fuelHubViewModelIsFuelPriceLockActivatedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20200cL) != 0) {
            TextViewBindingAdapter.setText(this.textDisclaimer, textDisclaimerText);
        }
        if ((dirtyFlags & 0x201008L) != 0) {
            TextViewBindingAdapter.setText(this.textFuelFillUps, fuelHubViewModelDescriptionValue);
        }
        if ((dirtyFlags & 0x200818L) != 0) {
            TextViewBindingAdapter.setText(this.welcomeOfferText, welcomeOfferTextValue);
        }
        // Runs on every pass, after this binding's own view updates and whatever bits were set;
        // each included binding then applies its own pending changes.
        ViewDataBinding.executeBindingsOn(fuelDealsSection);
        ViewDataBinding.executeBindingsOn(navigateFuelHubSection);
        ViewDataBinding.executeBindingsOn(mboundView11);
    }

    /**
     * Command for the price lock card. setValue stores the view model and returns this wrapper, or
     * null when the view model is null, so a card is given an action only when there is a view
     * model to call.
     */
    public static class RunnableImpl implements Runnable {
        private FuelHubViewModel value;
        public RunnableImpl setValue(FuelHubViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Calls onPriceLockClick on the view model stored by the most recent setValue.
            this.value.onPriceLockClick();
        }
    }

    /**
     * Command for the fuel savings card mboundView19; it follows the same null rule as
     * RunnableImpl, and run calls viewAllSavings.
     */
    public static class RunnableImpl1 implements Runnable {
        private FuelHubViewModel value;
        public RunnableImpl1 setValue(FuelHubViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.viewAllSavings();
        }
    }

    /**
     * Command for the car wash shortcut card; setValue returns null for a null view model, and run
     * calls handleCarWash.
     */
    public static class RunnableImpl2 implements Runnable {
        private FuelHubViewModel value;
        public RunnableImpl2 setValue(FuelHubViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.handleCarWash();
        }
    }

    /**
     * Command for the pay-for-fuel shortcut card; setValue returns null for a null view model, and
     * run calls onShortcutsClick.
     */
    public static class RunnableImpl3 implements Runnable {
        private FuelHubViewModel value;
        public RunnableImpl3 setValue(FuelHubViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.onShortcutsClick();
        }
    }
}
