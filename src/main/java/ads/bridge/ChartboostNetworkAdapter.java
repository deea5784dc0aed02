/*
 * Describes one network source for NamedSource: its name, the Chartboost class it targets, its
 * key, and a ClassNameBridge that reaches that class by name.
 */
package ads.bridge;

import com.chartboost.sdk.Chartboost;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ChartboostNetworkAdapter extends NamedSource {
  @Override
  public final String getSourceName() {
    return StringFog.decrypt("", "");
  }

  @Override
  public final Class getTargetClass() {
    return Chartboost.class;
  }

  @Override
  public final String getKey() {
    return StringFog.decrypt("", "");
  }

  @Override
  public final ReflectiveBridge getFactory() {
    return new ClassNameBridge(StringFog.decrypt("", ""));
  }
}
