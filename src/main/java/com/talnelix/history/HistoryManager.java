/*
 * Keeps a local SQLite record of visited and favourite items, plus a metadata table whose parent
 * links form a hierarchy, and fetches titles and icons for those items over HTTP. toggleEntry and
 * touchEntry add or re-date an entry row, then walk up the metadata parent chain, re-dating
 * ancestor entries and marking metadata dirty. refreshMetadata later fills a dirty record from the
 * item's info.json and calls checkParentForMetadata to create missing parent records.
 * setIconOnImageView looks for an icon in memory, then in a file named by the SHA-1 of the url,
 * then queues downloadImage. Background work ends in postChange, which notifies registered
 * listeners. One shared instance comes from get(); every database method is synchronized on it and
 * opens and closes the database itself.
 */
package com.talnelix.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Formatter;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of SQLiteOpenHelper, so the platform calls onCreate the first time the database file is
 * opened; the constructor is private, so instances come only from get().
 */
@Instrumented
public class HistoryManager extends SQLiteOpenHelper {
    /**
     * Passed to SQLiteOpenHelper, which calls onUpgrade when a database on disk has a lower
     * version than this.
     */
    private final static int DATABASE_VERSION = 1;
    private final static String DATABASE_NAME = "erhistory";

    /**
     * Stored in the entry table's historyType column as the integer from toInt, and read back with
     * fromInt.
     */
    public enum HistoryType{
        HISTORY,
        FAVORITES;

        /**
         * HISTORY maps to 0 and FAVORITES to 1; Java needs the return after the switch even though
         * both constants are handled.
         */
        public static int toInt(HistoryType h){
            switch (h){
                case HISTORY:
                    return 0;
                case FAVORITES:
                    return 1;
            }
            return 0;
        }

        /**
         * Any stored value other than 0 or 1 reads back as HISTORY, for example 7 gives HISTORY.
         */
        public static HistoryType fromInt(int h){
            switch (h){
                case 0:
                    return HISTORY;
                case 1:
                    return FAVORITES;
            }
            return HISTORY;
        }
    }

    // Entries
    private final static String DB_ENTRY_TABLE_NAME = "entry";
    /**
     * Key column of an entry row; getMetadata(type, parent) joins it to the metadata table's url
     * column.
     */
    private final static String DB_ENTRY_METADATA_URL = "metadataUrl";
    /**
     * Held separately from metadataUrl; getEntry reads this column but takes metadataUrl from its
     * argument.
     */
    private final static String DB_ENTRY_ZAPURL = "zapUrl";
    private final static String DB_ENTRY_HISTORY_TYPE = "historyType";
    private final static String DB_ENTRY_DATE = "date";
    /**
     * One row of the entry table; date holds milliseconds from Date.getTime.
     */
    public class Entry{
        public String metadataUrl = "";
        public String zapUrl = "";
        public HistoryType historyType = HistoryType.HISTORY;
        public long date = 0;
    }

    // Metadata
    private final static String DB_METADATA_TABLE_NAME = "metadata";
    private final static String DB_METADATA_URL = "url";
    private final static String DB_METADATA_HIERARCHY_TITLE = "hierarchyTitle";
    private final static String DB_METADATA_STANDALONE_TITLE = "standaloneTitle";
    private final static String DB_METADATA_ENTRYTYPE = "entryType";
    private final static String DB_METADATA_KEYWORDS = "keywords";
    private final static String DB_METADATA_PARENT = "parent";
    private final static String DB_METADATA_DIRTY = "dirty";
    /**
     * One row of the metadata table, keyed by url; dirty is set when an entry is added or touched
     * or a placeholder is created, and cleared by refreshMetadata.
     */
    public class Metadata{
        public String url = "";
        public String hierarchyTitle = "";
        public String standaloneTitle = "";
        public String entryType = "";
        public String keywords = "";
        public String parent = "";
        public boolean dirty = false;
    }

    /**
     * Pairs an entry with its metadata, as produced by the join in getMetadata(type, parent).
     */
    public class Row{
        public Entry entry;
        public Metadata metadata;
    }

    /**
     * Guards only the creation of the shared instance in get().
     */
    private static Object mManagerLock = new Object();
    private static HistoryManager mHistoryManager = null;
    /**
     * Drawable shown while an icon is missing; getIdentifier returns 0 when no drawable with that
     * name exists in the package.
     */
    private int mImageLoadingResource = 0;
    /**
     * Directory under the app's files directory where downloaded icons are stored, one file per
     * url hash.
     */
    private String mImageDirectory = "";

