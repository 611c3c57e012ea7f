/*
 * Binds a rewards item model and an error drawable id to the card's title, expiry text and
 * thumbnail. Each setter stores its value, sets its own dirty bit (0x1 for the error drawable, 0x2
 * for the item) and requests a rebind; invalidateAll sets 0x4. executeBindings takes and clears
 * the mask under the lock, then rewrites only the views whose inputs changed. The texts are
 * rewritten when the item bit or 0x4 is set, and the thumbnail when any bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsator.android.sedatalayer.models.database.MyRewardsItemDBModel;

import app.bindings.CommonBindingAdapterKt;
import app.res.BindingVariables;
import app.res.Ids;

public class MyRewardsItemBindingImpl extends MyRewardsItemBinding {

    public long dirtyFlags = -1L;

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These ids fill slots 4 to 13. Slots 0 to 3 (tempLayout, title, expiry, thumbnail) are
        // filled by mapBindings from the layout, and the constructor clears their tags.
        viewIdMap.put(Ids.rewardsContentLayout, 4);
        viewIdMap.put(Ids.rewardsCardLayout, 5);
        viewIdMap.put(Ids.rewardsIconImage, 6);
        viewIdMap.put(Ids.rewardsStatusText, 7);
        viewIdMap.put(Ids.rewardsLinearLayout, 8);
        viewIdMap.put(Ids.rewardsActionText, 9);
        viewIdMap.put(Ids.rewardsPointsText, 10);
        viewIdMap.put(Ids.rewardsGuidelineBottom, 11);
        viewIdMap.put(Ids.rewardsGuidelineTop, 12);
        viewIdMap.put(Ids.rewardsGuidelineStart, 13);
    }

    public MyRewardsItemBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(
                dataBindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        dataBindingComponent,
                        root,
                        14,
                        includedLayouts,
                        viewIdMap)
        );
    }

    public MyRewardsItemBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[5],
                (Guideline) bindings[11],
                (ConstraintLayout) bindings[4],
                (TextView) bindings[1],
                (Guideline) bindings[13],
                (Guideline) bindings[12],
                (TextView) bindings[2],
                (ImageView) bindings[3],
                (RelativeLayout) bindings[0],
                (TextView) bindings[9],
                (LinearLayout) bindings[8],
                (TextView) bindings[10],
                (ImageView) bindings[6],
                (TextView) bindings[7]);

        this.titleText.setTag(null);
        this.expiresText.setTag(null);
        this.thumbImage.setTag(null);
        this.tempLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x4, so the first executeBindings passes both masks and
        // fills every bound view.
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable MyRewardsItemDBModel item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under the lock. A setter that runs meanwhile sets its bit
            // for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String textTitle = null;
        String textExpires = null;
        int errorDrawable = this.mErrorDrawable;
        String imageAvatar = null;
        MyRewardsItemDBModel item = this.mItem;

        // Mask 7 is any of the three bits. Mask 6 leaves out the error-drawable bit, so a change
        // to the error drawable alone skips the text reads but still reloads the image.
        if ((dirtyFlags & 7L) != 0) {
            if ((dirtyFlags & 6L) != 0) {
                if (item != null) {
                    textTitle = item.getTitle();//title
                textExpires = item.getExpires();//expires
                }
            }

            // The thumbnail URL is read whenever any bit is set, because the image call below also
            // needs it when only the error drawable changed; a null item leaves it null.
            if (item != null) {
                imageAvatar = item.getImageThumb();
            }
        }

        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, textTitle);
            CommonBindingAdapterKt.setMyRewardsExpirationDate(this.expiresText, textExpires);
        }

        // Example: after setErrorDrawable alone the mask is 0x1. Since 0x1 & 6 is 0 the texts stay
        // as they are, and since 0x1 & 7 is 1 the thumbnail is reloaded with the new error
        // drawable.
        if ((dirtyFlags & 7L) != 0) {
            CommonBindingAdapterKt.setItemImage(this.thumbImage, imageAvatar, errorDrawable);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, @Nullable Object object) {
        boolean variableSet = true;
        if (BindingVariables.errorDrawable == index) {
            // The cast unboxes an Integer, so a null object throws NullPointerException.
            setErrorDrawable((int) object);
        } else {
            variableSet = false;
            // Any id other than the two variables returns false.
            if (BindingVariables.item == index) {
                setItem((MyRewardsItemDBModel) object);
                variableSet = true;
            }
        }
        return variableSet;
    }

    @Override
    public void setErrorDrawable(int errorDrawable) {
        this.mErrorDrawable = errorDrawable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.errorDrawable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
