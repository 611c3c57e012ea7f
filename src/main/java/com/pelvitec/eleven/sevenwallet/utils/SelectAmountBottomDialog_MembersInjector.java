/*
 * Gives SelectAmountBottomDialog a Lazy handle to SevenWalletAPI rather than an instance.
 * DoubleCheck.lazy wraps the provider, so the provider runs on the first get() of the field and
 * later calls return that same cached object.
 */
package com.pelvitec.eleven.sevenwallet.utils;

import com.pelvitec.eleven.sevenwallet.SevenWalletAPI;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SelectAmountBottomDialog_MembersInjector implements MembersInjector<SelectAmountBottomDialog> {
  public final Provider<SevenWalletAPI> sevenWalletAPIProvider;

  public SelectAmountBottomDialog_MembersInjector(Provider<SevenWalletAPI> sevenWalletAPIProvider) {
    assert sevenWalletAPIProvider != null;
    this.sevenWalletAPIProvider = sevenWalletAPIProvider;
  }

  public static MembersInjector<SelectAmountBottomDialog> create(Provider<SevenWalletAPI> sevenWalletAPIProvider) {
    return new SelectAmountBottomDialog_MembersInjector(sevenWalletAPIProvider);
  }

  @Override
  public void injectMembers(SelectAmountBottomDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection builds a new Lazy, so injecting again discards any cached API.
    instance.sevenWalletAPI = DoubleCheck.lazy(sevenWalletAPIProvider);
  }

  /**
   * Same wrapping as injectMembers, but with no null check on instance.
   */
  public static void injectSevenWalletAPI(SelectAmountBottomDialog instance, Provider<SevenWalletAPI> sevenWalletAPIProvider) {
    instance.sevenWalletAPI = DoubleCheck.lazy(sevenWalletAPIProvider);
  }
}
