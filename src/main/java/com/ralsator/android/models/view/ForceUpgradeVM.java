/*
 * Drives the forced-upgrade screen. On construction it injects itself, records a screen view,
 * reads the app config and starts loading the configured upgrade image, exposing the image and a
 * loading state through observable fields for data binding. loadingState moves from LOADING to
 * CONTENT when the image arrives, or to ERROR when the URL is missing or the load fails. onClick
 * sends the user to the configured upgrade URL through the current activity.
 */
package com.ralsator.android.models.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralsator.android.controllers.application.AppInjector;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.utilities.data.LoadingState;

import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.utils.Logger;

public class ForceUpgradeVM extends SvelBaseViewModel {
    private final static String TAG = ForceUpgradeVM.class.getSimpleName();

    AppConfigDBModel.Observable appConfigModel;

    AppConfigFacade appConfigFacade;

    public final ObservableField<Drawable> imageDrawable = new ObservableField<>();

    public final ObservableField<LoadingState> loadingState = new ObservableField<>(LoadingState.NONE);

    public void onClick() {
        String url = appConfigModel.get().forceUpgradeUrl.get();
        if(url != null && !url.isEmpty()) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The view intent is started from the activity the navigation manager currently
            // tracks. A null or empty URL makes the click do nothing.
            navigationManager.getCurrentActivity().startActivity(intent);
        }
    }

    public ForceUpgradeVM() {
        // This must run first, because the mixpanelHelper and appConfigFacade fields used on the
        // following lines are read only after this injection call.
        ApplicationComponent2.getComponent().inject(this);

        mixpanelHelper.trackScreen("Force Upgrade");

        appConfigModel = appConfigFacade.getAppConfig();
        loadingState.set(LoadingState.LOADING);

        String imageUrl = appConfigModel.get().forceUpgradeImageUrl.get();

        if(imageUrl != null && !imageUrl.isEmpty()) {
            RequestBuilder<Drawable> requestBuilder =
                    Glide.with(AppInjector.getAppContext())
                            .load(imageUrl);

            requestBuilder.apply(new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE));

            // The callbacks arrive later, so the state stays LOADING until one of them runs.
            requestBuilder.into(new SimpleTarget<Drawable>() {
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    loadingState.set(LoadingState.ERROR);
                }

                @Override
                public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                    imageDrawable.set(drawable);
                    loadingState.set(LoadingState.CONTENT);
                }
            });
        } else {
            // A missing image URL is treated like a failed load, so the view shows its error state
            // without any request being made.
            loadingState.set(LoadingState.ERROR);
        }
    }

    @Override
    public void onCreate(Screen callingScreen) {
        super.onCreate(callingScreen);
        Logger.log(TAG);
    }
}
