/*
 * Removes the LevelPlay impression-data listener given as argument 0 through LevelPlay's static
 * API; it returns null and does not use the call context.
 */
package ads.bridge;

import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.ArrayList;

public final class RemoveImpressionListenerFunction implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        LevelPlay.removeImpressionDataListener((LevelPlayImpressionDataListener) args.get(0));
        return null;
    }
}
