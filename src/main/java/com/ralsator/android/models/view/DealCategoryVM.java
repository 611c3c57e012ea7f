/*
 * A view model for one deal category tile. It holds the category record in an observable field.
 * When the tile is clicked, it logs the click and uses the record's deeplink to decide whether to
 * open a dynamic overlay, follow an age-verify link, or navigate to the category's item list. The
 * constructor pulls dependencies from the shared application component. setScreen must be called
 * before any click, because the click path reads the activity from the screen. A separate
 * package-level entry point handles incoming deeplink paths and applies the age gate before
 * navigating.
 */
package com.ralsator.android.models.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.ralsator.android.controllers.activity.DashboardActivity;
import com.ralsator.android.controllers.application.Application;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.ActivityScreen;
import com.ralsator.android.controllers.screen.DealCategoryListScreen;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.DealCategoriesDBModel;

import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.AlertDialogManager;
import app.main.core.managers.DynamicOverlayManager;
import com.ralsator.android.managers.navigation.NavigationRequest;
import lib.app.core.rest.DealCategoryItemsRestClient;
import core.app.base.utils.DeepLinkParsingUtility;
import com.ralsator.android.utils.Logger;
import core.data.remote.api.model.base.ApiError;
import app.common.core.base.prefs.Prefs;

public class DealCategoryVM extends SvelBaseViewModel {
    public final ObservableField<DealCategoriesDBModel.DealCategoryDBModel> dealCategoryModel;
    DealCategoryItemsRestClient dealCategoryItemsRestClient;
    ProfileFacade profileFacade;
    AlertDialogManager alertDialogManager;
    DynamicOverlayManager dynamicOverlayManager;
    DeepLinkParsingUtility deepLinkParsingUtility;
    Prefs prefs;
    /**
     * Set only by setScreen. onDealCategoryClicked and the age gate path dereference it, so it
     * must be set first.
     */
    private ActivityScreen screen;
    /**
     * Routing codes returned by getDealCategoryAction and switched on in onDealCategoryClicked.
     * The values only need to be distinct.
     */
    private static final int DEAL_CATEGORY_ACTION_NONE = 0;
    private static final int DEAL_CATEGORY_ACTION_FETCH_LIST = 1;
    private static final int DEAL_CATEGORY_ACTION_FETCH_OVERLAY = 2;
    private static final int DEAL_CATEGORY_ACTION_DEEPLINK = 3;
    private static final int DEAL_CATEGORY_ACTION_AGE_VERIFY = 4;
    /**
     * Exact path that marks an age-restricted category. It is compared with equals, so case and
     * the whole string must match.
     */
    private final String ageVerifiedCategory = "isageverifyitem";
    private final String TAG = DealCategoryVM.class.getSimpleName();

    public DealCategoryVM(DealCategoriesDBModel.DealCategoryDBModel model) {
        // Fills the injected fields from the shared component before anything else, so a view
        // model built with new works without the factory. dealCategoryModel is assigned afterwards
        // and may hold null.
        ApplicationComponent2.getComponent().inject(this);
        dealCategoryModel = new ObservableField<>(model);
    }

    @Override
    public void onCreate(Screen screen) {
        super.onCreate(screen);
        Logger.log("DealCategoryVM");
    }

    /**
     * Returns the current category record, which may be null.
     */
    public Object getComparableData() {
        return dealCategoryModel.get();
    }

