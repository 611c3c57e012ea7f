/*
 * Maps each navigation target to a screen name string that getTargetScreen returns.
 */
package com.pelvitec.eleven.sevenwallet.enumerations;

import com.pelvitec.eleven.sevenwallet.ui.screen.LoadCashTutorialScreen;

public enum SdwTargetScreen {
    LOADING("LoadingScreen"),
    WALLET_TUTORIAL("WalletTutorialScreen"),
    SELECT_PAYMENT("SelectPaymentScreen"),
    HOME("HomeScreen"),
    ACCOUNT_PROFILE("OneAppAccountDrawerScreen"),
    /**
     * Unlike the literal names above, this name is taken from LoadCashTutorialScreen.TAGNAME, so
     * it follows whatever that constant holds.
     */
    LOADCASH_TUTORIAL(LoadCashTutorialScreen.TAGNAME),
    MY_REWARDS_SCREEN("MyRewardsScreen");

    public String screen;
    SdwTargetScreen(String screen){
        this.screen = screen;
    }

    public String getTargetScreen() {
        return screen;
    }
}
