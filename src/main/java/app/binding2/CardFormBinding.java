/*
 * Data-binding implementation for the form layout; it maps the layout's views into the
 * FormLayoutBinding fields and has no variables to bind. The static table gives each view with an
 * ID a slot in the array that mapBindings fills, with slot 0 holding the root. The second
 * constructor then casts each slot into the parent's view fields, following the parent's argument
 * order. dirtyFlags is set by invalidateAll and cleared by executeBindings, which writes nothing
 * to the views.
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

import com.ralsator.android.secommon.view.customViews.CustomEditText;
import com.ralsator.android.secommon.view.customViews.ProgressButton;
import com.ralsator.android.secommon.view.customViews.TextButton;

import app.resources.ViewIds;

public class CardFormBinding extends FormLayoutBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view IDs and values are indices into the 13-slot array that mapBindings
        // returns. Index 0 is not listed because it holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dividerView, 1);
        sViewsWithIds.put(ViewIds.scrollView, 2);
        sViewsWithIds.put(ViewIds.formContentLayout, 3);
        sViewsWithIds.put(ViewIds.formGuideline, 4);
        sViewsWithIds.put(ViewIds.captionText, 5);
        sViewsWithIds.put(ViewIds.formTitleText, 6);
        sViewsWithIds.put(ViewIds.hintText, 7);
        sViewsWithIds.put(ViewIds.inputField, 8);
        sViewsWithIds.put(ViewIds.cancelButton, 9);
        sViewsWithIds.put(ViewIds.actionButton, 10);
        sViewsWithIds.put(ViewIds.errorText, 11);
        sViewsWithIds.put(ViewIds.submitButton, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout4;

    public long dirtyFlags = -1;
    public CardFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve views with IDs listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public CardFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the FormLayoutBinding constructor order, not the index order. For
        // example, submitButton comes from slot 12 and inputField from slot 8.
        super(bindingComponent, root, 0
            , (ProgressButton) bindings[12]
            , (CustomEditText) bindings[8]
            , (Guideline) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (ScrollView) bindings[2]
            , (View) bindings[1]
            , (TextView) bindings[6]
            , (TextButton) bindings[9]
            , (TextView) bindings[5]
            , (TextButton) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
        );
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on root.
        this.rootLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag bit marks the binding as pending until executeBindings
                // clears it, which is what hasPendingBindings reports.
                dirtyFlags = 0x1L;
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
        // Returns true for any ID and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view here depends on a variable, so clearing the flag is the entire binding pass.
            this.dirtyFlags = 0;
        }
    }
}
