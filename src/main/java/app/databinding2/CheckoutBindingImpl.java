/*
 * Binds a ConstraintLayout root, one included binding and 77 views. mapBindings fills 79 slots:
 * the root at 0, the include at 1 and the views at 2 to 78. The constructor then passes them in
 * parameter order to DeliveryBasketBinding. Local field 0 is handled through onFieldChange and
 * setPreloadDirty, which set bit 0x1, while invalidateAll sets 0x8 and also invalidates the
 * included binding. setVariable routes the view model and total fees to setters that only store
 * them. executeBindings clears this binding's flags and then runs the child's, and
 * hasPendingBindings and setLifecycleOwner also cover the child.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralsator.android.sevennowdelivery.viewmodel.DeliveryBasketViewModel;

public class CheckoutBindingImpl extends DeliveryBasketBinding  {

    /**
     * Describes the single include; its array size must equal the slot count passed to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIds;

    static {
        // There are 79 slots: slot 0 is the root, slot 1 is the included layout, and slots 2 to 78
        // are the views in viewIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(79);
        // Registers one include under the view at index 0, the root. The named layout is bound as
        // its own binding object into slot 1, which is why view slots start at 2.
        sIncludes.setIncludes(0, 
            new String[] {"senow_checkout_preload_layout"},
            new int[] {1},
            new int[] {app.resources.LayoutIds.senow_checkout_preload_layout});
        // Maps view ids to slots 2 to 78. SparseIntArray.put replaces an existing key, so an id
        // put twice would keep only its last slot and each id must be distinct.
        viewIds = new SparseIntArray();
        viewIds.put(app.resources.ViewIds.toolbarLayout, 2);
        viewIds.put(app.resources.ViewIds.toolbarIcon, 3);
        viewIds.put(app.resources.ViewIds.toolbarTitleLayout, 4);
        viewIds.put(app.resources.ViewIds.toolbarTitleText, 5);
        viewIds.put(app.resources.ViewIds.scrollView, 6);
        viewIds.put(app.resources.ViewIds.taxText, 7);
        viewIds.put(app.resources.ViewIds.containerLayout, 8);
        viewIds.put(app.resources.ViewIds.deliveryText, 9);
        viewIds.put(app.resources.ViewIds.deliveryLabelText, 10);
        viewIds.put(app.resources.ViewIds.serviceText, 11);
        viewIds.put(app.resources.ViewIds.containerIcon, 12);
        viewIds.put(app.resources.ViewIds.separatorThree, 13);
        viewIds.put(app.resources.ViewIds.feesLayout, 14);
        viewIds.put(app.resources.ViewIds.feesText, 15);
        viewIds.put(app.resources.ViewIds.feesIcon, 16);
        viewIds.put(app.resources.ViewIds.headerBar, 17);
        viewIds.put(app.resources.ViewIds.titleText, 18);
        viewIds.put(app.resources.ViewIds.firstOptionCheckBox, 19);
        viewIds.put(app.resources.ViewIds.dividerBottom, 20);
        viewIds.put(app.resources.ViewIds.secondOptionCheckBox, 21);
        viewIds.put(app.resources.ViewIds.footerBar, 22);
        viewIds.put(app.resources.ViewIds.separatorTwo, 23);
        viewIds.put(app.resources.ViewIds.subtitleText, 24);
        viewIds.put(app.resources.ViewIds.summaryLayout, 25);
        viewIds.put(app.resources.ViewIds.separatorFour, 26);
        viewIds.put(app.resources.ViewIds.totalText, 27);
        viewIds.put(app.resources.ViewIds.priceText, 28);
        viewIds.put(app.resources.ViewIds.priceIcon, 29);
        viewIds.put(app.resources.ViewIds.paymentsWidget, 30);
        viewIds.put(app.resources.ViewIds.noteLabelText, 31);
        viewIds.put(app.resources.ViewIds.noteText, 32);
        viewIds.put(app.resources.ViewIds.checkoutLayout, 33);
        viewIds.put(app.resources.ViewIds.checkoutTitleText, 34);
        viewIds.put(app.resources.ViewIds.checkoutValueText, 35);
        viewIds.put(app.resources.ViewIds.tipText, 36);
        viewIds.put(app.resources.ViewIds.spacerView, 37);
        viewIds.put(app.resources.ViewIds.amountLabelText, 38);
        viewIds.put(app.resources.ViewIds.amountIcon, 39);
        viewIds.put(app.resources.ViewIds.amountText, 40);
        viewIds.put(app.resources.ViewIds.buttonLayout, 41);
        viewIds.put(app.resources.ViewIds.discountLabelText, 42);
        viewIds.put(app.resources.ViewIds.discountText, 43);
        viewIds.put(app.resources.ViewIds.separatorOne, 44);
        viewIds.put(app.resources.ViewIds.bottomLayout, 45);
        viewIds.put(app.resources.ViewIds.bottomLabelText, 46);
        viewIds.put(app.resources.ViewIds.bottomValueText, 47);
        viewIds.put(app.resources.ViewIds.bottomIcon, 48);
        viewIds.put(app.resources.ViewIds.checkoutButton, 49);
        // These keys come from another R class; the slot numbering continues from 50 to 78 without
        // a gap.
        viewIds.put(com.ralsator.android.R.id.city_state_zip_text, 50);
        viewIds.put(com.ralsator.android.R.id.address_text, 51);
        viewIds.put(com.ralsator.android.R.id.phone_number_text, 52);
        viewIds.put(com.ralsator.android.R.id.checkout_type_title, 53);
        viewIds.put(com.ralsator.android.R.id.driver_tip_text, 54);
        viewIds.put(com.ralsator.android.R.id.driver_tip_amount_text, 55);
        viewIds.put(com.ralsator.android.R.id.subtotal_value, 56);
        viewIds.put(com.ralsator.android.R.id.subtotal_label, 57);
        viewIds.put(com.ralsator.android.R.id.fees_value, 58);
        viewIds.put(com.ralsator.android.R.id.fees_label, 59);
        viewIds.put(com.ralsator.android.R.id.total_label, 60);
        viewIds.put(com.ralsator.android.R.id.total_value, 61);
        viewIds.put(com.ralsator.android.R.id.delivery_fee_value, 62);
        viewIds.put(com.ralsator.android.R.id.delivery_fee_label, 63);
        viewIds.put(com.ralsator.android.R.id.subscription_discount_text, 64);
        viewIds.put(com.ralsator.android.R.id.delivery_fee_group, 65);
        viewIds.put(com.ralsator.android.R.id.driver_tip_group, 66);
        viewIds.put(com.ralsator.android.R.id.delivery_instructions_group, 67);
        viewIds.put(com.ralsator.android.R.id.delivery_options_group, 68);
        viewIds.put(com.ralsator.android.R.id.delivery_divider, 69);
        viewIds.put(com.ralsator.android.R.id.fees_info_icon, 70);
        viewIds.put(com.ralsator.android.R.id.payment_section, 71);
        viewIds.put(com.ralsator.android.R.id.basket_button, 72);
        viewIds.put(com.ralsator.android.R.id.leave_at_door_radio, 73);
        viewIds.put(com.ralsator.android.R.id.hand_to_me_radio, 74);
        viewIds.put(com.ralsator.android.R.id.leave_at_door_text, 75);
        viewIds.put(com.ralsator.android.R.id.delivery_instructions_layout, 76);
        viewIds.put(com.ralsator.android.R.id.contact_layout, 77);
        viewIds.put(com.ralsator.android.R.id.delivery_notes_text, 78);
    }

    /**
     * Holds the root from slot 0; a root of another type fails the cast in the constructor with
     * ClassCastException.
     */
    public final ConstraintLayout rootLayout;
    public CheckoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Must match the 79 given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, viewIds));
    }

    public CheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for exactly one observed field, the id 0 case in
        // onFieldChange. Arguments follow the base constructor's parameter order, so slot 12 comes
        // first and the included binding in slot 1 is the twenty-fifth argument.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[43]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
                , (android.view.View) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
                , (android.widget.ImageView) bindings[48]
                , (android.widget.ImageView) bindings[16]
                , (app.databinding2.SummaryLayoutBinding) bindings[1]
                , (com.ralsator.android.secommon.view.customViews.ProgressLeftRightTextButton) bindings[49]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.view.View) bindings[37]
                , (android.widget.TextView) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
                , (android.view.View) bindings[44]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ScrollView) bindings[6]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[47]
                , (com.ralsator.android.garretec.widget.GarreTecWidgetView) bindings[30]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[64]
                , (androidx.constraintlayout.widget.Group) bindings[65]
                , (androidx.constraintlayout.widget.Group) bindings[66]
                , (androidx.constraintlayout.widget.Group) bindings[67]
                , (androidx.constraintlayout.widget.Group) bindings[68]
                , (android.view.View) bindings[69]
                , (android.widget.ImageView) bindings[70]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
                , (android.widget.ImageView) bindings[72]
                , (android.widget.RadioButton) bindings[73]
                , (android.widget.RadioButton) bindings[74]
                , (android.widget.TextView) bindings[75]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
                , (android.widget.TextView) bindings[78]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag now that mapBindings has placed it in slot 0.
        this.rootLayout.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.summaryInclude);
        setRootTag(root);
        // Replaces the all-ones field initializer value with bit 0x8 and invalidates the included
        // binding as well.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any 0x1 bit left by setPreloadDirty is dropped and only 0x8
     * remains. It then invalidates the included binding before scheduling this binding's rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // Dereferences summaryInclude, so it must be non-null whenever this runs, including the
        // call from the constructor.
        summaryInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any flag set, or if the included binding reports pending work.
     * The lock is released before the child is asked, so the child's check does not run under this
     * binding's monitor.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (summaryInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for the viewModel and totalFees ids and false for any other. A value of
     * the wrong type throws ClassCastException at the cast, while null passes through to the
     * setter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (app.res.BindingVariables.viewModel == variableId) {
            setViewModel((DeliveryBasketViewModel) variable);
        }
        else if (app.res.BindingVariables.totalFees == variableId) {
            setTotalFees((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model without setting a dirty flag or requesting a rebind, so nothing here
     * refreshes views when it changes.
     */
    public void setViewModel(DeliveryBasketViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    /**
     * Stores the Integer in the inherited quantity field; like setViewModel, it marks nothing
     * dirty.
     */
    public void setTotalFees(Integer TotalFees) {
        this.quantity = TotalFees;
    }


    /**
     * Case 0 treats the changed object as the included SummaryLayoutBinding; any other local field
     * id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return setPreloadDirty((app.databinding2.SummaryLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with the _all field id sets bit 0x1 and returns true; any other field
     * id is ignored and returns false. The OR keeps bits already set, so with 0x8 pending the
     * flags become 0x9.
     */
    public final boolean setPreloadDirty(app.databinding2.SummaryLayoutBinding SummaryLayout, int fieldId) {
        if (fieldId == app.res.BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    /**
     * Clears this binding's flags under the lock, then runs the included binding's pending
     * bindings outside it. No view of this layout is written here.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(summaryInclude);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /**
     * Hands the same owner to the included binding after the base class has taken it, so both
     * follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.summaryInclude.setLifecycleOwner(lifecycleOwner);
    }
}
