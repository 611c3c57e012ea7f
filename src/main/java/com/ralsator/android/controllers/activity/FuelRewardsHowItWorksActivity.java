package com.ralsator.android.controllers.activity;

/**
 * The fuel rewards intro: a back-arrow host, like GenericBackActivity, for the tutorial page on
 * FuelRewardsHowItWorksVM, whose Get Started closes it as back does.
 */
public class FuelRewardsHowItWorksActivity extends GenericBackActivity {
}
