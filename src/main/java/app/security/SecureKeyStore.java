/*
 * Keeps one AES key per file name in the app's files directory, stored only in wrapped form
 * through KeyWrapper. The constructor calls getEncodedKey once so the file is created up front.
 * Each later call builds a new KeyWrapper, unwraps the file contents and returns the raw key as
 * Base64.
 */
package app.security;

import android.app.Application;
import android.security.KeyChain;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.spec.SecretKeySpec;

import app.crypto.ByteFiles;
import app.crypto.KeyWrapper;

public class SecureKeyStore {

    public Application application;
    public boolean rsaBound;
    public File keyFile;

    public static SecureKeyStore create(Application application, String name) {
        return new SecureKeyStore(application, name);
    }

    public SecureKeyStore(Application application, String name) {
        this.application = application;
        this.rsaBound = KeyChain.isBoundKeyAlgorithm("RSA");
        this.keyFile = new File(application.getFilesDir(), name);
        // Creates the key file if it does not exist yet.
        try {
            // Checked failures from creating or reading the key are rethrown as
            // IllegalStateException, so construction fails outright.
            getEncodedKey();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getEncodedKey() throws GeneralSecurityException, IOException {
        KeyWrapper k = new KeyWrapper(application, "KeyGenerator");
        // A new 32-byte (256-bit) random key is written only when no file exists; an existing file
        // is never replaced.
        if (!keyFile.exists()) {
            byte[] rawKeyBytes = new byte[32];
            SecureRandom secureRandom = new SecureRandom();
            secureRandom.nextBytes(rawKeyBytes);
            SecretKeySpec secretKey = new SecretKeySpec(rawKeyBytes, "AES");
            ByteFiles.write(keyFile, k.wrap(secretKey));
        }

        // Read the key file, unwrap the AES key spec.
        Key key = k.unwrap(ByteFiles.read(keyFile));
        // Base64.DEFAULT wraps lines and appends a newline, so 32 key bytes yield 44 characters
        // plus a trailing newline.
        return Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
    }

}
