/*
 * Holds the state of one tracked request, built by passing 11 to BaseTracker. The no-argument
 * constructor resets the inherited index, active and state fields and this class's own list, count
 * and index fields. The three-argument form calls it first, then stores the request id, shared
 * secret and creation time on that reset object.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class PendingRequest extends BaseTracker {
   public boolean enabled;
   public final ArrayList pendingItems = new ArrayList<>();
   public List items;
   public Class targetClass;
   public int totalCount;
   public int lastIndex;
   // as an entry of the RequestKeyCache: the encrypted request's id, shared secret and creation time
   public String requestId;
   public byte[] sharedSecret;
   public long createdAt;

   static {
      StringFog.decrypt("", "");
   }

   public PendingRequest() {
      super(11);
      this.startIndex = 0;
      this.endIndex = 0;
      this.active = false;
      this.state = 0;
      this.targetClass = null;
      this.totalCount = 0;
      this.enabled = true;
      this.pendingItems.clear();
      this.items = null;
      this.lastIndex = -1;
   }

   public PendingRequest(String requestId, byte[] sharedSecret, long createdAt) {
      this();
      this.requestId = requestId;
      this.sharedSecret = sharedSecret;
      this.createdAt = createdAt;
   }
}
