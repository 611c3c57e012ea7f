/*
 * Keeps each named setting as one file in a private app directory. A write replaces the whole
 * file; a read loads it fully as UTF-8 text, which can then be parsed as a JSON object or array.
 * Failures are logged or swallowed and come back as null or as no change, so callers must handle
 * null results.
 */
package com.briveto;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's settings files: one file a key in the app's private folder of the given name. The key
 * given at opening names the store's owner; the files are the app's private files as they are.
 */
public class FileStore {

    private final File dir;
    private final String key;

    public FileStore(Context context, String name, String key) {
        // getDir creates the directory when it does not exist yet.
        this.dir = context.getDir(name, Context.MODE_PRIVATE);
        this.key = key;
    }

    public File getFile(String name) {
        return new File(dir, name);
    }

    public FileOutputStream openOutputStream(String name) {
        try {
            // Without append mode the existing file is truncated, so every put replaces the
            // earlier content.
            return new FileOutputStream(getFile(name));
        } catch (IOException e) {
            Logger.error(this, Logger.describe(e));
            return null;
        }
    }

    public void put(String name, byte[] data) {
        FileOutputStream out = openOutputStream(name);
        try {
            // openOutputStream returns null when opening failed, so nothing is written; close
            // ignores null.
            if (out != null) {
                out.write(data);
            }
        } catch (IOException e) {
            Logger.error(this, Logger.describe(e));
        } finally {
            HexCodec.close(out);
        }
    }

    public void put(String name, JSONObject object) {
        // A null object removes the file, and getObject then returns null for that name.
        if (object == null) {
            delete(name);
        } else {
            put(name, object.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private String read(String name) {
        File file = getFile(name);
        if (!file.isFile()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // The buffer is sized from the length at open time. The loop stops when it is full or
            // at end of stream, so a file that shrank meanwhile decodes only the n bytes read.
            byte[] data = new byte[(int) file.length()];
            int n = 0;
            while (n < data.length) {
                int r = in.read(data, n, data.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
            return new String(data, 0, n, StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logger.error(this, Logger.describe(e));
            return null;
        } finally {
            HexCodec.close(in);
        }
    }

    public JSONObject getObject(String name) {
        return HexCodec.parseJson(read(name));
    }

    public JSONArray getArray(String name) {
        try {
            String text = read(name);
            // Malformed JSON throws inside the try, so it also returns null.
            return text == null ? null : new JSONArray(text);
        } catch (Exception e) {
            return null;
        }
    }

    /** The stored keys that start with prefix (all of them for null). */
    public List<String> keys(String prefix) {
        List<String> keys = new ArrayList<>();
        // File.list returns null when the directory is missing or cannot be read; the result is
        // then empty.
        String[] names = dir.list();
        if (names != null) {
            for (String name : names) {
                if (prefix == null || name.startsWith(prefix)) {
                    keys.add(name);
                }
            }
        }
        return keys;
    }

    public void delete(String name) {
        // The boolean result is ignored, so deleting a missing file does nothing.
        getFile(name).delete();
    }
}
