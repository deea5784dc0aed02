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
        byte[] a;
        try {
            a = SecretKeyFactory.getInstance(StringFog.decrypt("", "")).generateSecret(new PBEKeySpec((first + second + third).toCharArray(), salt, 1024, 256)).getEncoded();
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
                int i2 = 0;
                while (true) {
                    if (i2 >= length) {
                        break;
                    }
                    instance.update((byte) charArray[i2]);
                    i2++;
                }
                a = instance.digest();
            } catch (NoSuchAlgorithmException e2) {
                throw new RuntimeException(StringFog.decrypt("", ""), e2);
            }
        }
        this.key = new SecretKeySpec(a, StringFog.decrypt("", ""));
        initCiphers();
    }

    public final void initCiphers() {
        try {
            Cipher instance = Cipher.getInstance(TRANSFORMATION);
            this.encryptCipher = instance;
            instance.init(1, this.key, new IvParameterSpec(IV));
            Cipher instance2 = Cipher.getInstance(TRANSFORMATION);
            this.decryptCipher = instance2;
            instance2.init(2, this.key, new IvParameterSpec(IV));
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    public final synchronized String encrypt(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        try {
            return ErrorLogger.encode(this.encryptCipher.doFinal((PREFIX + str).getBytes(CHARSET)));
        } catch (UnsupportedEncodingException e) {
            initCiphers();
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        } catch (GeneralSecurityException e2) {
            initCiphers();
            throw new RuntimeException(StringFog.decrypt("", ""), e2);
        }
    }

    public final synchronized String decrypt(String str) throws SdkException {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            String str2 = new String(this.decryptCipher.doFinal(ErrorLogger.decode(str)), CHARSET);
            String prefix = PREFIX;
            // Plain text must start with the prefix added on encryption
            if (str2.indexOf(prefix) != 0) {
                throw new SdkException(StringFog.decrypt("", "") + str);
            }
            return str2.substring(prefix.length(), str2.length());
        } catch (AdException e) {
            initCiphers();
            throw new SdkException(ErrorLogger.buildWith("", "", new StringBuilder().append(e.getMessage()), str));
        } catch (IllegalBlockSizeException e2) {
            initCiphers();
            throw new SdkException(ErrorLogger.buildWith("", "", new StringBuilder().append(e2.getMessage()), str));
        } catch (BadPaddingException e3) {
            initCiphers();
            throw new SdkException(ErrorLogger.buildWith("", "", new StringBuilder().append(e3.getMessage()), str));
        } catch (UnsupportedEncodingException e4) {
            throw new RuntimeException(StringFog.decrypt("", ""), e4);
        }
    }
}
