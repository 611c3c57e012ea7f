/*
 * Builds fallback navbar config objects from a fixed table: two navbars, for US and then CA, each
 * with a white background and the same five buttons in table order. Each navbar gets its own
 * button objects, so changing one country's buttons leaves the other's unchanged.
 */
package com.ralsator.android.views.navigation.navbar;

import com.ralsator.android.models.server.AppConfigResponseSM;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom navigation used until the app config brings its own: one bar per country with the
 * dashboard's tabs (home, deals, scan and pay, fuel hub, rewards).
 */
public final class DefaultNavbarProvider {

    /**
     * Each row is id, deep link and label. The label also serves as the button's alt text.
     */
    private static final String[][] BUTTONS = {
            {"home", "sei://dl/home", "Home"},
            {"deals", "sei://dl/deals", "Deals"},
            {"scan-pay", "sei://dl/scan-pay/", "Scan"},
            {"mobile-fuel-hub", "sei://dl/mobile-fuel-hub", "Fuel"},
            {"my-rewards", "sei://dl/my-rewards", "Rewards"},
    };

    private DefaultNavbarProvider() {
    }

    public static List<AppConfigResponseSM.NavbarSM> createDefaultNavbar() {
        List<AppConfigResponseSM.NavbarSM> navbars = new ArrayList<>();
        navbars.add(createNavbar("US"));
        navbars.add(createNavbar("CA"));
        return navbars;
    }

    private static AppConfigResponseSM.NavbarSM createNavbar(String country) {
        AppConfigResponseSM.NavbarSM navbar = new AppConfigResponseSM.NavbarSM();
        navbar.country = country;
        navbar.backgroundColor = "#FFFFFF";
        navbar.navButtons = new ArrayList<>();
        for (String[] definition : BUTTONS) {
            AppConfigResponseSM.NavButtonSM button = new AppConfigResponseSM.NavButtonSM();
            button.id = definition[0];
            button.deepLink = definition[1];
            button.buttonText = definition[2];
            button.altText = definition[2];
            // Buttons start with an empty state list rather than null.
            button.states = new ArrayList<>();
            navbar.navButtons.add(button);
        }
        return navbar;
    }
}
