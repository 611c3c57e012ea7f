/*
 * Backs one store row in a store list. It holds the store model, shows the first fuel grade's
 * credit price and lets the user toggle the store as a favorite. A heart tap goes through
 * onFavoriteClicked to updateFavoriteStoresProfileData. That method edits copies of the favorite
 * lists, writes them at once into the shared user model (and the full profile model when one is
 * loaded), then sends the new id list to the server through ProfileFacade. On a failed response
 * the local change is undone, the heart is reset and one error dialog is shown, guarded by a flag
 * shared by every row. The host list supplies tap handling and a Context through
 * StoreRowItemInteractionListener.
 */
package com.ralsator.android.models.view;

import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.R;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.FullAccountDBModel;
import com.ralsator.android.models.database.StoresDBModel;
import com.ralsator.android.models.server.AccountResponseSM;

import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.MixpanelHelper;
import com.ralsator.android.utils.Logger;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import common.framework.android.lib.api.callback.ApiCallback;
import core.data.remote.api.model.base.ApiError;
import common.framework.android.lib.api.callback.ApiResult;
import modules.common.base.core.utils.ConversionUtil;

import java.util.ArrayList;
import java.util.Iterator;

public class StoreItemVM extends SvelBaseViewModel
{
    public static final String TAG = "StoreItemVM";
    /**
     * Filled, with alertDialogManager and mixpanelHelper, by the ApplicationComponent2 inject call
     * at the start of the constructor; null before that call.
     */
    ProfileFacade profileFacade;
    AlertDialogManager alertDialogManager;
    MixpanelHelper mixpanelHelper;
    public final ObservableField<StoresDBModel.StoreItemDBModel> storeItem;
    /**
     * Shared account model from ProfileFacade; its favoriteStoreIds list sets the heart at
     * construction and is edited in place by saveProfileData.
     */
    public final AccountDBModel.Observable user;
    /**
     * Full account model; while it holds null, favorite changes touch only the user's id list.
     */
    private final FullAccountDBModel.Observable fullProfile;
    private final StoreItemVM.StoreRowItemInteractionListener storeRowItemInteractionListener;
    public ObservableField<CharSequence> defaultFuelPriceLabel;
    public ObservableString defaultFuelLabelText;
    /**
     * Static, so one flag covers every row: while an error dialog is open, failures from any other
     * row show no second dialog.
     */
    private static boolean showingAlertDialog = false;

    /** The row's place in the store locator's list, counted from 0. */
    public final ObservableInt listPosition = new ObservableInt();
    /** The kind of list the row is shown in. */
    public ViewType viewType = ViewType.Unknown;

    /**
     * Same as the two-argument constructor, then records the list kind; without this constructor
     * viewType stays Unknown.
     */
    public StoreItemVM(StoresDBModel.StoreItemDBModel storeItemDBModel, ViewType viewType, final StoreRowItemInteractionListener storeRowItemInteractionListener)
    {
        this(storeItemDBModel, storeRowItemInteractionListener);
        this.viewType = viewType;
    }

    public StoreItemVM(StoresDBModel.StoreItemDBModel storeItemDBModel, final StoreRowItemInteractionListener storeRowItemInteractionListener)
    {
        // Must run first: profileFacade, used on the next line, is null until injected.
        ApplicationComponent2.getInstance().inject(this);
        this.storeItem = new ObservableField<>(storeItemDBModel);
        this.user = profileFacade.getUser();
        this.fullProfile = profileFacade.getFullProfile();
        // Example: user favorites [3, 7] and store id 7 give true, so the row opens with a filled
        // heart.
        boolean isFavorite = user.get().favoriteStoreIds.contains(storeItem.get().id.get());
        storeItem.get().heartState.set(isFavorite);
        this.storeRowItemInteractionListener = storeRowItemInteractionListener;
        defaultFuelPriceLabel = new ObservableField<>();
        defaultFuelLabelText = new ObservableString();
        // Runs last because it reads storeItem, which must already be set.
        updateDefaultFuelPrice();
    }

