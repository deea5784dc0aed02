package ads.bridge;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

// Binds an encrypted request to its context and lays it out: the server's public key the request is sealed for,
// the cryptography it uses, the associated data that ties the sealed body to the request, and the envelope sent.
public final class RequestSigner {
    public final ByteArrayHolder serverKey;
    public final CryptoEngine crypto;

    public RequestSigner(ByteArrayHolder serverKey, CryptoEngine crypto) {
        this.serverKey = serverKey;
        this.crypto = crypto;
    }

    public final byte[] associatedData(String contextId, String requestId, long timestamp, QualityResult settings) {
        return (contextId + "|" + requestId + "|" + timestamp + "|" + settings).getBytes(StandardCharsets.UTF_8);
    }

    // timestamp, nonce, the request's public key and the associated data (each with its length), then the sealed body
    public static byte[] assemble(long timestamp, byte[] nonce, byte[] publicKey, byte[] associatedData, byte[] sealed) {
        ByteBuffer envelope = ByteBuffer.allocate(8 + 2 + nonce.length + 2 + publicKey.length + 4 + associatedData.length + sealed.length);
        envelope.putLong(timestamp);
        envelope.putShort((short) nonce.length).put(nonce);
        envelope.putShort((short) publicKey.length).put(publicKey);
        envelope.putInt(associatedData.length).put(associatedData);
        envelope.put(sealed);
        return envelope.array();
    }
}
