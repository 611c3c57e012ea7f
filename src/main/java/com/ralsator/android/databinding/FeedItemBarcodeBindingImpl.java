/*
 * Keeps the views of a barcode feed card in step with seven bindable inputs (wallet balance,
 * points, two label switches, a divider switch, fuel discount and a feed item) and with ten
 * observable fields reached through the feed item. Setters and observable callbacks only set bits
 * in mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and
 * clears those bits, reads fresh values and re-registers listeners on whatever observables the
 * feed item now holds. It then updates only the views whose input mask overlaps the taken bits.
 * Bit 0x20000 means a full refresh and is part of every view mask, so invalidateAll rewrites all
 * views; bits 0 to 9 match the registration slots used by updateRegistration and onFieldChange.
 */
package com.ralsator.android.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsator.android.R;
import com.ralsator.android.models.database.FeedItemDBModel;

import com.ralsator.android.binding.adapter.BindingAdapters;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

/**
 * The view fields it fills and the value fields mWalletBalance through mFuelDiscount are inherited
 * from FeedItemBarcodeBinding, since none are declared here.
 */
public class FeedItemBarcodeBindingImpl extends FeedItemBarcodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that have ids but no bound expressions fixed slots 16 to 21 in the bindings
     * array, so mapBindings can place them by id; sIncludes is null because the layout includes
     * nothing.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImageContainer, 16);
        sViewsWithIds.put(R.id.emptyView, 17);
        sViewsWithIds.put(R.id.card, 18);
        sViewsWithIds.put(R.id.feed_barcode_layout, 19);
        sViewsWithIds.put(R.id.barcode_wallet_label, 20);
        sViewsWithIds.put(R.id.barcode_fuel_label, 21);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView2;

    public FeedItemBarcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the bindings array size, slots 0 to 21, where 21 is the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FeedItemBarcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots this binding can register, 0 to 9 in onFieldChange.
        // Each array slot is cast to the exact view type the parent expects, so a layout with a
        // different view type at a slot fails here with ClassCastException.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.ralsator.android.views.SvelTextView) bindings[9]
            );
        // Tags are cleared on each view that takes bound values once it has been mapped; the
        // id-only views in slots 16 to 21 are left as they are.
        this.backgroundImage.setTag(null);
        this.barcodeDivider.setTag(null);
        this.barcodeErrorMessage.setTag(null);
        this.barcodeFeedItem.setTag(null);
        this.barcodeFeedItemIcon.setTag(null);
        this.barcodeFeedItemLogo.setTag(null);
        this.barcodeFeedItemTitle.setTag(null);
        this.barcodeFuelAndWalletLayout.setTag(null);
        this.barcodeFuelLayout.setTag(null);
        this.barcodeFuelValue.setTag(null);
        this.barcodePointsValue.setTag(null);
        this.barcodeWalletLayout.setTag(null);
        this.barcodeWalletValue.setTag(null);
        this.helpText.setTag(null);
        // The root at slot 0 and the inner layout at slot 2 are not exposed by the parent but
        // still take values: the root gets the feed item and the inner layout the background color
        // in executeBindings.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass, so views show values only after that pass runs.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-refresh bit rather than ORing it in. Every view mask in
     * executeBindings contains 0x20000, so the next pass recomputes everything whatever single
     * bits were pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending; the read takes the same lock the setters and callbacks use
     * when they write bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter, the same id that setter later passes to
     * notifyPropertyChanged. Unknown ids change nothing and return false. A value of the wrong
     * type throws ClassCastException at the cast instead of being ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setWalletBalance((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setPoints((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setShowWalletLabel((java.lang.Boolean) variable);
        }
        else if (82 == variableId) {
            setFeedItem((com.ralsator.android.models.database.FeedItemDBModel) variable);
        }
        else if (54 == variableId) {
            setShowDivider((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setShowFuelLabel((java.lang.Boolean) variable);
        }
        else if (87 == variableId) {
            setFuelDiscount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps one order: store the value, set its own dirty bit under lock, notify
     * observers of this binding with the variable id, then request a rebind. Views change only
     * when executeBindings runs later; for example setPoints sets 0x800, which only the points
     * text mask 0x20800 checks.
     */
    @Override
    public void setWalletBalance(@Nullable java.lang.String WalletBalance) {
        this.mWalletBalance = WalletBalance;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setPoints(@Nullable java.lang.String Points) {
        this.mPoints = Points;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setShowWalletLabel(@Nullable java.lang.Boolean ShowWalletLabel) {
        this.mShowWalletLabel = ShowWalletLabel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is in every mask built on the feed item (0x22xxx). Replacing the item therefore
     * recomputes all views fed by its data and moves every observable registration onto the new
     * item's fields.
     */
    @Override
    public void setFeedItem(@Nullable com.ralsator.android.models.database.FeedItemDBModel FeedItem) {
        this.mFeedItem = FeedItem;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(@Nullable java.lang.Boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setShowFuelLabel(@Nullable java.lang.Boolean ShowFuelLabel) {
        this.mShowFuelLabel = ShowFuelLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setFuelDiscount(@Nullable java.lang.String FuelDiscount) {
        this.mFuelDiscount = FuelDiscount;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings, and each
     * slot's handler sets the dirty bit of the same number; slot 5, the data url, sets 0x20. Slots
     * outside 0 to 9 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedItemDataBarcode((ObservableString) object, fieldId);
            case 1 :
                return onChangeFeedItemDataHelpText((ObservableString) object, fieldId);
            case 2 :
                return onChangeFeedItemDataBackgroundColor((ObservableString) object, fieldId);
            case 3 :
                return onChangeFeedItemDataShowRewardsLogo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFeedItemData((androidx.databinding.ObservableField<com.ralsator.android.models.database.FeedItemDBModel.FeedItemData>) object, fieldId);
            case 5 :
                return onChangeFeedItemDataUrl((ObservableString) object, fieldId);
            case 6 :
                return onChangeFeedItemBackgroundImage((ObservableString) object, fieldId);
            case 7 :
                return onChangeFeedItemDataTitle((ObservableString) object, fieldId);
            case 8 :
                return onChangeFeedItemDataShowsPoints((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeFeedItemDataHelpTextColor((ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id used for a change to the whole value, marks the bit and returns
     * true; any other id returns false and leaves the flags alone. The nine handlers below follow
     * the same rule, each with its own bit.
     */
    private boolean onChangeFeedItemDataBarcode(ObservableString FeedItemDataBarcode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemDataHelpText(ObservableString FeedItemDataHelpText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemDataBackgroundColor(ObservableString FeedItemDataBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemDataShowRewardsLogo(androidx.databinding.ObservableBoolean FeedItemDataShowRewardsLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 watches the data field itself. Its bit 0x10 is in every data-derived mask, so
     * swapping the data object refreshes barcode, texts, colors and visibilities together.
     */
    private boolean onChangeFeedItemData(androidx.databinding.ObservableField<com.ralsator.android.models.database.FeedItemDBModel.FeedItemData> FeedItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemDataUrl(ObservableString FeedItemDataUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemBackgroundImage(ObservableString FeedItemBackgroundImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemDataTitle(ObservableString FeedItemDataTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemDataShowsPoints(androidx.databinding.ObservableBoolean FeedItemDataShowsPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemDataHelpTextColor(ObservableString FeedItemDataHelpTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter or callback that fires
        // during this pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals, so the whole pass works from one snapshot even if a
        // setter runs meanwhile.
        java.lang.String walletBalance = mWalletBalance;
        java.lang.String points = mPoints;
        java.lang.Boolean showWalletLabel = mShowWalletLabel;
        FeedItemDBModel feedItem = mFeedItem;
        java.lang.Boolean showDivider = mShowDivider;
        java.lang.Boolean showFuelLabel = mShowFuelLabel;
        java.lang.String fuelDiscount = mFuelDiscount;
        boolean showWalletLabelUnboxed = false;
        boolean showFuelLabelUnboxed = false;
        boolean hideWalletLabel = false;
        boolean hideFuelLabel = false;

        // Mask 0x29000 is the full refresh plus showWalletLabel 0x1000 and showFuelLabel 0x8000.
        // safeUnbox turns a null Boolean into false, so a label that was never set counts as
        // hidden.
        if ((dirtyFlags & 0x29000L) != 0) {
            showWalletLabelUnboxed = ViewDataBinding.safeUnbox(showWalletLabel);
            showFuelLabelUnboxed = ViewDataBinding.safeUnbox(showFuelLabel);
            if ((dirtyFlags & 0x29000L) != 0) {
                if (showWalletLabelUnboxed) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            // The hide values are plain negations; for example, wallet true and fuel null give
            // hideWalletLabel false and hideFuelLabel true.
            hideWalletLabel = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!showWalletLabelUnboxed));
            hideFuelLabel = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!showFuelLabelUnboxed));
        }

        java.lang.String helpTextColorValue = null;
        boolean helpTextColorEmpty = false;
        java.lang.String backgroundImageUrl = null;
        java.lang.String helpTextValue = null;
        int errorMessageVisibility = 0;
        java.lang.String backgroundColorValue = null;
        int logoVisibility = 0;
        java.lang.String urlValue = null;
        int pointsVisibility = 0;
        FeedItemDBModel.FeedItemData data = null;
        int helpTextVisibility = 0;
        java.lang.String titleValue = null;
        int titleVisibility = 0;

        // The outer mask 0x223ff covers the full refresh, feedItem and observable bits 0 to 9. The
        // inner 0x223bf is the same without 0x40, so a change only to the background image skips
        // re-reading the data fields.
        if ((dirtyFlags & 0x223ffL) != 0) {
            if ((dirtyFlags & 0x223bfL) != 0) {
                ObservableField<FeedItemDBModel.FeedItemData> feedItemData = null;
                if (feedItem != null) {
                    feedItemData = feedItem.data;
                }
                // Registration runs on every pass that reaches here, so slot 4 follows whichever
                // data field the current feed item holds; data stays null when the item or its
                // field is null.
                updateRegistration(4, feedItemData);
                if (feedItemData != null) {
                    data = feedItemData.get();
                }

                // Mask 0x22011 is the full refresh, feedItem, data and barcode. A null barcode
                // field, a null value and an empty string all count as empty.
                if ((dirtyFlags & 0x22011L) != 0) {
                    ObservableString barcode = null;
                    if (data != null) {
                        barcode = data.barcode;
                    }
                    updateRegistration(0, barcode);
                    boolean barcodeEmpty = TextUtils.isEmpty(barcode != null ? barcode.get() : null);
                    if ((dirtyFlags & 0x22011L) != 0) {
                        if (barcodeEmpty) {
                            dirtyFlags |= 0x200000L | 0x20000000L;
                        } else {
                            dirtyFlags |= 0x100000L | 0x10000000L;
                        }
                    }
                    // without a barcode the error message replaces the help text
                    helpTextVisibility = barcodeEmpty ? View.GONE : View.VISIBLE;
                    errorMessageVisibility = barcodeEmpty ? View.VISIBLE : View.GONE;
                }
                // Each following block uses the same pattern: its mask adds one slot bit to
                // 0x22010 (full refresh, feedItem, data), registers that slot, and reads the
                // value, leaving null or false when data or the field is null.
                if ((dirtyFlags & 0x22012L) != 0) {
                    ObservableString helpTextField = null;
                    if (data != null) {
                        helpTextField = data.helpText;
                    }
                    updateRegistration(1, helpTextField);
                    if (helpTextField != null) {
                        helpTextValue = helpTextField.get();
                    }
                }
                if ((dirtyFlags & 0x22014L) != 0) {
                    ObservableString backgroundColor = null;
                    if (data != null) {
                        backgroundColor = data.backgroundColor;
                    }
                    updateRegistration(2, backgroundColor);
                    if (backgroundColor != null) {
                        backgroundColorValue = backgroundColor.get();
                    }
                }
                if ((dirtyFlags & 0x22018L) != 0) {
                    ObservableBoolean showRewardsLogo = null;
                    if (data != null) {
                        showRewardsLogo = data.showRewardsLogo;
                    }
                    updateRegistration(3, showRewardsLogo);
                    // A missing showRewardsLogo field counts as false, which keeps the title
                    // visible and the logo hidden.
                    boolean showRewardsLogoValue = false;
                    if (showRewardsLogo != null) {
                        showRewardsLogoValue = showRewardsLogo.get();
                    }
                    if ((dirtyFlags & 0x22018L) != 0) {
                        if (showRewardsLogoValue) {
                            dirtyFlags |= 0x800000L | 0x80000000L;
                        } else {
                            dirtyFlags |= 0x400000L | 0x40000000L;
                        }
                    }
                    // the rewards logo is shown in place of the title
                    titleVisibility = showRewardsLogoValue ? View.GONE : View.VISIBLE;
                    logoVisibility = showRewardsLogoValue ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x22030L) != 0) {
                    ObservableString url = null;
                    if (data != null) {
                        url = data.url;
                    }
                    updateRegistration(5, url);
                    if (url != null) {
                        urlValue = url.get();
                    }
                }
                if ((dirtyFlags & 0x22090L) != 0) {
                    ObservableString title = null;
                    if (data != null) {
                        title = data.title;
                    }
                    updateRegistration(7, title);
                    if (title != null) {
                        titleValue = title.get();
                    }
                }
                if ((dirtyFlags & 0x22110L) != 0) {
                    ObservableBoolean showsPoints = null;
                    if (data != null) {
                        showsPoints = data.showsPoints;
                    }
                    updateRegistration(8, showsPoints);
                    boolean showsPointsValue = false;
                    if (showsPoints != null) {
                        showsPointsValue = showsPoints.get();
                    }
                    if ((dirtyFlags & 0x22110L) != 0) {
                        if (showsPointsValue) {
                            dirtyFlags |= 0x8000000L;
                        } else {
                            dirtyFlags |= 0x4000000L;
                        }
                    }
                    // The points text is GONE unless showsPoints is true, including when the field
                    // is missing.
                    pointsVisibility = showsPointsValue ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x22210L) != 0) {
                    ObservableString helpTextColor = null;
                    if (data != null) {
                        helpTextColor = data.helpTextColor;
                    }
                    updateRegistration(9, helpTextColor);
                    if (helpTextColor != null) {
                        helpTextColorValue = helpTextColor.get();
                    }
                    // A null or empty color string counts as empty. A non-empty one sets 0x40000
                    // on the local flags, and that bit triggers the parse below.
                    helpTextColorEmpty = TextUtils.isEmpty(helpTextColorValue);
                    if ((dirtyFlags & 0x22210L) != 0) {
                        if (helpTextColorEmpty) {
                            dirtyFlags |= 0x80000L;
                        } else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                }
            }
            // The background image belongs to the feed item, not its data. Its mask 0x22040 leaves
            // out the data bit 0x10 and still runs when the data block was skipped.
            if ((dirtyFlags & 0x22040L) != 0) {
                ObservableString backgroundImageField = null;
                if (feedItem != null) {
                    backgroundImageField = feedItem.backgroundImage;
                }
                updateRegistration(6, backgroundImageField);
                if (backgroundImageField != null) {
                    backgroundImageUrl = backgroundImageField.get();
                }
            }
        }

        boolean showDividerUnboxed = false;
        if ((dirtyFlags & 0x24000L) != 0) {
            showDividerUnboxed = ViewDataBinding.safeUnbox(showDivider);
        }
        int helpTextColorInt = 0;
        // Bit 0x40000 is set only within this pass, when the help text color string was non-empty.
        // Color.parseColor turns "#FF0000" into 0xFFFF0000 and throws IllegalArgumentException for
        // text it cannot parse.
        if ((dirtyFlags & 0x40000L) != 0) {
            helpTextColorInt = Color.parseColor(helpTextColorValue);
        }
        boolean showFuelOrWallet = false;
        if ((dirtyFlags & 0x29000L) != 0) {
            // Either switch being true shows the combined layout: wallet false with fuel true
            // gives true, while both null give false.
            showFuelOrWallet = showWalletLabelUnboxed ? true : showFuelLabelUnboxed;
        }
        // An empty color takes the resource color; a non-empty one keeps the value parsed above.
        if ((dirtyFlags & 0x22210L) != 0) {
            // fall back to the default color when the feed item gives none
            if (helpTextColorEmpty) {
                helpTextColorInt = ViewDataBinding.getColorFromResource(this.helpText, R.color.barcode_help_text_color);
            }
        } else {
            helpTextColorInt = 0;
        }

        // Each view is written only when its input mask overlaps the taken flags, so inputs that
        // did not change cause no view calls.
        if ((dirtyFlags & 0x22040L) != 0) {
            BindingAdapters.setBackgroundImage(this.backgroundImage, backgroundImageUrl);
        }
        if ((dirtyFlags & 0x24000L) != 0) {
            BindingAdapters.setVisible(this.barcodeDivider, showDividerUnboxed);
        }
        if ((dirtyFlags & 0x22011L) != 0) {
            this.barcodeErrorMessage.setVisibility(errorMessageVisibility);
            this.helpText.setVisibility(helpTextVisibility);
        }
        if ((dirtyFlags & 0x22010L) != 0) {
            // The barcode adapter gets the whole data object; its mask 0x22010 covers the full
            // refresh, feedItem and data.
            BindingAdapters.setBarcodeImage(this.barcodeFeedItem, data);
        }
        if ((dirtyFlags & 0x22030L) != 0) {
            BindingAdapters.setImageUrl(this.barcodeFeedItemIcon, urlValue);
        }
        if ((dirtyFlags & 0x22018L) != 0) {
            this.barcodeFeedItemLogo.setVisibility(logoVisibility);
            this.barcodeFeedItemTitle.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x22090L) != 0) {
            TextViewBindingAdapter.setText(this.barcodeFeedItemTitle, titleValue);
        }
        if ((dirtyFlags & 0x29000L) != 0) {
            BindingAdapters.setVisible(this.barcodeFuelAndWalletLayout, showFuelOrWallet);
            // Each layout adapter receives its own switch together with whether the other label is
            // hidden, so the fuel layout and the wallet layout get mirrored pairs.
            BindingAdapters.bindFuelLayout(this.barcodeFuelLayout, showFuelLabelUnboxed, hideWalletLabel);
            BindingAdapters.bindWalletLayout(this.barcodeWalletLayout, showWalletLabelUnboxed, hideFuelLabel);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            // The fuel, points and wallet strings are plain inputs with masks 0x30000, 0x20800 and
            // 0x20400, so changes inside the feed item never rewrite them.
            TextViewBindingAdapter.setText(this.barcodeFuelValue, fuelDiscount);
        }
        if ((dirtyFlags & 0x20800L) != 0) {
            TextViewBindingAdapter.setText(this.barcodePointsValue, points);
        }
        if ((dirtyFlags & 0x22110L) != 0) {
            // Text and visibility of the points value have separate sources: the text follows the
            // points string, and visibility follows data.showsPoints.
            this.barcodePointsValue.setVisibility(pointsVisibility);
        }
        if ((dirtyFlags & 0x20400L) != 0) {
            TextViewBindingAdapter.setText(this.barcodeWalletValue, walletBalance);
        }
        if ((dirtyFlags & 0x22012L) != 0) {
            TextViewBindingAdapter.setText(this.helpText, helpTextValue);
        }
        // The color is set under the same mask that decided between the parsed color and the
        // resource color, so it is never applied from a stale value.
        if ((dirtyFlags & 0x22210L) != 0) {
            this.helpText.setTextColor(helpTextColorInt);
        }
        // Mask 0x22000 fires only on a full refresh or a new feed item, not on changes inside its
        // data; the same item goes to the help text and to the root view.
        if ((dirtyFlags & 0x22000L) != 0) {
            BindingAdapters.bindFeedItem(this.helpText, feedItem);
            BindingAdapters.bindFeedItem(this.mboundView0, feedItem);
        }
        if ((dirtyFlags & 0x22014L) != 0) {
            // The inner container's background follows data.backgroundColor through mask 0x22014,
            // and receives null when data or the field is missing.
            BindingAdapters.setBackgroundColor(this.mboundView2, backgroundColorValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedItem.data.barcode
        flag 1 (0x2L): feedItem.data.helpText
        flag 2 (0x4L): feedItem.data.backgroundColor
        flag 3 (0x8L): feedItem.data.showRewardsLogo
        flag 4 (0x10L): feedItem.data
        flag 5 (0x20L): feedItem.data.url
        flag 6 (0x40L): feedItem.backgroundImage
        flag 7 (0x80L): feedItem.data.title
        flag 8 (0x100L): feedItem.data.showsPoints
        flag 9 (0x200L): feedItem.data.helpTextColor
        flag 10 (0x400L): walletBalance
        flag 11 (0x800L): points
        flag 12 (0x1000L): showWalletLabel
        flag 13 (0x2000L): feedItem
        flag 14 (0x4000L): showDivider
        flag 15 (0x8000L): showFuelLabel
        flag 16 (0x10000L): fuelDiscount
    flag mapping end*/
}
