/*
 * Binds an add-payment view whose card, wallet, promo and method rows are shown or hidden from one
 * AddCard model. The constructor maps the inflated hierarchy into a 17-slot array, hands the views
 * to the superclass and registers the included promo label binding. setAddCard marks a dirty bit
 * and requests a rebind, and executeBindings later turns the model's four flags into View.VISIBLE
 * or View.GONE. Dirty bits are shared between the setters and executeBindings under
 * synchronized(this), and promoLabel is invalidated, checked, rebound and given the lifecycle
 * owner along with this binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class PaymentMethodsAddCardBinding extends app.binding.AddPaymentsItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 17 matches the slot count given to mapBindings; the slot indices used in the
        // constructor run from 0 to 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The included layout_promo_label is looked up inside the view at slot 0, and its binding
        // is stored at slot 11, which the constructor casts to LabelBindingBase as promoLabel.
        sIncludes.setIncludes(0, 
            new String[] {"layout_promo_label"},
            new int[] {11},
            new int[] {app.resources.LayoutIds.LAYOUT_PROMO_LABEL});
        // These views are found by id and land in slots 12 to 16; none of them is changed in
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.ViewIds.cardSubtitle, 12);
        sViewsWithIds.put(app.resources.ViewIds.cardTitle, 13);
        sViewsWithIds.put(app.resources.ViewIds.walletIcon, 14);
        sViewsWithIds.put(app.resources.ViewIds.walletRow, 15);
        sViewsWithIds.put(app.resources.ViewIds.walletLabel, 16);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // CONSTRUCTOR
    public PaymentMethodsAddCardBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view once and returns the 17-slot array that the
        // three-argument constructor casts element by element.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    public PaymentMethodsAddCardBinding (DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1 // local field count
            , (android.widget.TextView) bindings[13] // 13 cardTitle
            , (android.widget.TextView) bindings[12] // 12 cardSubtitle
            , (android.widget.ImageView) bindings[14] // 14 walletIcon
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3] // 03 cardLogo
            , (com.google.android.material.textview.MaterialTextView) bindings[2] // 02 cardName
            , (android.view.View) bindings[15] // 15 walletRow
            , (android.view.View) bindings[1] // 01 venmoRow
            , (android.view.View) bindings[7] // 07 paypalRow
            , (android.widget.ImageView) bindings[6] // 06 paypalIcon
            , (android.widget.TextView) bindings[5] // 05 paypalLabel
            , (app.binding.LabelBindingBase) bindings[11] // 11 promoLabel
            , (android.view.View) bindings[10] // 10 promoRow
            , (android.widget.ImageView) bindings[9] // 09 venmoIcon
            , (android.widget.TextView) bindings[8] // 08 venmoLabel
            , (android.view.View) bindings[4] // 04 walletDivider
            , (android.widget.TextView) bindings[16] // 16 walletLabel
            );
        // Views located through the mapping have their tag cleared once stored; the id-mapped
        // views in slots 12 to 16 are not touched here.
        this.cardLogo.setTag(null);
        this.cardName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.venmoRow.setTag(null);
        this.paypalRow.setTag(null);
        this.paypalIcon.setTag(null);
        this.paypalLabel.setTag(null);
        // Marks promoLabel as contained in this binding, which the later forwarding in
        // hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings builds on.
        setContainedBinding(this.promoLabel);
        this.promoRow.setTag(null);
        this.venmoIcon.setTag(null);
        this.venmoLabel.setTag(null);
        this.walletDivider.setTag(null);
        // setRootTag links the root view to this binding so it can be looked up from the view
        // later, and invalidateAll then schedules the first full bind.
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then asks promoLabel, so a pending
        // change inside the included layout alone still reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (promoLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind bit and lies inside the 0xa mask, so the next
                // executeBindings recomputes every visibility even if addCard was never set. It
                // also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 8L;
        }
        promoLabel.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Ids other than addCard and visible return false, telling the caller the variable
            // does not belong to this layout; a value of the wrong type throws ClassCastException
            // at the cast.
            if (app.res.BindingVariables.addCard == variableId) {
                setAddCard((com.ralsator.android.garretec.model.PaymentMethodsSM.AddCard) variable);
            }
            else if (app.res.BindingVariables.visible == variableId) {
                setSaveCard((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setAddCard(com.ralsator.android.garretec.model.PaymentMethodsSM.AddCard addCard) {
        this.addCard = addCard;
        synchronized(this) {
            // Bit 0x2 marks addCard as changed; it falls inside the 0xa mask checked in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.res.BindingVariables.addCard);
        super.requestRebind();
    }
    public void setSaveCard(Boolean visible) {
        this.visible = visible;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives promoLabel the same owner, so the included binding follows this binding's
        // lifecycle.
        promoLabel.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only case, matching the local field count of 1 passed to the
        // superclass; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePromoLabel((app.binding.LabelBindingBase) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePromoLabel(app.binding.LabelBindingBase PromoLabel0, int fieldId) {
        // Only BindingVariables._all sets bit 0x1. Since 1 & 0xa = 0, that bit alone skips the
        // visibility step and leads only to executeBindingsOn(promoLabel).
        if (fieldId == app.res.BindingVariables._all) {
            synchronized(this) {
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
            // Copying and zeroing under the lock means a setter that runs during binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.garretec.model.PaymentMethodsSM.AddCard addCard = this.addCard;
        boolean walletEnabled = false;
        boolean hasSavedMethod = false;
        boolean venmoEnabled = false;
        boolean paypalEnabled = false;
        int walletVisibility = 0;
        int hasSavedMethodVisibility = 0;
        int venmoVisibility = 0;
        int paypalVisibility = 0;


        // 0xa combines 0x2 (addCard set) and 0x8 (full rebind). After invalidateAll the flags are
        // 8, and 8 & 0xa = 8, so this block runs; after only a promo label change the flags are 1,
        // and 1 & 0xa = 0, so it is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null addCard all four flags stay false, so every view updated below is
                // set to View.GONE.
                if (addCard != null) {
                    // read addCard.walletEnabled
                    walletEnabled = addCard.getWalletEnabled();
                    // read addCard.hasSavedPaymentMethod
                    hasSavedMethod = addCard.getHasSavedPaymentMethod();
                    // read addCard.venmoEnabled
                    venmoEnabled = addCard.getVenmoEnabled();
                    // read addCard.paypalEnabled
                    paypalEnabled = addCard.getPaypalEnabled();
                }
            // These branch bits are set only on the local copy and are not read again in this
            // method.
            if((dirtyFlags & 0xaL) != 0) {
                if(walletEnabled) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(hasSavedMethod) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(venmoEnabled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(paypalEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read addCard.walletEnabled ? View.VISIBLE : View.GONE
            walletVisibility = ((walletEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read addCard.hasSavedPaymentMethod ? View.VISIBLE : View.GONE
            hasSavedMethodVisibility = ((hasSavedMethod) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read addCard.venmoEnabled ? View.VISIBLE : View.GONE
            venmoVisibility = ((venmoEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read addCard.paypalEnabled ? View.VISIBLE : View.GONE
            paypalVisibility = ((paypalEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as above, so views are touched only when their visibilities were just
        // computed; otherwise they keep their current state.
        if ((dirtyFlags & 0xaL) != 0) {

            this.cardLogo.setVisibility(walletVisibility);
            this.cardName.setVisibility(walletVisibility);
            this.venmoRow.setVisibility(hasSavedMethodVisibility);
            this.paypalRow.setVisibility(paypalVisibility);
            this.paypalIcon.setVisibility(paypalVisibility);
            this.paypalLabel.setVisibility(paypalVisibility);
            this.promoLabel.getRoot().setVisibility(walletVisibility);
            this.promoRow.setVisibility(venmoVisibility);
            this.venmoIcon.setVisibility(venmoVisibility);
            this.venmoLabel.setVisibility(venmoVisibility);
            this.walletDivider.setVisibility(walletVisibility);
        }

        // Runs even when no bit in 0xa was set, so pending changes inside promoLabel are applied
        // on every pass.
        executeBindingsOn(promoLabel);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