    /**
     * Creating the directory here lets downloadImage open its output file directly; mkdirs does
     * nothing if the directory already exists.
     */
    private HistoryManager(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        String pkg = context.getPackageName();
        mImageLoadingResource = context.getResources().getIdentifier("ericonloading", "drawable", pkg);
        mImageDirectory = context.getFilesDir().getAbsolutePath() + "/.ermetadata/";
        File dir = new File(mImageDirectory);
        dir.mkdirs();
    }

    /**
     * zapUrl here is the parent's url and e is the child's entry for one type; a missing parent
     * entry is created with the child's date and type and an empty zapUrl, while an existing one
     * is only moved forward in time, e.g. parent date 100 and child 250 give 250, but child 50
     * leaves 100.
     */
    private void ensureParentEntries(Entry e, String zapUrl){
        if(e == null)
            return;

        Entry se = getEntry(zapUrl, e.historyType);
        if(se == null){
            // Create any parents
            Entry cse = new Entry();
            cse.date = e.date;
            cse.historyType = e.historyType;
            cse.metadataUrl = zapUrl;
            insertEntry(cse);
        }
        else{
            if(se.date < e.date) {
                se.date = e.date;
                updateEntryDate(se);
            }
        }
    }

    /**
     * The context of the first call builds the instance; contexts passed later are ignored.
     */
    public static HistoryManager get(Context context){
        synchronized (mManagerLock) {
            if (mHistoryManager == null) {
                mHistoryManager = new HistoryManager(context);
            }
        }
        return mHistoryManager;
    }

