/*
 * Concrete binding for the combine-accounts options layout. It wires the continue button and the
 * add-card text to a CombineAccountsOptionsViewModel. Nine views are collected at construction,
 * three through binding tags and six through the id table built in the static block. A full
 * invalidation attaches two ClickCallback listeners, and their source ids decide in
 * _internalCallbackOnClick which model method runs. The model is observed in one slot, but
 * executeBindings acts only on the full-invalidation bit.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.CombineAccountsOptionsViewModel;

import com.ralsator.android.generated.callback.ClickCallback;

public class CombineAccountsOptionsScreenBindingImpl extends CombineAccountsOptionsScreenBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final NestedScrollView rootScrollView;
    /**
     * Callback with source id 2, attached to the add-card text view.
     */
    @Nullable
    private final View.OnClickListener addCardClickCallback;
    /**
     * Callback with source id 1, attached to the continue button.
     */
    @Nullable
    private final View.OnClickListener continueClickCallback;
    // State
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Maps view ids to binding-array indexes 3 to 8 for views that carry no binding tag;
        // indexes 0 to 2 are found through tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.combine_accounts_options_body_text, 3);
        sViewsWithIds.put(R.id.combine_accounts_options_hint_text, 4);
        sViewsWithIds.put(R.id.combine_accounts_options_radio_group, 5);
        sViewsWithIds.put(R.id.combine_accounts_options_email_radio_button, 6);
        sViewsWithIds.put(R.id.combine_accounts_options_phone_radio_button, 7);
        sViewsWithIds.put(R.id.combine_accounts_options_helper_text, 8);
    }

    public CombineAccountsOptionsScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine entries: tags fill 0 to 2 and the id table fills 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CombineAccountsOptionsScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot is used, for the model. The array order differs from the
        // argument order: index 2 is the add-card text, 1 is the continue button, and 3 to 8
        // follow the id table.
        super(bindingComponent, root, 1
                , ((TextView) bindings[2])
                , ((TextView) bindings[3])
                , ((Button) bindings[1])
                , ((RadioButton) bindings[6])
                , ((TextView) bindings[8])
                , ((TextView) bindings[4])
                , ((RadioButton) bindings[7])
                , ((RadioGroup) bindings[5])
        );
        // Only the three tagged views have tags to clear; views found by id are left as they are.
        this.combineAccountsOptionsAddCard.setTag(null);
        this.combineAccountsOptionsContinueButton.setTag(null);
        this.rootScrollView = ((NestedScrollView) bindings[0]);
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // listeners
        this.addCardClickCallback = new ClickCallback(this, 2);
        this.continueClickCallback = new ClickCallback(this, 1);
        // Replaces the initial -1 with 0x2, the only bit executeBindings acts on.
        invalidateAll();
    }

    /**
     * Marks 0x1 only for field id 0; any other field id is ignored.
     */
    private boolean onChangeViewModel(@NonNull CombineAccountsOptionsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is ever registered, so any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(((CombineAccountsOptionsViewModel) object), fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing under the lock keeps changes made during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.ralsator.android.viewmodels.CombineAccountsOptionsViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags  & 0x2)  != 0) {
            this.combineAccountsOptionsAddCard.setOnClickListener(addCardClickCallback);
            this.combineAccountsOptionsContinueButton.setOnClickListener(continueClickCallback);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralsator.android.viewmodels.CombineAccountsOptionsViewModel viewModel = mViewModel;

        // Example: a continue tap carries source id 1 and calls onContinueClicked; an add-card tap
        // carries 2 and calls onAddCardClicked. With no model set, either tap does nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Always passes true.
                    viewModel.onContinueClicked(true);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Always passes true.
                    viewModel.onAddCardClicked(true);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed; any pending 0x1 is dropped, which changes nothing
            // because no binding depends on it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the only variable id accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            setViewModel((CombineAccountsOptionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CombineAccountsOptionsViewModel ViewModel) {
        // Moves slot 0 to the new model, or clears it for null, before the field is replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 4, then requests a rebind that finds only 0x1 set unless
        // a full invalidation is also pending.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
