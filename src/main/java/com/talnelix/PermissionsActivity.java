/*
 * Control passes from onCreate to the dialog, then either to onCancel or to the system permission
 * prompt, whose answer arrives in onRequestPermissionsResult. Every path ends in finishWith, the
 * only place the result is set.
 */
package com.talnelix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

/**
 * Asks for the permission in the "permission" extra, after showing why ("title", "description").
 * It finishes with RESULT_OK when the permission is granted, else RESULT_CANCELED.
 */
public class PermissionsActivity extends Activity {

    private static final int REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String permission = getIntent().getStringExtra("permission");
        // Without the extra there is nothing to ask, so the activity finishes as cancelled before
        // any dialog is shown.
        if (permission == null) {
            finishWith(false);
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(getIntent().getStringExtra("title"))
                .setMessage(getIntent().getStringExtra("description"))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the OK button leads here. The array holds this one permission, so
                        // index 0 of grantResults is its answer.
                        ActivityCompat.requestPermissions(PermissionsActivity.this, new String[]{permission}, REQUEST);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        finishWith(false);
                    }
                })
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked. An empty grantResults, as from an interrupted request,
        // counts as denied.
        finishWith(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }

    private void finishWith(boolean granted) {
        // The result is set before finish so the caller receives it.
        setResult(granted ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
