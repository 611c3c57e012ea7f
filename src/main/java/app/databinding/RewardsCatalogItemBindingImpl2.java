/*
 * Concrete binding for the rewards catalog row. Each setter stores its input, sets its own dirty
 * bit (amount 1, errorDrawable 2, item 4), notifies observers and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, derives a title, a points label
 * and two numbers from the item and amount, and passes them with the image inputs to the
 * CommonBindingAdapterKt adapters. Bit 8 marks a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.sedatalayer.models.database.RewardsCatalogItemDBModel;

import app.bindings.CommonBindingAdapterKt;
import app.res.BindingVariables;
import app.res.Ids;

public class RewardsCatalogItemBindingImpl2 extends RewardsCatalogItemBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids listed here land in slots 4 to 7. Slots 0 to 3 hold the root container and the three
        // bound views cast in the next constructor, so the mapping below needs eight slots.
        sViewsWithIds.put(Ids.rootLayout, 4);
        sViewsWithIds.put(Ids.divider, 5);
        sViewsWithIds.put(Ids.imageView, 6);
        sViewsWithIds.put(Ids.guideline, 7);
    }
    public long mDirtyFlags = -1L;

    public RewardsCatalogItemBindingImpl2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RewardsCatalogItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (com.ralsator.android.secommon.view.customViews.DrawPorterDuffView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.porterDuffView.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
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
                // Bit 8 lies outside the three setter bits but inside both masks used below (8 &
                // 0xf = 8, 8 & 0xd = 8), so a full invalidation runs every adapter call.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.amount == variableId) {
            setAmount((Double) variable);
        }
        else if (BindingVariables.errorDrawable == variableId) {
            // The Integer is unboxed to call setErrorDrawable(int), so a null value for this id
            // throws NullPointerException.
            setErrorDrawable((Integer) variable);
        }
        else if (BindingVariables.item == variableId) {
            setItem((RewardsCatalogItemDBModel) variable);
        }
        else {
            // Unknown ids leave every field unchanged and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmount(@Nullable Double Amount) {
        this.amount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this property, then requestRebind schedules executeBindings to
        // apply the change.
        notifyPropertyChanged(BindingVariables.amount);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable RewardsCatalogItemDBModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    @Override
    public void setErrorDrawable(int ErrorDrawable) {
        this.errorDrawable = ErrorDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.errorDrawable);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags together under the lock means a setter that runs during
        // this pass sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local so the whole pass uses the same values.
        java.lang.Double amount = this.amount;
        int errorDrawable = this.errorDrawable;
        java.lang.String itemTitle = null;
        java.lang.Double currencyToEarn = null;
        java.lang.String pointsString = null;
        java.lang.String itemImgThumb = null;
        double pointsValue = 0;
        com.ralsator.android.sedatalayer.models.database.RewardsCatalogItemDBModel item = this.item;
        double amountValue = 0;
        java.lang.String currencySymbolPoints = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // read safeUnbox(amount)
            if ((dirtyFlags & 0xdL) != 0) {

                    // safeUnbox turns a null amount into 0.0.
                    amountValue = androidx.databinding.ViewDataBinding.safeUnbox(amount);
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
            }

                // Read for any dirty bit, because the image adapter below needs currencyToEarn and
                // the thumbnail even when only errorDrawable changed.
                if (item != null) {
                    // read item.currencyToEarn
                    currencyToEarn = item.getCurrencyToEarn();
                    // read item.imageThumb
                    itemImgThumb = item.getImageThumb();
                }
                // When currencyToEarn is null, pointsString stays null and safeUnbox gives a
                // points value of 0.0.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (currencyToEarn != null) {
                            // read item.currencyToEarn.toString()
                            pointsString = currencyToEarn.toString();
                        }
                        // read safeUnbox(item.currencyToEarn)
                        pointsValue = androidx.databinding.ViewDataBinding.safeUnbox(currencyToEarn);


                        // For example, currencyToEarn 150.0 becomes "150.0", then "150", and the
                        // next step gives "150pts"; 2.5 keeps its decimal and becomes "2.5pts".
                        if (pointsString != null) {
                            // read item.currencyToEarn.toString().replace(".0", "")
                            currencySymbolPoints = pointsString.replace(".0", "");
                        }


                        // read item.currencyToEarn.toString().replace(".0", "") + "pts"
                        currencySymbolPoints = (currencySymbolPoints) + ("pts");
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The raw amount, which may be null, is passed here rather than the unboxed
            // amountValue.
            CommonBindingAdapterKt.setRewardsItemImage(this.porterDuffView, itemImgThumb, errorDrawable, currencyToEarn, amount);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both text views receive the same amountValue and pointsValue and differ only in the
            // text shown.
            CommonBindingAdapterKt.setAvailableText(this.titleText, itemTitle, amountValue, pointsValue);
            CommonBindingAdapterKt.setAvailableText(this.valueText, currencySymbolPoints, amountValue, pointsValue);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields (count 0), there is no field change to react to.
        return false;
    }




}
