/*
 * Registers the LevelPlayImpressionDataListener in the first argument with LevelPlay's global
 * impression listeners and returns null.
 */
package ads.bridge;

import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.ArrayList;

public final class ImpressionListenerRegistrar implements ResultMapper {
  @Override
  public final Object extract(ArrayList args, CallContext ignored) {
    LevelPlay.addImpressionDataListener(((LevelPlayImpressionDataListener) args.get(0)));
    return null;
  }
}
