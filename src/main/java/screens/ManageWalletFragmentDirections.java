package screens;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralsator.android.R;

/**
 * Navigation actions leaving the manage wallet screen: the two ways to add cash to the wallet.
 */
public class ManageWalletFragmentDirections {
  private ManageWalletFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionManageWalletFragmentToAddMoneyToWalletFragment() {
    return new ActionOnlyNavDirections(R.id.action_manageWalletFragment_to_addMoneyToWalletFragment);
  }

  @NonNull
  public static NavDirections actionManageWalletFragmentToConfirmAddBottomSheet() {
    return new ActionOnlyNavDirections(R.id.action_manageWalletFragment_to_confirmAddBottomSheet);
  }
}
