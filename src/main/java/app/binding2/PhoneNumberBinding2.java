/*
 * Data-binding implementation for a phone number screen; it attaches a phone-number text formatter
 * to the input field. Twelve views are mapped into the PhoneNumberBinding fields through the ID
 * table and array slots, with the input field arriving by tag in slot 1. invalidateAll sets flag
 * 0x2, and executeBindings applies the formatter only when that bit is present. The formatter
 * therefore runs on the first pass after construction and after each later invalidateAll.
 * setVariable accepts only the viewModel ID, and that setter stores the view model without setting
 * any flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.secommon.view.customViews.ProgressButton;
import com.ralsator.android.userframework.util.BindingUtilKt;
import com.ralsator.android.userframework.viewmodel.MyPhoneNumberUserFrameworkViewModel;

import app.model.InputType;
import app.res.BindingVariables;
import app.resources.ViewIds;

public class PhoneNumberBinding2 extends PhoneNumberBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Index 1 is absent because the input field is found by tag rather than by ID; index 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dividerView, 2);
        sViewsWithIds.put(ViewIds.scrollView, 3);
        sViewsWithIds.put(ViewIds.phoneContentLayout, 4);
        sViewsWithIds.put(ViewIds.phoneGuideline, 5);
        sViewsWithIds.put(ViewIds.phoneNumberHeaderTv, 6);
        sViewsWithIds.put(ViewIds.phoneInputLayout, 7);
        sViewsWithIds.put(ViewIds.phoneNumberInstructionsTv, 8);
        sViewsWithIds.put(ViewIds.wrongPhoneNumberTv, 9);
        sViewsWithIds.put(ViewIds.phoneNumberErrorTv, 10);
        sViewsWithIds.put(ViewIds.phoneFooterView, 11);
        sViewsWithIds.put(ViewIds.confirmNumberBtn, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;
    public PhoneNumberBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, the tagged input and the eleven views listed by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public PhoneNumberBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor order, not slot order. For example, the input text
        // field comes from slot 1 and its TextInputLayout from slot 7.
        super(bindingComponent, root, 0
            , (ProgressButton) bindings[12]
            , (Guideline) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (ScrollView) bindings[3]
            , (View) bindings[2]
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (View) bindings[11]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tag the input carried once it has been resolved into phoneInput.
        this.phoneInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
            return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other IDs return false, so a caller can tell the variable is not part of this layout.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((MyPhoneNumberUserFrameworkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MyPhoneNumberUserFrameworkViewModel ViewModel) {
        // Stores the reference only. No dirty bit is set, no rebind is requested, and
        // executeBindings does not read this field.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x2 is the only flag this class sets, so the formatter is applied on each pass that
        // follows invalidateAll and on no other pass.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingUtilKt.bindTextFormatter(this.phoneInput, InputType.PHONE_NUMBER);
        }
    }
}
