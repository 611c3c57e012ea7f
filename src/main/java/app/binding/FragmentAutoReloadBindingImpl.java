/*
 * Binds a payment-settings screen's views to a title, a subtitle and several nullable Boolean
 * flags, turning each value into text or visibility on specific views. Each setter stores its
 * value, ORs its own bit into mDirtyFlags under the object lock, notifies observers and requests a
 * rebind. executeBindings later takes and clears those bits, updates only the views whose bits are
 * set, then runs the included error layout's bindings. invalidateAll sets bit 0x400, which every
 * mask in executeBindings includes, so the pass after construction or invalidation updates every
 * bound view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.ralsator.android.secommon.view.customViews.ProgressButton;
import com.ralsator.android.garretec.widget.AutoReloadPaymentsWidget;

import com.ralsator.android.BR;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;

public class FragmentAutoReloadBindingImpl extends PaymentScreenBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The 25 slots match the count given to mapBindings; slot 0 is the root, which holds one
        // include whose binding lands in slot 12.
        INCLUDES = new ViewDataBinding.IncludedLayouts(25);
        INCLUDES.setIncludes(0, 
            new String[] {"layout_autoreload_error"},
            new int[] {12},
            new int[] {LayoutIds.layout_autoreload_error});
        // Views found by id fill slots 13 to 24; slots 1 to 11 are the views that carry binding
        // tags, and those are the ones whose tags the constructor clears.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.header_title, 13);
        VIEWS_WITH_IDS.put(ViewIds.header_subtitle, 14);
        VIEWS_WITH_IDS.put(ViewIds.auto_reload_switch, 15);
        VIEWS_WITH_IDS.put(ViewIds.switch_label, 16);
        VIEWS_WITH_IDS.put(ViewIds.method_icon, 17);
        VIEWS_WITH_IDS.put(ViewIds.wallet_icon, 18);
        VIEWS_WITH_IDS.put(ViewIds.wallet_label, 19);
        VIEWS_WITH_IDS.put(ViewIds.info_icon, 20);
        VIEWS_WITH_IDS.put(ViewIds.reload_icon, 21);
        VIEWS_WITH_IDS.put(ViewIds.reload_label, 22);
        VIEWS_WITH_IDS.put(ViewIds.auto_reload_widget, 23);
        VIEWS_WITH_IDS.put(ViewIds.info_label, 24);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentAutoReloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array once and hands it to the array constructor, which casts each slot
        // to the type the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, INCLUDES, VIEWS_WITH_IDS));
    }
    public FragmentAutoReloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the included binding, which onFieldChange handles as local
        // field 0.
        super(bindingComponent, root, 1
            , (MaterialTextView) bindings[24]
            , (SwitchCompat) bindings[15]
            , (ShapeableImageView) bindings[17]
            , (ShapeableImageView) bindings[18]
            , (ShapeableImageView) bindings[21]
            , (ShapeableImageView) bindings[20]
            , (AbstractTextBinding) bindings[12]
            , (AutoReloadPaymentsWidget) bindings[23]
            , (CircularProgressIndicator) bindings[11]
            , (ProgressButton) bindings[7]
            , (MaterialTextView) bindings[16]
            , (MaterialTextView) bindings[22]
            , (MaterialTextView) bindings[19]
            , (MaterialTextView) bindings[14]
            , (MaterialTextView) bindings[13]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[4]
            , (View) bindings[1]
            , (View) bindings[3]
            , (View) bindings[6]
            , (Group) bindings[9]
            , (Group) bindings[8]
            , (Group) bindings[10]
            );
        // Makes the include's rebind requests go through this binding rather than scheduling their
        // own pass.
        setContainedBinding(summaryInclude);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Tags were only needed for mapBindings to find these views, so they are cleared once the
        // views are held in fields.
        this.rootLayout.setTag(null);
        this.progressIndicator.setTag(null);
        this.actionButton.setTag(null);
        this.codeView.setTag(null);
        this.statusView.setTag(null);
        this.hintView.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerMiddle.setTag(null);
        this.dividerBottom.setTag(null);
        this.cardGroup.setTag(null);
        this.pendingGroup.setTag(null);
        this.walletGroup.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every text and visibility, including the
        // default amount text for null strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; this is enough because 0x400 appears in every mask
                // tested in executeBindings.
                mDirtyFlags = 0x400L;
        }
        // The include is invalidated too, so its views are refreshed in the same pass through
        // executeBindingsOn.
        summaryInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either a set bit here or pending work in the include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (summaryInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.isExpanded == variableId) {
            setIsExpanded((Boolean) variable);
        }
        else if (BR.showCard == variableId) {
            setShowCard((Boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.isWallet == variableId) {
            setIsWallet((Boolean) variable);
        }
        else if (BR.isEnabled == variableId) {
            setIsEnabled((Boolean) variable);
        }
        else if (BR.isGpay == variableId) {
            setIsGpay((Boolean) variable);
        }
        else if (BR.isExpired == variableId) {
            setIsExpired((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute statusView's text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
    }
    @Override
    public void setShowCard(@Nullable Boolean ShowCard) {
        this.mShowCard = ShowCard;
    }
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x10 drives only the progress indicator's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Bit 0x20 drives only hintView's text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setIsWallet(@Nullable Boolean IsWallet) {
        this.mIsWallet = IsWallet;
        synchronized(this) {
            // Bit 0x40 is part of mask 0x4c0, which drives codeView together with isEnabled.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isWallet);
        super.requestRebind();
    }
    @Override
    public void setIsEnabled(@Nullable Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            // Bit 0x80 is in both mask 0x480, for the dividers and groups, and mask 0x4c0, for
            // codeView.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isEnabled);
        super.requestRebind();
    }
    @Override
    public void setIsGpay(@Nullable Boolean IsGpay) {
        this.mIsGpay = IsGpay;
        synchronized(this) {
            // Bit 0x100 drives only the action button's visibility.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isGpay);
        super.requestRebind();
    }
    @Override
    public void setIsExpired(@Nullable Boolean IsExpired) {
        this.mIsExpired = IsExpired;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so any observed data inside it follows the same
        // lifecycle.
        summaryInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AbstractTextBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(AbstractTextBinding ViewModel, int fieldId) {
        // Only a change to the whole included binding (BR._all) sets bit 0x1; a change to a single
        // field returns false and schedules nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a setter called during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.String subtitle = mSubtitle;
        java.lang.Boolean isWallet = mIsWallet;
        java.lang.Boolean isEnabled = mIsEnabled;
        java.lang.Boolean isGpay = mIsGpay;
        boolean titleNotNull = false;
        boolean subtitleNotNull = false;
        boolean isWalletSafeUnbox = false;
        boolean isEnabledSafeUnbox = false;
        int progressIndicatorVisibility = 0;
        int enabledVisibility = 0;
        int addBtnVisibility = 0;
        int walletSubtitleVisibility = 0;

        // Mask 0x402 is the title bit 0x2 plus the full-rebind bit 0x400; the branch bits set
        // below only record which case of the null check was taken.
        if ((dirtyFlags & 0x402L) != 0) {

                    // read title != null
                    titleNotNull = title != null;
            if((dirtyFlags & 0x402L) != 0) {
                if(titleNotNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        if ((dirtyFlags & 0x410L) != 0) {

                    // safeUnbox turns null into false, so an unset isLoading hides the indicator:
                    // null gives false, which gives View.GONE.
                    boolean isLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x410L) != 0) {
                if(isLoadingSafeUnbox) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                    // read isLoading ? View.VISIBLE : View.GONE
                    progressIndicatorVisibility = ((isLoadingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x420 is the subtitle bit 0x20 plus the full-rebind bit.
        if ((dirtyFlags & 0x420L) != 0) {

                    // read subtitle != null
                    subtitleNotNull = subtitle != null;
            if((dirtyFlags & 0x420L) != 0) {
                if(subtitleNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Mask 0x4c0 combines isWallet 0x40, isEnabled 0x80 and full rebind, because codeView
        // depends on both flags.
        if ((dirtyFlags & 0x4c0L) != 0) {

                    isWalletSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isWallet);
            if((dirtyFlags & 0x4c0L) != 0) {
                if(isWalletSafeUnbox) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // Mask 0x480 is isEnabled plus full rebind; when only isWallet changed, this block is
        // skipped and isEnabledSafeUnbox stays false until it is re-read below.
        if ((dirtyFlags & 0x480L) != 0) {

                    isEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isEnabled);
            if((dirtyFlags & 0x480L) != 0) {
                if(isEnabledSafeUnbox) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                    // read isEnabled ? View.VISIBLE : View.GONE
                    enabledVisibility = ((isEnabledSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x500 is isGpay 0x100 plus full rebind.
        if ((dirtyFlags & 0x500L) != 0) {

                    boolean isGpaySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isGpay);
            if((dirtyFlags & 0x500L) != 0) {
                if(isGpaySafeUnbox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                    // read isGpay ? View.VISIBLE : View.GONE
                    addBtnVisibility = ((isGpaySafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // A null subtitle falls back to the amount_format resource formatted with 10; when the
        // subtitle is not dirty the local is nulled, but hintView is then left untouched because
        // its write uses the same mask.
        if ((dirtyFlags & 0x420L) != 0) {
                    // read subtitle != null ? subtitle : default amount text
            if (!subtitleNotNull) {
                    subtitle = this.hintView.getResources().getString(StringIds.amount_format, Integer.valueOf(10));
            }
        }
        else {
            subtitle = null;
        }
        if ((dirtyFlags & 0x402L) != 0) {
                    // read title != null ? title : default amount text
            if (!titleNotNull) {
                    // The title fallback uses the same format and argument, read through
                    // statusView's resources.
                    title = this.statusView.getResources().getString(StringIds.amount_format, Integer.valueOf(10));
            }
        }
        else {
            title = null;
        }
        // Bit 0x100000 is set when isWallet is true. For example, setIsWallet(true) alone sets
        // only 0x40, so the 0x480 block is skipped; here isEnabled is read, and if it is TRUE,
        // codeView becomes VISIBLE.
        if ((dirtyFlags & 0x100000L) != 0) {

                    // isEnabled is re-read whenever isWallet is true
                    isEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isEnabled);
            if((dirtyFlags & 0x480L) != 0) {
                if(isEnabledSafeUnbox) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x4c0L) != 0) {

                    // read isWallet ? isEnabled : false
                    boolean isWalletAndEnabled = ((isWalletSafeUnbox) ? (isEnabledSafeUnbox) : (false));
            if((dirtyFlags & 0x4c0L) != 0) {
                if(isWalletAndEnabled) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                    walletSubtitleVisibility = ((isWalletAndEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each view is written only when one of its inputs changed, so untouched views keep their
        // current state.
        if ((dirtyFlags & 0x410L) != 0) {

            this.progressIndicator.setVisibility(progressIndicatorVisibility);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.actionButton.setVisibility(addBtnVisibility);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {

            this.codeView.setVisibility(walletSubtitleVisibility);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.statusView, title);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            TextViewBindingAdapter.setText(this.hintView, subtitle);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // All six views share one visibility, so isEnabled false hides the dividers and all
            // three groups together.
            this.dividerTop.setVisibility(enabledVisibility);
            this.dividerMiddle.setVisibility(enabledVisibility);
            this.dividerBottom.setVisibility(enabledVisibility);
            this.cardGroup.setVisibility(enabledVisibility);
            this.pendingGroup.setVisibility(enabledVisibility);
            this.walletGroup.setVisibility(enabledVisibility);
        }
        // The include's own pending bindings run after this layout's, in the same pass.
        executeBindingsOn(summaryInclude);
    }
    // 0x1: error include, 0x2: title, 0x10: isLoading, 0x20: subtitle,
    // 0x40: isWallet, 0x80: isEnabled, 0x100: isGpay, 0x400: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
