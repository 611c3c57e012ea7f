/*
 * Backs the "AndroidKeyStore" name in tests with an in-memory provider. AesGenerator makes random
 * AES keys and files them under the alias of the KeyGenParameterSpec it was initialised with.
 * Store reads, lists and deletes entries of the same static map. The provider is removed and added
 * again at each application setup, but the map is static, so keys outlive that step within one
 * JVM.
 */
package com.ralsator.android.start;

import android.security.keystore.KeyGenParameterSpec;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric has no Android keystore: before each application is created this registers the
 * provider "AndroidKeyStore" with what the app's EncryptedSharedPreferences use of it (AES keys made by
 * a KeyGenerator under a KeyGenParameterSpec's alias, found again through the KeyStore), keys held
 * in memory. Registered through META-INF/services, so it is in the tests and the start only.
 */
public final class AndroidKeyStorePlugin implements TestEnvironmentLifecyclePlugin {

    /**
     * Shared by AesGenerator, which writes, and Store, which reads; as a ConcurrentHashMap it
     * rejects a null alias or key with NullPointerException.
     */
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    @Override
    public void onSetupApplicationState() {
        // Removed first because addProvider does not add a provider whose name is already
        // installed, so an earlier instance would otherwise stay.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new KeystoreProvider());
    }

    public static final class KeystoreProvider extends Provider {
        KeystoreProvider() {
            super("AndroidKeyStore", "1.0", "in-memory Android keystore (tests)");
            // The JCA creates these classes by reflection from their names, so they stay public
            // with no-argument constructors.
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", AesGenerator.class.getName());
        }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        /**
         * Used when the spec gives no positive key size.
         */
        private int size = 256;
        private SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(SecureRandom random) {
            // Without a spec there is no alias, so only the spec form of init is accepted.
            throw new IllegalStateException("AndroidKeyStore needs a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Any other spec type fails here with ClassCastException.
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            if (spec.getKeySize() > 0) size = spec.getKeySize();
            if (random != null) this.random = random;
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            throw new IllegalStateException("AndroidKeyStore needs a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // The size is in bits: 256 gives a 32-byte key, and 128 gives 16 bytes.
            byte[] bytes = new byte[size / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Replaces any earlier key under the alias and is what Store.engineGetKey hands back
            // later; without an init, alias is null and the put throws.
            KEYS.put(alias, key);
            return key;
        }
    }

    public static final class Store extends KeyStoreSpi {
        /**
         * The password is ignored; the result is null for an alias never generated or set.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        /**
         * The time of the call, not of the key's creation.
         */
        @Override public Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new Date() : null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * These are no-ops since keys live only in KEYS; KeyStore.load, which must run before use,
         * therefore succeeds for any stream.
         */
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }
}