    /**
     * Hashes the url bytes in the platform default charset and writes each byte as two lowercase
     * hex digits, giving a 40-character name; returns "unknown" if SHA-1 is not available.
     */
    private String getFilenameFromUrl(String url){
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] shadata = md.digest(url.getBytes());
            Formatter formatter = new Formatter();
            for (byte b : shadata) {
                // Formatter treats a negative byte as unsigned for %x, so the byte -85 is written
                // as "ab" rather than a sign-extended value.
                formatter.format("%02x", b);
            }
            String digest = formatter.toString();
            formatter.close();
            return digest;
        } catch (NoSuchAlgorithmException e){
            e.printStackTrace();
        }
        return "unknown";
    }

    /**
     * Builds the shared instance on a new thread so the resource lookup and directory creation in
     * the constructor run off the caller's thread.
     */
    public static void warm(final Context context){
        Thread warmer = new Thread(){
            @Override
            public void run(){
                get(context);
            }
        };
        warmer.start();
    }

    /**
     * Makes sure m's parent has a metadata record and, for each history type in which e has an
     * entry, a parent entry no older than e; e is used only for its metadataUrl.
     */
    public void checkParentForMetadata(Entry e, Metadata m){
        if(m == null)
            return;

        // A null parent is normalised to empty so the length check below and later writes treat it
        // as "no parent".
        if(m.parent == null)
            m.parent = "";

        if(m.parent.length() == 0)
            return;

        // Ensure a parent entry is present, either from history or favorites
        Metadata parcheck = getMetadata(m.parent);
        // The placeholder is marked dirty and has an empty parent, so it sits at the top level
        // until its own data is refreshed.
        if(parcheck == null){
            // Create a parent metadata record
            Metadata nm = new Metadata();
            nm.hierarchyTitle = "Unknown Group";
            nm.url = m.parent;
            nm.dirty = true;
            insertMetadata(nm);
        }
        // getEntry returns null when the child has no entry of that type, and ensureParentEntries
        // then returns without creating anything.
        ensureParentEntries(getEntry(e.metadataUrl, HistoryType.HISTORY), m.parent);
        ensureParentEntries(getEntry(e.metadataUrl, HistoryType.FAVORITES), m.parent);
    }

    /**
     * Removes every entry row of one type; metadata rows are left in place. Errors are printed and
     * the call returns normally.
     */
    public synchronized void deleteAllEntries(HistoryType type){
        try{
            SQLiteDatabase db = this.getWritableDatabase();

            String[] args = new String[1];
            args[0] = Integer.toString(HistoryType.toInt(type));
            if (!(db instanceof SQLiteDatabase)) {
                db.delete(DB_ENTRY_TABLE_NAME, DB_ENTRY_HISTORY_TYPE + "=?", args);
            } else {
                SQLiteInstrumentation.delete(db, DB_ENTRY_TABLE_NAME, DB_ENTRY_HISTORY_TYPE + "=?", args);
            }

            db.close();
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The zapUrl parameter is matched against the metadataUrl column; only the row for this url
     * and type goes, and parent entries are kept.
     */
    public synchronized void deleteEntry(String zapUrl, HistoryType type){
        try{
            SQLiteDatabase db = this.getWritableDatabase();

            String[] args = new String[2];
            args[0] = zapUrl;
            args[1] = Integer.toString(HistoryType.toInt(type));
            if (!(db instanceof SQLiteDatabase)) {
                db.delete(DB_ENTRY_TABLE_NAME, DB_ENTRY_METADATA_URL + "=? AND " +
                                DB_ENTRY_HISTORY_TYPE + "=?", args);
            } else {
                SQLiteInstrumentation.delete(db, DB_ENTRY_TABLE_NAME, DB_ENTRY_METADATA_URL + "=? AND " +
                                DB_ENTRY_HISTORY_TYPE + "=?", args);
            }

            db.close();
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Runs on the icon pool: copies zapUrl + "/icon.jpg" into the hashed file in 4096-byte chunks,
     * posts a change on HTTP 200, and on any other status or IO error closes and deletes the file
     * so no partial icon is later decoded.
     */
    public void downloadImage(final String zapUrl){
        mImageDownloader.execute(new Runnable() {
            @Override
            public void run() {
                String outFilename = mImageDirectory + getFilenameFromUrl(zapUrl);
                URL webUrl;
                FileOutputStream fos;
                try {
                    webUrl = new URL(zapUrl + "/icon.jpg");
                } catch (MalformedURLException e) {
                    return;
                }
                try{
                    // The output file is created before connecting, so a failed request leaves an
                    // empty file that the code below removes.
                    fos = new FileOutputStream(outFilename);
                } catch (FileNotFoundException e){
                    e.printStackTrace();
                    return;
                }
                HttpURLConnection conn = null;
                InputStream in = null;
                try{
                    conn = (HttpURLConnection)URLConnectionInstrumentation.openConnection(webUrl.openConnection());
                    conn.connect();
                    // Any status other than 200 falls through the try to the file deletion at the
                    // end.
                    if(conn.getResponseCode() == HttpURLConnection.HTTP_OK){
                        in = conn.getInputStream();
                        byte[] buffer = new byte[4096];
                        int numread;
                        while((numread = in.read(buffer)) != -1){
                            fos.write(buffer, 0, numread);
                        }
                        in.close();
                        fos.close();
                        // postChange runs on the download thread, so listeners get onChange off
                        // the main thread.
                        postChange();
                        // The return still runs the finally block, which disconnects the
                        // connection.
                        return;
                    }
                } catch(IOException e){
                    e.printStackTrace();
                } finally {
                    if (in != null) {
                        try { in.close(); } catch (IOException e) { }
                    }
                    if (conn != null)
                        conn.disconnect();
                }

                // Delete the old/broken file
                try {
                    fos.close();
                } catch (IOException e) {
                }

                File n = new File(outFilename);
                n.delete();
            }
        });
    }

    /**
     * Returns the first row matching the metadataUrl and type, or null when there is none or any
     * exception is thrown; metadataUrl is copied from the argument and zapUrl read from the table.
     */
    public synchronized Entry getEntry(String zapUrl, HistoryType type){
        // Return the specified entry or null
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            String[] columns = new String[3];
            columns[0] = DB_ENTRY_ZAPURL;
            columns[1] = DB_ENTRY_HISTORY_TYPE;
            columns[2] = DB_ENTRY_DATE;
            String[] args = new String[2];
            args[0] = zapUrl;
            args[1] = Integer.toString(HistoryType.toInt(type));
            Cursor queryResult;
            if (!(db instanceof SQLiteDatabase)) {
                queryResult = db.query(DB_ENTRY_TABLE_NAME, columns, DB_ENTRY_METADATA_URL + "=? AND " +
                        DB_ENTRY_HISTORY_TYPE + "=?", args, null, null, null, null);
            } else {
                queryResult = SQLiteInstrumentation.query(db, DB_ENTRY_TABLE_NAME, columns, DB_ENTRY_METADATA_URL + "=? AND " +
                        DB_ENTRY_HISTORY_TYPE + "=?", args, null, null, null, null);
            }


            if(queryResult == null){
                db.close();
                return null;
            }

            if(!queryResult.moveToFirst()){
                queryResult.close();
                db.close();
                return null;
            }

            Entry e = new Entry();
            e.metadataUrl = zapUrl;
            e.zapUrl = queryResult.getString(0);
            e.historyType = HistoryType.fromInt(queryResult.getInt(1));
            e.date = queryResult.getLong(2);

            queryResult.close();
            db.close();
            return e;

        }catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Lists entries of one type whose metadata names the given parent, newest first; entries
     * without a metadata row are dropped by the join. Returns an empty list when nothing matches
     * and null on any exception.
     */
    public synchronized List<Row> getMetadata(HistoryType type, String parent){
        // Get the metadata for each entry in the system, given some history type
        try {
            SQLiteDatabase db = this.getReadableDatabase();

            // join entry and metadata
            String sql = "SELECT " +
                    DB_ENTRY_TABLE_NAME + "." + DB_ENTRY_METADATA_URL + ", " + // 0
                    DB_ENTRY_TABLE_NAME + "." + DB_ENTRY_ZAPURL + ", " + // 1
                    DB_ENTRY_TABLE_NAME + "." + DB_ENTRY_DATE + ", " + // 2
                    DB_METADATA_TABLE_NAME + "." + DB_METADATA_HIERARCHY_TITLE + ", " + // 3
                    DB_METADATA_TABLE_NAME + "." + DB_METADATA_STANDALONE_TITLE + ", " + // 4
                    DB_METADATA_TABLE_NAME + "." + DB_METADATA_PARENT + ", " + // 5
                    DB_METADATA_TABLE_NAME + "." + DB_METADATA_KEYWORDS + ", " + // 6
                    DB_METADATA_TABLE_NAME + "." + DB_METADATA_ENTRYTYPE + ", " + // 7
                    DB_METADATA_TABLE_NAME + "." + DB_METADATA_DIRTY + " " + // 8
                    "FROM " + DB_ENTRY_TABLE_NAME + ", " + DB_METADATA_TABLE_NAME + " " +
                    "WHERE " +
                    DB_ENTRY_TABLE_NAME + "." + DB_ENTRY_HISTORY_TYPE + "=? " +
                    "AND " +
                    DB_METADATA_TABLE_NAME + "." + DB_METADATA_URL + "=" + DB_ENTRY_TABLE_NAME + "." + DB_ENTRY_METADATA_URL + " " +
                    "AND " +
                    DB_METADATA_TABLE_NAME + "." + DB_METADATA_PARENT + "=? " +
                    "ORDER BY " +
                    DB_ENTRY_TABLE_NAME + "." + DB_ENTRY_DATE + " DESC";

            // The order must match the placeholders in the SQL: the type first, then the parent.
            String[] args = new String[2];
            args[0] = Integer.toString(HistoryType.toInt(type));
            args[1] = parent;


            Cursor queryResult;
            if (!(db instanceof SQLiteDatabase)) {
                queryResult = db.rawQuery(sql, args);
            } else {
                queryResult = SQLiteInstrumentation.rawQuery(db, sql, args);
            }

            if(queryResult == null){
                db.close();
                return null;
            }

            ArrayList<Row> l = new ArrayList<Row>();
            if(queryResult.moveToFirst()){
                do{
                    Row r = new Row();
                    r.entry = new Entry();
                    r.entry.metadataUrl = queryResult.getString(0);
                    r.entry.zapUrl = queryResult.getString(1);
                    r.entry.date = queryResult.getLong(2);
                    // Taken from the argument rather than a column, since the WHERE clause fixes
                    // every row to this type.
                    r.entry.historyType = type;

                    r.metadata = new Metadata();
                    r.metadata.url = r.entry.metadataUrl;
                    r.metadata.hierarchyTitle = queryResult.getString(3);
                    r.metadata.standaloneTitle = queryResult.getString(4);
                    r.metadata.parent = queryResult.getString(5);
                    r.metadata.keywords = queryResult.getString(6);
                    r.metadata.entryType = queryResult.getString(7);
                    // Stored as 1 or 0, so only 1 reads back as true.
                    r.metadata.dirty = queryResult.getInt(8) == 1;
                    l.add(r);
                } while (queryResult.moveToNext());
            }

            queryResult.close();
            db.close();

            return l;

        } catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The entry table has no unique key, so inserting the same url and type twice gives two rows;
     * toggleEntry, touchEntry and ensureParentEntries call getEntry first to avoid that.
     */
    public synchronized void insertEntry(Entry e){
        try{
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(DB_ENTRY_METADATA_URL, e.metadataUrl);
            values.put(DB_ENTRY_ZAPURL, e.zapUrl);
            values.put(DB_ENTRY_HISTORY_TYPE, HistoryType.toInt(e.historyType));
            values.put(DB_ENTRY_DATE, e.date);
            if (!(db instanceof SQLiteDatabase)) {
                db.insert(DB_ENTRY_TABLE_NAME, null, values);
            } else {
                SQLiteInstrumentation.insert(db, DB_ENTRY_TABLE_NAME, null, values);
            }
            db.close();
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * url is declared unique in onCreate, so a second insert for an existing url does not replace
     * the row; updateMetadata is the way to change one.
     */
    public synchronized void insertMetadata(Metadata m){
        try{
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(DB_METADATA_URL, m.url);
            values.put(DB_METADATA_HIERARCHY_TITLE, m.hierarchyTitle);
            values.put(DB_METADATA_STANDALONE_TITLE, m.standaloneTitle);
            values.put(DB_METADATA_ENTRYTYPE, m.entryType);
            values.put(DB_METADATA_KEYWORDS, m.keywords);
            values.put(DB_METADATA_PARENT, m.parent);
            values.put(DB_METADATA_DIRTY, m.dirty ? 1 : 0);
            if (!(db instanceof SQLiteDatabase)) {
                db.insert(DB_METADATA_TABLE_NAME, null, values);
            } else {
                SQLiteInstrumentation.insert(db, DB_METADATA_TABLE_NAME, null, values);
            }
            db.close();
        } catch(Exception e){
            e.printStackTrace();
    }
    }

    /**
     * Runs only when the database file is first created; metadata.url is unique, while the entry
     * table has no key and relies on callers checking before inserting.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_METADATA_TABLE = "CREATE TABLE " + DB_METADATA_TABLE_NAME + " (" +
                DB_METADATA_URL + " text unique, " +
                DB_METADATA_HIERARCHY_TITLE + " text, " +
                DB_METADATA_STANDALONE_TITLE + " text, " +
                DB_METADATA_ENTRYTYPE + " text, " +
                DB_METADATA_KEYWORDS + " text, " +
                DB_METADATA_PARENT + " text, " +
                DB_METADATA_DIRTY + " integer" +
                ")";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(CREATE_METADATA_TABLE);
        } else {
            SQLiteInstrumentation.execSQL(db, CREATE_METADATA_TABLE);
        }

        String CREATE_ENTRY_TABLE = "CREATE TABLE " + DB_ENTRY_TABLE_NAME + " (" +
                DB_ENTRY_METADATA_URL + " text, " +
                DB_ENTRY_ZAPURL + " text, " +
                DB_ENTRY_HISTORY_TYPE + " integer, " +
                DB_ENTRY_DATE + " integer" +
                ")";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(CREATE_ENTRY_TABLE);
        } else {
            SQLiteInstrumentation.execSQL(db, CREATE_ENTRY_TABLE);
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    /**
     * Pool of three threads for info.json fetches, separate from the icon pool so slow icons do
     * not hold up metadata.
     */
    private ExecutorService mDownloaders = Executors.newFixedThreadPool(3);
    /**
     * Fetches e.metadataUrl + "/info.json", overwrites only the keys present in the JSON, clears
     * dirty and saves the record, then ensures its parent records; if no metadata row exists for
     * the url, the response is ignored.
     */
    public void refreshMetadata(final Entry e) {
        mDownloaders.execute(new Runnable() {
            @Override
            public void run() {
            try {
                URL url = new URL(e.metadataUrl + "/info.json");
                HttpURLConnection conn= (HttpURLConnection)URLConnectionInstrumentation.openConnection(url.openConnection());
                BufferedReader br = null;
                try {
                    br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = br.readLine()) != null) {
                        // readLine drops line breaks; the JSON is still valid because raw newlines
                        // can only appear between tokens, never inside a JSON string.
                        sb.append(line);
                    }
                    Metadata m = getMetadata(e.metadataUrl);
                    if(m != null) {
                        // A malformed body lands in the inner JSONException handler; HTTP errors
                        // thrown by getInputStream reach the outer IOException handler.
                        JSONObject o = new JSONObject(sb.toString());
                        if (o.has("HierarchyTitle")) {
                            m.hierarchyTitle = o.getString("HierarchyTitle");
                            if (m.hierarchyTitle == null)
                                m.hierarchyTitle = "";
                        }
                        if (o.has("StandaloneTitle")) {
                            m.standaloneTitle = o.getString("StandaloneTitle");
                            if (m.standaloneTitle == null)
                                m.standaloneTitle = "";
                        }
                        if (o.has("Keywords")) {
                            m.keywords = o.getString("Keywords");
                            if (m.keywords == null)
                                m.keywords = "";
                        }
                        if (o.has("Parent")) {
                            m.parent = o.getString("Parent");
                            if (m.parent == null)
                                m.parent = "";
                        }
                        // Cleared even when the JSON had none of the expected keys, so the record
                        // is not fetched again merely for being dirty.
                        m.dirty = false;
                        updateMetadata(m);
                    }
                    // Runs even when m is null, in which case checkParentForMetadata returns at
                    // once.
                    checkParentForMetadata(e, m);

                    br.close();
                } catch (JSONException je){
                    je.printStackTrace();
                } finally {
                    if (br != null) {
                        try { br.close(); } catch (IOException ce) { }
                    }
                    conn.disconnect();
                }
            }
            catch(MalformedURLException me){
                me.printStackTrace();
            } catch (IOException ie) {
                ie.printStackTrace();
            }
            // Reached after success and after every caught failure, so listeners are notified
            // either way.
            postChange();
            }
        });
    }

    /**
     * Insertion-ordered map capped at 30 bitmaps: after each put, removeEldestEntry drops the
     * oldest one once the size reaches 31.
     */
    class ImageCache extends LinkedHashMap<String, Bitmap> {
        private final static int CACHE_SIZE = 30;
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Bitmap> eldest){
            return size() > CACHE_SIZE;
        }
    }

    private ExecutorService mImageDownloader = Executors.newFixedThreadPool(3);
    /**
     * Ids whose download was queued; nothing shown clears it, so each id is downloaded at most
     * once while this instance lives, even if the download failed.
     */
    public HashSet<String> mImageDownloadAttempted = new HashSet<String>();
    private ImageCache mImageCache = new ImageCache();
    /**
     * Looks for the icon in three places: the memory cache, then the hashed file, then a queued
     * download. The same fileId is hashed here and in downloadImage, so a finished download is
     * found on a later call.
     */
    public void setIconOnImageView(ImageView image, String fileId){
        // First check the in-memory cache for stuff
        if(mImageCache.containsKey(fileId)){
            Bitmap cachedBitmap = mImageCache.get(fileId);
            // put it back in so that our LinkedHashMap is sorted in LRU order
            mImageCache.remove(fileId);
            mImageCache.put(fileId, cachedBitmap);
            // The stored value can be null, in which case the loading drawable is shown.
            if(cachedBitmap != null){
                image.setImageBitmap(cachedBitmap);
            }
            else {
                image.setImageResource(mImageLoadingResource);
            }
            return;
        }

        // Now check the file system cache
        String filename = mImageDirectory + getFilenameFromUrl(fileId);
        // decodeFile returns null when the file is missing or cannot be decoded, which sends
        // control on to the download step.
        Bitmap b = BitmapFactoryInstrumentation.decodeFile(filename);
        if(b != null){
            mImageCache.put(fileId, b);
            image.setImageBitmap(b);
            return;
        }

        // We weren't in cache and were unable to find our file
        image.setImageResource(mImageLoadingResource);

        // Check if we attempted to download this image before, if we did then the icon likely does not exist
        if(mImageDownloadAttempted.contains(fileId))
            return;

        // Mark that we at least attempted this and queue it up for download
        mImageDownloadAttempted.add(fileId);
        downloadImage(fileId);
    }

    /**
     * Changes only the dirty column of the row with this url; when no such row exists, no row
     * changes.
     */
    public synchronized void setMetadataDirty(String url, boolean dirty){
        try{
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues v = new ContentValues();
            v.put(DB_METADATA_DIRTY, dirty ? 1 : 0);
            String[] args = new String[1];
            args[0] = url;
            if (!(db instanceof SQLiteDatabase)) {
                db.update(DB_METADATA_TABLE_NAME, v, DB_METADATA_URL + "=?", args);
            } else {
                SQLiteInstrumentation.update(db, DB_METADATA_TABLE_NAME, v, DB_METADATA_URL + "=?", args);
            }
            db.close();
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Adds the entry when none exists for this url and type, returning true, or deletes it and
     * returns false; deletion leaves parents and metadata untouched. On adding, with metadata A
     * under B under C, the loop marks A dirty and re-dates or creates B's entry, then marks B
     * dirty and handles C's entry, then stops because C has no parent, so C's metadata is not
     * marked dirty.
     */
    public boolean toggleEntry(String metadataUrl, String zapUrl, HistoryType type, Date date) {
        if (getEntry(metadataUrl, type) == null) {
            Entry e = new Entry();
            e.metadataUrl = metadataUrl;
            e.zapUrl = zapUrl;
            e.historyType = type;
            e.date = date.getTime();
            insertEntry(e);

            Metadata md = getMetadata(metadataUrl);
            if (md != null) {
                do {
                    setMetadataDirty(md.url, true);
                    // Needed on the first pass because the loop condition is only checked after
                    // the body runs.
                    if (md.parent == null || md.parent.length() == 0) break;
                    Entry pe = getEntry(md.parent, type);
                    if (pe != null) {
                        pe.date = date.getTime();
                        updateEntryDate(pe);
                    } else {
                        Entry parentE = new Entry();
                        parentE.date = date.getTime();
                        parentE.historyType = type;
                        parentE.metadataUrl = md.parent;
                        insertEntry(parentE);
                    }

                    // Moves one level up; a missing parent record ends the loop through the null
                    // check.
                    md = getMetadata(md.parent);
                } while (md != null && md.parent != null && md.parent.length() > 0);
            } else {
                // With no metadata yet, a dirty placeholder is stored so a later refreshMetadata
                // can fill it in.
                Metadata m = new Metadata();
                m.url = metadataUrl;
                m.hierarchyTitle = "Unknown zap";
                m.dirty = true;
                insertMetadata(m);

            }
            return true;
        } else {
            deleteEntry(metadataUrl, type);
            return false;
        }
    }

    /**
     * Like toggleEntry but never deletes: the entry is created or re-dated to date. The walk up
     * the parents only re-dates ancestor entries that already exist, does not create missing ones,
     * and has no break before the first parent lookup.
     */
    public void touchEntry(String metadataUrl, String zapUrl, HistoryType type, Date date) {
        Entry e = getEntry(metadataUrl, type);
        if (e == null) {
            e = new Entry();
            e.metadataUrl = metadataUrl;
            e.zapUrl = zapUrl;
            e.historyType = type;
            e.date = date.getTime();
            insertEntry(e);
        } else {
            e.date = date.getTime();
            updateEntryDate(e);
        }

        Metadata md = getMetadata(metadataUrl);
        if (md != null) {
            do {
                setMetadataDirty(md.url, true);
                Entry pe = getEntry(md.parent, type);
                if (pe != null) {
                    pe.date = date.getTime();
                    updateEntryDate(pe);
                }

                md = getMetadata(md.parent);
            } while (md != null && md.parent != null && md.parent.length() > 0);
        } else {
            Metadata m2 = new Metadata();
            m2.url = metadataUrl;
            m2.hierarchyTitle = "Unknown zap";
            m2.dirty = true;
            insertMetadata(m2);
        }
    }

    /**
     * Package-private callback interface; onChange runs on whichever thread called postChange.
     */
    interface ChangeListener {
        public void onChange();
    }
    /**
     * Guarded by synchronizing on the list itself in all three methods that use it.
     */
    private ArrayList<ChangeListener> mListeners = new ArrayList<ChangeListener>();
    public void unregisterChangeListener(ChangeListener l){
        synchronized (mListeners) {
            mListeners.remove(l);
        }
    }
    public void registerChangeListener(ChangeListener l){
        synchronized (mListeners){
            mListeners.add(l);
        }
    }

    public void postChange(){
        ArrayList<ChangeListener> al;
        synchronized (mListeners){
            // Copying under the lock lets the callbacks run without it, so a listener may register
            // or unregister inside onChange without a ConcurrentModificationException.
            al = (ArrayList<ChangeListener>)mListeners.clone();
        }
        for(ChangeListener l : al){
            l.onChange();
        }
    }

    /**
     * Sets only the date column; if duplicate rows exist for the url and type, all of them get the
     * new date.
     */
    public synchronized void updateEntryDate(Entry e){
        try{
            SQLiteDatabase db = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(DB_ENTRY_DATE, e.date);
            String[] args = new String[2];
            args[0] = e.metadataUrl;
            args[1] = Integer.toString(HistoryType.toInt(e.historyType));
            // The match is on metadataUrl and the type held in e, so only that type's rows are
            // re-dated.
            if (!(db instanceof SQLiteDatabase)) {
                db.update(DB_ENTRY_TABLE_NAME, values, DB_ENTRY_METADATA_URL + "=? AND " +
                        DB_ENTRY_HISTORY_TYPE + "=?", args);
            } else {
                SQLiteInstrumentation.update(db, DB_ENTRY_TABLE_NAME, values, DB_ENTRY_METADATA_URL + "=? AND " +
                        DB_ENTRY_HISTORY_TYPE + "=?", args);
            }
            db.close();
        } catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Overwrites every column except url on the row with m.url; when no such row exists, nothing
     * is written.
     */
    public synchronized void updateMetadata(Metadata m){
        try{
            SQLiteDatabase db = getWritableDatabase();
            ContentValues values = new ContentValues();
            // url should never change... ever
            values.put(DB_METADATA_ENTRYTYPE, m.entryType);
            values.put(DB_METADATA_HIERARCHY_TITLE, m.hierarchyTitle);
            values.put(DB_METADATA_KEYWORDS, m.keywords);
            values.put(DB_METADATA_PARENT, m.parent);
            values.put(DB_METADATA_STANDALONE_TITLE, m.standaloneTitle);
            values.put(DB_METADATA_DIRTY, m.dirty ? 1 : 0);
            String[] args = new String[1];
            args[0] = m.url;
            if (!(db instanceof SQLiteDatabase)) {
                db.update(DB_METADATA_TABLE_NAME, values, DB_METADATA_URL + "=?", args);
            } else {
                SQLiteInstrumentation.update(db, DB_METADATA_TABLE_NAME, values, DB_METADATA_URL + "=?", args);
            }
            db.close();
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the record for this url with url copied from the argument, or null when there is no
     * row, the cursor is null or any exception is thrown.
     */
    public synchronized Metadata getMetadata(String url){
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String[] columns = new String[6];
            columns[0] = DB_METADATA_HIERARCHY_TITLE;
            columns[1] = DB_METADATA_STANDALONE_TITLE;
            columns[2] = DB_METADATA_ENTRYTYPE;
            columns[3] = DB_METADATA_KEYWORDS;
            columns[4] = DB_METADATA_PARENT;
            columns[5] = DB_METADATA_DIRTY;

            String[] args = new String[1];
            args[0] = url;

            Cursor queryResult;
            if (!(db instanceof SQLiteDatabase)) {
                queryResult = db.query(DB_METADATA_TABLE_NAME, columns, DB_METADATA_URL + "=?", args, null, null, null, null);
            } else {
                queryResult = SQLiteInstrumentation.query(db, DB_METADATA_TABLE_NAME, columns, DB_METADATA_URL + "=?", args, null, null, null, null);
            }

            if(queryResult == null){
                db.close();
                return null;
            }

            if(!queryResult.moveToFirst()){
                queryResult.close();
                db.close();
                return null;
            }

            final Metadata m = new Metadata();
            m.url = url;
            m.hierarchyTitle = queryResult.getString(0);
            m.standaloneTitle = queryResult.getString(1);
            m.entryType = queryResult.getString(2);
            m.keywords = queryResult.getString(3);
            m.parent = queryResult.getString(4);
            // Stored as 1 or 0 by the writers above, so only 1 counts as dirty.
            m.dirty = queryResult.getInt(5) == 1;
            queryResult.close();
            db.close();

            return m;

        } catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }
}
