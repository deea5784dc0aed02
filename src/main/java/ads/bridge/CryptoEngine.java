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

// The cryptography of the SDK's encrypted requests: an EC (P-256) key pair per request, ECDH with the server's key,
// HKDF-SHA256 to derive the AES key, and AES-GCM to seal the body.
public final class CryptoEngine {
    // prefix of the HKDF info; hidden like the SDK's strings, so blank here
    public static final byte[] keyInfoPrefix = new byte[]{};

    public final SecureRandom random = new SecureRandom();

    public final KeyPairData generateKeyPair() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"), this.random);
        KeyPair pair = generator.generateKeyPair();
        return new KeyPairData(pair.getPrivate(), pair.getPublic().getEncoded());
    }

    public static byte[] computeSharedSecret(PrivateKey privateKey, byte[] peerPublicKey) throws GeneralSecurityException {
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(privateKey);
        agreement.doPhase(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(peerPublicKey)), true);
        return agreement.generateSecret();
    }

    // HKDF-SHA256 (RFC 5869) of the secret with the salt and info, 32 bytes long
    public static byte[] deriveKey(byte[] secret, byte[] salt, byte[] info) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(salt.length == 0 ? new byte[32] : salt, "HmacSHA256"));
        byte[] pseudoRandomKey = mac.doFinal(secret);
        mac.init(new SecretKeySpec(pseudoRandomKey, "HmacSHA256"));
        mac.update(info);
        mac.update((byte) 1);
        return mac.doFinal();
    }

    public static CipherOutput encrypt(byte[] key, byte[] nonce, byte[] plain, byte[] associatedData) throws GeneralSecurityException {
        return new CipherOutput(aesGcm(Cipher.ENCRYPT_MODE, key, nonce, plain, associatedData));
    }

    public static byte[] decrypt(byte[] key, byte[] nonce, byte[] sealed, byte[] associatedData) throws GeneralSecurityException {
        return aesGcm(Cipher.DECRYPT_MODE, key, nonce, sealed, associatedData);
    }

    static byte[] aesGcm(int mode, byte[] key, byte[] nonce, byte[] input, byte[] associatedData) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        return cipher.doFinal(input);
    }
}
