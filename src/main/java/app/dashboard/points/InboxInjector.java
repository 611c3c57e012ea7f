/*
 * Lets a component inject dependencies into an InboxFragment instance.
 */
package app.dashboard.points;

import com.ralsator.android.dashboard.ui.InboxFragment;

public interface InboxInjector
{
  void injectInboxFragment(InboxFragment inboxFragment);
}
