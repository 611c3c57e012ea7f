/*
 * The call Hilt_SearchScreenResultFragmentFragment.inject makes on its component to inject the
 * fragment.
 */
package com.ralsator.android.mco.view.searchproducts;

public interface SearchScreenResultFragmentFragment_GeneratedInjector {
  void injectSearchScreenResultFragmentFragment(SearchScreenResultFragmentFragment searchScreenResultFragmentFragment);
}
