/*
 * Contract for a refreshable payment view that exposes its root View, a title setter and a
 * callback.
 */
package app.operations;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PaymentView {
    public void refresh();
    public View getView();
    public void setTitle(String title);
    public void setCallback(Function0<Unit> cb);
}
