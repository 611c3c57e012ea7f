/*
 * Binds the 27 views declared by SummaryLayoutBinding. mapBindings collects the ConstraintLayout
 * root into slot 0 and the views into slots 1 to 27 by id, and the constructor reorders them into
 * SummaryLayoutBinding's parameter order. The binding holds no variables and observes no fields,
 * so its only state is dirtyFlags. invalidateAll sets that to 0x1 and executeBindings clears it,
 * and no view is updated in that cycle.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SummaryLayoutBindingImpl extends SummaryLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIds;

    static {
        sIncludes = null;
        // Each id gets a distinct slot from 1 to 27; the 28 slots requested in the constructor
        // cover these plus the root.
        viewIds = new SparseIntArray();
        viewIds.put(app.resources.ViewIds.scrollView, 1);
        viewIds.put(app.resources.ViewIds.taxText, 2);
        viewIds.put(app.resources.ViewIds.containerLayout, 3);
        viewIds.put(app.resources.ViewIds.deliveryText, 4);
        viewIds.put(app.resources.ViewIds.serviceText, 5);
        viewIds.put(app.resources.ViewIds.separatorThree, 6);
        viewIds.put(app.resources.ViewIds.feesText, 7);
        viewIds.put(app.resources.ViewIds.headerBar, 8);
        viewIds.put(app.resources.ViewIds.titleText, 9);
        viewIds.put(app.resources.ViewIds.dividerMiddle, 10);
        viewIds.put(app.resources.ViewIds.dividerBottom, 11);
        viewIds.put(app.resources.ViewIds.dividerTop, 12);
        viewIds.put(app.resources.ViewIds.footerBar, 13);
        viewIds.put(app.resources.ViewIds.separatorTwo, 14);
        viewIds.put(app.resources.ViewIds.subtitleText, 15);
        viewIds.put(app.resources.ViewIds.summaryLayout, 16);
        viewIds.put(app.resources.ViewIds.separatorFour, 17);
        viewIds.put(app.resources.ViewIds.totalText, 18);
        viewIds.put(app.resources.ViewIds.priceText, 19);
        viewIds.put(app.resources.ViewIds.noteText, 20);
        viewIds.put(app.resources.ViewIds.checkoutLayout, 21);
        viewIds.put(app.resources.ViewIds.tipText, 22);
        viewIds.put(app.resources.ViewIds.spacerView, 23);
        viewIds.put(app.resources.ViewIds.amountText, 24);
        viewIds.put(app.resources.ViewIds.buttonLayout, 25);
        viewIds.put(app.resources.ViewIds.discountText, 26);
        viewIds.put(app.resources.ViewIds.separatorOne, 27);
    }

    public final ConstraintLayout rootLayout;
    public SummaryLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 is the root plus the 27 mapped ids; a slot number of 28 or more in viewIds would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, viewIds));
    }

    public SummaryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order, so containerLayout comes from slot 3 and scrollView,
        // mapped first, is the twenty-fifth argument.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (android.view.View) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[17]
                , (android.widget.ScrollView) bindings[1]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[20]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the root carried for mapping; setRootTag then ties the binding to
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overrides the all-ones field initializer, which ran after the superclass constructor,
        // leaving only bit 0x1.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock and schedules a rebind. When this binding is contained in
     * another, the request goes through the containing binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending exactly while the flag set by invalidateAll has not been cleared.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No cases, so field changes never mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the flag under the lock and writes none of the 27 views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