    @Override
    public void onCreate(Screen screen)
    {
        super.onCreate(screen);
        Logger.logScreen(TAG);
    }
    /**
     * Returns the model currently held in storeItem itself, not a copy.
     */
    public Object getComparableData()
    {
        return storeItem.get();
    }


    //----------------- Events Handlers
    public void onFavoriteClicked(LottieAnimationView animationView)
    {
        // The full profile path is taken only when a full account model is loaded; otherwise only
        // the user's id list is edited.
        boolean performFullAction = fullProfile.get() != null;
        // Taps while the heart animation is running are ignored, so a second tap cannot start
        // another toggle before the first finishes playing.
        if (!animationView.isAnimating()) {updateFavoriteStoresProfileData(performFullAction, animationView);}
    }

    public void onStoreItemClicked()
    {
        // Tracked before the listener is called, and also when no listener is set.
        mixpanelHelper.trackStoreEvent("View Store Detail", storeItem.get().id.get());
        if (storeRowItemInteractionListener != null) {storeRowItemInteractionListener.onStoreRowItemClicked(this);}
    }

    /**
     * Runs only from the constructor. It replaces defaultFuelPriceLabel with a new field rather
     * than setting the existing one, and leaves both labels empty when there is no grade or the
     * grade has no credit price label.
     */
    private void updateDefaultFuelPrice()
    {
        StoresDBModel.FuelGradeDBModel fuelGradeDBModel = getDefaultFuelGrade();
        if(fuelGradeDBModel != null)
        {
            String label = fuelGradeDBModel.creditPriceLabel.get();
            if(label != null) {
                defaultFuelPriceLabel = new ObservableField<>(ConversionUtil.toPriceLabel(label, false));
                defaultFuelLabelText.set(fuelGradeDBModel.name.get()); }
        }
    }

    /**
     * Takes the first grade in the store's fuel data as the default; returns null when the store,
     * its fuel data or the grade list is empty. Once fuel data exists, its grades list is read
     * without a null check.
     */
    private StoresDBModel.FuelGradeDBModel getDefaultFuelGrade()
    {
        StoresDBModel.StoreItemDBModel storeItemDbModel = storeItem.get();
        if(storeItemDbModel != null)
        {
            StoresDBModel.FuelDataDBModel fuelDataDBModel = storeItemDbModel.fuelData.get();
            if(fuelDataDBModel != null)
            {
                ArrayList<StoresDBModel.FuelGradeDBModel> grades = fuelDataDBModel.grades;
                if(grades.size() > 0) { return grades.get(0); }
            }
        }
        return null;
    }
    /**
     * Applies the toggle optimistically: the heart, the shared models, analytics and the
     * accessibility announcement all change before the server answers, and respondToFailedApiCall
     * undoes the data and the heart on failure. The lists built here are copies, so the shared
     * models change only through saveProfileData.
     */
    private void updateFavoriteStoresProfileData(final boolean isFullProfile, LottieAnimationView heartAnimationView)
    {
        ArrayList<Integer> favoriteStoreIds = new ArrayList<>();
        // Stays null for a user-only profile; saveProfileData then skips the full-profile lists.
        ArrayList<StoresDBModel.StoreItemDBModel> favoriteStores = null;
        if (isFullProfile)
        {
            favoriteStoreIds.addAll(fullProfile.get().favoriteStoreIds);
            favoriteStores = new ArrayList<>(fullProfile.get().favoriteStores);
        }
        else { favoriteStoreIds.addAll(user.get().favoriteStoreIds); }

        final int storeId = storeItem.get().id.get();
        // Membership in the current list decides the direction: an absent id means add, a present
        // id means remove.
        final boolean wasAddition = !favoriteStoreIds.contains(storeId);

        // Fills the heart once the add animation ends, then detaches itself so a later play on the
        // same view does not run it again.
        Animator.AnimatorListener animatorListener = new Animator.AnimatorListener()
        {
            @Override public void onAnimationStart(Animator animator){}
            @Override public void onAnimationEnd(Animator animator){ storeItem.get().heartState.set(true); heartAnimationView.removeAnimatorListener(this); }
            @Override public void onAnimationCancel(Animator animator){}
            @Override public void onAnimationRepeat(Animator animator){}
        };

        // Only additions animate; a removal clears the heart at once.
        if (wasAddition){ heartAnimationView.addAnimatorListener(animatorListener); heartAnimationView.playAnimation(); }
        else { storeItem.get().heartState.set(false); }

        if (wasAddition) //add to favorites
        {
            favoriteStoreIds.add(storeId);
            if (isFullProfile) { favoriteStores.add(storeItem.get()); }
        }
        else //remove from favorites
        {
            // Example: ids [3, 7, 7] with store 7 become [3], since every matching entry is
            // removed.
            removeStoreId(favoriteStoreIds, storeId);
            if (isFullProfile) { removeStore(favoriteStores, storeId); }
        }
        // The same source label is sent for every view type.
        mixpanelHelper.trackFavoriteStore(wasAddition, storeId, "Map");
        //respond to, and synchronize with changes
        sendFavoriteAccessibilityEvent(wasAddition);
        // Written locally before the server call, so this row and other readers of the shared
        // models see the new state at once.
        saveProfileData(isFullProfile, favoriteStoreIds, favoriteStores);

        profileFacade.updateFavoriteStores(favoriteStoreIds, new ApiCallback<AccountDBModel, AccountResponseSM>()
        {
            @Override public void onCompletion(ApiResult<AccountDBModel, AccountResponseSM> result)
            {
                super.onCompletion(result);
                // Only failure is handled; on success the optimistic local state is kept as it is.
                if (!result.getError().isSuccessful()) //call failed, have to reverse the local changes
                {
                    // A rejected addition must not leave the heart filling in as its animation ends.
                    heartAnimationView.removeAnimatorListener(animatorListener);
                    // Stopping the animation and rewinding to progress 0 shows the empty heart
                    // frame again after a rejected addition.
                    heartAnimationView.cancelAnimation();
                    heartAnimationView.setProgress(0f);
                    respondToFailedApiCall(wasAddition, isFullProfile, result.getError());
                }
            }
        });
    }

