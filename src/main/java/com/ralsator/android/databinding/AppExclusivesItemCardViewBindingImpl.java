/*
 * Concrete binding that keeps the coupon card's views in step with a ClippableCouponDBModel whose
 * fields are observables. Each of the eight observables has a local field id from 0 to 7 and a
 * dirty bit from 0x1 to 0x80; 0x100 marks a new model and 0x200 a full invalidation. Setting the
 * model, or a registered observable reporting a change, ORs in a bit and leads to a rebind.
 * executeBindings then takes and clears mDirtyFlags, re-reads and re-registers only the
 * observables whose masks match, and writes only the affected views. After construction,
 * mDirtyFlags is read and written only under this object's lock.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.ClippableCouponDBModel;
import com.ralsator.android.utilities.data.LoadingState;

import app.ui.common.binding.adapters.ImageBindingAdapter;

public class AppExclusivesItemCardViewBindingImpl extends AppExclusivesItemCardViewBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views that have ids but no binding expressions are mapped to slots 8 and 9 of
        // the bindings array. Slots 0 to 7 are found through the tags on views that carry
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 8);
        sViewsWithIds.put(R.id.border, 9);
    }

    public AppExclusivesItemCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 10 views; the private
        // constructor hands them to the base class by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppExclusivesItemCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable local fields, matching ids 0 to 7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that let mapBindings find these views are cleared now that the views are held
        // in fields.
        this.activateBttn.setTag(null);
        this.activateProgressBar.setTag(null);
        this.appExclusiveThumbImage.setTag(null);
        this.cardContainer.setTag(null);
        this.check.setTag(null);
        this.expireLabel.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Marks the root with this binding so DataBindingUtil can find the binding from the root
        // view.
        setRootTag(root);
        // Schedules the first pass, which binds every view from whatever model is set by then, or
        // from null if none is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x200 is in every mask tested in executeBindings,
                // so it alone rebinds every view, and it also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x200 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the id that maps to the coupon variable, the same id passed to
        // notifyPropertyChanged in the setter. Any other id is ignored and reported as not set.
        if (43 == variableId) {
            setClippableCouponItem((com.ralsator.android.models.database.ClippableCouponDBModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClippableCouponItem(@Nullable com.ralsator.android.models.database.ClippableCouponDBModel ClippableCouponItem) {
        // Bit 0x100 is in every field mask. A new model, or null, therefore refreshes every view
        // and moves each listener registration to the new model's observables on the next pass.
        this.mClippableCouponItem = ClippableCouponItem;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // turns it into one dirty bit. An unknown slot returns false, so it causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeClippableCouponItemClippableState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeClippableCouponItemDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeClippableCouponItemExpiringSoon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeClippableCouponItemLoadingState((androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState>) object, fieldId);
            case 4 :
                return onChangeClippableCouponItemIsClipped((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeClippableCouponItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeClippableCouponItemExpirationLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeClippableCouponItemImageThumb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClippableCouponItemClippableState(androidx.databinding.ObservableBoolean ClippableCouponItemClippableState, int fieldId) {
        // Only fieldId 0, a change to the observable's whole value, marks the card dirty, and
        // returning true lets the base class schedule a rebind. The other seven handlers follow
        // the same pattern with bits 0x2 through 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClippableCouponItemDescription(androidx.databinding.ObservableField<java.lang.String> ClippableCouponItemDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClippableCouponItemExpiringSoon(androidx.databinding.ObservableBoolean ClippableCouponItemExpiringSoon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClippableCouponItemLoadingState(androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState> ClippableCouponItemLoadingState, int fieldId) {
        // Bit 0x8 is in both the progress bar mask 0x308 and the button text mask 0x318, so one
        // loading change refreshes both views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClippableCouponItemIsClipped(androidx.databinding.ObservableBoolean ClippableCouponItemIsClipped, int fieldId) {
        // Bit 0x10 is in the check icon mask 0x310 and the button text mask 0x318.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClippableCouponItemTitle(androidx.databinding.ObservableField<java.lang.String> ClippableCouponItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClippableCouponItemExpirationLabel(androidx.databinding.ObservableField<java.lang.String> ClippableCouponItemExpirationLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClippableCouponItemImageThumb(androidx.databinding.ObservableField<java.lang.String> ClippableCouponItemImageThumb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // written sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block below works on the same model even if the setter runs
        // meanwhile.
        ClippableCouponDBModel clippableCouponItem = mClippableCouponItem;
        java.lang.String clippableCouponItemActivated = null;
        int clippableCouponItemClippableStateIntVisible = 0;
        int clippableCouponItemExpiringSoonIntTomatoTextViewAndroidColorPointStreakLegalText = 0;
        boolean clippableCouponItemLoadingStateInternalLoadingStateGetValueLoadingState = false;
        int clippableCouponItemLoadingStateIntProgressVisible = 0;
        ObservableBoolean clippableCouponItemIsClipped = null;
        boolean clippableCouponItemIsClippedGet = false;
        int clippableCouponItemIsClippedIntCheckVisibleGoneInt8 = 0;
        java.lang.String clippableCouponItemDescription = null;
        java.lang.String clippableCouponItemTitle = null;
        java.lang.String clippableCouponItemExpirationLabel = null;
        java.lang.String clippableCouponItemImageThumb = null;

        // 0x3ff covers the eight field bits plus 0x100 and 0x200. Each inner mask is one field bit
        // ORed with 0x300, so a new model or invalidateAll passes every test.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableBoolean clippableCouponItemClippableState = null;
                if (clippableCouponItem != null) {
                    clippableCouponItemClippableState = clippableCouponItem.getClippableState();
                }
                // Registers slot 0 on the current model's observable and replaces the registration
                // from the previous model. Passing null, when there is no model or no observable,
                // drops the registration.
                updateRegistration(0, clippableCouponItemClippableState);
                boolean clippableCouponItemClippableStateGet = false;
                if (clippableCouponItemClippableState != null) {
                    clippableCouponItemClippableStateGet = clippableCouponItemClippableState.get();
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    if (clippableCouponItemClippableStateGet) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // A null model or null observable reads as false, which hides the activate button.
                clippableCouponItemClippableStateIntVisible = clippableCouponItemClippableStateGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<java.lang.String> clippableCouponItemDescriptionField = null;
                if (clippableCouponItem != null) {
                    clippableCouponItemDescriptionField = clippableCouponItem.getDescription();
                }
                updateRegistration(1, clippableCouponItemDescriptionField);
                if (clippableCouponItemDescriptionField != null) {
                    clippableCouponItemDescription = clippableCouponItemDescriptionField.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableBoolean clippableCouponItemExpiringSoon = null;
                if (clippableCouponItem != null) {
                    clippableCouponItemExpiringSoon = clippableCouponItem.getExpiringSoon();
                }
                updateRegistration(2, clippableCouponItemExpiringSoon);
                boolean clippableCouponItemExpiringSoonGet = false;
                if (clippableCouponItemExpiringSoon != null) {
                    clippableCouponItemExpiringSoonGet = clippableCouponItemExpiringSoon.get();
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    if (clippableCouponItemExpiringSoonGet) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // An expiring-soon label uses R.color.tomato and any other label uses
                // R.color.point_streak_legal_text. getColorFromResource turns the id into a colour
                // int through expireLabel.
                clippableCouponItemExpiringSoonIntTomatoTextViewAndroidColorPointStreakLegalText = getColorFromResource(expireLabel,
                        clippableCouponItemExpiringSoonGet ? R.color.tomato : R.color.point_streak_legal_text);
            }
            if ((dirtyFlags & 0x318L) != 0) {
                ObservableField<LoadingState> clippableCouponItemLoadingState = null;
                if (clippableCouponItem != null) {
                    clippableCouponItemLoadingState = clippableCouponItem.getLoadingState();
                }
                updateRegistration(3, clippableCouponItemLoadingState);
                LoadingState clippableCouponItemLoadingStateGetValue = null;
                if (clippableCouponItemLoadingState != null) {
                    clippableCouponItemLoadingStateGetValue = clippableCouponItemLoadingState.get();
                }
                // Only LoadingState.LOADING counts as loading; null or any other state is treated
                // as not loading.
                clippableCouponItemLoadingStateInternalLoadingStateGetValueLoadingState = clippableCouponItemLoadingStateGetValue == LoadingState.LOADING;
                if ((dirtyFlags & 0x318L) != 0) {
                    if (clippableCouponItemLoadingStateInternalLoadingStateGetValueLoadingState) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            // 0x400 means not loading. It makes the block after the field blocks
                            // read isClipped even when only the loading state changed, so the
                            // button text can still be worked out.
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    if (clippableCouponItemLoadingStateInternalLoadingStateGetValueLoadingState) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // the progress bar is only shown while the coupon is loading
                clippableCouponItemLoadingStateIntProgressVisible = ((dirtyFlags & 0x308L) != 0
                        && !clippableCouponItemLoadingStateInternalLoadingStateGetValueLoadingState) ? View.GONE : View.VISIBLE;
            }
            // Example: isClipped is set to true, so bit 0x10 is set; the check becomes visible and
            // the button text becomes empty.
            if ((dirtyFlags & 0x310L) != 0) {
                if (clippableCouponItem != null) {
                    clippableCouponItemIsClipped = clippableCouponItem.isClipped();
                }
                updateRegistration(4, clippableCouponItemIsClipped);
                if (clippableCouponItemIsClipped != null) {
                    clippableCouponItemIsClippedGet = clippableCouponItemIsClipped.get();
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    if (clippableCouponItemIsClippedGet) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // This is computed before the loading case further down overwrites
                // clippableCouponItemIsClippedGet. The check icon therefore follows the real
                // clipped state even while loading.
                clippableCouponItemIsClippedIntCheckVisibleGoneInt8 = clippableCouponItemIsClippedGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<java.lang.String> clippableCouponItemTitleField = null;
                if (clippableCouponItem != null) {
                    clippableCouponItemTitleField = clippableCouponItem.getTitle();
                }
                updateRegistration(5, clippableCouponItemTitleField);
                if (clippableCouponItemTitleField != null) {
                    clippableCouponItemTitle = clippableCouponItemTitleField.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<java.lang.String> clippableCouponItemExpirationLabelField = null;
                if (clippableCouponItem != null) {
                    clippableCouponItemExpirationLabelField = clippableCouponItem.getExpirationLabel();
                }
                updateRegistration(6, clippableCouponItemExpirationLabelField);
                if (clippableCouponItemExpirationLabelField != null) {
                    clippableCouponItemExpirationLabel = clippableCouponItemExpirationLabelField.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<java.lang.String> clippableCouponItemImageThumbField = null;
                if (clippableCouponItem != null) {
                    clippableCouponItemImageThumbField = clippableCouponItem.getImageThumb();
                }
                updateRegistration(7, clippableCouponItemImageThumbField);
                if (clippableCouponItemImageThumbField != null) {
                    clippableCouponItemImageThumb = clippableCouponItemImageThumbField.get();
                }
            }
        }
        // When only bit 0x8 was set, the isClipped block above was skipped, so isClipped is read
        // and registered here. When 0x10 was also set, this repeats the same read.
        if ((dirtyFlags & 0x400L) != 0) {
            if (clippableCouponItem != null) {
                clippableCouponItemIsClipped = clippableCouponItem.isClipped();
            }
            updateRegistration(4, clippableCouponItemIsClipped);
            if (clippableCouponItemIsClipped != null) {
                clippableCouponItemIsClippedGet = clippableCouponItemIsClipped.get();
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (clippableCouponItemIsClippedGet) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x318L) != 0) {
            // the button has no text while loading or once the coupon is clipped
            if (clippableCouponItemLoadingStateInternalLoadingStateGetValueLoadingState) {
                clippableCouponItemIsClippedGet = true;
            }
            if ((dirtyFlags & 0x318L) != 0) {
                if (clippableCouponItemIsClippedGet) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // Both strings come from activateBttn's resources. Example: a null loading state with
            // isClipped false gives R.string.activate. A LOADING state with isClipped false gives
            // R.string.empty_string.
            clippableCouponItemActivated = ((clippableCouponItemIsClippedGet) ? (activateBttn).getResources().getString(R.string.empty_string) : (activateBttn).getResources().getString(R.string.activate));
        }
        // Each view is written only when its own mask matches. For example, a description change
        // (0x2) writes nothing but subtitle.
        if ((dirtyFlags & 0x301L) != 0) {
            this.activateBttn.setVisibility(clippableCouponItemClippableStateIntVisible);
        }
        if ((dirtyFlags & 0x318L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activateBttn, clippableCouponItemActivated);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Whenever this runs, 0x308 matched during the computation, so the value is VISIBLE
            // exactly when the state is LOADING.
            this.activateProgressBar.setVisibility(clippableCouponItemLoadingStateIntProgressVisible);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The thumbnail URL is handed to ImageBindingAdapter.loadImage as is, including null.
            ImageBindingAdapter.loadImage(this.appExclusiveThumbImage, clippableCouponItemImageThumb);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.check.setVisibility(clippableCouponItemIsClippedIntCheckVisibleGoneInt8);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.expireLabel.setTextColor(clippableCouponItemExpiringSoonIntTomatoTextViewAndroidColorPointStreakLegalText);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireLabel, clippableCouponItemExpirationLabel);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, clippableCouponItemDescription);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, clippableCouponItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
