package ads.bridge;

import java.security.PrivateKey;

// A key pair made for one encrypted request: the private key for the key agreement and the encoded public key
// sent with the request.
public final class KeyPairData {
    public final PrivateKey privateKey;
    public final byte[] publicKey;

    public KeyPairData(PrivateKey privateKey, byte[] publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }
}
