/*
 * Describes the IronSource ad provider. Its target class is the IronSource SDK entry class, and
 * its source name and key come from StringFog.decrypt calls. getFactory builds a new
 * IronSourceConfig from a decrypted string on every call.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.mediationsdk.IronSource;

public final class IronSourceAdapter extends AdProvider {
	@Override
	public final String getSourceName() {
		return StringFog.decrypt("", "");
	}

	@Override
	public final Class getTargetClass() {
		return IronSource.class;
	}

	@Override
	public final String getKey() {
		return StringFog.decrypt("", "");
	}

	@Override
	public final AdapterBase getFactory() {
		return new IronSourceConfig(StringFog.decrypt("", ""));
	}
}
