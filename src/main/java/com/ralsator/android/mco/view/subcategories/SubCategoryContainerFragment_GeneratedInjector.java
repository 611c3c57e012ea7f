/*
 * Declares the one method a component uses to inject a SubCategoryContainerFragment.
 */
package com.ralsator.android.mco.view.subcategories;

public interface SubCategoryContainerFragment_GeneratedInjector {
  void injectSubCategoryContainerFragment(SubCategoryContainerFragment subCategoryContainerFragment);
}
