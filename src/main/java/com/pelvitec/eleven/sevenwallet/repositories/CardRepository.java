/*
 * Serves a fixed list of three add-money options held in a static list that every caller shares.
 * getInstance fills the list once, when it first builds the singleton. getCardList wraps that same
 * list in a new LiveData on each call.
 */
package com.pelvitec.eleven.sevenwallet.repositories;

import androidx.lifecycle.MutableLiveData;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.model.CardDetails;

import java.util.ArrayList;
import java.util.List;

public class CardRepository {

    public static ArrayList<CardDetails> dataSet = new ArrayList<>();

    public static CardRepository instance;

    public static CardRepository getInstance() {
        if (instance == null) {
            instance = new CardRepository();
            // setCardList appends rather than replaces, so running it only here keeps the size at
            // 3. A further direct call would make it 6, with duplicates.
            setCardList();
        }
        return instance;
    }

    public static void setCardList() {
        dataSet.add(new CardDetails(R.drawable.ic_load_cash, "Load Cash"));
        dataSet.add(new CardDetails(R.drawable.google_pay, "Google Pay"));
        dataSet.add(new CardDetails(R.drawable.ic_add_credit_debit_new, "Credit or Debit"));

    }

    public MutableLiveData<List<CardDetails>> getCardList() {
        MutableLiveData<List<CardDetails>> data = new MutableLiveData<>();
        data.setValue(dataSet);
        return data;
    }

    public int setSizeOfCardList() {
        return dataSet.size();
    }
}
