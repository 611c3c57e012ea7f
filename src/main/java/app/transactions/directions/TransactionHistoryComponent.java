/*
 * Injection contract that HiltBaseFragment casts its generated component to, for
 * TransactionHistoryFragment.
 */
package app.transactions.directions;

import com.ralsator.android.userframework.ui.views.fragments.TransactionHistoryFragment;

public interface TransactionHistoryComponent {
  void injectTransactionHistoryFragment(TransactionHistoryFragment fragment);
}
