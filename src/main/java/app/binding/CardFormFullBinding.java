/*
 * Maps three nullable Boolean flags onto view visibility for the add-card form, and passes each
 * pass on to the included default-toggle binding. Setters store a value, set a bit in the shared
 * dirtyFlags mask under the instance lock and request a rebind. executeBindings later takes a
 * snapshot of the mask, clears it and updates only the views whose bits are set. The constructor
 * fills a 12-slot array, stores the views, registers the included binding and calls invalidateAll,
 * so the first pass applies every visibility.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;
import com.ralsator.android.secommon.view.customViews.ProgressButton;
import com.stripe.android.view.CardInputWidget;

import app.res.BindingVariables;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class CardFormFullBinding extends CardFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexes;

    static {
        // Twelve binding slots; slot 5 holds the included toggle layout, which sits inside the
        // view at slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(1, 
            new String[] {"layout_default_toggle"},
            new int[] {5},
            new int[] {LayoutIds.layout_default_toggle});
        // Views with an id go by id into slots 6 to 11; slots 0 to 4 are views found by their
        // binding tags.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(ViewIds.form_layout, 6);
        viewIndexes.put(ViewIds.form_container, 7);
        viewIndexes.put(ViewIds.image_icon, 8);
        viewIndexes.put(ViewIds.title, 9);
        viewIndexes.put(ViewIds.card_input, 10);
        viewIndexes.put(ViewIds.input_field, 11);
    }

    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Bit 0x1 marks a change in the included binding, 0x2 buttonVisible, 0x8 hintVisible and 0x10
     * a full invalidation; invalidateAll in the constructor replaces the initial -1.
     */
    public long dirtyFlags = -1L;

    public CardFormFullBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, /* numBindings= */ 12, includedLayouts, viewIndexes));
    }

    /**
     * Dispatches by variable id to the matching setter and returns false for any other id; a
     * non-Boolean value fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(
            @NonNull final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BindingVariables.buttonVisible == variableId) {
            setButtonVisible((java.lang.Boolean) variable);
            
        } else if (BindingVariables.errorVisible == variableId) {
            setErrorVisible((java.lang.Boolean) variable);
            
        } else if (BindingVariables.hintVisible == variableId) {
            setHintVisible((java.lang.Boolean) variable);
            
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonVisible(@Nullable final Boolean ButtonVisible) {
        this.buttonVisible = ButtonVisible;
        // A setter that races with the snapshot in executeBindings either lands before it or stays
        // set for the next pass.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.buttonVisible);
        super.requestRebind();
    }

    /**
     * Stores the value only: it sets no dirty bit, sends no notification and requests no rebind.
     */
    public void setErrorVisible(@Nullable final Boolean ErrorVisible) {
        this.errorVisible = ErrorVisible;
    }

    /**
     * Bit 0x8 selects the block that sets both iconView and hintText, so this one flag drives both
     * views.
     */
    public void setHintVisible(@Nullable final Boolean HintVisible) {
        this.hintVisible = HintVisible;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.hintVisible);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing it under the lock keeps any bit set later for the
        // following pass, instead of wiping it out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final Boolean ButtonVisible = this.buttonVisible;
        final Boolean HintVisible = this.hintVisible;
        // The zero defaults are never applied, because each one reaches a view only after its
        // block has computed it under the same mask.
        int submitButtonVisibility = 0;
        int iconViewVisibility = 0;
        int hintTextVisibility = 0;

        long dirtyFlags_3 = dirtyFlags;
        // 18 is 0x12, meaning buttonVisible (0x2) or full invalidation (0x10); safeUnbox turns
        // null into false, so a null flag hides the button.
        if ((dirtyFlags & 18L) != 0) {

            boolean ButtonVisibleFlag = ViewDataBinding.safeUnbox(ButtonVisible);
            if ((dirtyFlags & 18L) != 0) {
                dirtyFlags_3 |= ButtonVisibleFlag ? 0x100L : 0x80L;
            }

            submitButtonVisibility = ButtonVisibleFlag ? View.VISIBLE : View.GONE;
        }
        // 24 is 0x18, meaning hintVisible (0x8) or full invalidation (0x10); for example,
        // hintVisible true after invalidateAll makes both iconView and hintText VISIBLE.
        if ((dirtyFlags & 24L) != 0) {

            boolean HintVisibleFlag = ViewDataBinding.safeUnbox(HintVisible);
            if ((dirtyFlags_3 & 24L) != 0) {
                dirtyFlags_3 |= HintVisibleFlag ? 0x40L : 0x20L;
            }

            iconViewVisibility = HintVisibleFlag ? View.VISIBLE : View.GONE;
            hintTextVisibility = HintVisibleFlag ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags_3 & 18L) != 0) {
            this.submitButton.setVisibility(submitButtonVisibility);
        }
        if ((dirtyFlags_3 & 24L) != 0) {
            this.iconView.setVisibility(iconViewVisibility);
            this.hintText.setVisibility(hintTextVisibility);
        }
            // Runs on every pass, whatever bits were set, so the included binding's own pending
            // changes are flushed here.
            ViewDataBinding.executeBindingsOn(this.defaultToggleBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (defaultToggleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        defaultToggleBinding.invalidateAll();
        requestRebind();
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onDefaultToggleChanged((AbstractPaymentSettingsBinding) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only a change reported as _all sets bit 0x1 and returns true to ask for a rebind; 0x1 is in
     * neither visibility mask, so it changes no view here.
     */
    public final boolean onDefaultToggleChanged(AbstractPaymentSettingsBinding object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Lets the included binding observe LiveData with the same lifecycle as this one.
        this.defaultToggleBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots follow the static mapping: 0 scrollView, 1 contentLayout, 2 hintText, 3 iconView, 4
     * submitButton, 5 the include, 6 to 11 by id.
     */
    public CardFormFullBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(component, root, 1,
                (ProgressButton) bindings[4],
                (MaterialTextView) bindings[9],
                (EditText) bindings[11],
                (ImageView) bindings[3],
                (TextView) bindings[2],
                (CardInputWidget) bindings[10],
                (LinearLayout) bindings[7],
                (ConstraintLayout) bindings[6],
                (ImageView) bindings[8],
                (AbstractPaymentSettingsBinding) bindings[5]);
        // Clears the binding tags of the tagged views once mapping has used them.
        this.submitButton.setTag(null);
        this.iconView.setTag(null);
        this.hintText.setTag(null);
        setContainedBinding(this.defaultToggleBinding);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Tags the root so DataBindingUtil.getBinding can find this binding from the view.
        setRootTag(root);
        // Comes last, after every view field is assigned, so the first scheduled pass can update
        // them all.
        invalidateAll();
    }

}
