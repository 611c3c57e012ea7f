/*
 * Serializable holder for a single private list of objects, created empty, with no accessors.
 */
package com.pelvitec.eleven.selfcheckout.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchHistory implements Serializable {

    public SearchHistory() {
    }

    private ArrayList<Object> recentSearchList = new ArrayList<>();

}
