/*
 * Reports an ad-quality init failure, with its error and message, to each non-null listener in a
 * shared set, then empties the set.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.Set;

public final class InitFailureNotifier extends Task
{
    public final Set	listeners;

    public final ISAdQualityInitError	error;
    public final String message;

    public InitFailureNotifier(Set listeners,
                            ISAdQualityInitError error,
                            String message)
    {
		this.listeners = listeners;
		this.error = error;
		this.message = message;
	}

    @Override public final void run()
    {
        for (ISAdQualityInitListener listener : ((Set<ISAdQualityInitListener>) listeners)) {
            if (listener != null)
                listener.adQualitySdkInitFailed(error, message);
        }

        // Clearing after the loop means a listener added later is not given this failure.
        listeners.clear();
    }

}
