/*
 * Declares the one method a component uses to inject a ProductSubCategoryFragment.
 */
package com.ralsator.android.mco.view.subcategories;

public interface ProductSubCategoryFragment_GeneratedInjector {
  void injectProductSubCategoryFragment(ProductSubCategoryFragment productSubCategoryFragment);
}
