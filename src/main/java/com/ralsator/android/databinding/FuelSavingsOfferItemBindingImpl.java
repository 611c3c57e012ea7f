/*
 * Keeps the offer item row's views in step with a FuelOfferItemDBModel whose title, discount,
 * image, expiration, description and expiresSoon are each observable. setOfferItem, invalidateAll
 * and the six onChange handlers only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock. It rereads only the fields whose masks match,
 * re-registers listeners on them and writes the values into the views. Each local field id 0 to 5
 * in onFieldChange is the slot used with updateRegistration for the same field, so a change on one
 * observable refreshes only its own view.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsator.android.R;
import com.ralsator.android.models.database.FuelOfferItemDBModel;
import com.ralsator.android.views.SvelTextView;

import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class FuelSavingsOfferItemBindingImpl extends FuelSavingsOfferItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views no expression writes to onto slots 6 to 8 of the array mapBindings
   * fills. Slot 0 holds the root and slots 1 to 5 hold the views executeBindings writes to.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.homeRFYCardView, 6);
    sViewsWithIds.put(R.id.just_for_you_item_container, 7);
    sViewsWithIds.put(R.id.end_guideline, 8);
  }

  public FuelSavingsOfferItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Finds all nine views in one pass over the hierarchy, then passes the array to the private
    // constructor for casting.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FuelSavingsOfferItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves six observed slots, one per observable field of the offer item. The slot indexes in
    // the casts must match the indexes placed in sViewsWithIds.
    super(bindingComponent, root, 6
        , (Barrier) bindings[8]
        , (CardView) bindings[6]
        , (RelativeLayout) bindings[0]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (ConstraintLayout) bindings[7]
        , (SvelTextView) bindings[5]
        , (ImageView) bindings[1]
        , (AppCompatTextView) bindings[3]
        );
    // Clears the tags mapBindings used to find these views, then tags the root with this binding
    // so a later bind call on the same view can find it.
    this.homeRFYContainerView.setTag(null);
    this.itemDescriptionTextView.setTag(null);
    this.itemTitleTextView.setTag(null);
    this.justForYouItemExpirationTextView.setTag(null);
    this.justForYouItemImageView.setTag(null);
    this.offerDiscount.setTag(null);
    setRootTag(root);
    // Schedules the first full bind; without it the views would stay unbound until some field
    // changed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any pending bits. 0x80 alone is enough because every mask
        // tested in executeBindings (0xff, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) includes it.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock the writers use, so a bit set on another thread is seen here.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 92 is the id setOfferItem also passes to notifyPropertyChanged. Any other id is left
    // untouched and reported back as false.
    if (92 == variableId) {
      setOfferItem((FuelOfferItemDBModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOfferItem(@Nullable FuelOfferItemDBModel OfferItem) {
    // The item itself gets no listener. Only its six observables are registered, and that happens
    // during executeBindings.
    this.mOfferItem = OfferItem;
    synchronized(this) {
      // Bit 0x40 is in every field mask, so replacing the item rereads and rewrites all six views
      // on the next pass.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches on the slot number given to updateRegistration in executeBindings. Each cast
    // holds only while that slot keeps receiving the same observable type.
    switch (localFieldId) {
      case 0 :
        return onChangeOfferItemTitle((ObservableString) object, fieldId);
      case 1 :
        return onChangeOfferItemTotalDiscount((ObservableString) object, fieldId);
      case 2 :
        return onChangeOfferItemImage((ObservableString) object, fieldId);
      case 3 :
        return onChangeOfferItemExpiration((ObservableString) object, fieldId);
      case 4 :
        return onChangeOfferItemDescription((ObservableString) object, fieldId);
      case 5 :
        return onChangeOfferItemExpiresSoon((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOfferItemTitle(ObservableString OfferItemTitle, int fieldId) {
    // Only fieldId 0 counts as a change, in this handler and in the five below. Any other property
    // id returns false and leaves the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOfferItemTotalDiscount(ObservableString OfferItemTotalDiscount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOfferItemImage(ObservableString OfferItemImage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOfferItemExpiration(ObservableString OfferItemExpiration, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOfferItemDescription(ObservableString OfferItemDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOfferItemExpiresSoon(ObservableBoolean OfferItemExpiresSoon, int fieldId) {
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
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step. A change arriving during this pass then sets
    // fresh bits for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The item is read once for the whole pass. A null item leaves every value below at its
    // default, so the texts become null and the expiration colour falls back to
    // fuel_amount_preset.
    FuelOfferItemDBModel offerItem = mOfferItem;
    String offerItemDescriptionOfferItemGet = null;
    ObservableString offerItemDescription = null;
    ObservableBoolean offerItemExpiresSoon = null;
    ObservableString offerItemExpiration = null;
    boolean offerItemExpiresSoonGet = false;
    ObservableString offerItemTotalDiscount = null;
    String offerItemTitleOfferItemGet = null;
    String offerItemTotalDiscountOfferItemGet = null;
    ObservableString offerItemTitle = null;
    String offerItemExpirationOfferItemGet = null;
    ObservableString offerItemImage = null;
    String offerItemImageOfferItemGet = null;
    int offerItemExpiresSoonColor = 0;

    // Skips all reads when none of flags 0 to 7 is set.
    if ((dirtyFlags & 0xffL) != 0) {


      // 0xc1 combines the title bit with the item and invalidate bits. For example, a title change
      // alone gives 0x01, which matches only this mask, so the other five fields are not reread.
      if ((dirtyFlags & 0xc1L) != 0) {

        if (offerItem != null) {
          // read offerItem.title
          offerItemTitle = offerItem.getTitle();
        }
        // Registers the current title observable in slot 0 and swaps out any earlier one. With no
        // item, null is registered and the slot is left without a listener.
        updateRegistration(0, offerItemTitle);


        if (offerItemTitle != null) {
          // read offerItem.title.get()
          offerItemTitleOfferItemGet = offerItemTitle.get();
        }
      }
      if ((dirtyFlags & 0xc2L) != 0) {

        if (offerItem != null) {
          // read offerItem.totalDiscount
          offerItemTotalDiscount = offerItem.getTotalDiscount();
        }
        updateRegistration(1, offerItemTotalDiscount);


        if (offerItemTotalDiscount != null) {
          // read offerItem.totalDiscount.get()
          offerItemTotalDiscountOfferItemGet = offerItemTotalDiscount.get();
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {

        if (offerItem != null) {
          // read offerItem.image
          offerItemImage = offerItem.getImage();
        }
        updateRegistration(2, offerItemImage);


        if (offerItemImage != null) {
          // read offerItem.image.get()
          offerItemImageOfferItemGet = offerItemImage.get();
        }
      }
      if ((dirtyFlags & 0xc8L) != 0) {

        if (offerItem != null) {
          // read offerItem.expiration
          offerItemExpiration = offerItem.getExpiration();
        }
        updateRegistration(3, offerItemExpiration);


        if (offerItemExpiration != null) {
          // read offerItem.expiration.get()
          offerItemExpirationOfferItemGet = offerItemExpiration.get();
        }
      }
      // 0xd0 is the description bit 0x10 plus 0x40 and 0x80. The same pattern holds for the
      // discount (0xc2), image (0xc4) and expiration (0xc8) blocks.
      if ((dirtyFlags & 0xd0L) != 0) {

        if (offerItem != null) {
          // read offerItem.description
          offerItemDescription = offerItem.getDescription();
        }
        updateRegistration(4, offerItemDescription);


        if (offerItemDescription != null) {
          // read offerItem.description.get()
          offerItemDescriptionOfferItemGet = offerItemDescription.get();
        }
      }
      // 0xe0 is the expiresSoon bit 0x20 plus 0x40 and 0x80. The colour is resolved here, from the
      // boolean just read, so it is ready for the view writes below.
      if ((dirtyFlags & 0xe0L) != 0) {

        if (offerItem != null) {
          // read offerItem.expiresSoon
          offerItemExpiresSoon = offerItem.getExpiresSoon();
        }
        updateRegistration(5, offerItemExpiresSoon);


        if (offerItemExpiresSoon != null) {
          // read offerItem.expiresSoon.get()
          offerItemExpiresSoonGet = offerItemExpiresSoon.get();
        }
        if((dirtyFlags & 0xe0L) != 0) {
          if(offerItemExpiresSoonGet) {
              dirtyFlags |= 0x200L;
          }
          else {
              dirtyFlags |= 0x100L;
          }
        }

        // read offerItem.expiresSoon.get() ? @color/tomato : @color/fuel_amount_preset
        offerItemExpiresSoonColor = getColorFromResource(justForYouItemExpirationTextView, offerItemExpiresSoonGet ? R.color.tomato : R.color.fuel_amount_preset);
      }
    }
    // All view writes run after all reads. Each is guarded by the same mask that gated its read,
    // so a view is written only when its value was just recomputed.
    if ((dirtyFlags & 0xd0L) != 0) {
        // Content description is set only when the build SDK is at least 4; the text itself is set
        // either way.
        if(getBuildSdkInt() >= 4) {
            this.itemDescriptionTextView.setContentDescription(offerItemDescriptionOfferItemGet);
        }
        TextViewBindingAdapter.setText(this.itemDescriptionTextView, offerItemDescriptionOfferItemGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        if(getBuildSdkInt() >= 4) {
            this.itemTitleTextView.setContentDescription(offerItemTitleOfferItemGet);
        }
        TextViewBindingAdapter.setText(this.itemTitleTextView, offerItemTitleOfferItemGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        if(getBuildSdkInt() >= 4) {
            this.justForYouItemExpirationTextView.setContentDescription(offerItemExpirationOfferItemGet);
        }
        TextViewBindingAdapter.setText(this.justForYouItemExpirationTextView, offerItemExpirationOfferItemGet);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        this.justForYouItemExpirationTextView.setTextColor(offerItemExpiresSoonColor);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        // Passes the fallback drawable along with the URL. The URL is null when the item or its
        // image observable is null.
        ImageBindingAdapter.loadImage(this.justForYouItemImageView, offerItemImageOfferItemGet, getDrawableFromResource(justForYouItemImageView, R.drawable.bonus_offer_load_error_fallback));
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        if(getBuildSdkInt() >= 4) {
            this.offerDiscount.setContentDescription(offerItemTotalDiscountOfferItemGet);
        }
        TextViewBindingAdapter.setText(this.offerDiscount, offerItemTotalDiscountOfferItemGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): offerItem.title
      flag 1 (0x2L): offerItem.totalDiscount
      flag 2 (0x4L): offerItem.image
      flag 3 (0x8L): offerItem.expiration
      flag 4 (0x10L): offerItem.description
      flag 5 (0x20L): offerItem.expiresSoon
      flag 6 (0x40L): offerItem
      flag 7 (0x80L): null
      flag 8 (0x100L): offerItem.expiresSoon.get() is false, @color/fuel_amount_preset
      flag 9 (0x200L): offerItem.expiresSoon.get() is true, @color/tomato
    flag mapping end*/
}
