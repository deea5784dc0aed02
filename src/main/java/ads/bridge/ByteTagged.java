/*
 * Base for ByteBase subtypes that carry a one-byte type code fixed at construction.
 */
package ads.bridge;

public abstract class ByteTagged extends ByteBase {
	public final byte typeCode;

	public ByteTagged(byte typeCode) {
		this.typeCode = typeCode;
	}
}
