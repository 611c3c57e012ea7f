/*
 * Row view model for a list of linked reward cards. Each row holds a card number string, a row
 * type and the parent AddRewardCardVM. Clicking a row of type FAILED asks the parent to refresh
 * its data. Equality uses both the number and the type, while the hash uses only the number.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.Screen;

import com.ralsator.android.utils.Logger;
import com.ralsator.android.utils.ObjectUtils;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class AddRewardCardItemVM extends SvelBaseViewModel {
    public ObservableString linkedCardNumber;
    /**
     * New rows start as NORMAL; setType changes this later.
     */
    public TYPE type = TYPE.NORMAL;

    AddRewardCardVM addRewardCardVM;

    public enum TYPE {
        NORMAL,
        EMPTY,
        FAILED,
    }

    public AddRewardCardItemVM(AddRewardCardVM addRewardCardVM, String data) {
        ApplicationComponent2.getAppComponent().inject(this);
        this.linkedCardNumber = new ObservableString(data);
        this.addRewardCardVM = addRewardCardVM;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // The exact class is compared, so a subclass instance never equals a plain row.
        if (o == null || AddRewardCardItemVM.class != o.getClass())
            return false;

        AddRewardCardItemVM that = (AddRewardCardItemVM) o;

        // Compares the ObservableString holders themselves, not their current strings.
        if (!ObjectUtils.equals(linkedCardNumber, that.linkedCardNumber))
            return false;

        return type == that.type;
    }

    @Override
    public int hashCode() {
        // Rows that differ only by type get the same hash, which equals permits.
        String giftCardNumber = linkedCardNumber.get();
        return giftCardNumber != null ? giftCardNumber.hashCode() : 0;
    }

    @Override
    public Object getComparableData() {
        // Returning the row itself makes comparisons through the base class rely on equals above.
        return this;
    }

    @Override
    public void onCreate(Screen screen) {
        super.onCreate(screen);
        Logger.log("AddRewardCardItemVM");
    }

    public void itemClicked() {
        // Only FAILED rows react; clicks on NORMAL and EMPTY rows do nothing.
        if(type == TYPE.FAILED) {
            addRewardCardVM.refreshData();
        }
    }

    public void setType(TYPE type) {
        this.type = type;
    }
}
