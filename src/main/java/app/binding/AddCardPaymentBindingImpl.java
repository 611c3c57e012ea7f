/*
 * Binds a card row layout to a PaymentMethodsSM.AddCard model, turning its walletEnabled,
 * venmoEnabled and paypalEnabled getters into VISIBLE or GONE on ten views, and drives a nested
 * promo label binding held in actions. Setters and invalidateAll record work as bits in
 * mDirtyFlags under the object's lock and then request a rebind. executeBindings later copies and
 * clears those bits, reads the model once, applies visibility, then runs the nested binding. With
 * a null model all three flags read as false, so all ten views are hidden.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ralsator.android.BR;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class AddCardPaymentBindingImpl extends AddCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one included layout, layout_promo_label, placed under the root view at binding
        // index 10; 15 is the size of the binding array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_promo_label"},
            new int[] {10},
            new int[] {LayoutIds.layoutPromoLabel});
        // Views with an id but no binding expression are found by id and stored at indexes 11 to
        // 14; indexes 1 to 9 are expression-bound views found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.bottomDivider, 11);
        sViewsWithIds.put(ViewIds.logoImage, 12);
        sViewsWithIds.put(ViewIds.nameText, 13);
        sViewsWithIds.put(ViewIds.topDivider, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AddCardPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 15-slot array that the second
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public AddCardPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0, which onFieldChange routes to
        // the promo label.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
            , (app.binding.LabelBindingBase) bindings[10]
            , (android.view.View) bindings[9]
            );
        // mapBindings located these views through their tags, so the tags are reset to null once
        // the views are held in fields.
        this.checkmarkImage.setTag(null);
        this.expiryText.setTag(null);
        this.deleteIcon.setTag(null);
        this.numberText.setTag(null);
        this.editIcon.setTag(null);
        this.divider.setTag(null);
        this.subtitleText.setTag(null);
        // Index 0 is the layout root; it is kept here as mboundView0 and is not passed to the base
        // class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.footerDivider.setTag(null);
        // Registers the included actions binding as contained by this one.
        setContainedBinding(this.actions);
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit; executeBindings tests 0x6, so this bit alone
                // recomputes all visibility even with no model set.
                mDirtyFlags = 0x4L;
        }
        // The nested binding keeps its own dirty state, so it has to be invalidated separately.
        actions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting for a settled view
        // also waits for the promo label.
        if (actions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this one.
        actions.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only BR.model is handled and cast to AddCard; a value of another type throws
     * ClassCastException at the cast, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setAddCard((com.ralsator.android.garretec.model.PaymentMethodsSM.AddCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddCard(@Nullable com.ralsator.android.garretec.model.PaymentMethodsSM.AddCard AddCard) {
        this.mAddCard = AddCard;
        synchronized(this) {
            // Bit 0x2 marks the model dirty; it falls inside the 0x6 mask that executeBindings
            // checks.
            mDirtyFlags |= 0x2L;
        }
        // Views are not touched here: the rebind is only requested, so several setter calls can be
        // applied in one executeBindings pass.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the promo label; any other id returns false.
                return onPromoLabelChanged((app.binding.LabelBindingBase) object, fieldId);
        }
        return false;
    }
    public final boolean onPromoLabelChanged(app.binding.LabelBindingBase PromoLabel, int fieldId) {
        // Only a whole-object change (BR._all) marks work; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask, so a label change skips the visibility
                    // block and only reaches executeBindingsOn(actions).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter that runs during this pass sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean walletEnabled = false;
        boolean venmoEnabled = false;
        int addCardComputeWalletEnabledViewVISIBLEViewGONE = 0;
        int addCardComputeVenmoEnabledViewVISIBLEViewGONE = 0;
        boolean addCardPaypalEnabled = false;
        int addCardComputePaypalEnabledViewVISIBLEViewGONE = 0;
        com.ralsator.android.garretec.model.PaymentMethodsSM.AddCard addCard = mAddCard;

        // Runs when the model changed (0x2) or everything was invalidated (0x4). Example: after
        // setAddCard alone, dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so the model is read.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves all three booleans false, which maps every affected view to
                // GONE.
                if (addCard != null) {
                    // read AddCard.walletEnabled
                    walletEnabled = addCard.getWalletEnabled();
                    // read AddCard.venmoEnabled
                    venmoEnabled = addCard.getVenmoEnabled();
                    // read AddCard.paypalEnabled
                    addCardPaypalEnabled = addCard.getPaypalEnabled();
                }
            // The higher bits set here (0x8 to 0x100) record which branch each flag took, in the
            // local copy only; mDirtyFlags is not touched.
            if((dirtyFlags & 0x6L) != 0) {
                if(walletEnabled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read AddCard.walletEnabled ? View.VISIBLE : View.GONE
                addCardComputeWalletEnabledViewVISIBLEViewGONE = ((walletEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x6L) != 0) {
                if(venmoEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read AddCard.venmoEnabled ? View.VISIBLE : View.GONE
                addCardComputeVenmoEnabledViewVISIBLEViewGONE = ((venmoEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x6L) != 0) {
                if(addCardPaypalEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read AddCard.paypalEnabled ? View.VISIBLE : View.GONE
                addCardComputePaypalEnabledViewVISIBLEViewGONE = ((addCardPaypalEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same mask as above, so visibility is written exactly when it was recomputed. Example:
        // walletEnabled true with the other two false shows editIcon, divider, subtitleText and
        // the actions root and hides the other six views.
        if ((dirtyFlags & 0x6L) != 0) {

            // paypalEnabled drives checkmarkImage, expiryText and footerDivider; venmoEnabled
            // drives deleteIcon, numberText and container; walletEnabled drives editIcon, divider,
            // subtitleText and the actions root.
            this.checkmarkImage.setVisibility(addCardComputePaypalEnabledViewVISIBLEViewGONE);
            this.expiryText.setVisibility(addCardComputePaypalEnabledViewVISIBLEViewGONE);
            this.deleteIcon.setVisibility(addCardComputeVenmoEnabledViewVISIBLEViewGONE);
            this.numberText.setVisibility(addCardComputeVenmoEnabledViewVISIBLEViewGONE);
            this.editIcon.setVisibility(addCardComputeWalletEnabledViewVISIBLEViewGONE);
            this.divider.setVisibility(addCardComputeWalletEnabledViewVISIBLEViewGONE);
            this.subtitleText.setVisibility(addCardComputeWalletEnabledViewVISIBLEViewGONE);
            this.footerDivider.setVisibility(addCardComputePaypalEnabledViewVISIBLEViewGONE);
            this.actions.getRoot().setVisibility(addCardComputeWalletEnabledViewVISIBLEViewGONE);
            this.container.setVisibility(addCardComputeVenmoEnabledViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work after this one's, on every pass, whichever bits
        // were set.
        executeBindingsOn(actions);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promoLabel
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): !model.paypalEnabled
        flag 4 (0x10L): model.paypalEnabled
        flag 5 (0x20L): !model.venmoEnabled
        flag 6 (0x40L): model.venmoEnabled
        flag 7 (0x80L): !model.walletEnabled
        flag 8 (0x100L): model.walletEnabled
    flag mapping end*/
}
