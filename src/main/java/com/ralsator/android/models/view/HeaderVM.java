/*
 * Supplies header state to a layout. The constructor injects the facades and helpers, reads the
 * stored app config and, when a theme is present, replaces the default background colour with the
 * theme's line colour. Deep links are handled by navigateToDeeplink, and analytics by
 * postMixpanelAction.
 */
package com.ralsator.android.models.view;

import android.graphics.Color;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.ralsator.android.controllers.application.AppInjector;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.models.database.HomeHeaderItemDBModel;

import com.ralsator.android.facades.ProfileFacade;
import app.shared.core.facade.ServiceFacade;
import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.utils.MixpanelHelper;
import core.app.base.utils.DeepLinkParsingUtility;

/**
 * HeaderVM class
 */
public class HeaderVM extends ViewModel {
    //--------------------------------------------------------------------
    // Members
    //--------------------------------------------------------------------
    ServiceFacade servicesFacade;
    AppConfigFacade appConfigFacade;
    DeepLinkParsingUtility deepLinkParsingUtility;
    MixpanelHelper mixpanelHelper;
    ProfileFacade profileFacade;
    public final ObservableInt numOfElements = new ObservableInt(0);
    /**
     * Kept whenever the config, its theme, or a parsable line colour is missing.
     */
    public final ObservableInt backgroundColor = new ObservableInt(Color.parseColor("#f58220"));

    private AppConfigDBModel appConfigDBModel;

    //--------------------------------------------------------------------
    // Constructors
    //--------------------------------------------------------------------

    /**
     * Constructor
     */
    public HeaderVM() {
        // Must run first: the next line reads appConfigFacade, which stays null until injection
        // fills it.
        AppInjector.getComponent().inject(this);
        appConfigDBModel = appConfigFacade.getAppConfig().get();
        // With no stored config, the header keeps its default colour.
        if(appConfigDBModel == null) {
            return;
        }

        initHeaderColorTheme();
    }

    //--------------------------------------------------------------------
    // Public Methods
    //--------------------------------------------------------------------

    /**
     * Handle deep link.
     */
    public void navigateToDeeplink(String deeplinkUrl){
        DeepLinkParsingUtility.DeepLinkData data = deepLinkParsingUtility.parse(deeplinkUrl);
        // Links that fail to parse are ignored rather than navigated.
        if(data == null) {
            return;
        }
        deepLinkParsingUtility.navigate(data);
    }

    /**
     * Log analytics
     *
     * @param name Action name.
     * @param headerItemDBModel Header item object.
     */
    public void postMixpanelAction(String name, HomeHeaderItemDBModel headerItemDBModel) {
        // A null name is tracked as "N/A". headerItemDBModel and its deep link must be non-null,
        // since their values are read without checks.
        if (name == null) {
            name = "N/A";
        }
        mixpanelHelper.track(name, headerItemDBModel.getDeepLink().get());
    }

    //--------------------------------------------------------------------
    // Private Methods
    //--------------------------------------------------------------------

    /**
     * Initialize header color theme. If the response color is not available,
     * use default color.
     */
    private void initHeaderColorTheme(){
        AppConfigDBModel.AppThemeDBModel appTheme = appConfigDBModel.theme.get();
        // A config without a theme keeps the default colour.
        if(appTheme == null){
            return;
        }

        // parseColor throws for text it cannot read. A value like "#00ff00" replaces the colour,
        // while "abc" throws and leaves the default in place.
        try{
            backgroundColor.set(Color.parseColor(appTheme.lineColor.get()));
        } catch(Exception ignored){}
    }
}
