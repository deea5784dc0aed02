package ads.bridge;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// The cryptography of the SDK's encrypted requests: a key pair per request, a key agreement with the server's key, a
// key derived from the shared secret, and an authenticated cipher that seals the body. The algorithm names are hidden
// like the SDK's strings, so blank here.
public final class CryptoEngine {
    // prefix of the key derivation's info; hidden like the SDK's strings, so blank here
    public static final byte[] keyInfoPrefix = new byte[]{};

    public final SecureRandom random = new SecureRandom();

    public final KeyPairData generateKeyPair() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance(new String(new char[]{}));
        generator.initialize(new ECGenParameterSpec(new String(new char[]{})), this.random);
        KeyPair pair = generator.generateKeyPair();
        return new KeyPairData(pair.getPrivate(), pair.getPublic().getEncoded());
    }

    public static byte[] computeSharedSecret(PrivateKey privateKey, byte[] peerPublicKey) throws GeneralSecurityException {
        KeyAgreement agreement = KeyAgreement.getInstance(new String(new char[]{}));
        agreement.init(privateKey);
        agreement.doPhase(KeyFactory.getInstance(new String(new char[]{}))
                .generatePublic(new X509EncodedKeySpec(peerPublicKey)), true);
        return agreement.generateSecret();
    }

    // The key derived from the secret with the salt and info: one extract and one expand step of the MAC
    public static byte[] deriveKey(byte[] secret, byte[] salt, byte[] info) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(new String(new char[]{}));
        mac.init(new SecretKeySpec(salt.length == 0 ? new byte[32] : salt, new String(new char[]{})));
        byte[] pseudoRandomKey = mac.doFinal(secret);
        mac.init(new SecretKeySpec(pseudoRandomKey, new String(new char[]{})));
        mac.update(info);
        mac.update((byte) 1);
        return mac.doFinal();
    }

    public static CipherOutput encrypt(byte[] key, byte[] nonce, byte[] plain, byte[] associatedData) throws GeneralSecurityException {
        return new CipherOutput(seal(Cipher.ENCRYPT_MODE, key, nonce, plain, associatedData));
    }

    public static byte[] decrypt(byte[] key, byte[] nonce, byte[] sealed, byte[] associatedData) throws GeneralSecurityException {
        return seal(Cipher.DECRYPT_MODE, key, nonce, sealed, associatedData);
    }

    static byte[] seal(int mode, byte[] key, byte[] nonce, byte[] input, byte[] associatedData) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(new String(new char[]{}));
        cipher.init(mode, new SecretKeySpec(key, new String(new char[]{})), new GCMParameterSpec(128, nonce));
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        return cipher.doFinal(input);
    }
}
