/*
 * Spinner that reports when its dropdown opens and closes, and fires the item-selected listener
 * even when the same position is selected again. performClick sets an open flag and notifies the
 * listener. The next window focus gain while that flag is set is taken as the dropdown closing and
 * calls performClosedEvent, which clears the flag. It also reports a narrowed visible display
 * frame, built from the default display size, to whatever measures against it.
 */
package com.pelvitec.eleven.sevenwallet.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatSpinner;

import com.pelvitec.eleven.sevenwallet.R;

public class CustomSpinner extends AppCompatSpinner {
    public static final String TAG = "CustomSpinner";

    public interface OnSpinnerEventsListener {

        void onSpinnerOpened();

        void onSpinnerClosed();

    }

    /**
     * Receives open and close events; when null, only the flag changes.
     */
    public OnSpinnerEventsListener mListener;

    public boolean mOpenInitiated = false;

    public Context context;

    public CustomSpinner(Context context) {
        super(context);
        this.context = context;
    }

    public CustomSpinner(Context context, int mode) {
        super(context, mode);
        this.context = context;
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
        this.context = context;
    }

    /**
     * The top edge becomes the add_money_spinner_width dimension and the bottom loses 35 pixels;
     * e.g. a 1080x1920 display with that dimension at 200 px yields (0, 200, 1080, 1885).
     */
    @Override
    public void getWindowVisibleDisplayFrame(Rect outRect) {
        // to get width of screen
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getRectSize(outRect);
        outRect.set(outRect.left, context.getResources().getDimensionPixelSize(R.dimen.add_money_spinner_width), outRect.right, outRect.bottom - 35);
    }

    public boolean hasBeenOpened() {
        return mOpenInitiated;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Gaining focus with the flag set is read as the dropdown having closed; without the flag
        // check every focus gain would fire a close event.
        if (hasBeenOpened() && hasFocus) {
            performClosedEvent();
        }
    }

    @Override
    public boolean performClick() {
        // register that the Spinner was opened so we have a status
        // indicator for the activity(which may lose focus for some other
        // reasons)
        mOpenInitiated = true;

        if (null != mListener) {
            mListener.onSpinnerOpened();
        }
        return super.performClick();
    }

    public void performClosedEvent() {
        mOpenInitiated = false;

        if (null != mListener) {
            mListener.onSpinnerClosed();
        }
    }

    @Override
    public void setSelection(int position) {
        // Compared before super.setSelection, since afterwards the two positions would normally
        // match; e.g. selecting 2 while 2 is selected sets sameSelected true, and the listener is
        // called here.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        if (sameSelected && getOnItemSelectedListener() != null) {
            // Spinner does not
            // call the OnItemSelectedListener if the same item is selected, so do it manually now
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }

    @Override
    public void setSelection(int position, boolean animate) {
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (sameSelected && getOnItemSelectedListener() != null) {
            // Spinner does not
            // call the OnItemSelectedListener if the same item is selected, so do it manually now
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }

    public void setSpinnerEventsListener(
            OnSpinnerEventsListener onSpinnerEventsListener) {
        mListener = onSpinnerEventsListener;
    }
}
