/*
 * Backs one promotion row. It decides from the promotion's action type and URL whether the row can
 * be clicked. On a click it first reports to its EventListener and may log analytics. It then
 * sends the URL to a web screen, the browser, a deep link handler or a transfer-token flow. The
 * token flow is asynchronous: isClickable and isInTransferAction are flipped while
 * TransferTokenFacade loads, and they are reset when the load completes or when cancelUserTransfer
 * is called.
 */
package com.ralsator.android.models.view;

import android.os.Bundle;
import android.webkit.URLUtil;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ralsator.android.controllers.activity.DashboardActivity;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.controllers.screen.WebScreen;
import com.ralsator.android.models.database.PromotionsDBModel;
import com.ralsator.android.models.database.TransferTokenDBModel;
import com.ralsator.android.models.server.TransferTokenResponseSM;

import shared.app.core.facades.TransferTokenFacade;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.secommon.util.BrowserUtil;
import core.app.base.utils.DeepLinkParsingUtility;
import com.ralsator.android.utils.Logger;
import com.ralsator.android.utils.MixpanelHelper;
import com.pelvitec.eleven.sevenwallet.utils.Utils;
import lib.app.core.analytics.Analytics;
import common.framework.android.lib.api.callback.ApiResult;
import app.ui.kit.core.network.callback.ResponseCallback;

public class PromotionItemVM extends SvelBaseViewModel {
    /**
     * Package-private so that PromotionItemVM_MembersInjector in the same package can assign it;
     * the same holds for mMixpanelHelper and transferTokenFacade.
     */
    DeepLinkParsingUtility deepLinkParsingUtility;
    MixpanelHelper mMixpanelHelper;
    public final ObservableField<PromotionsDBModel.PromotionItemDBModel> promotion;

    /**
     * View-bound state: while a transfer token loads, isClickable is off and isInTransferAction is
     * on, and both are restored afterwards.
     */
    public final ObservableBoolean isClickable;
    public final ObservableBoolean isInTransferAction;
    public final ObservableBoolean showLearnMore;
    private final EventListener eventListener;

    /**
     * Compared with the promotion's actionType; webview and browser also serve as the transfer
     * types of user_transfer promotions.
     */
    private final static String ACTIONTYPE_WEBVIEW = "webview";
    private final static String ACTIONTYPE_BROWSER = "browser";
    private final static String ACTIONTYPE_USER_TRANSFER = "user_transfer";
    private final static String ACTIONTYPE_DEEPLINK = "deeplink";
    /**
     * Parameter name passed with the fetched token to Utils.appendQueryParamToUri.
     */
    private static final String KEY_TOKEN = "token";

    /**
     * Called at the start of every itemClicked, before the action runs; PromotionsVM uses it to
     * cancel the transfers of all rows.
     */
    public interface EventListener {
        void onPromoItemClicked();
    }

    TransferTokenFacade transferTokenFacade;


    public PromotionItemVM(PromotionsDBModel.PromotionItemDBModel promotionItemDBModel, EventListener eventListener) {
        // Injection comes first so the facades and helpers are set before any other member can use
        // them.
        ApplicationComponent2.getInstance().inject(this);

        promotion = new ObservableField<>(promotionItemDBModel);
        // Clickability is computed once from the promotion passed in; showLearnMore copies that
        // first value, and the transfer methods here do not change it.
        isClickable = new ObservableBoolean(isClickable());
        isInTransferAction = new ObservableBoolean();
        showLearnMore = new ObservableBoolean(isClickable.get());
        this.eventListener = eventListener;
    }

    /**
     * Returns null when the promotion has no action data; handleUserTransferActionType treats null
     * like any other unknown value and falls back to browser.
     */
    private String getPromotionTransferType() {
        PromotionsDBModel.PromotionItemActionDataDBModel actionData = promotion.get().actionData.get();
        if (actionData == null) {
            return null;
        }
        return actionData.transferType.get();
    }

    /**
     * Null when there is no action data, in which case isClickable finds no http(s) URL.
     */
    private String getPromotionUrl() {
        PromotionsDBModel.PromotionItemActionDataDBModel actionData = promotion.get().actionData.get();
        if (actionData == null) {
            return null;
        }
        return actionData.url.get();
    }

    private void handleBrowserActionType(String url) {
        // Opens the URL outside the app, using the activity of the navigationManager that the base
        // class receives through injection.
        BrowserUtil.INSTANCE.openBrowser(navigationManager.getActivity(), url);
    }

    private void handleDeepLinkActionType(String url) {
            // A null parse result ends the action with no analytics and no navigation.
            DeepLinkParsingUtility.DeepLinkData deepLinkData = deepLinkParsingUtility.parse(url);
            if (deepLinkData == null) {
                return;
            }
            DeepLinkParsingUtility.DeepLinkType deepLinkEnum = DeepLinkParsingUtility.DeepLinkType.getDeepLinkEnum(deepLinkData);
            // Only the AR scene and scan-and-pay tutorial types are tracked, each with its
            // payload, and always before the link is handled; every other parsed type is handled
            // without tracking.
            if (DeepLinkParsingUtility.DeepLinkType.AR_SCENE.equals(deepLinkEnum)) {
                mMixpanelHelper.trackArSceneDeepLink(deepLinkData.getPayload());
            } else if (DeepLinkParsingUtility.DeepLinkType.SCAN_AND_PAY_TUTORIAL.equals(deepLinkEnum)) {
                Analytics.getInstance().trackScanAndPayTutorial(deepLinkData.getPayload());
            }
            deepLinkParsingUtility.handleDeepLink(deepLinkData);
    }

