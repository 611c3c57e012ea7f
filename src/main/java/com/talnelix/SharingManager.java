/*
 * Copies a media file into the shared Movies or Pictures folder, or opens the system share chooser
 * for it, and tells native code through savingComplete when a request is done. save() and share()
 * store the file, MIME type and token in fields that later steps read, so a new request overwrites
 * a pending one. A save first checks the external-storage permission. If that is missing,
 * PermissionsActivity is started, and onActivityFinish later either reports completion or runs the
 * save again. A single MediaScannerConnection is opened once and reused to index copied files.
 */
package com.talnelix;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SharingManager implements MediaScannerConnection.MediaScannerConnectionClient, AgeCheck.CheckCompleteListener {

    private Fragment fragment = null;
    /**
     * Passed to startActivityForResult when asking for storage permission.
     */
    private int requestCode = 1;

    private MediaScannerConnection scanner = null;
    private String subject = "";
    private String message = "";
    private String attachmentMimeType = "";
    private String attachmentFilename = "";
    /**
     * Null means the public copy has not been made for the current save(); once set, re-running
     * startSave skips the copy and only rescans.
     */
    private String publicAttachmentFilename = null;

    private boolean socialEnabled = true;
    private boolean global13Required = false;

    /**
     * Token of the pending request, echoed to native savingComplete; -1 means no request to
     * report.
     */
    private int currentToken = -1;

    private HashMap<String, Integer> minAgeForCountry = new HashMap<String, Integer>();

    private boolean ageGate = false;

    public SharingManager(Fragment fragment, int requestCode){
        this.requestCode = requestCode;
        this.fragment = fragment;
    }

    /**
     * Activate the system sharing UI for image or video
     */
    private void doShare()
    {
        // Must be called while the fragment is attached, since getActivity() is used without a
        // null check.
        Activity activity = fragment.getActivity();

        final String packageName = activity.getPackageName();

        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        // Create a sharing URI and give permission to future messaging apps to read the file
        Uri sharingUri = FileProvider.getUriForFile(activity, packageName + ".erprovider", new File(attachmentFilename));

        // On API 19 and below, read access is granted explicitly to each activity resolving
        // ACTION_SEND. The query runs before the type and extras are set, so it matches on the
        // action alone.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {

            List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList)
            {
                String packageName_ = resolveInfo.activityInfo.packageName;
                activity.grantUriPermission(packageName_, sharingUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }

        // Set the mime type of the file being shared
        shareIntent.setType(attachmentMimeType);

        // Assign the URI for the file to the extra field
        shareIntent.putExtra(Intent.EXTRA_STREAM, sharingUri);

        // Add text to accompany the file
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Activate the chooser to deal with this intent
        Resources resources = activity.getResources();
        // getIdentifier returns 0 if the string resource is missing, and getString(0) then throws
        // Resources.NotFoundException.
        int prompt = resources.getIdentifier("erShareImageUsing", "string", packageName);
        this.fragment.startActivity(Intent.createChooser(shareIntent, activity.getString(prompt)));

        // Completion is reported as soon as the chooser is launched, not when the receiving app
        // finishes.
        savingComplete(currentToken);
    }

    private void startSave(){

        Activity activity = fragment.getActivity();

        if(ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            Intent requestPermissionIntent = new Intent(activity, PermissionsActivity.class);

            // Localise prompt
            String packageName = activity.getPackageName();
            Resources resources = activity.getResources();
            // The prompt texts are looked up by resource name at run time, so the host app must
            // define both strings.
            int promptStringId = resources.getIdentifier("erExternalStoragePermissionRequired", "string", packageName);
            int promptDetailStringId = resources.getIdentifier("erExternalStoragePermissionDetail", "string", packageName);
            requestPermissionIntent.putExtra("title", resources.getString(promptStringId));
            requestPermissionIntent.putExtra("description", resources.getString(promptDetailStringId));

            requestPermissionIntent.putExtra("permission", Manifest.permission.WRITE_EXTERNAL_STORAGE);
            this.fragment.startActivityForResult(requestPermissionIntent, requestCode);
        }else
        {
            if(publicAttachmentFilename == null){
                // The pattern uses hh, the 12-hour hour, so morning and afternoon saves differ
                // only by the other fields; milliseconds keep names distinct within a second.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyy-hhmmss-SSS");
                File picturesRoot = null;

                // Only "video/mp4" (any case) goes to Movies with a .mp4 name; every other type is
                // written to Pictures as a .jpg name.
                if(attachmentMimeType.equalsIgnoreCase("video/mp4")) {

                    picturesRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                    publicAttachmentFilename = picturesRoot.getAbsoluteFile() + "/Lumora-Video-" + simpleDateFormat.format(new Date()) + ".mp4";
                }else{
                    picturesRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    publicAttachmentFilename = picturesRoot.getAbsoluteFile() + "/Lumora-Snapshot-" + simpleDateFormat.format(new Date()) + ".jpg";
                }

                if (picturesRoot == null) {
                    return;
                }

                picturesRoot.mkdirs();

                try {
                    FileInputStream fis = new FileInputStream(attachmentFilename);
                    try {
                        FileOutputStream fos = new FileOutputStream(publicAttachmentFilename);
                        try {

                            byte[] buffer = new byte[2048];
                            int len=0;

                            // read returns -1 at end of stream, which stops the loop; the
                            // 2048-byte chunks are written exactly as read.
                            while ((len=fis.read(buffer))>0)
                                fos.write(buffer,0,len);

                        } finally {
                            fos.close();
                        }
                    }  finally {
                        fis.close();
                    }

                } catch(Exception ex){
                    //can't do anything here
                }

            }

            // Connecting is asynchronous, so on first use isConnected is usually false;
            // onMediaScannerConnected then performs the scan instead.
            if(scanner == null){
                scanner = new MediaScannerConnection(activity, this);
                scanner.connect();
            }

            if(scanner.isConnected()) {
                scanner.scanFile(publicAttachmentFilename, null);
            }

            // Completion is reported once the copy is done and the scan is requested, without
            // waiting for onScanCompleted.
            if (currentToken != -1) {
                savingComplete(currentToken);
            }
        }
    }

    private void startShare(){
        Activity activity = fragment.getActivity();
        doShare();
    }

    public void onActivityFinish(){
        // If permission is still missing, the save ends here and its completion is reported.
        if (ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (currentToken != -1) {
                savingComplete(currentToken);
            }
            return;
        }
        // Permission is now granted, so startSave takes the copy branch; publicAttachmentFilename
        // is still null from save(), so the file is copied.
        startSave();
    }

    @Override
    public void onAgeCheckComplete(){
        startShare();
    }

    @Override
    public void onMediaScannerConnected() {
        try {
            // Scans whatever file the latest save named, since the connection is shared across
            // saves.
            scanner.scanFile(publicAttachmentFilename, null);
        }catch(Exception ex){
        }
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }

    public void save(String filename, String mimeType, int token) {
        attachmentFilename = filename;
        attachmentMimeType = mimeType;
        // Clearing this forces startSave to make a fresh timestamped copy for this request.
        publicAttachmentFilename = null;
        currentToken = token;

        startSave();
    }

    public void setAgeGate(boolean ageGateEnabled){
        ageGate = ageGateEnabled;
    }

    /**
     * Only the subject, message, file, type and token affect the share done here; startShare is
     * called directly.
     */
    public void share(String title, String details, boolean isSocialEnabled, boolean isGlobal13Required, HashMap<String, Integer> minAgeCountries, String mimeType, String filename, int token) {
        subject = title;
        message = details;
        attachmentMimeType = mimeType;
        attachmentFilename = filename;
        socialEnabled = isSocialEnabled;
        global13Required = isGlobal13Required;

        currentToken = token;

        if (minAgeCountries == null) {
            // A null map is replaced by an empty one, so the stored field is never null.
            this.minAgeForCountry = new HashMap<String, Integer>();
        } else {
            this.minAgeForCountry = minAgeCountries;
        }

        startShare();
    }

    native public void savingComplete(int token);
}