    /**
     * Announces the change to screen readers. It does so only when the listener returns a Context
     * and the accessibility service is enabled. The listener is used here without a null check.
     */
    private void sendFavoriteAccessibilityEvent(boolean wasAddition)
    {
        Context context = storeRowItemInteractionListener.getContextForStoreRowItem();
        if (context != null)
        {
            String updateText = wasAddition ? context.getString(R.string.added_favorite_store) : context.getString(R.string.removed_favorite_store);
            AccessibilityManager accessibilityManager = (AccessibilityManager)context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (accessibilityManager != null && accessibilityManager.isEnabled())
            {
                AccessibilityEvent event = AccessibilityEvent.obtain();
                event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                event.getText().add(updateText);
                accessibilityManager.sendAccessibilityEvent(event);
            }
        }
    }

    /**
     * Overwrites the shared lists in place (clear, then addAll), so anything holding those list
     * objects sees the new contents. The full profile is written only when it is in use and a
     * store list was passed.
     */
    private void saveProfileData(boolean isFullProfile, ArrayList<Integer> favoriteStoreIds, ArrayList<StoresDBModel.StoreItemDBModel> favoriteStores)
    {
        user.get().favoriteStoreIds.clear();
        user.get().favoriteStoreIds.addAll(favoriteStoreIds);
        if (isFullProfile && favoriteStores != null)
        {
            fullProfile.get().favoriteStoreIds.clear();
            fullProfile.get().favoriteStoreIds.addAll(favoriteStoreIds);
            fullProfile.get().favoriteStores.clear();
            fullProfile.get().favoriteStores.addAll(favoriteStores);
        }
    }

    /**
     * Reverses the data change in the opposite direction and restores the heart: a failed addition
     * empties the heart, and a failed removal fills it again.
     */
    private void respondToFailedApiCall(boolean wasAddition, boolean isFullProfile, ApiError apiError)
    {
        if (wasAddition) { removeAddedItemsAfterFailedCall(isFullProfile); }
        else { addRemovedItemsAfterFailedCall(isFullProfile); }
        storeItem.get().heartState.set(!wasAddition);
        showUnableToCompleteCallDialog(apiError);
    }

