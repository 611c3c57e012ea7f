/*
 * Keeps the full deals category screen in step with a DealsCategoryDetailsViewModel. setViewModel
 * and the LiveData observers set bits in mDirtyFlags, requestRebind schedules executeBindings, and
 * executeBindings re-reads only the values whose bits are set and pushes them to the views. The
 * included error-screen binding receives a description text, a button text and an error flag. The
 * list title, scroll container, root background and three coach-mark views switch on the view
 * model's Boolean LiveData, and a click on the slot-2 view goes back to the view model.
 * mDirtyFlags is the shared mutable state and is read and written under the instance lock.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ralsator.android.R;
import com.ralsator.android.generated.callback.ClickCallback;

/**
 * This binding is the listener handed to the ClickCallback created in the constructor; clicks end
 * in _internalCallbackOnClick.
 */
public class DealsFullCategoryScreenBindingImpl extends DealsFullCategoryScreenBinding implements ClickCallback.Listener {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // View to include ID mapping
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the ten-slot bindings array; the one included layout sits under the root view
        // (index 0), and its binding goes in slot 6, which the constructor passes to the
        // superclass as the error-screen binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"deals_bummer_error_screen"},
                        new int[] {6}, new int[] {R.layout.deals_bummer_error_screen});
    }

    static {
        // Views that carry an id but no binding expression still get slots, 7 to 9, so the
        // superclass can expose them; this class never touches them again.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selector_viewgroup, 7);
        sViewsWithIds.put(R.id.paypal_header, 8);
        sViewsWithIds.put(R.id.full_categories_rview, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot-2 view with no id; it is held here because executeBindings sets its visibility and its
     * click listener.
     */
    private final android.view.View mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback47;

    // Bit set of bindings that still have to be applied; -1 marks all of them as dirty
    private long mDirtyFlags = -1L;

    public DealsFullCategoryScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 10-element array indexed by the slot
        // numbers used in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DealsFullCategoryScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching the six cases of onFieldChange; the
        // casts fix which slot becomes which view, so renumbered slots in the layout have to be
        // matched here.
        super(bindingComponent, root, 6
            , (com.ralsator.android.databinding.DealsBummerErrorScreenBinding) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.ralsator.android.views.PaypalHeaderView) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that marked these views for mapBindings; setRootTag then records this
        // binding on the root view.
        this.coachmarkImage.setTag(null);
        this.listTitleTView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.scrollContainer.setTag(null);
        this.verifyPaypalCoachmarkTView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.ralsator.android.generated.callback.ClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings pass applies every binding,
        // including the one-time click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough because every mask tested in executeBindings includes 0x40,
                // so all blocks run on the next pass; the included binding is invalidated too, so
                // executeBindingsOn rebinds it in the same pass.
                mDirtyFlags = 0x40L;
        }
        bummerScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending change in the included error screen also counts, since it is executed from
            // this binding's executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bummerScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id this layout uses for viewModel, the same id notifyPropertyChanged
        // reports in setViewModel; any other id returns false and changes nothing.
        if (4 == variableId) {
            setViewModel((com.ralsator.android.viewmodels.DealsCategoryDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsator.android.viewmodels.DealsCategoryDetailsViewModel ViewModel) {
        // Observes the new view model under local field 3 and drops the observer on the previous
        // one, so its changes reach onChangeViewModel; with null, executeBindings treats every
        // value as null.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every value mask, so a new view model re-reads all four LiveData and
            // re-registers observers on them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registered in executeBindings is observed through this owner; forwarding it
        // keeps the included error screen's LiveData observed as well.
        super.setLifecycleOwner(lifecycleOwner);
        bummerScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; each
        // case turns a change into one dirty bit, and returning true makes the base class request
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBummerScreenDescriptionText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowErrorScreen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBummerScreen((com.ralsator.android.databinding.DealsBummerErrorScreenBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.ralsator.android.viewmodels.DealsCategoryDetailsViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelShowPaypalCoachMark((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBummerScreenButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change a LiveData reports, is handled; it sets 0x1, which
     * only the description-text mask 0x49 tests.
     */
    private boolean onChangeViewModelBummerScreenDescriptionText(androidx.lifecycle.LiveData<java.lang.String> ViewModelBummerScreenDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which drives the 0x4a block: error-screen flag, list title, scroll container and
     * root background.
     */
    private boolean onChangeViewModelShowErrorScreen(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowErrorScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which no mask in executeBindings tests; the change is applied through
     * executeBindingsOn(bummerScreen), and the bit keeps hasPendingBindings true until then.
     */
    private boolean onChangeBummerScreen(com.ralsator.android.databinding.DealsBummerErrorScreenBinding BummerScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole change of the view model sets 0x8, so every value is re-read on the next pass.
     */
    private boolean onChangeViewModel(com.ralsator.android.viewmodels.DealsCategoryDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10 for the three coach-mark visibilities, mask 0x58.
     */
    private boolean onChangeViewModelShowPaypalCoachMark(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPaypalCoachMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20 for the error-screen button text, mask 0x68.
     */
    private boolean onChangeViewModelBummerScreenButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelBummerScreenButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change arriving during binding sets
        // a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowPaypalCoachMarkViewVISIBLEViewGONE = 0;
        java.lang.String viewModelBummerScreenDescriptionTextValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorScreenViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorScreenColorWhiteColorGrey6 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorScreenViewGONEViewVISIBLE1 = 0;
        java.lang.String viewModelBummerScreenButtonTextValue = null;
        java.lang.Boolean viewModelShowErrorScreenValue = null;
        com.ralsator.android.viewmodels.DealsCategoryDetailsViewModel viewModel = mViewModel;

        // 0x7b covers every bit that feeds a value (0x1, 0x2, 0x8, 0x10, 0x20, 0x40); a change of
        // the included binding alone (0x4) skips straight to executeBindingsOn.
        if ((dirtyFlags & 0x7bL) != 0) {

            if ((dirtyFlags & 0x49L) != 0) {
                LiveData<String> viewModelBummerScreenDescriptionText = null;
                if (viewModel != null) {
                    // read viewModel.BummerScreenDescriptionText
                    viewModelBummerScreenDescriptionText = viewModel.getSearchText();
                }
                // Re-registering on each read follows whatever LiveData the current view model
                // returns for slot 0, and a null LiveData clears the observer; the String stays
                // null when there is no LiveData or no value yet.
                updateLiveDataRegistration(0, viewModelBummerScreenDescriptionText);
                if (viewModelBummerScreenDescriptionText != null) {
                    viewModelBummerScreenDescriptionTextValue = viewModelBummerScreenDescriptionText.getValue();
                }
            }

            if ((dirtyFlags & 0x4aL) != 0) {
                LiveData<Boolean> viewModelShowErrorScreen = null;
                if (viewModel != null) {
                    // read viewModel.ShowErrorScreen
                    viewModelShowErrorScreen = viewModel.getNoDeals();
                }
                updateLiveDataRegistration(1, viewModelShowErrorScreen);
                if (viewModelShowErrorScreen != null) {
                    viewModelShowErrorScreenValue = viewModelShowErrorScreen.getValue();
                }
                // safeUnbox turns a null Boolean into false, so with no view model or no value the
                // list layout shows: title and scroll container VISIBLE, background grey_6.
                boolean showErrorScreen = ViewDataBinding.safeUnbox(viewModelShowErrorScreenValue);

                if((dirtyFlags & 0x4aL) != 0) {
                    if(showErrorScreen) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // Example: getNoDeals holding true gives GONE for the scroll container and list
                // title and a white root background; onFieldChange case 1 sets only 0x2, so just
                // this block and the 0x4a writes below run.
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorScreenViewGONEViewVISIBLE = showErrorScreen ? View.GONE : View.VISIBLE;
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorScreenViewGONEViewVISIBLE1 = showErrorScreen ? View.GONE : View.VISIBLE;
                // The colour is resolved through mboundView0's context.
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorScreenColorWhiteColorGrey6 = getColorFromResource(this.mboundView0, showErrorScreen ? R.color.white : R.color.grey_6);
            }

            if ((dirtyFlags & 0x58L) != 0) {
                LiveData<Boolean> viewModelShowPaypalCoachMark = null;
                if (viewModel != null) {
                    // read viewModel.ShowPaypalCoachMark
                    viewModelShowPaypalCoachMark = viewModel.getCoachMarkVisible();
                }
                updateLiveDataRegistration(4, viewModelShowPaypalCoachMark);
                // A null LiveData or a null value counts as false, which hides the coach mark.
                boolean showPaypalCoachMark = ViewDataBinding.safeUnbox(viewModelShowPaypalCoachMark != null ? viewModelShowPaypalCoachMark.getValue() : null);

                if((dirtyFlags & 0x58L) != 0) {
                    if(showPaypalCoachMark) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // One value is shared by all three coach-mark views so they appear and disappear
                // together.
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowPaypalCoachMarkViewVISIBLEViewGONE = showPaypalCoachMark ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<String> viewModelBummerScreenButtonText = null;
                if (viewModel != null) {
                    // read viewModel.BummerScreenButtonText
                    viewModelBummerScreenButtonText = viewModel.getEmptyMessageText();
                }
                // Slot 5; the String stays null when there is no LiveData or no value.
                updateLiveDataRegistration(5, viewModelBummerScreenButtonText);
                if (viewModelBummerScreenButtonText != null) {
                    viewModelBummerScreenButtonTextValue = viewModelBummerScreenButtonText.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x4aL) != 0) {
            // Receives the raw Boolean, which may be null, not the unboxed value used for the
            // other views.
            this.bummerScreen.setDisplayErrorScreen(viewModelShowErrorScreenValue);
            this.listTitleTView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorScreenViewGONEViewVISIBLE1);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorScreenColorWhiteColorGrey6));
            this.scrollContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorScreenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.bummerScreen.setDescriptionText(viewModelBummerScreenDescriptionTextValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.bummerScreen.setButtonText(viewModelBummerScreenButtonTextValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.coachmarkImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowPaypalCoachMarkViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowPaypalCoachMarkViewVISIBLEViewGONE);
            this.verifyPaypalCoachmarkTView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowPaypalCoachMarkViewVISIBLEViewGONE);
        }
        // The listener does not depend on the view model, because the callback reads mViewModel at
        // click time, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView2.setOnClickListener(mCallback47);
        }
        // Runs the included error screen's pending bindings, including the values set above, in
        // this same pass.
        executeBindingsOn(bummerScreen);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // sourceId is not checked because this binding creates one callback; the view model is
        // read at click time, and with no view model the click does nothing.
        com.ralsator.android.viewmodels.DealsCategoryDetailsViewModel viewModel = mViewModel;
        boolean androidReadViewModelNotNull = false;



        androidReadViewModelNotNull = viewModel != null;
        if (androidReadViewModelNotNull) {



            viewModel.dismissCoachMark();
        }
    }
}
