/*
 * Sends requests to HTTP endpoints and returns an HttpResult holding the body, status code, status
 * message and elapsed time, or null when anything throws. doPost opens a configured connection and
 * tries buildEncryptedRequest when encrypt is set. If that yields nothing or throws, doPost sends
 * the signed, possibly gzipped body from compressBodyIfLarge. An encrypted request caches its
 * per-request shared secret in the verifier's key store under a random UUID. readResponse then
 * hands that id to readDecodedResponse to decrypt the reply. The verifier is read from
 * SdkHolder2.verifierHolder, so it has to be set before encrypted traffic works.
 */
package ads.bridge;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

import strings.Messages;

public abstract class HttpSender {
    public static final String LOG_TAG = StringFog.decrypt("", "");

    /**
     * The null request id makes readResponse read the body as plain text. Latency is measured from
     * before the body read, so it covers connecting, sending and reading. disconnect is called
     * only for status 400 and above.
     */
    public static HttpResult doGet(String urlStr) {
        try {
            URL url = new URL(urlStr);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod(StringFog.decrypt("", ""));

            String prefix = StringConstants.APP_PREFIX_KEY;
            long begin = SystemClock.elapsedRealtime();
            String responseText = readResponse(conn, null);
            int code = conn.getResponseCode();
            String msg = conn.getResponseMessage();
            if (code >= 400) {
                conn.disconnect();
            }
            long latency = SystemClock.elapsedRealtime() - begin;
            return new HttpResult(responseText, code, msg, latency);
        } catch (Throwable t) {
            Log2.report(LOG_TAG, LOG_TAG, StringFog.decrypt("", "") + t.getLocalizedMessage(), t, null, false);
            return null;
        }
    }

    public static HttpResult doPost(JSONObject json, String urlStr, SdkConfig config, Context context, boolean encrypt) {
        try {
            HttpURLConnection conn = openConnection2(urlStr);

            String requestId = null;
            byte[] payload = null;

            // An exception while encrypting is only logged as a warning; payload stays null and
            // the plain body below is used.
            if (encrypt) {
                try {
                    EncryptionModels.EncryptedPayload encrypted = buildEncryptedRequest(conn, json, urlStr, config, context);
                    if (encrypted != null) {
                        payload = (byte[]) encrypted.payload;
                        requestId = (String) encrypted.requestId;
                    }
                } catch (Exception e) {
                    Log2.warn(LOG_TAG, false, LOG_TAG, StringFog.decrypt("", "") + e.getMessage());
                }
            }

            // Also reached when buildEncryptedRequest returns null, for example when config or
            // context is missing, the tenant is blank, the URL has no usable path segment, or no
            // verifier is set.
            if (payload == null) {
                payload = compressBodyIfLarge(conn, json);
            }

            String prefix = StringConstants.APP_PREFIX_KEY;
            // Latency here covers connect, upload and response read, but not payload preparation.
            long begin = SystemClock.elapsedRealtime();
            conn.connect();

            // try-with-resources closes the output stream after writing, so the body is complete
            // before the response code is read.
            try (DataOutputStream out = new DataOutputStream(conn.getOutputStream())) {
                out.write(payload);
                out.flush();
            }

            // requestId is non-null only on the encrypted path, and that is what switches
            // readResponse into decryption.
            String responseText = readResponse(conn, requestId);
            int code = conn.getResponseCode();
            String msg = conn.getResponseMessage();
            if (code >= 400) {
                conn.disconnect();
            }
            long latency = SystemClock.elapsedRealtime() - begin;
            return new HttpResult(responseText, code, msg, latency);
        } catch (Throwable t) {
            Log2.report(LOG_TAG, LOG_TAG, StringFog.decrypt("", "") + t.getLocalizedMessage(), t, null, false);
            return null;
        }
    }

    /**
     * With a request id, a 200 reply is decrypted, and a missing verifier or a failed decryption
     * returns null. A status other than 200, or an IOException while checking it, falls through to
     * reading the raw stream as text.
     */
    public static String readResponse(HttpURLConnection conn, String requestId) {
        if (requestId != null) {
            QualityVerifier verifier = SdkHolder2.verifierHolder.verifier;
            if (verifier == null) {
                Log2.error(LOG_TAG, StringFog.decrypt("", "") + requestId);
                return null;
            }

            try {
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    String plaintext = readDecodedResponse(conn, requestId, verifier);
                    if (plaintext == null) {
                        Log2.error(LOG_TAG, StringFog.decrypt("", ""));
                        return null;
                    }
                    return plaintext;
                }
            } catch (IOException e) {
                Log2.warn(LOG_TAG, false, LOG_TAG, StringFog.decrypt("", "") + e.getMessage());
            }
        }

