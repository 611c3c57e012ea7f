/*
 * Shows the items of a HomeHeaderDBModel in three fixed text views, inflated from header_view and
 * bound to a HeaderVM this view creates for itself. For each item, refresh and bindItems set its
 * label, store the item count on the view model, and attach a click listener. That listener
 * navigates to the item's deep link and then posts an analytics action.
 */
package com.ralsator.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ralsator.android.R;
import com.ralsator.android.databinding.HeaderViewBinding;
import com.ralsator.android.models.database.HomeHeaderDBModel;
import com.ralsator.android.models.database.HomeHeaderItemDBModel;
import com.ralsator.android.models.view.HeaderVM;

import java.util.ArrayList;
import java.util.List;

public class HeaderView extends FrameLayout {

   private HeaderVM viewModel;

   public HeaderView(Context context) {
      // Passes a null attribute set to the two-argument constructor, so both constructors inflate
      // and bind in the same way.
      this(context, null);
   }

   public HeaderView(Context context, AttributeSet attrs) {
      super(context, attrs);
      LayoutInflater inflater = LayoutInflater.from(context);
      this.viewModel = new HeaderVM();
      // With attachToRoot set to true, the layout becomes a child of this view, which is why
      // findViewById on this view finds the item text views later.
      HeaderViewBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.header_view, this, true);
      mBinding.setVm(viewModel);
   }

   public void refresh(HomeHeaderDBModel headerDBModel) {
      bindItems(headerDBModel);
   }

   public void bindItems(HomeHeaderDBModel headerDBModel) {
      // A null model leaves the views, their text and their listeners untouched.
      if(headerDBModel == null) {
         return;
      }
      List<HomeHeaderItemDBModel> headerItemModels = headerDBModel.getItems();
      List<TextView> headerItemViews = new ArrayList<>();
      headerItemViews.add(HeaderView.this.findViewById(R.id.header_first_item));
      headerItemViews.add(HeaderView.this.findViewById(R.id.header_second_item));
      headerItemViews.add(HeaderView.this.findViewById(R.id.header_third_item));

      viewModel.numOfElements.set(headerItemModels.size());
      // Views are matched to items by index. With more than three items, headerItemViews.get(3)
      // throws IndexOutOfBoundsException; with fewer, the unused views keep their earlier text and
      // listeners.
      for (int i = 0; i < headerItemModels.size(); i++) {
         TextView itemView = headerItemViews.get(i);
         HomeHeaderItemDBModel itemDBModel = headerItemModels.get(i);
         itemView.setText(itemDBModel.getLabel().get());
         // Navigation runs before the analytics call, and the header name is read when the click
         // happens, not when the listener is bound.
         itemView.setOnClickListener(v -> {
            viewModel.navigateToDeeplink(itemDBModel.getDeepLink().get());
            viewModel.postMixpanelAction(headerDBModel.getName().get(), itemDBModel);
         });
      }
   }

}
