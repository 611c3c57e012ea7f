/*
 * Binds one streak step item onto a row that holds a check image and a step label. Setting the
 * item or calling invalidateAll sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under the instance lock and pushes the item's completed,
 * current and text values through BindingAdapters and TextViewBindingAdapter. No observable is
 * registered, so a change inside an already set item shows only after the item is set again or
 * everything is invalidated.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.binding.adapter.BindingAdapters;

public class PointsStreakStepItemViewBindingImpl extends PointsStreakStepItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PointsStreakStepItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots, matching the indexes read below: 0 is the root LinearLayout,
        // 1 the check image and 2 the step text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PointsStreakStepItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots exist, which is why onFieldChange
        // below has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.checkImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stepText.setTag(null);
        setRootTag(root);
        // Forces a first pass so the adapters run once even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because executeBindings tests mask 0x3,
                // and the invalidate bit 0x2 alone satisfies that mask.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the id that setPointStreakItem also passes to notifyPropertyChanged. Any other id
        // returns false so the caller knows the variable was not taken.
        if (58 == variableId) {
            setPointStreakItem((com.ralsator.android.models.database.PointStreaksDBModel.StepDBModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointStreakItem(@Nullable com.ralsator.android.models.database.PointStreaksDBModel.StepDBModel PointStreakItem) {
        this.mPointStreakItem = PointStreakItem;
        synchronized(this) {
            // OR keeps any bit that is still pending from an earlier call until the next
            // executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset inside one lock, so a setter that runs during binding
            // sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralsator.android.models.database.PointStreaksDBModel.StepDBModel pointStreakItem = mPointStreakItem;
        boolean pointStreakItemCompleted = false;
        java.lang.String pointStreakItemText1 = null;
        boolean pointStreakItemCurrent = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults are pushed: completed false, current false and
                // null text.
                if (pointStreakItem != null) {
                    // read pointStreakItem.completed
                    pointStreakItemCompleted = pointStreakItem.getCompleted();
                    // read pointStreakItem.text
                    pointStreakItemText1 = pointStreakItem.getText();
                    // read pointStreakItem.current
                    pointStreakItemCurrent = pointStreakItem.getCurrent();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Both the current and the completed adapters act on stepText. The completed one runs
            // after the current one, and the text is set last.
            BindingAdapters.setImageCompleted(this.checkImage, pointStreakItemCompleted);
            BindingAdapters.setTextCurrent(this.stepText, pointStreakItemCurrent);
            BindingAdapters.setTextCompleted(this.stepText, pointStreakItemCompleted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepText, pointStreakItemText1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pointStreakItem
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