        InputStream in = null;
        BufferedReader br = null;
        try {
            in = conn.getInputStream();
            br = new BufferedReader(new InputStreamReader(in));
            StringBuffer out = new StringBuffer();
            String line;
            while ((line = br.readLine()) != null) {
                // Lines are rejoined with a carriage return (char 13) between them and no trailing
                // one, so "a\nb\n" comes back as "a\rb".
                if (out.length() > 0) {
                    out.append((char) 13);
                }
                out.append(line);
            }
            return out.toString();
        } catch (Throwable t) {
            Log2.report(LOG_TAG, LOG_TAG, StringFog.decrypt("", ""), t, null, false);
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(br);
        }
    }

    public static String readDecodedResponse(HttpURLConnection conn, String requestId, QualityVerifier verifier) {
        InputStream in = null;
        ByteArrayOutputStream out = null;
        try {
            in = conn.getInputStream();
            int len = conn.getContentLength();
            // The content length is only a capacity hint: -1 or 0 falls back to 65536, and the
            // loop reads to end of stream either way.
            if (len <= 0) len = 65536;
            out = new ByteArrayOutputStream(len);

            byte[] buf = new byte[65536];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }

            // The whole encrypted body is buffered in memory before the verifier decrypts it using
            // the request id.
            byte[] plainBytes = verifier.decryptPayload(out.toByteArray(), requestId);
            if (plainBytes == null) {
                Log2.error(LOG_TAG, StringFog.decrypt("", ""));
                return null;
            }

            return new String(plainBytes, StringFog.decrypt("", ""));
        } catch (Throwable t) {
            Log2.error(LOG_TAG, StringFog.decrypt("", "") + t.getMessage());
            Log2.report(LOG_TAG, LOG_TAG, StringFog.decrypt("", ""), t, null, false);
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * Computes a MAC over the JSON text with every space and newline removed, keyed by
     * PrefKeys.keySecondary. Because spaces inside string values are stripped too, the MAC covers
     * the stripped text and not the text that is sent. If MAC setup or computation throws, the
     * signature stays null and is still passed to appendValue.
     */
    public static String buildSignedBody(JSONObject json) {
        String kvs = json.toString();
        String tag = PrefKeys.keyPrimary;
        String signature = null;
        try {
            Mac mac = Mac.getInstance(new String(new char[]{}));
            SecretKeySpec secret_key = new SecretKeySpec(PrefKeys.keySecondary.getBytes(StringFog.decrypt("", "")), mac.getAlgorithm());
            mac.init(secret_key);

            String value = kvs.replaceAll(" ", "").replaceAll("\n", "");
            byte[] mac_data = mac.doFinal(value.getBytes(StringFog.decrypt("", "")));
            signature = ErrorLogger.encodeBytes(mac_data);
        } catch (Exception e) {
            Log2.debug(PrefKeys.keyPrimary, StringFog.decrypt("", "") + e.getLocalizedMessage());
        }

        // Keeps everything before the final closing brace, so for {"a":1} the builder starts as
        // {"a":1 and the signature is appended after it.
        StringBuilder output = new StringBuilder(kvs.substring(0, kvs.lastIndexOf('}')));
        ErrorLogger.appendValue("", "", output, signature);
        return ErrorLogger.buildString("", "", output);
    }

    /**
     * Connect and read timeouts are both 60000 ms. Caching is disabled and output is enabled
     * because doPost always writes a body.
     */
    public static HttpURLConnection openConnection2(String urlStr) throws IOException {
        URL url = new URL(urlStr);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod(StringFog.decrypt("", ""));
        conn.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        conn.setUseCaches(false);
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setConnectTimeout(60000);
        conn.setReadTimeout(60000);
        return conn;
    }

    /**
     * Returns null when encryption cannot be set up, and the caller then sends the plain body.
     * Only failures inside the crypto block throw.
     */
    public static EncryptionModels.EncryptedPayload buildEncryptedRequest(HttpURLConnection conn, JSONObject json, String urlStr, SdkConfig config, Context context) throws UnsupportedEncodingException {
        if (config == null || context == null) {
            Log2.report(LOG_TAG, LOG_TAG, Messages.compose("", "", StringFog.decrypt("", "")), null, null, true);
            return null;
        }

        // A non-empty appKey is used; otherwise userId is used, and a null or blank result stops
        // encryption.
        String tenant = !TextUtils.isEmpty(config.appKey) ? config.appKey : config.userId;
        if (tenant == null || tenant.trim().isEmpty()) {
            Log2.report(LOG_TAG, LOG_TAG, Messages.compose("", "", StringFog.decrypt("", "")), null, null, true);
            return null;
        }

        String context_id = null;
        // context_id is the last path segment left after the first pattern match is removed. For a
        // remainder of /a/b it is b, while a path ending in / leaves an empty segment, which
        // becomes null.
        if (urlStr != null && !urlStr.isEmpty()) {
            try {
                URL url = new URL(urlStr);
                String path = url.getPath();
                if (path != null && !path.isEmpty()) {
                    context_id = path.replaceFirst(StringFog.decrypt("", ""), "");
                    int lastSlash = context_id.lastIndexOf('/');
                    if (lastSlash >= 0) {
                        context_id = context_id.substring(lastSlash + 1);
                    }
                    if (context_id.isEmpty()) {
                        context_id = null;
                    }
                }
            } catch (MalformedURLException ignored) {
            }
        }
        // A malformed URL, a missing URL or an empty segment returns null, so the request is sent
        // unencrypted.
        if (context_id == null) return null;

        QualityVerifier verifier = SdkHolder2.verifierHolder.verifier;
        if (verifier == null) return null;

        // The random UUID is the key for the cached secret and is also passed into the associated
        // data.
        String requestId = UUID.randomUUID().toString();
        String plaintext = buildSignedBody(json);
        byte[] plainBytes = plaintext.getBytes(StringFog.decrypt("", ""));

        QualityResult sdk_settings = verifier.result;
        RequestSigner signer = verifier.requestSigner;
        byte[] sharedSecret;
        byte[] envelope;
        try {
            byte[] serverKey = signer.serverKey.toBytes();
            KeyPairData keyPair = signer.crypto.generateKeyPair();
            CryptoEngine crypto = signer.crypto;
            // Each request gets a new key pair and a new random 12-byte nonce.
            byte[] nonce = new byte[12];
            crypto.random.nextBytes(nonce);
            long timestamp = System.currentTimeMillis();
            // Non-empty plaintext is gzipped before encryption; an empty body is encrypted
            // unchanged.
            if (plainBytes.length != 0) {
                ByteArrayOutputStream compressed = new ByteArrayOutputStream(plainBytes.length);
                try (GZIPOutputStream gzip = new GZIPOutputStream(compressed)) {
                    gzip.write(plainBytes);
                    gzip.finish();
                }
                plainBytes = compressed.toByteArray();
            }
            // The shared secret comes from the one-time private key and the server key, and it is
            // stored under requestId below.
            sharedSecret = CryptoEngine.computeSharedSecret(keyPair.privateKey, serverKey);
            byte[] infoPrefix = CryptoEngine.keyInfoPrefix;
            // info is the prefix followed by the bytes 0, 1, 2, so a 4-byte prefix gives a 7-byte
            // array.
            byte[] info = new byte[infoPrefix.length + 3];
            System.arraycopy(infoPrefix, 0, info, 0, infoPrefix.length);
            info[infoPrefix.length] = (byte) 0;
            info[infoPrefix.length + 1] = (byte) 1;
            info[infoPrefix.length + 2] = (byte) 2;
            byte[] key = CryptoEngine.deriveKey(sharedSecret, nonce, info);
            byte[] associatedData = signer.associatedData(context_id, requestId, timestamp, sdk_settings);
            CipherOutput sealed = CryptoEngine.encrypt(key, nonce, plainBytes, associatedData);
            // The envelope is built from timestamp, nonce, one-time public key, associated data
            // and ciphertext.
            envelope = RequestSigner.assemble(timestamp, nonce, keyPair.publicKey, associatedData, sealed.data);
        } catch (Exception e) {
            // The RuntimeException is caught by doPost's catch of Exception, which then falls back
            // to the plain body.
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }

        long timePoint = System.currentTimeMillis();
        PendingRequest entry = new PendingRequest(requestId, sharedSecret, timePoint);
        RequestKeyCache keyStore = verifier.keyStore;

        // Drop expired entries before storing the new one.
        long now = System.currentTimeMillis();
        // Removing through the iterator is allowed on a ConcurrentHashMap even while other threads
        // add entries. An entry is dropped once its age is strictly greater than ttlMillis.
        Iterator iterator = ((ConcurrentHashMap) keyStore.entries).entrySet().iterator();
        while (iterator.hasNext()) {
            PendingRequest pending = (PendingRequest) ((Map.Entry) iterator.next()).getValue();
            if (now - pending.createdAt > keyStore.ttlMillis) {
                iterator.remove();
            }
        }
        ((ConcurrentHashMap) keyStore.entries).put(entry.requestId, entry);

        conn.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        conn.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        conn.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        conn.setDoOutput(true);
        return new EncryptionModels.EncryptedPayload(envelope, requestId);
    }

    /**
     * Ignores null and swallows every Throwable from close, so cleanup in finally blocks cannot
     * replace the method's result.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Returns the signed body as bytes, gzipped only when the text is longer than 256 characters.
     * A 300-character body is compressed and a header is set; a 256-character body is sent as is.
     */
    public static byte[] compressBodyIfLarge(HttpURLConnection conn, JSONObject json) throws UnsupportedEncodingException {
        String body = buildSignedBody(json);
        byte[] bytes = body.getBytes(StringFog.decrypt("", ""));

        // The threshold counts characters, not encoded bytes, so multibyte text can exceed 256
        // bytes and still be sent uncompressed.
        if (body.length() > 256) {
            conn.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));

            ByteArrayOutputStream baos = null;
            GZIPOutputStream gos = null;
            try {
                baos = new ByteArrayOutputStream();
                gos = new GZIPOutputStream(baos);
                gos.write(bytes);
                gos.flush();
                gos.close();
                return baos.toByteArray();
            } catch (Exception e) {
                // The RuntimeException escapes doPost's inner try and is caught by its outer
                // Throwable catch, giving a null result.
                throw new RuntimeException(e);
            } finally {
                if (gos != null) {
                    try {
                        gos.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        return bytes;
    }
}
