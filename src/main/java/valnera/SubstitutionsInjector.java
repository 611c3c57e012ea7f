/*
 * Lets a component inject dependencies into a SubstitutionsFragment instance.
 */
package valnera;

import com.ralsator.android.sevennowdelivery.ui.fragment.substitutions.SubstitutionsFragment;

public interface SubstitutionsInjector
{
  void injectSubstitutionsFragment(SubstitutionsFragment substitutionsFragment);
}
