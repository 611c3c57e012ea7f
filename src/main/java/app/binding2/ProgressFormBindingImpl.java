/*
 * Builds a ProgressFormBinding from an inflated progress_form view tree. mapBindings collects the
 * views into an eleven-slot array, and slots 1 to 10 go to the base constructor. Slot numbers come
 * from viewIdMap, except slot 0, which holds the root ConstraintLayout kept here as container3.
 * There are no variables or observed fields, so the binding only tracks whether a rebind is
 * pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.secommon.view.customViews.ProgressButton;

import app.resources.ViewIds;

/**
 * DataBinding implementation for progress_form layout.
 * This class provides view references from the inflated layout.
 */
public class ProgressFormBindingImpl extends ProgressFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Each entry sends the view with that id to the given slot; for example, the view with id
        // submitButton lands in bindings[10] and becomes the submitButton field.
        viewIdMap.put(ViewIds.divider, 1);
        viewIdMap.put(ViewIds.scrollView, 2);
        viewIdMap.put(ViewIds.container, 3);
        viewIdMap.put(ViewIds.messageText, 4);
        viewIdMap.put(ViewIds.footerText, 5);
        viewIdMap.put(ViewIds.inputLayout, 6);
        viewIdMap.put(ViewIds.inputEditText, 7);
        viewIdMap.put(ViewIds.subtitleText, 8);
        viewIdMap.put(ViewIds.titleText, 9);
        viewIdMap.put(ViewIds.submitButton, 10);
    }

    @NonNull
    public final ConstraintLayout container3;
    public long dirtyFlags = -1L;

    public ProgressFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot used in viewIdMap, so slots 0 through 10 all exist.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    public ProgressFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ProgressButton) bindings[10],         // submitButton
                (ConstraintLayout) bindings[3],       // container
                (ScrollView) bindings[2],              // scrollView
                (View) bindings[1],                   // divider
                (TextInputEditText) bindings[7],      // inputEditText
                (TextInputLayout) bindings[6],        // inputLayout
                (TextView) bindings[9],               // titleText
                (TextView) bindings[8],               // subtitleText
                (TextView) bindings[4],               // messageText
                (TextView) bindings[5]);              // footerText
        this.container3 = (ConstraintLayout) bindings[0];
        // Clears the plain tag on the root container; setRootTag then attaches this binding to the
        // root view.
        this.container3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running the bindings only clears the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; this sets 1, and the field starts at -1 before
            // the constructor calls this method.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
