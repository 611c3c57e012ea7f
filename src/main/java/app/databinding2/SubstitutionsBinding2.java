/*
 * Implements the substitutions binding. Six identified views plus the ConstraintLayout root are
 * gathered by mapBindings into a seven-slot array and passed by cast to the SubstitutionsBinding
 * constructor, and the root is kept in its own field. The only variable accepted is the view
 * model, which is just stored. A single dirty bit tracks pending bindings, and executeBindings
 * updates no views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.secommon.view.customViews.ProgressButton;
import com.ralsator.android.sevennowdelivery.viewmodel.SubstitutionsViewModel;

import app.res.BindingVariables;
import app.resources.ViewIds;

public class SubstitutionsBinding2 extends SubstitutionsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout substitutionsRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slot numbers are what the constructor indexes. For example, ViewIds.substitutionsList
        // maps to 5, and that slot is cast to RecyclerView.
        sparseIntArray.put(ViewIds.substitutionsHeaderDivider, 1);
        viewsWithIds.put(ViewIds.substitutionsTitle, 2);
        viewsWithIds.put(ViewIds.substitutionsSubtitle, 3);
        viewsWithIds.put(ViewIds.substitutionsFooterDivider, 4);
        viewsWithIds.put(ViewIds.substitutionsList, 5);
        viewsWithIds.put(ViewIds.substitutionsButton, 6);
    }

    public SubstitutionsBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the root plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
            // Example: dirtyFlags is 2 after construction, hasPendingBindings returns true, and
            // executeBindings brings it back to 0.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable SubstitutionsViewModel viewModel) {
        // Stores the model, null included, in the inherited field; no dirty bit is set and no
        // rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted. A value of another type throws ClassCastException,
        // while null passes the cast.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((SubstitutionsViewModel) variable);
        }
        else
            variableSet = false;
        return variableSet;
    }

    public SubstitutionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the SubstitutionsBinding constructor order, not slot order: footer
        // divider, button, title, subtitle, header divider, then the list.
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (ProgressButton) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[1]
                , (RecyclerView) bindings[5]);

        // Slot 0, the root, is not passed to the parent, so it is kept here; its tag is then
        // cleared and the binding stored on it before the first invalidateAll.
        this.substitutionsRoot = (ConstraintLayout) bindings[0];
        this.substitutionsRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
