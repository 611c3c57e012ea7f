/*
 * Fills a detail screen from one DetailScreenData object. The constructor receives the 38 views
 * located by mapBindings and hands them to the superclass. setDetailScreenData stores a new object
 * and marks it dirty, and executeBindings later copies its texts, images and flags onto the views.
 * The shared state is the dirtyFlags bit mask, guarded by synchronizing on the binding: bit 1
 * means new data and bit 2 means invalidateAll. Views are touched only in executeBindings, which
 * the data-binding library runs after requestRebind, so a data change shows on screen only after
 * that pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsator.android.secommon.util.DetailScreenData;
import com.ralsator.android.secommon.view.customViews.ProgressButton;

import java.util.List;

import app.barcode.ui.DealsItemHolder2;
import app.bindings.CommonBindingAdapterKt;
import app.model.RewardsSection;
import app.res.BindingVariables;
import app.res.Ids;

/**
 * Observes no fields inside the data object. Changes made to a DetailScreenData that is already
 * set are not seen until setDetailScreenData is called again or invalidateAll runs.
 */
public class DetailScreenBinding2 extends DetailScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots 28 to 37 of the 38-slot bindings array, so mapBindings also places
     * these views; the lower slots are filled by mapBindings from the layout itself.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces it with 2, which
     * still makes the first executeBindings bind every view.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(Ids.detailButtonLayout, 28);
        viewIndexMap.put(Ids.detailImage, 29);
        viewIndexMap.put(Ids.detailDivider, 30);
        viewIndexMap.put(Ids.detailScrollView, 31);
        viewIndexMap.put(Ids.detailScrollContent, 32);
        viewIndexMap.put(Ids.detailBottomLayout, 33);
        viewIndexMap.put(Ids.detailIcon, 34);
        viewIndexMap.put(Ids.detailLogo, 35);
        viewIndexMap.put(Ids.detailContentLayout, 36);
        viewIndexMap.put(Ids.detailGuideline, 37);
    }

    /**
     * Entry point for an inflated view: mapBindings walks the view tree once and returns 38 slots,
     * which the other constructor casts to view types.
     */
    public DetailScreenBinding2(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 38, includedLayouts, viewIndexMap));
    }

    /**
     * Each slot is cast to the type the superclass constructor expects at that position, so a slot
     * holding a different view type fails here with a ClassCastException. The 0 passed as local
     * field count matches onFieldChange never observing anything.
     */
    public DetailScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[18],
                (LinearLayout) bindings[24],
                (TextView) bindings[20],
                (ImageView) bindings[35],
                (Guideline) bindings[37],
                (ImageView) bindings[29],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[19],
                (TextView) bindings[6],
                (ProgressButton) bindings[27],
                (ConstraintLayout) bindings[28],
                (TextView) bindings[1],
                (View) bindings[25],
                (TextView) bindings[22],
                (TextView) bindings[21],
                (ImageView) bindings[3],
                (ImageView) bindings[34],
                (TextView) bindings[4],
                (ImageView) bindings[2],
                (TextView) bindings[26],
                (View) bindings[30],
                (TextView) bindings[16],
                (ConstraintLayout) bindings[36],
                (ConstraintLayout) bindings[10],
                (TextView) bindings[15],
                (LinearLayout) bindings[23],
                (ConstraintLayout) bindings[14],
                (ProgressBar) bindings[13],
                (ConstraintLayout) bindings[7],
                (LinearLayout) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[17],
                (NestedScrollView) bindings[31],
                (ConstraintLayout) bindings[32],
                (TextView) bindings[5],
                (ConstraintLayout) bindings[11],
                (TextView) bindings[12],
                (ConstraintLayout) bindings[33]
        );

        // Clears the tags of these views now that mapBindings has used them to place each view in
        // its slot; the views found by id through viewIndexMap are not touched here.
        this.summaryLayout.setTag(null);
        this.headerContainer.setTag(null);
        this.headerTitle.setTag(null);
        this.summaryTitle.setTag(null);
        this.summaryValue.setTag(null);
        this.actionButton.setTag(null);
        this.actionLabel.setTag(null);
        this.actionDivider.setTag(null);
        this.footerTitle.setTag(null);
        this.footerValue.setTag(null);
        this.footerIcon.setTag(null);
        this.footerNote.setTag(null);
        this.infoIcon.setTag(null);
        this.infoText.setTag(null);
        this.infoValue.setTag(null);
        this.progressLayout.setTag(null);
        this.progressTitle.setTag(null);
        this.progressContainer.setTag(null);
        this.progressPanel.setTag(null);
        this.progressBar.setTag(null);
        this.bottomLayout.setTag(null);
        this.bottomContainer.setTag(null);
        this.bottomTitle.setTag(null);
        this.bottomValue.setTag(null);
        this.scrollTitle.setTag(null);
        this.sideLayout.setTag(null);
        this.sideTitle.setTag(null);
        this.subtitle.setTag(null);

        // Stores this binding on the root view so it can be retrieved from that view later, then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the data object, sets dirty bit 1 under the lock, notifies observers of this
     * property and schedules a rebind. Null is accepted; the next executeBindings then sets every
     * view from defaults, meaning null texts and GONE for the visibilities computed there.
     */
    @Override
    public void setDetailScreenData(@Nullable DetailScreenData data) {
        detailScreenData = data;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.detailScreenData);
        super.requestRebind();
    }

    /**
     * Takes a snapshot of dirtyFlags and clears it under the lock. It then reads every value from
     * the data object in one pass and, only if bit 1 or 2 was set, writes them to the views; with
     * neither bit set it changes no view.
     */
    @Override
    public void executeBindings() {
        long dirtySnapshot;
        // Clearing inside the same lock the setters use means a change arriving during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtySnapshot = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DetailScreenData data = this.detailScreenData;
        // Bits 1 (new data) and 2 (invalidateAll) are the ones that lead to view updates in this
        // method.
        long dataDirty = dirtySnapshot & 3L;

        int morePointVisibility = 0;
        int dealsVisibility = 0;
        int recycleVisibility = 0;
        int activateVisibility = 0;
        int footerValueVisibility = 0;
        String dealType = null;
        String pointStreakHowItWorkDescription = null;
        String footerIconText = null;
        String pointBarTitle = null;
        String pointBarStartText = null;
        String pointBarEndText = null;
        List<DealsItemHolder2.PointBarItem> pointItems = null;
        Float streakValue = null;
        String sideTitle = null;
        String title = null;
        String subtitle = null;
        String actionLabel = null;
        boolean ctaVisible = false;
        boolean sideVisible = false;
        String actionText = null;
        String dealTypeText = null;
        boolean pointLabelVisible = false;
        String pointLabelValue = null;
        boolean subtitleVisible = false;
        int punchMax = 0;
        String startDate = null;
        int punchValue = 0;
        Drawable iconValue = null;
        String image = null;
        RewardsSection itemType = null;
        boolean showPunch = false;
        boolean sectionVisible = false;
        String headerTitle = null;

        // All locals keep their defaults when data is null, so a null object still produces a full
        // update with empty texts and false flags.
        if (dataDirty != 0L) {
            DealsItemHolder2.PointStreakModel pointBarModel = null;
            if (data != null) {
                startDate = data.getLegalText();
                pointStreakHowItWorkDescription = data.getPointStreakHowItWorkDescription();
                dealType = data.getDealType();
                subtitle = data.getAppliedText();
                actionText = data.getCtaButtonText();
                showPunch = data.getShowPunchCard();
                streakValue = data.getPointStreakCurrent();
                iconValue = data.getIcon();
                footerIconText = data.getIconText();
                sideTitle = data.getTickText();
                actionLabel = data.getDetailTitle();
                sectionVisible = data.getShowPointStreak();
                subtitleVisible = data.getShowAppliedText();
                dealTypeText = data.getDescription();
                pointLabelVisible = data.isAgeRestricted();
                image = data.getImage();
                headerTitle = data.getDetailType();
                pointBarModel = data.getPointBarModel();
                sideVisible = data.getShowToolTip();
                itemType = data.getItemType();
                ctaVisible = data.getShowCTAButton();
                pointLabelValue = data.getExpire();
                punchMax = data.getPunchCardNeeded();
                title = data.getTitle();
                punchValue = data.getPunchCardEarned();
            }

            if (dataDirty != 0L) {
                // Records in the local snapshot which branch each flag took; for example, a shown
                // point streak adds 512 and 8192 and a hidden one adds 256 and 4096.
                dirtySnapshot |= sectionVisible ? (512L | 8192L) : (256L | 4096L);
            }
            if ((dirtySnapshot & 3L) != 0L) {
                dirtySnapshot |= subtitleVisible ? 2048L : 1024L;
            }
            if ((dirtySnapshot & 3L) != 0L) {
                dirtySnapshot |= pointLabelVisible ? 128L : 64L;
            }
            if ((dirtySnapshot & 3L) != 0L) {
                dirtySnapshot |= sideVisible ? 32L : 16L;
            }

            // Each flag maps to VISIBLE when true and to GONE otherwise, so hidden views take no
            // layout space.
            dealsVisibility = sectionVisible ? View.VISIBLE : View.GONE;
            recycleVisibility = subtitleVisible ? View.VISIBLE : View.GONE;
            morePointVisibility = pointLabelVisible ? View.VISIBLE : View.GONE;
            activateVisibility = sideVisible ? View.VISIBLE : View.GONE;

            // Without a point bar model, the bar texts and items stay null and are still passed on
            // to the views and adapters below.
            if (pointBarModel != null) {
                pointBarTitle = pointBarModel.getPurchaseMessage();
                pointBarStartText = pointBarModel.getNextTierMessage();
                pointBarEndText = pointBarModel.getFinalTier();
                pointItems = pointBarModel.getPointBarItems();
            }
        }

        long footerDirty = dirtySnapshot & 3L;
        if (footerDirty != 0L) {
            // The footer value is shown for a point streak as well as for age restricted items
            if (sectionVisible) {
                // headerContainer has already been given morePointVisibility from the age flag, so
                // this override changes only footerValue. For example, a point streak without age
                // restriction shows footerValue but keeps headerContainer GONE.
                pointLabelVisible = true;
            }
            if (footerDirty != 0L) {
                dirtySnapshot |= pointLabelVisible ? 8L : 4L;
            }
            footerValueVisibility = pointLabelVisible ? View.VISIBLE : View.GONE;
        }

        // Every view is written on each update, even when its value did not change, because this
        // binding tracks only whether the data object as a whole is dirty.
        if ((dirtySnapshot & 3L) != 0L) {
            CommonBindingAdapterKt.setAboutText(this.headerTitle, headerTitle);
            this.headerContainer.setVisibility(morePointVisibility);
            TextViewBindingAdapter.setText(this.subtitle, subtitle);
            this.subtitle.setVisibility(recycleVisibility);
            TextViewBindingAdapter.setText(this.summaryValue, dealTypeText);
            // The adapter receives both the expiry text and the item type, so a change to either
            // one reaches the label.
            CommonBindingAdapterKt.setExpirationLabelByItemType(this.summaryTitle, pointLabelValue, itemType);
            this.actionButton.setText(actionText);
            CommonBindingAdapterKt.setVisibleOrGone(this.actionButton, ctaVisible);
            TextViewBindingAdapter.setText(this.actionLabel, actionLabel);
            // The divider's top margin follows the point streak flag, the same flag that shows
            // footerTitle, progressLayout and progressContainer.
            CommonBindingAdapterKt.setTopMarginForHowItWork(this.actionDivider, sectionVisible);
            TextViewBindingAdapter.setText(this.footerTitle, pointStreakHowItWorkDescription);
            this.footerTitle.setVisibility(dealsVisibility);
            this.footerValue.setVisibility(footerValueVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.footerIcon, iconValue);
            TextViewBindingAdapter.setText(this.footerNote, footerIconText);
            CommonBindingAdapterKt.setDealImage(this.infoIcon, image, dealType);
            TextViewBindingAdapter.setText(this.infoText, startDate);
            CommonBindingAdapterKt.setPaddingForRewardType(this.infoText, dealType);
            TextViewBindingAdapter.setText(this.infoValue, pointBarStartText);
            this.progressLayout.setVisibility(dealsVisibility);
            TextViewBindingAdapter.setText(this.progressTitle, pointBarTitle);
            this.progressContainer.setVisibility(dealsVisibility);
            // One point bar item list feeds both the rows in progressContainer and the ticks on
            // progressPanel, so both are built from the same data.
            CommonBindingAdapterKt.createHowItWorkRows(this.progressContainer, pointItems);
            CommonBindingAdapterKt.setUpTicks(this.progressPanel, pointItems);
            CommonBindingAdapterKt.setProgress(this.progressBar, streakValue);
            CommonBindingAdapterKt.setVisibleOrGone(this.bottomLayout, showPunch);
            // The punch card needed and earned counts go to both the indicator row and the
            // remaining-count text; both are 0 when data is null.
            CommonBindingAdapterKt.setPunchIndicators(this.bottomContainer, punchMax, punchValue);
            CommonBindingAdapterKt.setPunchesRemaining(this.bottomTitle, punchMax, punchValue);
            TextViewBindingAdapter.setText(this.bottomValue, pointBarEndText);
            TextViewBindingAdapter.setText(this.scrollTitle, title);
            this.sideLayout.setVisibility(activateVisibility);
            TextViewBindingAdapter.setText(this.sideTitle, sideTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit is set, checked under the same lock as the
        // setters.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing is enough, because executeBindings treats bits 1 and 2
            // alike and rewrites every view when either is set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true only for the detailScreenData id. The value must be a DetailScreenData or
        // null, otherwise the cast throws.
        boolean updated = true;
        switch (variableId) {
            case BindingVariables.detailScreenData:
                setDetailScreenData((DetailScreenData) value);
                break;
            default:
                updated = false;
        }
        return updated;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever arrives here.
        return false;
    }
}
