/*
 * Binds the wallet update-profile layout to a WalletOTPUpdateProfileActivity. The constructor
 * looks up the views, builds three listeners and requests a first full bind, and executeBindings
 * then attaches those listeners to the two buttons and the toolbar back action. The listeners keep
 * no copy of the activity; each one reads mDataBinding at the moment it fires, so a click before
 * any activity is set does nothing. Changes are recorded as bits in mDirtyFlags, with 0x1 for an
 * activity change and 0x2 for a full invalidation, and every method reads and writes those bits
 * under the object's lock.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.ralsator.android.controllers.activity.WalletOTPUpdateProfileActivity;
import app.callback.CallbackRunnable;
import com.ralsator.android.generated.callback.ClickCallback;

public class WalletUpdateProfileScreenBindingImpl extends WalletUpdateProfileScreenBinding implements ClickCallback.Listener, CallbackRunnable.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by their R.id rather than by a layout tag, and each value is the
        // view's slot in the bindings array, so slots 4 to 6 hold the divider and the two
        // verify-profile texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 4);
        sViewsWithIds.put(R.id.verify_profile_title, 5);
        sViewsWithIds.put(R.id.verify_profile_desc, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public WalletUpdateProfileScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, with slots 0 to 3 taken from views tagged in the
        // layout and 4 to 6 from sViewsWithIds; the private constructor then casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WalletUpdateProfileScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only slot 0 is used, for the activity
        // registered in setDataBinding.
        super(bindingComponent, root, 1
            , (View) bindings[4]
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (Toolbar) bindings[1]
            );
        // Each setTag(null) clears the layout tag that mapBindings used to find that view, and
        // setRootTag then tags the root with this binding.
        this.doItLaterButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.updateProfileButton.setTag(null);
        this.walletUpdateProfileScreenToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback175 = new ClickCallback(this, 3);
        mCallback173 = new CallbackRunnable(this, 1);
        mCallback174 = new ClickCallback(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first
        // executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than ORed because 0x2 alone covers everything
                // executeBindings writes, so a pending 0x1 bit can be dropped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any change until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 60 is accepted; it routes to setDataBinding, and the cast throws
        // ClassCastException for any value that is not a WalletOTPUpdateProfileActivity. Any other
        // id returns false.
        boolean variableSet = true;
        if (60 == variableId) {
            setDataBinding((WalletOTPUpdateProfileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBinding(@Nullable WalletOTPUpdateProfileActivity DataBinding) {
        // Registering the activity at local field 0 sends its change notifications to
        // onFieldChange. The 0x1 bit set below is never tested by executeBindings, so replacing
        // the activity rebinds no view, and the listeners pick up the new value on their next
        // click.
        updateRegistration(0, DataBinding);
        this.mDataBinding = DataBinding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 60 is the same variable id that setVariable accepts.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the activity registered in setDataBinding; no other slot is
        // registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataBinding((WalletOTPUpdateProfileActivity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataBinding(WalletOTPUpdateProfileActivity DataBinding, int fieldId) {
        // Only field id 0, a whole-object change, marks the activity dirty; a notification for a
        // single property returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside one lock, so a change that lands during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalletOTPUpdateProfileActivity dataBinding = mDataBinding;
        // Listeners are attached only on a full invalidation; an activity change (0x1) leaves them
        // in place because they read mDataBinding when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.doItLaterButton.setOnClickListener(mCallback175);
            this.updateProfileButton.setOnClickListener(mCallback174);
            ImageBindingAdapter.setToolbarBackAction(this.walletUpdateProfileScreenToolbar, mCallback173);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 2 comes from the update-profile button and opens the profile. Id 3 comes from
        // the do-it-later button and closes the screen, the same action as the toolbar back
        // runnable.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // dataBinding
                WalletOTPUpdateProfileActivity dataBinding = mDataBinding;
                // dataBinding != null
                boolean dataBindingJavaLangObjectNull = false;

                // mDataBinding is copied to a local first, so a concurrent setDataBinding cannot
                // change it between the null check and the call; with no activity set, the click
                // is ignored.
                dataBindingJavaLangObjectNull = (dataBinding) != (null);
                if (dataBindingJavaLangObjectNull) {
                    dataBinding.navigateToProfile();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // dataBinding
                WalletOTPUpdateProfileActivity dataBinding = mDataBinding;
                // dataBinding != null
                boolean dataBindingJavaLangObjectNull = false;

                dataBindingJavaLangObjectNull = (dataBinding) != (null);
                if (dataBindingJavaLangObjectNull) {
                    dataBinding.closeScreen();
                }
                break;
            }
        }
    }
    /**
     * Serves only the toolbar back runnable, so sourceId is not examined; it closes the screen
     * just as the do-it-later button does.
     */
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        // dataBinding
        WalletOTPUpdateProfileActivity dataBinding = mDataBinding;
        // dataBinding != null
        boolean dataBindingJavaLangObjectNull = false;

        dataBindingJavaLangObjectNull = (dataBinding) != (null);
        if (dataBindingJavaLangObjectNull) {
            dataBinding.closeScreen();
        }
    }
    // Listeners
    private final View.OnClickListener mCallback175;
    private final Runnable mCallback173;
    private final View.OnClickListener mCallback174;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
