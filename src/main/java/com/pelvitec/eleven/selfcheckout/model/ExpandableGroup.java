/*
 * Groups one header view with the list of body views that belong to it.
 */
package com.pelvitec.eleven.selfcheckout.model;

import android.view.View;

import java.util.List;

public class ExpandableGroup {
    public View header;
    public List<View> body;
}
