/*
 * Dagger members injector that fills a TransactionHistoryFragment's data source field after the
 * fragment is constructed. injectMembers pulls a value from the provider on each call and hands it
 * to the static helper, which generated component code can also call directly with a value it
 * already holds.
 */
package app.transactions.directions;

import com.ralsator.android.userframework.ui.views.fragments.TransactionHistoryFragment;

import account.data.TransactionHistoryDataSource;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TransactionHistoryFragment_MembersInjector implements
    MembersInjector<TransactionHistoryFragment> {
  /**
   * Read on every injectMembers call, so whether instances are shared depends on how this provider
   * was built.
   */
  private final Provider<TransactionHistoryDataSource> historyProvider;

  public TransactionHistoryFragment_MembersInjector(
      Provider<TransactionHistoryDataSource> historyProvider) {
    this.historyProvider = historyProvider;
  }

  @Override
  public void injectMembers(TransactionHistoryFragment instance) {
    injectHistoryProvider(instance, historyProvider.get());
  }

  public static void injectHistoryProvider(TransactionHistoryFragment instance,
      TransactionHistoryDataSource historyProvider) {
    // The fragment holds the data source itself, assigned directly, so it must stay non-private.
    instance.transactionHistoryRepo = historyProvider;
  }
}
