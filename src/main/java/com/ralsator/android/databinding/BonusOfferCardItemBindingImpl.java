/*
 * Keeps the views of a bonus offer card in step with a bonus offer model. Setting the offer, or a
 * change in one of the offer's five observable fields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, reads only the affected values, and
 * writes them to the title, subtitle, expiry label and thumbnail. The observable fields are
 * tracked under local ids 0 to 4, so the cases in onFieldChange, the updateRegistration calls and
 * the flag bits must stay aligned. The flags are only touched while synchronized on the binding,
 * so setting them and taking them never interleave.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsator.android.R;
import com.ralsator.android.models.database.BonusOfferDBModel;
import com.ralsator.android.models.database.DealsItemsDBModel;

import app.ui.common.binding.adapters.ImageBindingAdapter;

public class BonusOfferCardItemBindingImpl extends BonusOfferCardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with
     * 0x40; the bit meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only the CardView is registered by id, as slot 5 of the six-slot bindings array; the
        // other slots have no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 5);
    }

    public BonusOfferCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the array that mapBindings fills from the view tree, indexed as the
        // private constructor casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BonusOfferCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of observable fields this binding can listen to, local ids 0 to 4.
        super(bindingComponent, root, 5 ,(CardView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The tags on the five bound views are reset to null once mapBindings has placed them.
        this.cardContainer.setTag(null);
        this.expireLabel.setTag(null);
        this.imageThumb.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a full first bind, because every update mask in executeBindings includes 0x40.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x40 alone already matches every update mask, so
                // any earlier bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to the field registered under the same id in executeBindings; an
        // unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0: {
                return onChangeBonusOfferImageThumb((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeBonusOfferTitle((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeBonusOfferExpirationLabel((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeBonusOfferExpiringSoon((ObservableBoolean) object, fieldId);
            }
            case 4: {
                return onChangeBonusOfferDescription((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    // fieldId 0 means "all properties changed"
    private boolean onChangeBonusOfferImageThumb(ObservableField<String> BonusOfferImageThumb, int fieldId) {
        // Any other field id returns false, so the base class schedules no rebind for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBonusOfferTitle(ObservableField<String> BonusOfferTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBonusOfferExpirationLabel(ObservableField<String> BonusOfferExpirationLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBonusOfferExpiringSoon(ObservableBoolean BonusOfferExpiringSoon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBonusOfferDescription(ObservableField<String> BonusOfferDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBonusOffer(@Nullable BonusOfferDBModel BonusOffer) {
        // Bit 0x20 is part of every update mask, so a new offer refreshes all five views and
        // redoes all five field registrations.
        this.mBonusOffer = BonusOffer;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Uses the same variable id that setVariable accepts.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 96 is recognised; any other id returns false without touching state,
        // and a value of another type fails at the cast.
        if (96 == variableId) {
            setBonusOffer((BonusOfferDBModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a bit set by a change callback
        // after this point survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bonusOfferImageThumbGet = null;
        String bonusOfferExpirationLabelGet = null;
        String bonusOfferTitleGet = null;
        boolean bonusOfferExpiringSoonGet = false;
        String bonusOfferDescriptionGet = null;
        int bonusOfferExpiringSoonExpireLabelAndroidColorTomatoExpireLabelAndroidColorPointStreakLegalText = 0;
        // Read once into a local, so the whole pass works on the same offer.
        DealsItemsDBModel bonusOffer = mBonusOffer;

        // 0x7f covers bits 0 through 6; when none is set there is nothing to read.
        if ((dirtyFlags & 0x7fL) != 0) {

                // Each mask is one field's own bit plus 0x20 and 0x40. For example, a title change
                // sets 0x2, which only 0x62 matches, so only the title is read and rebound.
                if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<String> bonusOfferImageThumb = null;
                    if (bonusOffer != null) {
                        // read bonusOffer.imageThumb
                        bonusOfferImageThumb = bonusOffer.getImageThumb();
                    }
                    // Moves listener id 0 onto the current field; with no offer, null is passed
                    // and the value stays null.
                    updateRegistration(0, bonusOfferImageThumb);
                    if (bonusOfferImageThumb != null) {
                        bonusOfferImageThumbGet = bonusOfferImageThumb.get();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    ObservableField<String> bonusOfferTitle = null;
                    if (bonusOffer != null) {
                        // read bonusOffer.title
                        bonusOfferTitle = bonusOffer.getTitle();
                    }
                    updateRegistration(1, bonusOfferTitle);
                    if (bonusOfferTitle != null) {
                        bonusOfferTitleGet = bonusOfferTitle.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    ObservableField<String> bonusOfferExpirationLabel = null;
                    if (bonusOffer != null) {
                        // read bonusOffer.expirationLabel
                        bonusOfferExpirationLabel = bonusOffer.getExpirationLabel();
                    }
                    updateRegistration(2, bonusOfferExpirationLabel);
                    if (bonusOfferExpirationLabel != null) {
                        bonusOfferExpirationLabelGet = bonusOfferExpirationLabel.get();
                    }
                }
                // When the offer or its flag is missing, the flag stays false and the label gets
                // point_streak_legal_text; true selects tomato. Both colours are resolved through
                // expireLabel's resources.
                if ((dirtyFlags & 0x68L) != 0) {
                    ObservableBoolean bonusOfferExpiringSoon = null;
                    if (bonusOffer != null) {
                        // read bonusOffer.expiringSoon
                        bonusOfferExpiringSoon = bonusOffer.getExpiringSoon();
                    }
                    updateRegistration(3, bonusOfferExpiringSoon);
                    if (bonusOfferExpiringSoon != null) {
                        bonusOfferExpiringSoonGet = bonusOfferExpiringSoon.get();
                    }
                    if ((dirtyFlags & 0x68L) != 0) {
                        if (bonusOfferExpiringSoonGet) {
                            dirtyFlags |= 0x100L;
                        } else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                    // read (bonusOffer.expiringSoon ? @color/tomato : @color/point_streak_legal_text)
                    bonusOfferExpiringSoonExpireLabelAndroidColorTomatoExpireLabelAndroidColorPointStreakLegalText = ((bonusOfferExpiringSoonGet) ? (getColorFromResource(expireLabel, R.color.tomato)) : (getColorFromResource(expireLabel, R.color.point_streak_legal_text)));
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    ObservableField<String> bonusOfferDescription = null;
                    if (bonusOffer != null) {
                        // read bonusOffer.description
                        bonusOfferDescription = bonusOffer.getDescription();
                    }
                    updateRegistration(4, bonusOfferDescription);
                    if (bonusOfferDescription != null) {
                        bonusOfferDescriptionGet = bonusOfferDescription.get();
                    }
                }
        }
        // Views are written only after all values are read, each under the same mask that read its
        // value; with a null offer the texts are set to null and loadImage receives null.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.expireLabel, bonusOfferExpirationLabelGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The colour is applied under its own mask, separately from the label text at 0x64.
            this.expireLabel.setTextColor(bonusOfferExpiringSoonExpireLabelAndroidColorTomatoExpireLabelAndroidColorPointStreakLegalText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ImageBindingAdapter.loadImage(this.imageThumb, bonusOfferImageThumbGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, bonusOfferDescriptionGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.title, bonusOfferTitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bonusOffer.imageThumb
        flag 1 (0x2L): bonusOffer.title
        flag 2 (0x4L): bonusOffer.expirationLabel
        flag 3 (0x8L): bonusOffer.expiringSoon
        flag 4 (0x10L): bonusOffer.description
        flag 5 (0x20L): bonusOffer
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): bonusOffer.expiringSoon is false
        flag 8 (0x100L): bonusOffer.expiringSoon is true
    flag mapping end*/
}
