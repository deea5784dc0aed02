package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class EventDescriptor {
   public final String label;
   public final String url;
   public final ValueStore source;

   public static String describe(final EventDescriptor descriptor) {
      return BridgeHandler.appendAndBuild("", "",
            new StringBuilder().append(StringFog.decrypt("", "")).append(descriptor.url));
   }

   public EventDescriptor(final ValueStore source, final String url, final String label) {
      this.label = label;
      this.url = url;
      this.source = source;
   }

   static {
      StringFog.decrypt("", "");
   }
}
