/*
 * Receives the view whose input just passed or failed validation, with one method for each
 * outcome.
 */
package com.ixrerex.bam.gui;

import android.view.View;

public interface IValidationCallback {
    void inputValid(View inputView);

    void inputInvalid(View inputView);
}
