/*
 * Encrypts a string with an RSA public key given as PEM text and returns the ciphertext as
 * unwrapped Base64. RSAEncrypt parses the key through getPublicKey, then pads and encrypts the
 * whole input in one step, and one shared instance serves all callers.
 */
package com.ralsator.android.mco.qrutils;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class EncryptionUtils {

    private static final String BEGIN_PUB_KEY = "-----BEGIN PUBLIC KEY-----";

    private static final String END_PUB_KEY = "-----END PUBLIC KEY-----";


    private static final String RSA = "RSA";

    private static final String RSA_NONE_PKCS1_PADDING = "RSA/None/PKCS1Padding";

    /**
     * Built when the class loads, so every getInstance call returns this same object.
     */
    private static final EncryptionUtils mInstance = new EncryptionUtils();

    private EncryptionUtils() {

    }

    public static EncryptionUtils getInstance() {
        return mInstance;
    }

    private PublicKey getPublicKey(Context context, String pubKey) throws IOException, NoSuchAlgorithmException,
        InvalidKeySpecException {
        // Strip the PEM armour and line breaks, leaving the raw Base64 key body
        byte[] encoded = Base64.decode(new String(pubKey.getBytes()).replace(BEGIN_PUB_KEY, "")
                .replace(END_PUB_KEY, "")
                .replace("\n", "")
                .replace("\r", ""), Base64.NO_WRAP);

        // The decoded bytes must form an X.509 SubjectPublicKeyInfo structure, or generatePublic
        // throws InvalidKeySpecException.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(encoded);
        KeyFactory kf = KeyFactory.getInstance(RSA);
        return kf.generatePublic(keySpec);
    }

    public String RSAEncrypt(Context context, String pubKey, String data) {


        try {
            KeyPairGenerator keyGen =
                    KeyPairGenerator.getInstance(RSA);
            keyGen.initialize(2048);
            PublicKey publicKey = getPublicKey(context, pubKey);
            // With PKCS#1 padding the input can be at most the key size in bytes minus 11, e.g.
            // 245 bytes for a 2048-bit key, and longer data makes doFinal throw.
            Cipher cipher = Cipher.getInstance(RSA_NONE_PKCS1_PADDING);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey, new SecureRandom());
            byte[] data_byte = data.getBytes();
            // The ciphertext is as long as the key modulus, so a 2048-bit key yields 256 bytes,
            // which Base64 turns into 344 characters with no line breaks.
            return Base64.encodeToString(cipher.doFinal(data_byte), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, from a malformed key to oversized data, yields null, so callers must
            // check for null rather than catch exceptions.
            return null;
        }
    }


}
