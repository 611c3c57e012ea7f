/*
 * Holds a page of card activity: an int count alongside an ArrayList of CardActivityDetails, both
 * read through plain getters.
 */
package com.pelvitec.eleven.sevenwallet.response;

import com.pelvitec.eleven.sevenwallet.model.CardActivityDetails;

import java.util.ArrayList;

public class CardActivityResponse {
    public int count;

  public ArrayList<CardActivityDetails> data;

  public int getCount ()
  {
    return count;
  }

  public ArrayList<CardActivityDetails> getData ()
  {
    return data;
  }

}
