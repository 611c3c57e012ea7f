/*
 * Holds one punch reward's display strings as observable fields for data binding. They are filled
 * either from a PunchCardDBModel (the public constructor or convert) or from a Parcel, and
 * writeToParcel writes them back in the same order the Parcel constructor reads them. Every
 * constructor calls ApplicationComponent2's inject before it assigns anything. Equality depends on
 * the id alone. A click either hands the deeplink to DeepLinkParsingUtility or, when the deeplink
 * is null, opens a detail screen with a deep copy of this model.
 */
package com.ralsator.android.models.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.ImageNavigator;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.controllers.screen.RewardDetailNavigator;
import com.ralsator.android.models.database.PunchCardDBModel;

import com.ralsator.android.utils.Logger;
import com.ralsator.android.utils.ObjectUtils;
import core.app.base.utils.DeepLinkParsingUtility;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public final class PunchRewardVM extends SvelBaseViewModel implements Parcelable {

   public final ObservableString title = new ObservableString();
   public final ObservableString highlightedText = new ObservableString();
   public final ObservableString highlightTextColor = new ObservableString();
   public final ObservableString description = new ObservableString();
   public final ObservableString expirationLabel = new ObservableString();
   public final ObservableString legalText = new ObservableString();
   public final ObservableString imageUrl = new ObservableString();
   public final ObservableString largeImageUrl = new ObservableString();
   public final ObservableString deeplink = new ObservableString();


   /**
    * This is the only field that equals and hashCode look at. It is final, so it is fixed at
    * construction, and it is null when the no-argument constructor is used.
    */
   public final String id;


   /**
    * Package-private so that the member injector in this package can assign it; only
    * handleDeepLinkActionType reads it.
    */
   DeepLinkParsingUtility deepLinkParsingUtility;

   // Default Constructor
   public PunchRewardVM() {
      ApplicationComponent2.getInstance().inject(this);
      id = null;
   }

   /**
    * Copies the id and all nine display strings from the database model; a null model throws at
    * the first id read.
    */
   public PunchRewardVM(PunchCardDBModel punchCardDBModel) {
      ApplicationComponent2.getInstance().inject(this);
      this.id = punchCardDBModel.id.get();

      this.title.set(punchCardDBModel.title.get());
      this.highlightedText.set(punchCardDBModel.highlightedText.get());
      this.highlightTextColor.set(punchCardDBModel.highlightTextColor.get());
      this.description.set(punchCardDBModel.description.get());
      this.expirationLabel.set(punchCardDBModel.expirationLabel.get());
      this.legalText.set(punchCardDBModel.legalText.get());
      this.imageUrl.set(punchCardDBModel.imageUrl.get());
      this.largeImageUrl.set(punchCardDBModel.largeImageUrl.get());
      this.deeplink.set(punchCardDBModel.deeplink.get());
   }

   /**
    * This constructor is meant for {@link #convert(PunchCardDBModel)} and {@link #deepCopy()}
    * and should not be accessed publicly
    */
   private PunchRewardVM(String id) {
      ApplicationComponent2.getInstance().inject(this);
      this.id = id;
   }

   /**
    * Reads the id first, then title through deeplink, exactly in the order writeToParcel writes
    * them. Adding or reordering a field means changing both methods together.
    */
   protected PunchRewardVM(Parcel in) {
      ApplicationComponent2.getInstance().inject(this);
      this.id = in.readString();
      this.title.set(in.readString());
      this.highlightedText.set(in.readString());
      this.highlightTextColor.set(in.readString());
      this.description.set(in.readString());
      this.expirationLabel.set(in.readString());
      this.legalText.set(in.readString());
      this.imageUrl.set(in.readString());
      this.largeImageUrl.set(in.readString());
      this.deeplink.set(in.readString());
   }

   /**
    * Android uses this to rebuild instances from a Parcel; newArray only allocates the array, so
    * its entries start out null.
    */
   public static final Creator<PunchRewardVM> CREATOR = new Creator<PunchRewardVM>() {
      @Override
      public PunchRewardVM createFromParcel(Parcel in) {
         return new PunchRewardVM(in);
      }

      @Override
      public PunchRewardVM[] newArray(int size) {
         return new PunchRewardVM[size];
      }
   };

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      PunchRewardVM that = (PunchRewardVM) o;
      // Display fields are ignored here, so two instances with the same id but different text
      // compare equal.
      return ObjectUtils.equals(id, that.id);
   }

   @Override
   public int hashCode() {
      // A null id hashes to 0, which keeps hashCode consistent with an equals that compares only
      // the id.
      return id != null ? id.hashCode() : 0;
   }

   @Override
   public void onCreate(Screen arg) {
      super.onCreate(arg);
      Logger.log("PunchRewardVM");
   }

   /**
    * Gives the same result as the public model constructor, but builds it through the private id
    * constructor.
    */
   public static PunchRewardVM convert(PunchCardDBModel punchCardDBModel) {
      PunchRewardVM punchRewardVM = new PunchRewardVM(punchCardDBModel.id.get());

      punchRewardVM.title.set(punchCardDBModel.title.get());
      punchRewardVM.highlightedText.set(punchCardDBModel.highlightedText.get());
      punchRewardVM.highlightTextColor.set(punchCardDBModel.highlightTextColor.get());
      punchRewardVM.description.set(punchCardDBModel.description.get());
      punchRewardVM.expirationLabel.set(punchCardDBModel.expirationLabel.get());
      punchRewardVM.legalText.set(punchCardDBModel.legalText.get());
      punchRewardVM.imageUrl.set(punchCardDBModel.imageUrl.get());
      punchRewardVM.largeImageUrl.set(punchCardDBModel.largeImageUrl.get());
      punchRewardVM.deeplink.set(punchCardDBModel.deeplink.get());

      return punchRewardVM;
   }

   /**
    * The copy has its own observable holders carrying the same immutable strings, so setting a
    * field on the copy leaves this item's bindings unchanged.
    */
   private PunchRewardVM deepCopy() {
      PunchRewardVM punchRewardVM = new PunchRewardVM(this.id);

      punchRewardVM.title.set(this.title.get());
      punchRewardVM.highlightedText.set(this.highlightedText.get());
      punchRewardVM.highlightTextColor.set(this.highlightTextColor.get());
      punchRewardVM.description.set(this.description.get());
      punchRewardVM.expirationLabel.set(this.expirationLabel.get());
      punchRewardVM.legalText.set(this.legalText.get());
      punchRewardVM.imageUrl.set(this.imageUrl.get());
      punchRewardVM.largeImageUrl.set(this.largeImageUrl.get());
      punchRewardVM.deeplink.set(this.deeplink.get());

      return punchRewardVM;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Null values are written as well, and the order must stay in step with the Parcel
      // constructor.
      dest.writeString(this.id);
      dest.writeString(this.title.get());
      dest.writeString(this.highlightedText.get());
      dest.writeString(this.highlightTextColor.get());
      dest.writeString(this.description.get());
      dest.writeString(this.expirationLabel.get());
      dest.writeString(this.legalText.get());
      dest.writeString(this.imageUrl.get());
      dest.writeString(this.largeImageUrl.get());
      dest.writeString(this.deeplink.get());
   }

   /**
    * A null or empty link does nothing, and so does a link that parse returns null for; only a
    * parsed action reaches handle.
    */
   private void handleDeepLinkActionType(String deeplink) {
      if (TextUtils.isEmpty(deeplink)) {
         return;
      }

      DeepLinkParsingUtility.DeepLinkData action = deepLinkParsingUtility.parse(deeplink);
      if (action == null) {
         return;
      }

      deepLinkParsingUtility.handle(action);
   }

   public void onPunchRewardClicked() {
      // Only a null deeplink leads to the detail screen. An empty string takes the first branch,
      // is then dropped by the isEmpty check, and the click has no effect.
      if (deeplink.get() != null) {
         handleDeepLinkActionType(deeplink.get());
      } else {
         // The navigator receives a separate copy rather than this bound instance.
         RewardDetailNavigator.navigate(navigationManager, deepCopy());
      }
   }

   public void onPunchRewardLargeImageClicked() {
      // The large image URL is passed on as it is, even when it is null.
      ImageNavigator.navigateToImage(navigationManager, largeImageUrl.get());
   }
}
