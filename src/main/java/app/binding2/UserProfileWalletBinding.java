/*
 * Binds a user profile layout to a view model so that one profile row, genderView, follows the
 * account LiveData. The constructor maps the root plus seven profile rows and a divider, passes
 * them to the parent and requests a first pass. setViewModel and changes to the observed account
 * LiveData set bits in dirtyFlags. executeBindings takes and clears them, re-reads the account and
 * passes its value to setWalletVisibility.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ralsator.android.sedatalayer.models.database.FullAccountDBModel;
import com.ralsator.android.userframework.ui.views.UserProfileCustomView;
import com.ralsator.android.userframework.viewmodel.UserProfileViewModel;

import app.res.BindingVariables;
import app.resources.ViewIds;

public class UserProfileWalletBinding extends UserProfileBinding  {

    
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    /**
     * Slots 2 to 8 come from view ids. Slots 0 and 1, the root and genderView, are found by tag,
     * which is why only those two tags are cleared in the constructor.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.secondProfileRow, 2);
        viewIds.put(ViewIds.thirdProfileRow, 3);
        viewIds.put(ViewIds.fourthProfileRow, 4);
        viewIds.put(ViewIds.fifthProfileRow, 5);
        viewIds.put(ViewIds.profileRowDivider, 6);
        viewIds.put(ViewIds.sixthProfileRow, 7);
        viewIds.put(ViewIds.seventhProfileRow, 8);
    }
    
    public long dirtyFlags = -1L;
    
    
    public final ConstraintLayout rootLayout;
    
    public UserProfileWalletBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }
    public UserProfileWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the account LiveData at index 0. Each view's
        // parameter position follows the parent constructor, so slot 1 is passed last among the
        // rows.
        super(bindingComponent, root, 1
            ,(UserProfileCustomView) bindings[5]
            ,(UserProfileCustomView) bindings[4]
            ,(UserProfileCustomView) bindings[8]
            ,(UserProfileCustomView) bindings[7]
            ,(UserProfileCustomView) bindings[2]
            ,(UserProfileCustomView) bindings[3]
            ,(UserProfileCustomView) bindings[1]
            ,(View) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // genderView is the parent field filled from slot 1, the only row found by tag.
        this.genderView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It falls inside the 0x7 mask in executeBindings, so
                // one call re-reads everything.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(UserProfileViewModel ViewModel) {
        // The view model is stored but not registered as an observed field; only its account
        // LiveData is observed, from executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onAccountChanged((LiveData<FullAccountDBModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only for a change reported for all properties; any other fieldId returns false and
     * leaves the flags unchanged.
     */
    public final boolean onAccountChanged(LiveData<FullAccountDBModel> Account, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one locked step keeps a change that arrives during
        // this pass pending for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<FullAccountDBModel> account = null;
        com.ralsator.android.sedatalayer.models.database.FullAccountDBModel accountValue = null;
        com.ralsator.android.userframework.viewmodel.UserProfileViewModel viewModel = this.viewModel;

        // 0x7 covers all three bits, so an account change, a new view model or a full invalidate
        // all re-read the account. For example, setViewModel sets 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.account
                    account = viewModel.getAccountLiveData();
                }
                // Re-registers local field 0 on each pass, even with a null view model, so
                // observation follows the LiveData the current view model returns.
                updateLiveDataRegistration(0, account);


                if (account != null) {
                    // read viewModel.account.getValue()
                    accountValue = account.getValue();
                }
        }
        // Uses the same mask as the read block, so accountValue here always comes from this pass.
        if ((dirtyFlags & 0x7L) != 0) {

            // setWalletVisibility receives null when the view model, its LiveData or the
            // LiveData's value is missing.
            com.ralsator.android.userframework.util.BindingUtilKt.setWalletVisibility(this.genderView, accountValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.account
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
