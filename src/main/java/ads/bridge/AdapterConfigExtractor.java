/*
 * Reads the adapter configurations from the MediationConfig given as the first argument and
 * returns them; an argument of another type throws ClassCastException.
 */
package ads.bridge;

import com.fyber.fairbid.mediation.config.MediationConfig;

import java.util.ArrayList;

public final class AdapterConfigExtractor implements AdValueExtractor {

    @Override
    public Object extract(ArrayList args, CallContext context) {
        MediationConfig config = (MediationConfig) args.get(0);
        return config.getAdapterConfigurations();
    }
}
