/*
 * Exposes a list of card details, taken from the card repository's single instance, as LiveData
 * for observers. init must run first, since it assigns both the repository and the list.
 * addNewValue and cleanItemsList change that same list in place and then set it again.
 */
package com.pelvitec.eleven.sevenwallet.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pelvitec.eleven.sevenwallet.model.CardDetails;
import com.pelvitec.eleven.sevenwallet.repositories.CardRepository;

import java.util.List;

public class AddMoneyViewModel extends ViewModel {

    private CardRepository mRepo;

    private MutableLiveData<List<CardDetails>> mCardList;

    public void addNewValue(CardDetails getTranDetializInfo) {

        if (null != getTranDetializInfo) {
            List<CardDetails> currentValue = mCardList.getValue();
            if (null != currentValue) {
                currentValue.add(getTranDetializInfo);
                // Setting the same list instance again is what notifies observers, because the
                // in-place add alone does not.
                mCardList.setValue(currentValue);
            }
        }
    }

    public void cleanItemsList() {

        List<CardDetails> currentValue = mCardList.getValue();
        // Keeps the first three entries, so a list of five loses indexes 3 and 4, while a list of
        // exactly three clears an empty range.
        if (null != currentValue && currentValue.size() >= 3) {
            //clear the recent added items , but not the original items.
            currentValue.subList(3, currentValue.size()).clear();
            mCardList.setValue(currentValue);
        }
    }

    public int getSizeOfCardList() {
        return mRepo.setSizeOfCardList();
    }

    public void init() {

        // Returning early means repeated calls keep the list already held.
        if (mCardList != null) {
            return;
        }
        mRepo = CardRepository.getInstance();
        mCardList = mRepo.getCardList();
    }

    public LiveData<List<CardDetails>> getCardList() {
        return mCardList;
    }
}
