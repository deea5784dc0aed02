/*
 * Holds two preference key strings, produced by StringFog.decrypt when the class loads.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class PrefKeys {

  public static final String keyPrimary = StringFog.decrypt("", "");
  public static final String keySecondary = StringFog.decrypt("", "");
}