    /**
     * Builds fresh copies from the shared models instead of reusing the lists sent to the server,
     * removes this store from them and writes them back.
     */
    private void removeAddedItemsAfterFailedCall(boolean isFullProfile)
    {
        ArrayList<Integer> favoriteStoreIds = null;
        ArrayList<StoresDBModel.StoreItemDBModel> favoriteStores = null;
        if (isFullProfile)
        {
            favoriteStoreIds = new ArrayList<>(fullProfile.get().favoriteStoreIds);
            favoriteStores = new ArrayList<>(fullProfile.get().favoriteStores);
        }
        else { favoriteStoreIds = new ArrayList<>(user.get().favoriteStoreIds); }
        removeStoreId(favoriteStoreIds, storeItem.get().id.get());
        if (isFullProfile) { removeStore(favoriteStores, storeItem.get().id.get()); }
        saveProfileData(isFullProfile, favoriteStoreIds, favoriteStores);
    }
    /**
     * The Integer is unboxed before comparison, so any Integer holding 7 matches 7; every match is
     * removed, not just the first.
     */
    private void removeStoreId(ArrayList<Integer> favoriteStoresIds, int addedStoreId) {
        Iterator<Integer> iterator = favoriteStoresIds.iterator();
        while (iterator.hasNext()) { if (iterator.next() == addedStoreId) {iterator.remove();} }
    }
    /**
     * Matches stores by id, not by object, so a different model instance for the same store is
     * removed too.
     */
    private void removeStore(ArrayList<StoresDBModel.StoreItemDBModel> favoritesStores, int addedStoreId) {
        Iterator<StoresDBModel.StoreItemDBModel> iterator = favoritesStores.iterator();
        while (iterator.hasNext()) { if (iterator.next().id.get() == addedStoreId) {iterator.remove();} }
    }

    /**
     * Appends, so a restored store ends up last in both lists rather than at its earlier position.
     */
    private void addRemovedItemsAfterFailedCall(boolean isFullProfile) {
        user.get().favoriteStoreIds.add(storeItem.get().id.get());
        if (isFullProfile)
        {
            fullProfile.get().favoriteStoreIds.add(storeItem.get().id.get());
            fullProfile.get().favoriteStores.add(storeItem.get());
        }
    }

    /**
     * The flag is set before the dialog opens and cleared on a button click or on dismissal, so
     * only one failure dialog is open at a time across all rows.
     */
    private void showUnableToCompleteCallDialog(ApiError apiError)
    {
        if (!showingAlertDialog)
        {
            showingAlertDialog = true;
            alertDialogManager.showApiErrorDialog(storeRowItemInteractionListener.getContextForStoreRowItem(), apiError, new DialogInterface.OnClickListener()
            {
                @Override public void onClick(DialogInterface dialog, int which)
                {
                    showingAlertDialog = false;
                }
            }, new DialogInterface.OnDismissListener()
            {
                @Override public void onDismiss(DialogInterface dialog)
                {
                    showingAlertDialog = false;
                }
            });
        }
    }


    /**
     * Implemented by the host list: receives row taps and supplies the Context used for
     * announcements and error dialogs.
     */
    public interface StoreRowItemInteractionListener
    {
        void onStoreRowItemClicked(StoreItemVM storeItemVm);
        Context getContextForStoreRowItem();
    }


    /**
     * Each kind carries a layout resource id. Unknown carries 0, which is no resource, and
     * ParticipatingStores and StoreLocator share one layout.
     */
    public enum ViewType
    {
        Unknown(0),
        ParticipatingStores (R.layout.store_item_row),
        MyStores(R.layout.my_store_item_row ),
        StoreLocator (R.layout.store_item_row ),
        StorePicker (R.layout.pick_store_item_row);

        private final int layoutResId ;
        ViewType( int ddResId ) { this.layoutResId = ddResId ; }
        public int getLayoutResId() { return layoutResId ; }
    }
}
