/*
 * Binds one substitution item to its views. Four setters store a basket item, selected position,
 * error drawable and view model; each sets a dirty bit and requests a rebind. `executeBindings`
 * then consumes the bits and updates only the views that depend on what changed. Three `LiveData`
 * objects from the view model are watched as local fields 0 to 2, and their callbacks, dispatched
 * by `onFieldChange`, set bits 0x1, 0x2 and 0x4 so the confirm button and loading bar refresh.
 * Every read and write of the flags is synchronized on the binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SubstitutionBindingAdapters;
import app.bindings.CommonBindingAdapterKt;
import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem;
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails;
import com.ralsator.android.sevennowdelivery.viewmodel.SubstitutionsViewModel;

import app.res.BindingVariables;
import app.resources.StringIds;
import app.resources.ViewIds;

public class SubstitutionsItemBinding extends AbstractSubstitutionsBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Only slots 10 to 17 are listed; slots 1 to 9 come from views whose tags the constructor
     * clears, so they are located by tag rather than id.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(ViewIds.substitutionsHeaderLayout, 10);
        VIEWS_WITH_IDS.put(ViewIds.substitutionsIcon, 11);
        VIEWS_WITH_IDS.put(ViewIds.substitutionsDivider, 12);
        VIEWS_WITH_IDS.put(ViewIds.substitutionsOptionsLayout, 13);
        VIEWS_WITH_IDS.put(ViewIds.substitutionsOptionsTitle, 14);
        VIEWS_WITH_IDS.put(ViewIds.substitutionsOptionsDivider, 15);
        VIEWS_WITH_IDS.put(ViewIds.substitutionsRadioGroup, 16);
        VIEWS_WITH_IDS.put(ViewIds.substitutionsList, 17);
    }

    /**
     * Bits: 0x1, 0x2 and 0x4 are the three watched `LiveData`, 0x8 is the selected position, 0x10
     * the basket item, 0x20 the error drawable, 0x80 the view model and 0x100 a full invalidation.
     * The starting value -1 sets every bit so nothing is skipped before the first pass.
     */
    public long dirtyFlags = -1L;

    public SubstitutionsItemBinding(DataBindingComponent bindingComponent, View view) {
        // 18 slots cover indexes 0 to 17.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18,
                INCLUDES,
                VIEWS_WITH_IDS));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A null selectedPosition or errorDrawable throws when unboxed, while saveEnabled is a
        // `Boolean` and passes through; unknown ids return false.
        if (BindingVariables.selectedPosition == variableId) {
            setSelectedPosition((Integer) variable);
        } else if (BindingVariables.basketItem == variableId) {
            setBasketItem((SENBasketItem) variable);
        } else if (BindingVariables.errorDrawable == variableId) {
            setErrorDrawable((Integer) variable);
        } else if (BindingVariables.saveEnabled == variableId) {
            setSaveEnabled((Boolean) variable);
        } else if (BindingVariables.viewModel == variableId) {
            setViewModel((SubstitutionsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBasketItem(SENBasketItem basketItem) {
        // 0x10 falls inside masks 0x110 and 0x130, so the next pass redoes the note, price and
        // thumbnail from the new item.
        this.basketItem = basketItem;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.basketItem);
        super.requestRebind();
    }

    @Override
    public void setSelectedPosition(int selectedPosition) {
        // 0x8 falls inside mask 0x108, which reapplies the position to all three radio buttons.
        this.selectedPosition = selectedPosition;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.selectedPosition);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SubstitutionsViewModel viewModel) {
        // 0x80 falls inside masks 0x181, 0x182 and 0x184, so a new view model causes all three
        // `LiveData` to be read and registered again.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setErrorDrawable(int errorDrawable) {
        // 0x20 appears only in mask 0x130, which reloads the thumbnail with the new error
        // drawable.
        this.errorDrawable = errorDrawable;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.errorDrawable);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during the pass sets a
        // fresh bit and asks for another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one set of values.
        int selectedPosition = this.selectedPosition;
        SENBasketItem basketItem = this.basketItem;
        int errorDrawable = this.errorDrawable;
        SubstitutionsViewModel viewModel = this.viewModel;

        boolean buttonEnableLiveDataValue0 = false;
        int loadingBarVisibility = 0;
        String confirmButtonText = null;
        boolean buttonEnableLiveDataValue = false;
        SENProductDetails basketItemProductDetails = null;
        String thumbnail = null;

        // 0x130 means basket item, error drawable or full invalidation; the thumbnail stays null
        // when the item or its details are null.
        if ((dirtyFlags & 0x130L) != 0) {

                if (basketItem != null) {
                    basketItemProductDetails = basketItem.getProductDetails();
                }


                if (basketItemProductDetails != null) {
                    thumbnail = basketItemProductDetails.getThumbnail();
                }
        }
        // Runs only on a full invalidation, since no dirty bit tracks the keep radio's enabled
        // state.
        if ((dirtyFlags & 0x100L) != 0) {
            // record which branch of the keep radio's enabled state was taken
            if (!keepRadio.isEnabled()) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // 0x187 covers any of the three `LiveData` bits, the view model bit or a full
        // invalidation; each inner block tests its own field bit plus 0x180.
        if ((dirtyFlags & 0x187L) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<Boolean> buttonEnableLiveData = null;
                if (viewModel != null) {
                    buttonEnableLiveData = viewModel.isSaveButtonClickableOrEnabled();
                }
                // Registers the current `LiveData` as local field 0, replacing any earlier one, so
                // its changes reach `onSaveButtonChanged`.
                updateLiveDataRegistration(0, buttonEnableLiveData);

                // `safeUnbox` turns a missing view model, a missing `LiveData` or one with no
                // value yet into false, which disables the button.
                buttonEnableLiveDataValue = safeUnbox(buttonEnableLiveData != null ? buttonEnableLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<Boolean> tabLoadingLiveData = null;
                if (viewModel != null) {
                    tabLoadingLiveData = viewModel.isLoading();
                }
                updateLiveDataRegistration(1, tabLoadingLiveData);

                // For example, loading true gives the saving string and a visible bar, while false
                // or no value gives the save string and hides the bar with `GONE`.
                boolean tabLoadingLiveDataValue = safeUnbox(tabLoadingLiveData != null ? tabLoadingLiveData.getValue() : null);
                if (!tabLoadingLiveDataValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                if (tabLoadingLiveDataValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // the save text while idle, the saving text while loading
                confirmButtonText = confirmButton.getResources().getString(
                        !tabLoadingLiveDataValue ? StringIds.substitutions_save : StringIds.substitutions_saving);
                loadingBarVisibility = tabLoadingLiveDataValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<Boolean> buttonClickableLiveData = null;
                if (viewModel != null) {
                    buttonClickableLiveData = viewModel.isSaveButtonClickableOrEnabled();
                }
                // Field 2 is registered from the same view model getter as field 0 but drives
                // clickability rather than the enabled state.
                updateLiveDataRegistration(2, buttonClickableLiveData);

                buttonEnableLiveDataValue0 = safeUnbox(buttonClickableLiveData != null ? buttonClickableLiveData.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x100L) != 0) {
            // The product name shows while the keep radio is disabled and is removed otherwise.
            this.productName.setVisibility(!this.keepRadio.isEnabled() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // All three radios receive the same selected position through the adapter.
            SubstitutionBindingAdapters.bindSelectedPosition(this.keepRadio, selectedPosition);
            SubstitutionBindingAdapters.bindSelectedPosition(this.replaceRadio, selectedPosition);
            SubstitutionBindingAdapters.bindSelectedPosition(this.removeRadio, selectedPosition);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Details were filled in the 0x130 block, which any 0x110 pass also enters; they are
            // null when the item or its details are missing.
            SubstitutionBindingAdapters.bindNoteText(this.noteText, basketItemProductDetails);
            SubstitutionBindingAdapters.bindPriceText(this.priceText, basketItemProductDetails);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            CommonBindingAdapterKt.setItemImage(this.thumbnailImage, thumbnail, errorDrawable);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // 0x184 covers field 2, the view model and a full pass; setting `enabled` below is
            // keyed separately by field 0.
            this.confirmButton.setClickable(buttonEnableLiveDataValue0);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.confirmButton.setEnabled(buttonEnableLiveDataValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Text and loading bar change together because both come from the loading `LiveData`.
            TextViewBindingAdapter.setText(this.confirmButton, confirmButtonText);
            this.loadingBar.setVisibility(loadingBarVisibility);
        }
    }
    /**
     * Callback for local field 0: only the whole-object change id `_all` sets bit 0x1 and returns
     * true, and any other field id is ignored.
     */
    public final boolean onSaveButtonChanged(LiveData<Boolean> buttonEnableLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for field 1, setting 0x2 so the confirm text and loading bar refresh.
     */
    public final boolean onLoadingChanged(LiveData<Boolean> tabLoadingLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for field 2, setting 0x4 so the confirm button's clickability refreshes.
     */
    public final boolean onSaveEnabledChanged(LiveData<Boolean> buttonEnableLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void setSaveEnabled(Boolean Enabled) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.enabled = Enabled;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is inside every mask tested in `executeBindings`, so the next pass refreshes
            // every bound view; assignment replaces any earlier bits.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    public SubstitutionsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local fields for the three `LiveData`; slot 0 goes to the parent as a
        // view field instead of a separate root field.
        super(bindingComponent, root, 3
                , bindings[11] != null ? ((ImageView) bindings[11]) : null
                , bindings[0] != null ? ((ConstraintLayout) bindings[0]) : null
                , bindings[12] != null ? ((View) bindings[12]) : null
                , bindings[5] != null ? ((TextView) bindings[5]) : null
                , bindings[4] != null ? ((RadioButton) bindings[4]) : null
                , bindings[15] != null ? ((View) bindings[15]) : null
                , bindings[14] != null ? ((TextView) bindings[14]) : null
                , bindings[10] != null ? ((ConstraintLayout) bindings[10]) : null
                , bindings[3] != null ? ((TextView) bindings[3]) : null
                , bindings[13] != null ? ((ConstraintLayout) bindings[13]) : null
                , bindings[17] != null ? ((RecyclerView) bindings[17]) : null
                , bindings[1] != null ? ((ImageView) bindings[1]) : null
                , bindings[2] != null ? ((TextView) bindings[2]) : null
                , bindings[16] != null ? ((RadioGroup) bindings[16]) : null
                , bindings[8] != null ? ((Button) bindings[8]) : null
                , bindings[6] != null ? ((RadioButton) bindings[6]) : null
                , bindings[9] != null ? ((ProgressBar) bindings[9]) : null
                , bindings[7] != null ? ((RadioButton) bindings[7]) : null
        );
        // Clears the tags on the views that `executeBindings` updates; `setRootTag` then registers
        // this binding and `invalidateAll` schedules the first full pass.
        this.productContainer.setTag(null);
        this.productName.setTag(null);
        this.keepRadio.setTag(null);
        this.noteText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.priceText.setTag(null);
        this.confirmButton.setTag(null);
        this.replaceRadio.setTag(null);
        this.loadingBar.setTag(null);
        this.removeRadio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 match the registration indexes in `executeBindings`; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onSaveButtonChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onSaveEnabledChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

}
