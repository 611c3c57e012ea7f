/*
 * Holds deal categories as observable items. convert fills them from a server response, and
 * convertToDealCategoryVms turns them into view models. Each category keeps id, title, photo and
 * deeplink strings and can be written to and read from a Parcel in one fixed field order.
 * Observable wraps a model whose category list starts empty.
 */
package com.ralsator.android.models.database;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.ralsator.android.models.server.DealCategoriesResponseSM;
import com.ralsator.android.models.view.DealCategoryVM;

import com.ralsator.android.utils.ObjectUtils;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.ralsator.android.models.database.BaseDBModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DealCategoriesDBModel extends BaseDBModel{

    /**
     * Final, so the list object bound to views stays the same; its contents change through add and
     * remove.
     */
    public final ObservableArrayList<DealCategoryDBModel> dealCategories = new ObservableArrayList<>();

    /**
     * Returns null for a null or unsuccessful response. Otherwise each category in the response
     * becomes one item, in order, so a successful response with no categories gives an empty list.
     */
    public static DealCategoriesDBModel convert(DealCategoriesResponseSM dealCategoriesSm) {
        if(dealCategoriesSm == null || !dealCategoriesSm.isSuccessful()) {
            return null;
        }

        DealCategoriesDBModel dealCategoriesDbModel = new DealCategoriesDBModel();

        for (DealCategoriesResponseSM.DealCategorySM dealCategorySM : dealCategoriesSm) {
            DealCategoryDBModel dealCategoryDbModel = new DealCategoryDBModel();
            dealCategoryDbModel.id.set(dealCategorySM.id);
            dealCategoryDbModel.title.set(dealCategorySM.title);
            dealCategoryDbModel.photo.set(dealCategorySM.photo);
            dealCategoryDbModel.deeplink.set(dealCategorySM.deeplink);

            dealCategoriesDbModel.dealCategories.add(dealCategoryDbModel);
        }

        return dealCategoriesDbModel;
    }

    /**
     * A null model gives an empty list that cannot be modified; otherwise the result is a new list
     * with one DealCategoryVM per category.
     */
    public static List<DealCategoryVM> convertToDealCategoryVms(DealCategoriesDBModel dealCategoriesDB) {
        if(dealCategoriesDB == null)
            return Collections.emptyList();

        List<DealCategoryVM> dealCategoriesVms = new ArrayList<>();
        for (DealCategoryDBModel categoryDbModel : dealCategoriesDB.dealCategories) {
            dealCategoriesVms.add(new DealCategoryVM(categoryDbModel));
        }
        return dealCategoriesVms;
    }


    public static class DealCategoryDBModel implements Parcelable {
        public final ObservableString id = new ObservableString();
        public final ObservableString title = new ObservableString();
        public final ObservableString photo = new ObservableString();
        public final ObservableString deeplink = new ObservableString();

        public DealCategoryDBModel() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The class must match exactly, so subclasses never compare equal.
            if (o == null || DealCategoryDBModel.class != o.getClass()) return false;

            DealCategoryDBModel that = (DealCategoryDBModel) o;

            if (!ObjectUtils.areEqual(id, that.id)) return false;
            if (!ObjectUtils.areEqual(title, that.title)) return false;
            if (!ObjectUtils.areEqual(photo, that.photo)) return false;
            return ObjectUtils.areEqual(deeplink, that.deeplink);
        }

        @Override
        public int hashCode() {
            // The hash comes from the id alone; a null id throws NullPointerException here.
            return id.get().hashCode();
        }

        @Override
        public String toString() {
            return String.format("DealCategoryDBModel{ id = [%s], title = [%s], deeplink = [%s]}", id.get(), title.get(), deeplink.get());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the reads in the Parcel constructor: id, title, photo,
            // deeplink.
            dest.writeString(this.id.get());
            dest.writeString(this.title.get());
            dest.writeString(this.photo.get());
            dest.writeString(this.deeplink.get());
        }

        protected DealCategoryDBModel(Parcel in) {
            this.id.set(in.readString());
            this.title.set(in.readString());
            this.photo.set(in.readString());
            this.deeplink.set(in.readString());
        }

        /**
         * Android finds this field by the name CREATOR and uses it to rebuild categories through
         * the protected constructor.
         */
        public static final Creator<DealCategoryDBModel> CREATOR = new Creator<DealCategoryDBModel>() {
            @Override
            public DealCategoryDBModel createFromParcel(Parcel source) {
                return new DealCategoryDBModel(source);
            }

            @Override
            public DealCategoryDBModel[] newArray(int size) {
                return new DealCategoryDBModel[size];
            }
        };
    }

    /**
     * Begins with an empty model, so bound views get an empty list, not null.
     */
    public static class Observable extends ObservableField<DealCategoriesDBModel> {
        public Observable() {
            set(new DealCategoriesDBModel());
        }
    }
}
