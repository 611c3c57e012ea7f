package app.operations;

import android.view.View;

import pu.h0_2;

/**
 * Payment view contract: its root View, a title, a callback and a refresh hook.
 */
public interface PaymentView {
    public void refresh();
    public View getView();
    public void setTitle(String title);
    public void setCallback(bv.a_2<h0_2> cb);
}
