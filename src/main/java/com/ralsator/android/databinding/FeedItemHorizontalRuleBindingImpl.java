/*
 * Binds a FeedItemData to the horizontal rule layout by passing the data's observable color string
 * to BindingAdapters.setBackgroundColor for the rule view. setFeedItemData and changes to the
 * color observable each raise a bit in mDirtyFlags and request a rebind. executeBindings clears
 * the bits under the lock, re-reads color, moves the listener to the current color observable, and
 * reapplies it.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.models.database.FeedItemDBModel;

import com.ralsator.android.binding.adapter.BindingAdapters;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class FeedItemHorizontalRuleBindingImpl extends FeedItemHorizontalRuleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are reached by id alone. Both views in the layout are placed by tag, giving an
        // array of two.
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout from slot 0. Only its tag is touched here.
     */
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FeedItemHorizontalRuleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FeedItemHorizontalRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the data's color at registration index 0.
        super(bindingComponent, root, 1
            , (View) bindings[1]
            );
        this.horizontalRuleFeedItem.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Every mask in executeBindings is 0x7, so any one bit
                // reruns the whole method body.
                mDirtyFlags = 0x4L;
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
        // 45 matches the id setFeedItemData reports. Other ids return false.
        if (45 == variableId) {
            setFeedItemData((FeedItemDBModel.FeedItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedItemData(@Nullable FeedItemDBModel.FeedItemData FeedItemData) {
        this.mFeedItemData = FeedItemData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedItemDataColor((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedItemDataColor(ObservableString FeedItemDataColor, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true to ask for a rebind.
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
        synchronized(this) {
            // Swapping under the lock keeps a color change that fires mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String feedItemDataColor = null;
        FeedItemDBModel.FeedItemData feedItemData = mFeedItemData;
        ObservableString feedItemDataColor1 = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null FeedItemData gives a null observable, which makes updateRegistration drop
                // the old listener.
                if (feedItemData != null) {
                    // read feedItemData.color
                    feedItemDataColor1 = feedItemData.color;
                }
                updateRegistration(0, feedItemDataColor1);

                if ((dirtyFlags & 0x7L) != 0) {

                        if (feedItemDataColor1 != null) {
                            // read feedItemData.color.get()
                            feedItemDataColor = feedItemDataColor1.get();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // This runs on every pass, since 0x7 contains all three bits. A null item or null
                // color passes null to the adapter.
                BindingAdapters.setBackgroundColor(horizontalRuleFeedItem, feedItemDataColor);
        }
    }

/* flag mapping
        flag 0 (0x1L): feedItemData.color
        flag 1 (0x2L): feedItemData
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
