/*
 * Handles named configuration calls against one PendingRequest that is kept for the dispatcher's
 * lifetime. handle matches the method name by hash code and then by equals, and writes the first
 * argument into a field. Most names return this, so calls can be chained, while one name returns
 * the request itself. An unmatched name emits a ConcatTokenNode under the request's tag and
 * returns null. Any exception while reading arguments is reported and also yields null.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ConfigDispatcher extends MessageHandlerBase implements AdMessageHandler {
    public static final String ADD_PENDING = StringFog.decrypt("", "");
    public static final String SET_ACTIVE2 = StringFog.decrypt("", "");
    public static final String SET_COUNT = StringFog.decrypt("", "");
    public static final String SET_TYPE = StringFog.decrypt("", "");
    public static final String SET_ITEMS = StringFog.decrypt("", "");
    public static final String SET_INDEX = StringFog.decrypt("", "");
    /**
     * Mutable state written by every handled call; the field is final, so the reset case clears it
     * field by field instead of replacing it.
     */
    public final PendingRequest state;

    public ConfigDispatcher() {
        super(11);
        this.state = new PendingRequest();
    }

    @Override // ads.bridge.MessageHandlerBase, ads.bridge.AdMessageHandler
    public final Object handle(ApiRequest apiRequest, String methodName, ArrayList args, CallContext functionContext, ExecutionContext executionContext) {
        try {
            PendingRequest pendingRequest = this.state;
            // The hash narrows the candidates and the equals check in each case guards against
            // collisions; a failed check breaks out to the unknown-name path.
            switch (methodName.hashCode()) {
                case -2020212392:
                    if (methodName.equals(ADD_PENDING)) {
                        // Appends to the list, so repeated calls accumulate classes until the
                        // reset case clears them.
                        pendingRequest.pendingItems.add((Class) ErrorLogger.getArg(args, 0, Class.class));
                        return this;
                    }
                    break;
                case -600792781:
                    if (methodName.equals(SET_COUNT)) {
                        pendingRequest.state = (Integer) ErrorLogger.getArg(args, 0, Integer.class);
                        return this;
                    }
                    break;
                case 94094958:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        // Returns the PendingRequest rather than this, which ends a chain of calls
                        // with the built state.
                        return pendingRequest;
                    }
                    break;
                case 108404047:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        // Sets each field back to its starting value, with lastIndex at -1 and
                        // enabled at true, and clears pendingItems in place.
                        pendingRequest.totalCount = 0;
                        pendingRequest.startIndex = 0;
                        pendingRequest.active = false;
                        pendingRequest.endIndex = 0;
                        pendingRequest.targetClass = null;
                        pendingRequest.state = 0;
                        pendingRequest.enabled = true;
                        pendingRequest.pendingItems.clear();
                        pendingRequest.items = null;
                        pendingRequest.lastIndex = -1;
                        return this;
                    }
                    break;
                case 132643084:
                    if (methodName.equals(SET_INDEX)) {
                        pendingRequest.lastIndex = (Integer) ErrorLogger.getArg(args, 0, Integer.class);
                        return this;
                    }
                    break;
                case 200590504:
                    if (methodName.equals(SET_ACTIVE2)) {
                        pendingRequest.enabled = (Boolean) ErrorLogger.getArg(args, 0, Boolean.class);
                        return this;
                    }
                    break;
                case 387034026:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        boolean booleanValue = (Boolean) ErrorLogger.getArg(args, 0, Boolean.class);
                        // The second argument is optional: args [true] give active true and
                        // endIndex -1, while args [true, 5] give endIndex 5.
                        int endIndex = args.size() > 1 ? ((Integer) ErrorLogger.getArg(args, 1, Integer.class)).intValue() : -1;
                        pendingRequest.active = booleanValue;
                        pendingRequest.endIndex = endIndex;
                        return this;
                    }
                    break;
                case 391966482:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        // A bitwise OR merges into the current value instead of replacing it:
                        // totalCount 4 with argument 1 becomes 5, and only the reset case clears
                        // bits.
                        pendingRequest.totalCount = ((Integer) ErrorLogger.getArg(args, 0, Integer.class)).intValue() | pendingRequest.totalCount;
                        return this;
                    }
                    break;
                case 393987200:
                    if (methodName.equals(SET_TYPE)) {
                        pendingRequest.targetClass = (Class) ErrorLogger.getArg(args, 0, Class.class);
                        return this;
                    }
                    break;
                case 1423210564:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        // Same OR merge as totalCount, so startIndex 2 with argument 2 stays 2.
                        pendingRequest.startIndex = ((Integer) ErrorLogger.getArg(args, 0, Integer.class)).intValue() | pendingRequest.startIndex;
                        return this;
                    }
                    break;
                case 1773646829:
                    if (methodName.equals(SET_ITEMS)) {
                        pendingRequest.items = (List) ErrorLogger.getArg(args, 0, List.class);
                        return this;
                    }
                    break;
                default:
                    break;
            }
            // Unknown request name
            new ConcatTokenNode(apiRequest, executionContext, StringFog.decrypt("", ""), methodName, 1).emit(apiRequest.getTag());
            return null;
        } catch (Exception e) {
            String tag = apiRequest.getTag();
            StringBuilder builder = new StringBuilder();
            ErrorLogger.appendDecrypted("", "", builder, methodName);
            ErrorReporter.reportThrowable(tag, ErrorLogger.appendDecryptedToString("", "", builder), e, null);
            return null;
        }
    }
}