    private void handleUserTransferActionType(String url) {
        String transferType = getPromotionTransferType();
        // Any transfer type other than browser or webview, null included, becomes browser, so
        // onUserTransferTokenFetched never reaches its default branch from this path.
        if ((!ACTIONTYPE_BROWSER.equals(transferType)) && (!ACTIONTYPE_WEBVIEW.equals(transferType))) {
            transferType = ACTIONTYPE_BROWSER;
        }
        // Marks the row busy and unclickable for the whole load; onCompletion undoes this whether
        // or not a token came back.
        onPreUserTransferAction();
        // This copy is needed because transferType is reassigned above and so cannot be captured
        // by the anonymous callback.
        final String finalTransferType = transferType;
        transferTokenFacade.loadTransferToken(new ResponseCallback<TransferTokenDBModel, TransferTokenResponseSM>() {
            @Override
            public void onCompletion(ApiResult<TransferTokenDBModel, TransferTokenResponseSM> result) {
                // With no data there is no navigation; the row only returns to its clickable
                // state.
                if (result.getData() != null) {
                    onUserTransferTokenFetched(finalTransferType, url, result.getData().token.get());
                }
                onPostUserTransferAction();
            }
        });
    }

    private void handleWebViewActionType(String url) {
        Bundle args = new Bundle();
        // The URL reaches WebScreen in the Bundle under this key.
        args.putString("com.ralsator.android.controllers.screen.WebScreen.ARG_KEY_URL", url);

        NavigationRequest.NavigationRequestBuilder requestBuilder = new NavigationRequest.NavigationRequestBuilder();
        requestBuilder.setActivity(DashboardActivity.class);
        requestBuilder.setScreen(WebScreen.class);
        requestBuilder.setArguments(args);
        navigationManager.navigate(requestBuilder.build());
    }

    private void onPostUserTransferAction() {
        isClickable.set(true);
        isInTransferAction.set(false);
    }

    private void onPreUserTransferAction() {
        isClickable.set(false);
        isInTransferAction.set(true);
    }

    /**
     * Combines the URL with the token through Utils.appendQueryParamToUri, then opens the result
     * in a web screen or the browser; any other transfer type throws IllegalArgumentException.
     */
    private void onUserTransferTokenFetched(String transferType, String url, String token) {
        url = Utils.appendQueryParamToUri(url, KEY_TOKEN, token).toString();
        switch (transferType) {
            case ACTIONTYPE_WEBVIEW:
                handleWebViewActionType(url);
                break;
            case ACTIONTYPE_BROWSER:
                handleBrowserActionType(url);
                break;
            default:
                throw new IllegalArgumentException("Unhandled transferType " + transferType);
        }
    }

    /**
     * PromotionsVM calls this on pause, on any row click and when the row's view is recycled.
     * Clickability is recomputed from the promotion rather than set to true, so a row without a
     * valid action stays unclickable.
     */
    void cancelUserTransfer() {
        transferTokenFacade.cancelLoad();
        isClickable.set(isClickable());
        isInTransferAction.set(false);
    }

    /**
     * Returns this object's hashCode boxed as an Integer; PromotionsVM stores it with the row's
     * adapter item.
     */
    public Object getComparableData() {
        return hashCode();
    }

    boolean isClickable() {
        String actionType = promotion.get().actionType.get();
        boolean actionTypeIsWebView = false;
        boolean actionTypeIsBrowser = false;
        boolean actionTypeIsUserTransfer = false;
        boolean actionTypeIsDeepLink = false;
        boolean isValidUrl = false;

        String url = getPromotionUrl();
        if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) {
            isValidUrl = true;
        }
        if (ACTIONTYPE_WEBVIEW.equals(actionType)) {
            actionTypeIsWebView = true;
        } else if (ACTIONTYPE_BROWSER.equals(actionType)) {
            actionTypeIsBrowser = true;
        } else if (ACTIONTYPE_USER_TRANSFER.equals(actionType)) {
            actionTypeIsUserTransfer = true;
        } else if (ACTIONTYPE_DEEPLINK.equals(actionType)) {
            actionTypeIsDeepLink = true;
        }
        // Deep links are clickable regardless of the URL scheme.
        if(actionTypeIsDeepLink) {
            return true;
        }

        // The other action types need an http(s) URL.
        return (actionTypeIsWebView && isValidUrl) || (actionTypeIsBrowser && isValidUrl) || (actionTypeIsUserTransfer && isValidUrl);
    }

    /**
     * The listener runs first, so PromotionsVM cancels the pending transfers of all rows before
     * this row may start a new one.
     */
    public void itemClicked() {
        eventListener.onPromoItemClicked();

        // Tracking needs a promotion and alt text; a missing alt text skips only the analytics,
        // not the action.
        if(promotion.get() != null && promotion.get().imageAltText.get() != null) {
            mMixpanelHelper.trackPromotionClicked(promotion.get().id.get(), promotion.get().imageAltText.get(), promotion.get().actionType.get());
        }

        String url = getPromotionUrl();

        // A null action type makes this String switch throw NullPointerException; an unknown
        // action type does nothing.
        switch (promotion.get().actionType.get()) {
            case ACTIONTYPE_WEBVIEW:
                handleWebViewActionType(url);
                break;
            case ACTIONTYPE_BROWSER:
                handleBrowserActionType(url);
                break;
            case ACTIONTYPE_USER_TRANSFER:
                handleUserTransferActionType(url
                );
                break;
            case ACTIONTYPE_DEEPLINK:
                handleDeepLinkActionType(url);
                break;
        }
    }

    @Override
    public void onCreate(Screen activeScreen) {
        super.onCreate(activeScreen);
        Logger.log("PromotionItemVM");
    }

}
