package ads.bridge;

import java.util.Arrays;

// Encrypts the SDK's requests and opens the answers: the settings requests are bound to, the signer that seals them,
// and the shared secrets of the requests waiting for an answer. An answer is the nonce followed by the body sealed
// with a key derived, as the request's was, from the request's shared secret.
public final class QualityVerifier {
    public static final int NONCE_LENGTH = 12;

    public final QualityResult result;
    public final RequestSigner requestSigner;
    public final RequestKeyCache keyStore;

    public QualityVerifier(QualityResult result, RequestSigner requestSigner, RequestKeyCache keyStore) {
        this.result = result;
        this.requestSigner = requestSigner;
        this.keyStore = keyStore;
    }

    // The key info of a request: the SDK's prefix and the bytes 0, 1, 2
    public static byte[] keyInfo() {
        byte[] prefix = CryptoEngine.keyInfoPrefix;
        byte[] info = Arrays.copyOf(prefix, prefix.length + 3);
        info[prefix.length + 1] = 1;
        info[prefix.length + 2] = 2;
        return info;
    }

    // The opened answer to the request, or null when the request is unknown, expired or the answer does not open
    public final byte[] decryptPayload(byte[] answer, String requestId) {
        PendingRequest pending = (PendingRequest) this.keyStore.entries.remove(requestId);
        byte[] bytes = answer;
        if (pending == null || System.currentTimeMillis() - pending.createdAt > this.keyStore.ttlMillis
                || bytes.length <= NONCE_LENGTH) {
            return null;
        }
        try {
            byte[] nonce = Arrays.copyOfRange(bytes, 0, NONCE_LENGTH);
            byte[] key = CryptoEngine.deriveKey(pending.sharedSecret, nonce, keyInfo());
            return CryptoEngine.decrypt(key, nonce, Arrays.copyOfRange(bytes, NONCE_LENGTH, bytes.length), null);
        } catch (Exception error) {
            Log2.logError(HttpSender.LOG_TAG, HttpSender.LOG_TAG, String.valueOf(error.getMessage()), error, null, false);
            return null;
        }
    }

    // Checks that the verifier can do its work: derive a request key and seal and open a body with it. The result
    // names the checks that failed (1: the key, 2: the round trip); code 0 when none did.
    public final SpecData runChecks() {
        java.util.ArrayList failed = new java.util.ArrayList();
        byte[] nonce = new byte[NONCE_LENGTH];
        byte[] key = null;
        try {
            key = CryptoEngine.deriveKey(new byte[32], nonce, keyInfo());
        } catch (Exception error) {
            failed.add(1);
        }
        if (key != null) {
            try {
                byte[] plain = String.valueOf(this.result).getBytes();
                CipherOutput sealed = CryptoEngine.encrypt(key, nonce, plain, null);
                if (!Arrays.equals(plain, CryptoEngine.decrypt(key, nonce, sealed.data, null))) {
                    failed.add(2);
                }
            } catch (Exception error) {
                failed.add(2);
            }
        }
        return new SpecData(failed.isEmpty() ? 0 : 1, failed);
    }
}
