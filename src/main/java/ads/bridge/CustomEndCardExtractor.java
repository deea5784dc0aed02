/*
 * Returns whether the ad passed as the first argument has its custom end card enabled.
 */
package ads.bridge;

import java.util.ArrayList;

public final class CustomEndCardExtractor implements AdValueExtractor
{
	@Override public final Object extract(ArrayList args, CallContext ctx)
	{
		return ((com.smaato.sdk.ng.models.Ad) args.get(0)).isCustomEndCardEnabled();
    }
}
