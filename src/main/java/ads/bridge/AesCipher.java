/*
 * Encrypts and decrypts strings with a symmetric key that the constructor derives once from a salt
 * and three password parts joined together. The constructor derives the key bytes, wraps them in
 * key and calls initCiphers. initCiphers builds one encrypting and one decrypting Cipher from
 * TRANSFORMATION, key and IV, and encrypt and decrypt reuse those two objects. Both public
 * operations are synchronized because they share the Cipher fields. After a cipher failure they
 * rebuild both ciphers, so later calls start from a freshly initialized state. Plain text is
 * tagged with PREFIX before encryption, and decrypt rejects output that lacks it.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {

    public static final String CHARSET;

    public static final String TRANSFORMATION;

    public static final String PREFIX;

    public static final byte[] IV;

    public Cipher encryptCipher;

    public Cipher decryptCipher;

    public final SecretKeySpec key;

    static {
        StringFog.decrypt("", "");
        CHARSET = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        TRANSFORMATION = StringFog.decrypt("", "");
        PREFIX = StringFog.decrypt("", "");
        IV = new byte[]{};
    }

    public AesCipher(byte[] salt, String first, String second, String third) {
        byte[] keyBytes;
        try {
            // The password is first+second+third with no separator, so ("ab","c","") and
            // ("a","bc","") give the same key. The 1024 iterations and 256-bit length ask the
            // factory for 32 key bytes.
            keyBytes = SecretKeyFactory.getInstance(StringFog.decrypt("", "")).generateSecret(new PBEKeySpec((first + second + third).toCharArray(), salt, 1024, 256)).getEncoded();
        } catch (GeneralSecurityException e) {
            // Fall back to a plain digest of the password when key derivation is unavailable
            String tag = StringFog.decrypt("", "");
            String message = StringFog.decrypt("", "");
            String sdkTag = SdkInfo.TAG;
            Log2.log(tag, message);
            try {
                MessageDigest instance = MessageDigest.getInstance(StringFog.decrypt("", ""));
                char[] charArray = (first + second + third).toCharArray();
                int length = charArray.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    // Each char is narrowed to its low 8 bits before hashing, so "ab" feeds the
                    // digest the bytes 0x61 and 0x62.
                    instance.update((byte) charArray[i]);
                    i++;
                }
                // On this path the digest length, not 32 bytes, sets the key size.
                keyBytes = instance.digest();
            } catch (NoSuchAlgorithmException e2) {
                // With neither key derivation nor a digest there is no key, so construction fails
                // outright.
                throw new RuntimeException(StringFog.decrypt("", ""), e2);
            }
        }
        this.key = new SecretKeySpec(keyBytes, StringFog.decrypt("", ""));
        initCiphers();
    }

    /**
     * Replaces both Cipher fields with new instances initialized with the same key and IV. It runs
     * from the constructor after key is set and again after failures. Any setup failure becomes a
     * RuntimeException.
     */
    public final void initCiphers() {
        try {
            Cipher instance = Cipher.getInstance(TRANSFORMATION);
            this.encryptCipher = instance;
            instance.init(Cipher.ENCRYPT_MODE, this.key, new IvParameterSpec(IV));
            Cipher instance2 = Cipher.getInstance(TRANSFORMATION);
            this.decryptCipher = instance2;
            instance2.init(Cipher.DECRYPT_MODE, this.key, new IvParameterSpec(IV));
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    public final synchronized String encrypt(String plainText) {
        // Null or empty input is returned as is and never encrypted, so encrypt("") yields "".
        if (TextUtils.isEmpty(plainText)) {
            return plainText;
        }
        try {
            // PREFIX is prepended before encoding with CHARSET, and ErrorLogger.encode turns the
            // cipher bytes into the returned string. decrypt passes its input through
            // ErrorLogger.decode before the cipher.
            return ErrorLogger.encode(this.encryptCipher.doFinal((PREFIX + plainText).getBytes(CHARSET)));
        } catch (UnsupportedEncodingException e) {
            // Both ciphers are rebuilt before rethrowing, so the next call does not reuse a cipher
            // left mid-operation.
            initCiphers();
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        } catch (GeneralSecurityException e2) {
            initCiphers();
            throw new RuntimeException(StringFog.decrypt("", ""), e2);
        }
    }

    public final synchronized String decrypt(String cipherText) throws SdkException {
        if (TextUtils.isEmpty(cipherText)) {
            // Unlike encrypt, null or empty input yields null rather than the input itself.
            return null;
        }
        try {
            String plainText = new String(this.decryptCipher.doFinal(ErrorLogger.decode(cipherText)), CHARSET);
            String prefix = PREFIX;
            // Plain text must start with the prefix added on encryption
            if (plainText.indexOf(prefix) != 0) {
                throw new SdkException(StringFog.decrypt("", "") + cipherText);
            }
            // Strips the prefix. With a prefix of length 3 and decrypted text of length 8,
            // substring(3, 8) returns the last 5 chars.
            return plainText.substring(prefix.length(), plainText.length());
        } catch (AdException e) {
            // Each cipher-level failure rebuilds both ciphers and rethrows as SdkException,
            // carrying the original message and the input text.
            initCiphers();
            throw new SdkException(ErrorLogger.buildWith("", "", new StringBuilder().append(e.getMessage()), cipherText));
        } catch (IllegalBlockSizeException e2) {
            initCiphers();
            throw new SdkException(ErrorLogger.buildWith("", "", new StringBuilder().append(e2.getMessage()), cipherText));
        } catch (BadPaddingException e3) {
            initCiphers();
            throw new SdkException(ErrorLogger.buildWith("", "", new StringBuilder().append(e3.getMessage()), cipherText));
        } catch (UnsupportedEncodingException e4) {
            // A charset failure is rethrown unchecked without rebuilding the ciphers.
            throw new RuntimeException(StringFog.decrypt("", ""), e4);
        }
    }
}
