/*
 * Entry point the component implements to inject a SubcategoryContainer's fields.
 */
package app.injection;

import com.ralsator.android.sevennowdelivery.ui.fragment.SubcategoryContainer;

public interface SubcategoryContainerInjector {
  void injectSubcategoryContainer(SubcategoryContainer subcategoryContainer);
}
