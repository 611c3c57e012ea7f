/*
 * Concrete binding for an item layout with no included layouts and no bindable variables. Seven
 * child views are located by id into slots 1 to 7 and passed to the ProgressButtonSheetBinding
 * constructor, and the root constraint layout sits in slot 0. The dirty flag tracks only
 * invalidateAll, and executeBindings clears it without writing any view. The binding therefore
 * mainly holds view references.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.ralsator.android.secommon.view.customViews.ProgressButton;

import app.resources.ViewIds;

public class ProgressItemBinding extends ProgressButtonSheetBinding {

    public static final @Nullable ViewDataBinding.IncludedLayouts includedLayouts;
    public static final @Nullable SparseIntArray viewIds;

    static {
        // null means the layout has no include tags, so all eight slots come from the root (slot
        // 0) and the ids listed below.
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.item_image, 1);
        viewIds.put(ViewIds.item_title, 2);
        viewIds.put(ViewIds.item_subtitle, 3);
        viewIds.put(ViewIds.item_progress_button, 4);
        viewIds.put(ViewIds.item_button, 5);
        viewIds.put(ViewIds.item_progress, 6);
        viewIds.put(ViewIds.item_icon, 7);
    }

    // views
    public final ConstraintLayout rootLayout;

    /**
     * The only bit used is 0x1, set by invalidateAll. The field holds -1L only until the
     * constructor calls it.
     */
    public long dirtyFlags = -1L;

    public ProgressItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                includedLayouts, viewIds));
    }

    public ProgressItemBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0,
                (CircularProgressIndicator) bindings[6]
                , (ImageView) bindings[7]
                , (ShapeableImageView) bindings[1]
                , (AppCompatButton) bindings[5]
                , (ProgressButton) bindings[4]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[3]
                );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between an invalidateAll and the next executeBindings, since no other code
        // here sets the flag.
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
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; there are no variable values to apply to the views.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
