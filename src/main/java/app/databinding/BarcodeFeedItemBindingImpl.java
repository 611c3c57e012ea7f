/*
 * Turns changes to the feed item and the presenter into calls on BarcodeBindingAdapters for the
 * feed item views. Each setter stores its variable, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the flags under the lock and runs only the
 * adapters whose inputs changed. Bit 0x1 marks the feed item, 0x2 the presenter and 0x4 a full
 * invalidation. The constructor sets 0x4, so the first pass runs every adapter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.BarcodeBindingAdapters;
import app.model.ScanMode;
import com.ralsator.android.BR;
import res.R;

import com.ralsator.android.sedatalayer.models.database.BarcodeFeedItemDBModel;

public class BarcodeFeedItemBindingImpl extends BarcodeFeedItemBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives binding-array slots 7 to 12 to these ids. Slots 0 to 6 hold the views whose tags the
     * constructor clears.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.feedItemCard, 7);
        viewsWithIds.put(R.id.feedItemBottomLayout, 8);
        viewsWithIds.put(R.id.feedItemIcon, 9);
        viewsWithIds.put(R.id.feedItemSecondaryButton, 10);
        viewsWithIds.put(R.id.feedItemPrimaryButton, 11);
        viewsWithIds.put(R.id.feedItemContentLayout, 12);
    }
    // views
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;

    /**
     * mapBindings walks root and fills a 13-entry array, one entry per slot 0 to 12. The
     * three-argument constructor casts those entries into the typed fields.
     */
    public BarcodeFeedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    /**
     * Casts must follow the superclass parameter order. For example, bindings[12] becomes
     * contentLayout and bindings[8] becomes bottomLayout.
     */
    public BarcodeFeedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            );
        // Tags are cleared on the views in slots 0 to 6 once they are mapped. setRootTag then
        // attaches this binding to root so it can be found from the view.
        this.detailLayout.setTag(null);
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.progressIndicator = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6];
        this.progressIndicator.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which passes both masks in executeBindings. All six adapters therefore run
        // on the first pass, even while both variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending 0x1 or 0x2 bits. Nothing is lost,
                // because 0x4 alone satisfies both masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters hold while setting bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.feedItem == variableId) {
                setFeedItem((BarcodeFeedItemDBModel) variable);
            }
            else if (BR.presenter == variableId) {
                setPresenter((ScanMode) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setFeedItem(@Nullable BarcodeFeedItemDBModel FeedItem) {
        // The field is written before the bit is set, so a pass that sees the bit also reads the
        // new value.
        this.mFeedItem = FeedItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells registered callbacks about the change. requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.feedItem);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ScanMode Presenter) {
        // Setting the presenter alone raises bit 0x2, which only the 0x7 block in executeBindings
        // reacts to.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset under the lock, so a bit set by a setter during this pass
        // survives for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BarcodeFeedItemDBModel feedItem = mFeedItem;
        ScanMode presenter = mPresenter;

        // Mask 0x7 covers every bit, because these two adapters take both the feed item and the
        // presenter. For example, after setPresenter the flags are 0x2: 0x2 & 0x7 = 2 runs this
        // block, while 0x2 & 0x5 = 0 skips the next one.
        if ((dirtyFlags & 0x7L) != 0) {

            BarcodeBindingAdapters.bindOverlayVisibility(this.detailLayout, feedItem, presenter);
            BarcodeBindingAdapters.bindBarcodeBodyText(this.subtitleText, feedItem, presenter);
        }
        // Mask 0x5 means the feed item changed or everything was invalidated. These four adapters
        // take only the feed item, so a presenter-only change skips them.
        if ((dirtyFlags & 0x5L) != 0) {

            BarcodeBindingAdapters.bindOverlayTextAndIcon(this.titleText, feedItem);
            BarcodeBindingAdapters.bindBarcodeImage(this.imageView, feedItem);
            BarcodeBindingAdapters.bindCountryVisibility(this.actionLayout, feedItem);
            BarcodeBindingAdapters.bindProgressVisibility(this.progressIndicator, feedItem);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
