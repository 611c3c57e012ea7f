/*
 * Connects the delivery basket views to DeliveryBasketBaseBinding and turns totalFees into the
 * visibility of iconFour. The static tables tell mapBindings where to put each view: slot 0 is the
 * root, slot 1 the id-less iconFour, slot 2 the included checkout preload binding, and slots 3 to
 * 62 the views with ids. setTotalFees and the included binding record changes as bits in
 * mDirtyFlags: 0x1 for an include change, 0x4 for totalFees and 0x8 for a full invalidate.
 * executeBindings copies and clears those bits under the lock, updates iconFour when 0x4 or 0x8 is
 * set, then runs the included binding. Invalidation, pending checks and the lifecycle owner are
 * also forwarded to the include.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.secommon.view.customViews.ProgressLeftRightTextButton;
import com.ralsator.android.sevennowdelivery.viewmodel.DeliveryBasketViewModel;

public class SenowBasketLayoutBindingImpl extends DeliveryBasketBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // -1 marks every binding as dirty until the first executeBindings()
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // 63 slots, one for each entry in the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(63);
        // The include sits inside the root (slot 0), and its binding lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"senow_checkout_preload_layout"},
            new int[] {2},
            new int[] {app.resources.LayoutIds.senow_checkout_preload_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot that the constructor reads for that view, so renumbering an
        // entry means changing the matching cast below.
        sViewsWithIds.put(app.resources.ViewIds.scrollView, 3);
        sViewsWithIds.put(app.resources.ViewIds.scrollContainer, 4);
        sViewsWithIds.put(app.resources.ViewIds.itemsList, 5);
        sViewsWithIds.put(app.resources.ViewIds.checkoutLayout, 6);
        sViewsWithIds.put(app.resources.ViewIds.editIcon, 7);
        sViewsWithIds.put(app.resources.ViewIds.totalText, 8);
        sViewsWithIds.put(app.resources.ViewIds.noteText, 9);
        sViewsWithIds.put(app.resources.ViewIds.detailsLayout, 10);
        sViewsWithIds.put(app.resources.ViewIds.chevronIcon, 11);
        sViewsWithIds.put(app.resources.ViewIds.loadingProgress, 12);
        sViewsWithIds.put(app.resources.ViewIds.sectionTextFour, 13);
        sViewsWithIds.put(app.resources.ViewIds.iconOne, 14);
        sViewsWithIds.put(app.resources.ViewIds.iconTwo, 15);
        sViewsWithIds.put(app.resources.ViewIds.summaryLayout, 16);
        sViewsWithIds.put(app.resources.ViewIds.termsCheckBox, 17);
        sViewsWithIds.put(app.resources.ViewIds.separatorThree, 18);
        sViewsWithIds.put(app.resources.ViewIds.sectionLayout, 19);
        sViewsWithIds.put(app.resources.ViewIds.sectionTextThree, 20);
        sViewsWithIds.put(app.resources.ViewIds.sectionTextTwo, 21);
        sViewsWithIds.put(app.resources.ViewIds.closeIcon, 22);
        sViewsWithIds.put(app.resources.ViewIds.separatorFour, 23);
        sViewsWithIds.put(app.resources.ViewIds.rowLayoutThree, 24);
        sViewsWithIds.put(app.resources.ViewIds.deleteIcon, 25);
        sViewsWithIds.put(app.resources.ViewIds.title, 26);
        sViewsWithIds.put(app.resources.ViewIds.subtitle, 27);
        sViewsWithIds.put(app.resources.ViewIds.backIcon, 28);
        sViewsWithIds.put(app.resources.ViewIds.separatorFive, 29);
        sViewsWithIds.put(app.resources.ViewIds.rowLayoutFour, 30);
        sViewsWithIds.put(app.resources.ViewIds.iconThree, 31);
        sViewsWithIds.put(app.resources.ViewIds.taxText, 32);
        sViewsWithIds.put(app.resources.ViewIds.vatText, 33);
        sViewsWithIds.put(app.resources.ViewIds.arrowIcon, 34);
        sViewsWithIds.put(app.resources.ViewIds.middleLayout, 35);
        sViewsWithIds.put(app.resources.ViewIds.labelOne, 36);
        sViewsWithIds.put(app.resources.ViewIds.labelTwo, 37);
        sViewsWithIds.put(app.resources.ViewIds.separatorOne, 38);
        sViewsWithIds.put(app.resources.ViewIds.sectionTextFive, 39);
        sViewsWithIds.put(app.resources.ViewIds.sectionTextSix, 40);
        sViewsWithIds.put(app.resources.ViewIds.divider, 41);
        sViewsWithIds.put(app.resources.ViewIds.deliveryFeeText, 42);
        sViewsWithIds.put(app.resources.ViewIds.price, 43);
        sViewsWithIds.put(app.resources.ViewIds.infoIconTwo, 44);
        sViewsWithIds.put(app.resources.ViewIds.discountText, 45);
        sViewsWithIds.put(app.resources.ViewIds.separatorTwo, 46);
        sViewsWithIds.put(app.resources.ViewIds.shippingText, 47);
        sViewsWithIds.put(app.resources.ViewIds.sectionTextSeven, 48);
        sViewsWithIds.put(app.resources.ViewIds.labelFive, 49);
        sViewsWithIds.put(app.resources.ViewIds.stageHistory, 50);
        sViewsWithIds.put(app.resources.ViewIds.spaceHorizontalTop, 51);
        sViewsWithIds.put(app.resources.ViewIds.labelThree, 52);
        sViewsWithIds.put(app.resources.ViewIds.labelFour, 53);
        sViewsWithIds.put(app.resources.ViewIds.spaceHorizontalBottom, 54);
        sViewsWithIds.put(app.resources.ViewIds.infoIcon, 55);
        sViewsWithIds.put(app.resources.ViewIds.rowLayout, 56);
        sViewsWithIds.put(app.resources.ViewIds.sectionIcon, 57);
        sViewsWithIds.put(app.resources.ViewIds.sectionTextOne, 58);
        sViewsWithIds.put(app.resources.ViewIds.rowLayoutTwo, 59);
        sViewsWithIds.put(app.resources.ViewIds.statusIcon, 60);
        sViewsWithIds.put(app.resources.ViewIds.serviceFeeText, 61);
        sViewsWithIds.put(app.resources.ViewIds.checkoutButton, 62);
    }


    public SenowBasketLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    public SenowBasketLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives onFieldChange one observed slot, 0. The casts follow
        // DeliveryBasketBaseBinding's parameter order, so slot 34 (arrowIcon) comes first and slot
        // 1 is passed as iconFour.
        super(bindingComponent, root, 1
            , (ImageView) bindings[34]
            , (ImageView) bindings[28]
            , (TextView) bindings[42]
            , (TextView) bindings[45]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[52]
            , (TextView) bindings[53]
            , (RecyclerView) bindings[5]
            , (AppCompatCheckBox) bindings[17]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (ImageView) bindings[11]
            , (View) bindings[41]
            , (ConstraintLayout) bindings[6]
            , (NestedScrollView) bindings[4]
            , (ConstraintLayout) bindings[35]
            , (View) bindings[38]
            , (View) bindings[46]
            , (View) bindings[18]
            , (ImageView) bindings[22]
            , (View) bindings[23]
            , (View) bindings[29]
            , (TextView) bindings[49]
            , (ProgressBar) bindings[12]
            , (ImageView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[43]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[61]
            , (TextView) bindings[47]
            , (TextView) bindings[50]
            , (ImageView) bindings[55]
            , (SummaryLayoutBinding) bindings[2]
            , (ProgressLeftRightTextButton) bindings[62]
            , (ConstraintLayout) bindings[56]
            , (ConstraintLayout) bindings[59]
            , (ImageView) bindings[7]
            , (ImageView) bindings[44]
            , (ImageView) bindings[60]
            , (ImageView) bindings[1]
            , (View) bindings[51]
            , (View) bindings[54]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[30]
            , (ScrollView) bindings[3]
            , (ConstraintLayout) bindings[19]
            , (ImageView) bindings[57]
            , (TextView) bindings[58]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[13]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[48]
            );
        // The root is held in this class rather than in the base class, and its mapBindings tag is
        // cleared right after.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the include route its rebind requests through this binding.
        setContainedBinding(this.summaryBinding);
        // iconFour was found by its tag, so the tag is cleared once the reference is held.
        this.iconFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the initial -1 with 0x8, the full-invalidate bit that
                // executeBindings tests together with 0x4.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the include too means a full refresh also rebinds the checkout preload
        // views.
        this.summaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (this.summaryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The casts let null through; a value of the wrong type throws ClassCastException.
        if (app.res.BindingVariables.deliveryBasketViewModel == variableId) {
            setDeliveryBasketViewModel((DeliveryBasketViewModel) variable);
        }
        else if (app.res.BindingVariables.totalFees == variableId) {
            setTotalFees((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeliveryBasketViewModel(@Nullable DeliveryBasketViewModel DeliveryBasketViewModel) {
        // Only stores the value: no dirty bit, no notification and no rebind, and executeBindings
        // never reads the view model.
        this.deliveryBasketViewModel = DeliveryBasketViewModel;
    }
    @Override
    public void setTotalFees(@Nullable Integer TotalFees) {
        this.totalFees = TotalFees;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings recompute iconFour's visibility.
            mDirtyFlags |= 0x4L;
        }
        // Tells the property observers registered on this binding that totalFees changed.
        notifyPropertyChanged(app.res.BindingVariables.totalFees);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // lead to one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPreloadChanged((SummaryLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onPreloadChanged(SummaryLayoutBinding Preload, int fieldId) {
        // Only a whole-object change (_all) sets 0x1 and returns true, so the base class schedules
        // a rebind. No view here reads 0x1, so that pass only runs the include.
        if (fieldId == app.res.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner, so its LiveData expressions follow this lifecycle.
        this.summaryBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear under the lock: a change that arrives while the views are being
            // updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the test and the update use the same value.
        Integer totalFees = this.totalFees;
        // 0 is View.VISIBLE, the result whenever the fees are non-zero.
        int totalFeesVisibility = 0;

        // 0x4: totalFees changed, 0x8: whole binding invalidated
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null Integer into 0. So totalFees=null gives noFees=true and GONE,
            // while totalFees=150 gives noFees=false and leaves visibility 0.
            boolean noFees = ViewDataBinding.safeUnbox(totalFees) == 0;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= noFees ? 0x20L : 0x10L;
            }
            if (noFees) {
                totalFeesVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Skipped when only 0x1 is set, so a change in the include alone leaves iconFour's
            // visibility as it was.
            this.iconFour.setVisibility(totalFeesVisibility);
        }
        // Runs on every pass, after iconFour, so the include's pending bindings are applied
        // together with this binding's.
        executeBindingsOn(summaryBinding);
    }
}
