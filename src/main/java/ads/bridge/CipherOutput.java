package ads.bridge;

// The sealed bytes of an authenticated encryption (ciphertext followed by its tag).
public final class CipherOutput {
    public final byte[] data;

    public CipherOutput(byte[] data) {
        this.data = data;
    }
}
