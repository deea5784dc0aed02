/*
 * Ignores both arguments and returns the shared DependencyHolder.INSTANCE object on every call.
 */
package ads.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.ArrayList;

public final class DependencyHolderGetter implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return DependencyHolder.INSTANCE;
    }
}