    /**
     * Reached only for overlay-type links or from the age gate. It returns quietly on a null
     * activity or an unparsable slug. Otherwise the fetch is asynchronous and its outcome is
     * handled in the callback.
     */
    private void displayOverlayForDealCategoryUrl(final Activity activity, final String url) {
        if (activity == null) {
            Log.d(TAG, "Null Activity: Could not fetch overlay");
            return;
        }
        // Registration happens before the slug is parsed, so it takes place even when parsing then
        // fails.
        Application.getSharedComponent().register(TAG);
        String ctaUrlId = dynamicOverlayManager.parseSlug(url);
        if (ctaUrlId == null) {
            Log.d(TAG, "Error Parsing Overlay Slug.");
            return;
        }

        // Only a non-null ApiError whose isSuccessful() is true counts as success. A null result
        // or a null error leads to the error dialog. The dialog goes through runOnUiThread because
        // Android views must be touched on the UI thread.
        dynamicOverlayManager.fetchOverlay(result -> {
            ApiError error = result == null ? null : result.getError();
            if (error == null || !error.isSuccessful()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        alertDialogManager.showErrorDialog(activity, error);
                    }
                });
            } else {
                dynamicOverlayManager.showOverlay(activity);
                // Seeds the age prompt preference only after an overlay has actually been shown.
                initShowAgeVerifiedPromptKey();
            }
        }, ctaUrlId);
    }


    /**
     * Order matters here. An empty or null link yields NONE. The overlay check runs next, so an
     * overlay URL that also contains "age-verify" opens the overlay. A non-overlay link containing
     * "age-verify" yields AGE_VERIFY, and any other non-empty link yields FETCH_LIST.
     */
    private int getDealCategoryAction(String deeplink) {
        if (TextUtils.isEmpty(deeplink)) {
            Log.d(TAG, "Deal Category URL is missing");
            return DEAL_CATEGORY_ACTION_NONE;
        }
        if (dynamicOverlayManager.isOverlayUrl(deeplink)) {
            return DEAL_CATEGORY_ACTION_FETCH_OVERLAY;
        } else if (deeplink.contains("age-verify")) {
            return DEAL_CATEGORY_ACTION_AGE_VERIFY;
        } else {
            return DEAL_CATEGORY_ACTION_FETCH_LIST;
        }
    }

    /**
     * Returns the category id, not its deeplink, as the list path. It returns null when the record
     * or its id is missing or empty, and showDealCategoryList then does nothing.
     */
    private String getDealCategoryPath() {
        if (dealCategoryModel.get() == null) return null;
        if (TextUtils.isEmpty(dealCategoryModel.get().id.get())) {
            Log.d(TAG, "Deal category URL cannot be parsed. Deal Category ID is missing.");
            return null;
        }
        return dealCategoryModel.get().id.get();
    }

    /**
     * Logs the click with id and title before routing, so the event is recorded even when the link
     * is empty and no action follows. screen must already be set.
     */
    public void onDealCategoryClicked() {
        if (dealCategoryModel.get() == null) return;
        String url = dealCategoryModel.get().deeplink.get();
        mixpanelHelper.trackDealCategoryClick(dealCategoryModel.get().id.get(),
                dealCategoryModel.get().title.get());
        FragmentActivity activity = screen.getActivity();
        int dealUrlAction = getDealCategoryAction(url);
        switch (dealUrlAction) {
            case DEAL_CATEGORY_ACTION_FETCH_OVERLAY:
                displayOverlayForDealCategoryUrl(activity, url);
                break;
            case DEAL_CATEGORY_ACTION_FETCH_LIST:
                // The list path is the category id rather than url, so a record with an empty id
                // ends in no navigation.
                showDealCategoryList(getDealCategoryPath());
                break;
            case DEAL_CATEGORY_ACTION_AGE_VERIFY:
                // Age-verify links go straight to the deeplink utility with the full url, without
                // checking the account here.
                deepLinkParsingUtility.openDeepLink(url);
                break;
            case DEAL_CATEGORY_ACTION_DEEPLINK:
            case DEAL_CATEGORY_ACTION_NONE:
                break;
        }
    }

    /**
     * Writes false only when the key is absent, so a value stored earlier, true or false, is kept.
     */
    private void initShowAgeVerifiedPromptKey() {
        if (!prefs.contains("showAgeVerifiedPromptForPreferences"))
            prefs.put("showAgeVerifiedPromptForPreferences", false);
    }

    /*

    This function shows the details of dealcategory , if the category is not age dependent or a list of
    items in which case the age gate is applied.

    The deeplink path is parsed and scanned to check if the deal category is age dependent. If yes, then it is
    checked if the user has verified his age. If age is not verified then, the age gate is applied and verification
    is forced.
    If age is verified, then the deal category is fetched.

    If deal category does not require age verification, then it is directly fetched
     */
    void showDetailsForDealCategoryDeeplinkPath(String deeplinkPathWithoutProtocol, String id) {
        // An empty path or a missing record ends here with no navigation.
        if (TextUtils.isEmpty(deeplinkPathWithoutProtocol)) return;
        if (dealCategoryModel.get() == null) return;
        // The gate opens the overlay from the record's stored deeplink, not from the path
        // argument. For example, path "isageverifyitem" with no account or an unverified one shows
        // the overlay, while any other path skips the age check.
        if (isAgeDependentCategory(deeplinkPathWithoutProtocol) && !userIsAgeVerified()) {
            displayOverlayForDealCategoryUrl(screen.getActivity(), dealCategoryModel.get().deeplink.get());
        } else if (!TextUtils.isEmpty(id)) {
            showDealCategoryListItem(deeplinkPathWithoutProtocol, id);
        } else {
            showDealCategoryList(deeplinkPathWithoutProtocol);
        }
    }

    private boolean isAgeDependentCategory(String deeplinkPathWithoutProtocol) {
        return deeplinkPathWithoutProtocol.equals(ageVerifiedCategory);
    }

    /**
     * Treats a missing account as not verified, so the gate stays closed until an account exists.
     */
    private boolean userIsAgeVerified() {
        AccountDBModel m = profileFacade.getAccount().get();
        boolean output = false;
        if (m != null)
            output = m.isAgeVerified.get();
        return output;
    }

    /**
     * The cast throws ClassCastException for any Screen that is not an ActivityScreen.
     */
    public void setScreen(Screen screen) {
        this.screen = (ActivityScreen) screen;
    }

    /**
     * Puts the record in the bundle under its class name and the path under
     * DEALCATEGORY_ITEMS_URL. It then asks the navigation manager for DealCategoryListScreen
     * inside DashboardActivity, so the receiving screen must read the same keys.
     */
    private void showDealCategoryList(String deeplinkPathWithoutProtocol) {
        if (TextUtils.isEmpty(deeplinkPathWithoutProtocol))
            return;
        DealCategoriesDBModel.DealCategoryDBModel dealCategoryDBModel = dealCategoryModel.get();
        Bundle data = new Bundle();
        data.putParcelable(DealCategoriesDBModel.DealCategoryDBModel.class.getName(), dealCategoryDBModel);
        data.putString(DealCategoryListScreen.DEALCATEGORY_ITEMS_URL, deeplinkPathWithoutProtocol);

        NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder();
        builder.setActivityClass(DashboardActivity.class);
        builder.setScreenClass(DealCategoryListScreen.class);
        builder.setData(data);
        navigationManager.navigate(builder.build());
    }

    /**
     * Same navigation as showDealCategoryList, plus a DEEP_LINK_DATA entry holding
     * deepLinkParsingUtility.parse(id). Unlike showDealCategoryList, it has no empty-path check,
     * so the caller checks first.
     */
    private void showDealCategoryListItem(String deeplinkPathWithoutProtocol, String id) {
        Bundle data = new Bundle();
        data.putParcelable("DEEP_LINK_DATA", deepLinkParsingUtility.parse(id));
        data.putParcelable(DealCategoriesDBModel.DealCategoryDBModel.class.getName(), dealCategoryModel.get());
        data.putString(DealCategoryListScreen.DEALCATEGORY_ITEMS_URL, deeplinkPathWithoutProtocol);
        NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder();
        builder.setActivityClass(DashboardActivity.class);
        builder.setScreenClass(DealCategoryListScreen.class);
        builder.setData(data);
        navigationManager.navigate(builder.build());
    }

}
