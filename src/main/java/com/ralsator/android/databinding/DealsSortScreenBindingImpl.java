/*
 * Binds the deals sort layout, mapping its root ConstraintLayout and one LinearLayout found by id,
 * and tracks pending work in a dirty-flag word. The constructor maps the views, tags the root and
 * calls invalidateAll, which sets bit 0x2 and asks for a rebind. executeBindings later takes the
 * flags and clears them under the object's lock. A view model can be stored through setViewModel
 * or setVariable, and a change notice for local field 0 with field id 0 sets bit 0x1.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public class DealsSortScreenBindingImpl extends DealsSortScreenBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            // Gives the view with id deals_sort_viewgroup slot 1 of the bindings array; slot 0 is
            // left for the root.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.deals_sort_viewgroup, 1);
        }
        // views
        @NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

        public DealsSortScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // mapBindings fills a two-slot array from the view tree: the root in slot 0 and the
            // id-mapped LinearLayout in slot 1.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        }
        private DealsSortScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Declares one local field slot, matching the single case handled in onFieldChange.
            super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[1]
                );
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assigns rather than ORs, so any earlier bits are replaced by the one
                    // full-rebind flag.
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Only variable id 4 is accepted; any other id leaves the binding unchanged and
            // returns false, so the caller knows it was not handled.
            if (4 == variableId) {
                setViewModel((com.ralsator.android.viewmodels.DealsCategoryDetailsViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        public void setViewModel(@Nullable com.ralsator.android.viewmodels.DealsCategoryDetailsViewModel ViewModel) {
            this.mViewModel = ViewModel;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeViewModel((com.ralsator.android.viewmodels.DealsCategoryDetailsViewModel) object, fieldId);
            }
            return false;
        }
        private boolean onChangeViewModel(com.ralsator.android.viewmodels.DealsCategoryDetailsViewModel ViewModel, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // Copying and zeroing under the same lock means a flag set during the read lands in
            // the next pass instead of being lost.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): viewModel
            flag 1 (0x2L): null
        flag mapping end*/
}
