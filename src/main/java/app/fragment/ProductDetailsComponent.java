/*
 * Declares the component operation that injects members into a ProductDetailsFragment.
 */
package app.fragment;

import com.ralsator.android.sevennowdelivery.ui.fragment.productdetails.ProductDetailsFragment;

public interface ProductDetailsComponent {
    void injectProductDetails(ProductDetailsFragment productDetails);
}
