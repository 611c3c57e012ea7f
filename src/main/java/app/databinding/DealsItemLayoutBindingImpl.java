/*
 * Concrete binding that fills a deal item row from two variables. The constructor maps 18 view
 * slots, hands them to the base, clears the binding tags and calls invalidateAll. Each setter
 * stores its value, ORs its own bit into dirtyFlags and requests a rebind. executeBindings takes a
 * snapshot of the flags and clears them under the lock, then rewrites only the view group whose
 * source changed. A full invalidation sets a bit that both groups accept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.barcode.ui.DealsItemHolder2;
import app.bindings.CommonBindingAdapterKt;
import app.res.BindingVariables;
import app.res.Ids;

import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel;

public class DealsItemLayoutBindingImpl extends DealsItemLayoutBinding {

    ///////////////////////
    //// RESOURCE INFO ////
    ///////////////////////

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        // Slots 8 to 17 are found by id. Slot 0 is the root, and slots 1 to 7 are the bound views.
        // Those come from binding tags, which the constructor clears.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(Ids.container, 8);
        VIEW_IDS.put(Ids.containerTitle, 9);
        VIEW_IDS.put(Ids.imageIcon, 10);
        VIEW_IDS.put(Ids.typeText, 11);
        VIEW_IDS.put(Ids.containerSubtitle, 12);
        VIEW_IDS.put(Ids.containerPoints, 13);
        VIEW_IDS.put(Ids.guidelineMiddle, 14);
        VIEW_IDS.put(Ids.guidelineBottom, 15);
        VIEW_IDS.put(Ids.guidelineTop, 16);
        VIEW_IDS.put(Ids.pointStreakTicks, 17);
    }

    //////////////////////////////
    //// CONSTRUCTOR & STATES ////
    //////////////////////////////

    public long dirtyFlags = -1L;

    public DealsItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root, seven bound views and ten views found only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_IDS));
    }


    /**
     * Slot indices must line up with VIEW_IDS and the layout's binding tags. For example, slot 16
     * is guidelineTop because VIEW_IDS maps Ids.guidelineTop to 16, and slot 0 is the root
     * RelativeLayout.
     */
    public DealsItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Guideline)bindings[16], (ConstraintLayout)bindings[9]
                , (Guideline)bindings[14], (ConstraintLayout)bindings[8], (TextView)bindings[1]
                , (Guideline)bindings[15], (TextView)bindings[5], (ImageView)bindings[6]
                , (RelativeLayout)bindings[0], (TextView)bindings[4],(ConstraintLayout) bindings[13]
                , (TextView)bindings[3], (ConstraintLayout)bindings[12]
                , (ProgressBar)bindings[2], (TextView)bindings[7], (ImageView)bindings[10]
                , (TextView)bindings[11], (ConstraintLayout)bindings[17]);

        // Only the eight tagged views, slots 0 to 7, have their tags cleared; views found by id
        // keep their tags.
        this.titleText.setTag(null);
        this.expiresText.setTag(null);
        this.appIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.pointsText.setTag(null);
        this.subtitleText.setTag(null);
        this.progressBar.setTag(null);
        this.detailText.setTag(null);

        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings writes every bound view even if
        // no variable was set. In that case the texts receive null and the progress receives 0.0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is the full-rebind bit. It passes both masks in executeBindings (4 & 5 = 4, 4 & 6
            // = 4), so every view is refreshed.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no rebind is ever triggered from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows nothing was set. A non-null value of the
        // wrong type throws ClassCastException at the cast.
        if (BindingVariables.dealsInfo == variableId) {
            setDealsInfo (( DealsItemHolder2.PointStreakModel) variable);
        } else if (BindingVariables.dealsItem == variableId) {
            setDealsItem (( DealsItemDBModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }


    @Override
    public void setDealsInfo(@Nullable DealsItemHolder2.PointStreakModel dealsInfo) {
        this.mDealsInfo = dealsInfo;
        // The field itself is assigned outside the lock; only the flag update shares the lock with
        // executeBindings.
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // notifyPropertyChanged tells observers of this binding that the property changed;
        // requestRebind schedules executeBindings.
        this.notifyPropertyChanged(BindingVariables.dealsInfo);
        super.requestRebind();
    }

    @Override
    public void setDealsItem(@Nullable DealsItemDBModel dealsItem) {
        this.mDealsItem = dealsItem;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BindingVariables.dealsItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs after this
            // block marks a new pass instead of being wiped.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        String type = null;
        // Variables are read into locals once, so the whole pass works from one snapshot of each
        // field.
        DealsItemHolder2.PointStreakModel dealsInfo = mDealsInfo;
        float pointBarCurrentPercentageOrdinal = 0.00f;
        String pointBarCurrentPercentageOrdinal1 = null;
        String nextTierMessage = null;
        String expires = null;

        String itemTitle = null;
        String nextTier = null;

        DealsItemDBModel dealsItem = mDealsItem;
        DealsItemDBModel.PointBarDBModel pointBar = null;
        String appImage = null;

        // Bit 0: dealsInfo changed, bit 1: dealsItem changed, bit 2: full rebind
        long pointBarAndDealsInfo = localDirtyFlags & 0x5L;
        // Mask 5 selects a dealsInfo change or a full rebind. For example, flags 2 (only dealsItem
        // set) gives 0, and the three info texts are left untouched.
        if (pointBarAndDealsInfo != 0) {
            // A null dealsInfo leaves nextTier, expires and nextTierMessage null, so null is
            // passed to the text setters below.
            if (dealsInfo != null) {
                nextTier = dealsInfo.getFinalTier();
                expires = dealsInfo.getPurchaseMessage();
                nextTierMessage = dealsInfo.getNextTierMessage();
            }
        }

        // Mask 6 selects a dealsItem change or a full rebind; flags 1 (only dealsInfo set) gives
        // 0.
        long pointBarAndDealsItem = localDirtyFlags & 6L;
        if (pointBarAndDealsItem != 0) {
            if (dealsItem != null) {
                itemTitle = dealsItem.getTitle();
                type = dealsItem.getType();
                pointBar = dealsItem.getPointBar();
                pointBarCurrentPercentageOrdinal1 = dealsItem.getExpires();
                appImage = dealsItem.getAppImage();
            }
            // pointBar stays null when dealsItem or its bar is null, so the progress falls back to
            // 0.0.
            if (pointBar != null) {
                pointBarCurrentPercentageOrdinal = pointBar.getCurrentPercentage();
            }
        }

        // View writes reuse the same mask test as the reads above, so a dealsItem change never
        // touches the info texts.
        if (pointBarAndDealsItem != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            // The expiry label receives the value of getExpires, held in
            // pointBarCurrentPercentageOrdinal1.
            CommonBindingAdapterKt.setExpirationLabel(this.expiresText, pointBarCurrentPercentageOrdinal1);
            CommonBindingAdapterKt.setDealImage(this.appIcon, appImage, type);
            CommonBindingAdapterKt.setProgress(this.progressBar, pointBarCurrentPercentageOrdinal);
        }

        // pointsText shows getFinalTier, subtitleText shows getNextTierMessage and detailText
        // shows getPurchaseMessage.
        if (pointBarAndDealsInfo != 0) {
            TextViewBindingAdapter.setText(this.pointsText, nextTier);
            TextViewBindingAdapter.setText(this.subtitleText, nextTierMessage);
            TextViewBindingAdapter.setText(this.detailText, expires);
        }
    }

}
