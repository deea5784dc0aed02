/*
 * Wraps a byte array so that two holders compare and hash by array content rather than by array
 * identity, which lets holders act as map keys or set members.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

public final class ByteArrayHolder
{
    public final byte[] bytes;

    public ByteArrayHolder(byte[] bytes)
    {
        this.bytes = bytes;
    }

    /**
     * The constructor keeps the passed array without copying it, but this returns a clone, so
     * writes to the result do not reach the held bytes.
     */
    public final byte[] toBytes()
    {
        return bytes.clone();
    }

    @Override public final boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof ByteArrayHolder)) return false;

        ByteArrayHolder that = (ByteArrayHolder) o;
        return Arrays.equals(bytes, that.bytes);
    }

    @Override public final int hashCode()
    {
        return Arrays.hashCode(bytes);
    }

    @Override public final String toString()
    {
        return StringFog.decrypt("", "")
                + Arrays.toString(bytes)
                + "}";
    }
}
