/*
 * Supplies one basket item's product name, price text and thumbnail URL to a data-binding layout.
 * A static binding adapter loads any "imageUrl" attribute into an ImageView through Picasso.
 * Replacing the item calls notifyChange, so every bound expression reads the getters again.
 */
package com.pelvitec.eleven.selfcheckout.viewmodel;

import android.content.Context;
import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.pelvitec.eleven.selfcheckout.model.BasketItem;

public class ItemViewBasketViewModel extends BaseObservable {

    private Context context;
    private BasketItem basketItem;

    public ItemViewBasketViewModel(BasketItem basketItem, Context context) {
        this.basketItem = basketItem;
        this.context = context;
    }

    public String getFullName() {
        return basketItem.getProductDetails().getProductName();
    }

    public String getPrice() {
        // The price is shown as the string that the price object's toString returns.
        return basketItem.getProductDetails().getProductPrice().toString();
    }

    public String getItemPic() {
        return basketItem.getProductDetails().getThumbnail();
    }

    @BindingAdapter({"imageUrl"})
    public static void setImageUrl(ImageView imageView, String url) {
        Picasso.get().load(url).into(imageView);
    }


    /**
     * The toast uses the context that was passed to the constructor.
     */
    public void onItemClick(View view) {
        Toast.makeText(context, "Clicked!", Toast.LENGTH_SHORT).show();
    }

    public void setBasketItem(BasketItem basketItem) {
        this.basketItem = basketItem;
        notifyChange();
    }
}
