/*
 * Turns one card view-data object into text, colours, icons, visibility and a guideline position
 * on the profile button layout. setCardItem stores the object, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings snapshots the mask, reads every field of the
 * card object, derives a visibility for each text and icon, and writes all views in one block
 * whenever bit 0x1 or 0x2 is set; with neither bit set it writes nothing. The extra high bits it
 * ORs into its local copy of the mask record which branch each condition took.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import app.barcode.ui.PointCardViewHolder;
import app.bindings.CommonBindingAdapterKt;
import app.res.BindingVariables;
import app.res.ColorDimens;
import app.res.Ids;

public class ProfileButtonBindingImpl extends ProfileButtonBinding {

    public long dirtyFlags = -1L;

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the three side guidelines are found by id, in slots 9 to 11. mapBindings fills
        // slots 0 to 8 from the layout, and the constructor clears the tag on each of those nine
        // views.
        viewIdMap.put(Ids.profileGuidelineMiddle, 9);
        viewIdMap.put(Ids.profileGuidelineRight, 10);
        viewIdMap.put(Ids.profileGuidelineLeft, 11);
    }

    public ProfileButtonBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(
                dataBindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        dataBindingComponent,
                        root,
                        12,
                        includedLayouts,
                        viewIdMap)
        );
    }

    public ProfileButtonBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching constructor parameter; for example slot 1
        // becomes arrowImage and slot 7 logoImage. A layout change that moves a view needs the
        // same change here.
        super(dataBindingComponent,
                root,
                0,
                (Guideline) bindings[11],
                (Guideline) bindings[10],
                (Guideline) bindings[9],
                (ConstraintLayout) bindings[0],
                (Guideline) bindings[4],
                (ImageView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (MaterialButton) bindings[8],
                (ImageView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[5]);

        this.rootLayout.setTag(null);
        this.guidelineTop.setTag(null);
        this.logoImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionButton.setTag(null);
        this.arrowImage.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x2, so the first executeBindings passes the 0x3 mask and
        // writes every view.
        invalidateAll();
    }

    @Override
    public void setCardItem(@Nullable PointCardViewHolder.CardContentViewData cardItem) {
        this.mCardItem = cardItem;
        synchronized (this) {
            // Bit 0x1 marks the card as changed; executeBindings treats it the same as the
            // invalidate bit 0x2.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.cardItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is taken and cleared under the lock. Bits ORed in later in this method
            // change only the local copy, never the field.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PointCardViewHolder.CardContentViewData cardItem = this.mCardItem;
        // Bits 0x1 (card changed) and 0x2 (invalidateAll) decide whether anything is recomputed or
        // written. Every later test against 3L gets the same result, because the ORs below only
        // add higher bits.
        long cardItemFlags = dirtyFlags & 3L;
        int endIconColor;
        int endIconVisibility;
        boolean hasWalletTitle;
        boolean hasPointTitle;
        boolean hasWalletDescription;
        boolean hasStartIcon;
        boolean hasPointDescription;
        String endIconName;
        String walletDescriptionColor;
        String pointTitle;
        int buttonVisibility;
        String startIconUrl;
        String pointDescription;
        String pointDescriptionColor;
        float percGuideline;
        String walletDescription;
        String walletTitle;
        String titleColor;
        if (cardItemFlags != 0) {
            boolean endIconShown;
            boolean showButton;
            // A null card takes the else branch: every string is null, endIconColor is 0 and both
            // flags are false. As a result the icons, the button and all four texts end up GONE,
            // and the guideline value is 0.2.
            if (cardItem != null) {
                endIconColor = cardItem.getEndIconColor();
                endIconShown = cardItem.getEndIconShown();
                walletTitle = cardItem.getWalletTitle();
                titleColor = cardItem.getTitleColor();
                walletDescriptionColor = cardItem.getWalletDescriptionColor();
                pointTitle = cardItem.getPointTitle();
                walletDescription = cardItem.getWalletDescription();
                showButton = cardItem.getShowButton();
                startIconUrl = cardItem.getStartIconURL();
                pointDescription = cardItem.getPointDescription();
                pointDescriptionColor = cardItem.getPointDescriptionColor();
                endIconName = cardItem.getEndIconName();
            } else {
                endIconName = null;
                walletTitle = null;
                titleColor = null;
                walletDescriptionColor = null;
                pointTitle = null;
                walletDescription = null;
                startIconUrl = null;
                pointDescription = null;
                pointDescriptionColor = null;
                endIconColor = 0;
                endIconShown = false;
                showButton = false;
            }
            if (cardItemFlags != 0) {
                if (endIconShown) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (showButton) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // The end icon and the action button follow their boolean fields alone, with no
            // emptiness check.
            endIconVisibility = endIconShown ? View.VISIBLE : View.GONE;
            hasWalletTitle = walletTitle != null;
            hasPointTitle = pointTitle != null;
            hasWalletDescription = walletDescription != null;
            buttonVisibility = showButton ? View.VISIBLE : View.GONE;
            hasStartIcon = startIconUrl != null;
            hasPointDescription = pointDescription != null;
            // A missing point description also moves the top guideline: 0.2 when it is null, 0.3
            // otherwise. An empty but non-null description still gives 0.3 while its text is
            // hidden.
            boolean noPointDescription = pointDescription == null;
            if ((dirtyFlags & 3L) != 0) {
                // Bits 0x2000000, 0x20, 0x200, 0x800 and 0x20000 record a non-null wallet title,
                // point title, wallet description, start icon and point description. These five
                // are tested below to decide whether isEmpty may be called.
                if (hasWalletTitle) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (hasPointTitle) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (hasWalletDescription) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (hasStartIcon) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (hasPointDescription) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (noPointDescription) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            percGuideline = noPointDescription ? 0.2f : 0.3f;
        } else {
            // These defaults only satisfy definite assignment. Without bit 0x1 or 0x2 the write
            // block at the end is skipped, so none of them reach a view.
            percGuideline = 0.0f;
            pointTitle = null;
            walletTitle = null;
            startIconUrl = null;
            pointDescription = null;
            walletDescription = null;
            pointDescriptionColor = null;
            endIconName = null;
            titleColor = null;
            walletDescriptionColor = null;
            endIconColor = 0;
            endIconVisibility = 0;
            hasWalletTitle = false;
            hasPointTitle = false;
            hasWalletDescription = false;
            hasStartIcon = false;
            hasPointDescription = false;
            buttonVisibility = 0;
        }

        boolean pointTitleNotEmpty = false;
        boolean walletTitleNotEmpty = false;
        boolean startIconNotEmpty = false;
        boolean pointDescriptionNotEmpty = false;
        boolean walletDescriptionNotEmpty = false;
        // The non-null bit gates the isEmpty call, so it runs only for a present string; for a
        // null string the flag stays false.
        if ((dirtyFlags & 0x20L) != 0) {
            pointTitleNotEmpty = !(pointTitle != null ? pointTitle.isEmpty() : false);
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            walletTitleNotEmpty = !(walletTitle != null ? walletTitle.isEmpty() : false);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            startIconNotEmpty = !(startIconUrl != null ? startIconUrl.isEmpty() : false);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            pointDescriptionNotEmpty = !(pointDescription != null ? pointDescription.isEmpty() : false);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            walletDescriptionNotEmpty = !(walletDescription != null ? walletDescription.isEmpty() : false);
        }

        long bindFlags = dirtyFlags & 3L;
        int pointDescriptionVisibility;
        int walletDescriptionVisibility;
        int walletTitleVisibility;
        int startIconVisibility;
        int pointTitleVisibility;
        if (bindFlags != 0) {
            // Forcing false for a null value makes each NotEmpty flag mean non-null and non-empty.
            // Example: pointTitle "" gives hasPointTitle true, isEmpty true, flag false, so the
            // view is GONE; "Gold" gives VISIBLE; null skips isEmpty and stays GONE.
            if (!hasPointTitle) {
                pointTitleNotEmpty = false;
            }
            if (!hasWalletDescription) {
                walletDescriptionNotEmpty = false;
            }
            if (!hasStartIcon) {
                startIconNotEmpty = false;
            }
            if (!hasPointDescription) {
                pointDescriptionNotEmpty = false;
            }
            if (!hasWalletTitle) {
                walletTitleNotEmpty = false;
            }
            if (bindFlags != 0) {
                if (pointTitleNotEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (walletDescriptionNotEmpty) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (startIconNotEmpty) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (pointDescriptionNotEmpty) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (walletTitleNotEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // Each text and the start icon is shown only when its string is non-empty; an empty
            // string hides the view just as null does.
            pointDescriptionVisibility = pointDescriptionNotEmpty ? View.VISIBLE : View.GONE;
            walletDescriptionVisibility = walletDescriptionNotEmpty ? View.VISIBLE : View.GONE;
            walletTitleVisibility = walletTitleNotEmpty ? View.VISIBLE : View.GONE;
            startIconVisibility = startIconNotEmpty ? View.VISIBLE : View.GONE;
            pointTitleVisibility = pointTitleNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            // Like the defaults above, these zeros are never applied, because the write block
            // needs the same mask.
            walletDescriptionVisibility = 0;
            pointDescriptionVisibility = 0;
            pointTitleVisibility = 0;
            startIconVisibility = 0;
            walletTitleVisibility = 0;
        }

        // All views are written together whenever the card changed or all bindings were
        // invalidated; there is no per-view dirty check.
        if ((dirtyFlags & 3L) != 0) {
            CommonBindingAdapterKt.setGuidelineBegin(this.guidelineTop, percGuideline);
            this.logoImage.setVisibility(endIconVisibility);
            // The end icon fields drive logoImage; its name and colour go to loadDrawableIcon even
            // when the image is GONE.
            CommonBindingAdapterKt.loadDrawableIcon(this.logoImage, endIconName, endIconColor);
            // Fields and views are paired crosswise: pointDescription feeds titleText, pointTitle
            // feeds subtitleText, walletDescription feeds labelText and walletTitle feeds
            // valueText.
            TextViewBindingAdapter.setText(this.titleText, pointDescription);
            this.titleText.setVisibility(pointDescriptionVisibility);
            // One resource colour is the fallback for all four texts, resolved per view through
            // getColorFromResource.
            int defaultTextColor = ColorDimens.defaultTextColor;
            CommonBindingAdapterKt.setTextColorOrDefault(this.titleText, pointDescriptionColor, ViewDataBinding.getColorFromResource(this.titleText, defaultTextColor));
            TextViewBindingAdapter.setText(this.subtitleText, pointTitle);
            this.subtitleText.setVisibility(pointTitleVisibility);
            // titleColor colours both subtitleText (point title) and valueText (wallet title),
            // while pointDescriptionColor and walletDescriptionColor each colour one view.
            CommonBindingAdapterKt.setTextColorOrDefault(this.subtitleText, titleColor, ViewDataBinding.getColorFromResource(this.subtitleText, defaultTextColor));
            this.actionButton.setVisibility(buttonVisibility);
            // The start icon fields drive arrowImage, which is hidden when the URL is null or
            // empty.
            this.arrowImage.setVisibility(startIconVisibility);
            CommonBindingAdapterKt.loadDrawerMenuImages(this.arrowImage, startIconUrl);
            TextViewBindingAdapter.setText(this.labelText, walletDescription);
            this.labelText.setVisibility(walletDescriptionVisibility);
            CommonBindingAdapterKt.setTextColorOrDefault(this.labelText, walletDescriptionColor, ViewDataBinding.getColorFromResource(this.labelText, defaultTextColor));
            TextViewBindingAdapter.setText(this.valueText, walletTitle);
            this.valueText.setVisibility(walletTitleVisibility);
            CommonBindingAdapterKt.setTextColorOrDefault(this.valueText, titleColor, ViewDataBinding.getColorFromResource(this.valueText, defaultTextColor));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, @Nullable Object object) {
        boolean variableSet = true;
        // Only the cardItem variable is accepted; any other id returns false.
        if (BindingVariables.cardItem == index) {
            setCardItem((PointCardViewHolder.CardContentViewData) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this returns false
        // and a field change triggers no rebind here.
        return false;
    }
}
