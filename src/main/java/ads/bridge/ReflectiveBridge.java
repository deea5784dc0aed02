/*
 * Base class for network bridges that answer script calls by method name. handle looks the name up
 * in the methods map, which subclasses build through createMethodMap and AdLoadTask fills with
 * three callback accessors. A hit runs the mapped extractor; a miss runs a ConcatTokenNode
 * instead. An exception on either path is reported under the tag together with the method name.
 * loadClass turns type names into Class objects, and dispatchEvent sends an ad callback to the
 * request and then to listeners on a background thread and the main thread.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public abstract class ReflectiveBridge extends BridgeHandler implements AdMessageHandler {
    public static final String CALLBACK_KEY_2 = StringFog.decrypt("", "");
    public static final String CALLBACK_KEY_1 = StringFog.decrypt("", "");
    public static final String CALLBACK_KEY_0 = StringFog.decrypt("", "");
    public static final String INT_TYPE = StringFog.decrypt("", "");
    public static final String LONG_TYPE = StringFog.decrypt("", "");
    public static final String DOUBLE_TYPE = StringFog.decrypt("", "");
    public static final String FLOAT_TYPE = StringFog.decrypt("", "");
    public static final String BOOLEAN_TYPE = StringFog.decrypt("", "");
    public static final String CHAR_TYPE = StringFog.decrypt("", "");
    public static final String BYTE_TYPE = StringFog.decrypt("", "");
    public static final String VOID_TYPE = StringFog.decrypt("", "");
    public static final String SHORT_TYPE = StringFog.decrypt("", "");
    /**
     * Log tag used in every error report this bridge makes.
     */
    public final String tag;
    /**
     * Maps method names to ResultMapper entries; it stays null until createMethodMap's result is
     * assigned, so handle depends on that having happened.
     */
    public HashMap methods;
    /**
     * When set, this name wins over the computed one in getName.
     */
    public String name;
    /**
     * Holds the last computeName result; it is recomputed whenever it is empty or equal to the
     * marker string checked in getCachedName.
     */
    public String cachedName;

    public ReflectiveBridge(String logTag) {
        super(11);
        tag = logTag;
    }

    public abstract HashMap createMethodMap();

    public boolean isDefaultSession() {
        return this instanceof DefaultSession;
    }

    /**
     * AdLoadTask calls this on a session's info to choose when its fallback task is posted.
     */
    public boolean isEmptyFormatter() {
        return this instanceof EmptyFormatter;
    }

    public String getName() {
        return name != null ? name : getCachedName();
    }

    /**
     * Synchronized, so concurrent callers see one computed value; computeName runs while the lock
     * is held.
     */
    public final synchronized String getCachedName() {
        if (TextUtils.isEmpty(cachedName) || cachedName.equals(StringFog.decrypt("", ""))) {
            cachedName = computeName();
        }

        return cachedName;
    }

    public abstract String computeName();

    // The network SDK's version (getName), as the ad manager checks it against the range it supports
    public String getVersion() {
        return getName();
    }

    // Whether a session's network starts at once rather than waiting for the SDK to be ready (LoadAdTask)
    public boolean shouldInitImmediately() {
        return false;
    }

    public abstract Class findClassByName(String className);

    /**
     * Resolves a type name to a Class and returns null on any failure; with isRequired true, the
     * failure is also reported.
     */
    public final Class loadClass(String className, boolean isRequired) {
        try {
            // Names containing the marker go straight to Class.forName; if that fails, null is
            // returned without trying the primitive names or findClassByName.
            if (className.contains(StringFog.decrypt("", ""))) {
                String helperTag = ReflectionHelper.TAG;
                try {
                    return Class.forName(className);
                } catch (Throwable e) {
                    if (isRequired) {
                        ErrorReporter.reportThrowable(ReflectionHelper.TAG,
                                StringFog.decrypt("", "") + className
                                + StringFog.decrypt("", ""), e, null);
                    }
                    return null;
                }
            }
            // Primitive type names are matched by hash first, then by value
            switch (className.hashCode()) {
                case -1325958191:
                    if (className.equals(DOUBLE_TYPE)) {
                        return Double.TYPE;
                    }
                    break;
                case 104431:
                    if (className.equals(INT_TYPE)) {
                        return Integer.TYPE;
                    }
                    break;
                case 3029738:
                    if (className.equals(BOOLEAN_TYPE)) {
                        return Boolean.TYPE;
                    }
                    break;
                case 3039496:
                    if (className.equals(BYTE_TYPE)) {
                        return Byte.TYPE;
                    }
                    break;
                case 3052374:
                    if (className.equals(CHAR_TYPE)) {
                        return Character.TYPE;
                    }
                    break;
                case 3327612:
                    if (className.equals(LONG_TYPE)) {
                        return Long.TYPE;
                    }
                    break;
                case 3625364:
                    if (className.equals(VOID_TYPE)) {
                        return Void.TYPE;
                    }
                    break;
                case 97526364:
                    if (className.equals(FLOAT_TYPE)) {
                        return Float.TYPE;
                    }
                    break;
                case 109413500:
                    if (className.equals(SHORT_TYPE)) {
                        return Short.TYPE;
                    }
                    break;
                default:
                    break;
            }
            // Any name that matched no primitive case is handed to the subclass, including one
            // whose hash collided with a case but whose text differed.
            return findClassByName(className);
        } catch (Throwable e) {
            if (isRequired) {
                StringBuilder errorMsg = new StringBuilder();
                BridgeHandler.appendMessage("", "", errorMsg, className);
                ErrorReporter.reportThrowable(tag, BridgeHandler.finishMessage("", "", errorMsg), e, null);
            }
        }

        return null;
    }

    @Override
    public final Object handle(ApiRequest ijkCtx, String methodName, ArrayList argsList, CallContext ctx, ExecutionContext execCtx) {
        // A name with no entry gives null here, which selects the ConcatTokenNode path below.
        ResultMapper property = (ResultMapper) methods.get(methodName);
        Object result = null;
        Exception caughtError;

        if (property != null) {
            try {
                // Success returns directly; if extract throws, result is still null, so the call
                // reports the error and returns null.
                result = property.extract(argsList, ctx);
                return result;
            } catch (Exception e) {
                caughtError = e;
                // Fall through to unified error reporting
            }
        } else {
            try {
                // Unmapped names are executed through a ConcatTokenNode built from the request,
                // the execution context and the method name, and always yield null.
                new ConcatTokenNode(ijkCtx, execCtx, tag, methodName, 1).execute(tag);
                return null;
            } catch (Exception e) {
                caughtError = e;
                // Fall through to unified error reporting
            }
        }

        // Single error report shared by both paths, naming the bridge's tag and the method.
        StringBuilder errorMsg = new StringBuilder();
        errorMsg.append(StringFog.decrypt("", ""));
        errorMsg.append(tag);
        BridgeHandler.appendMessage("", "", errorMsg, methodName);
        ErrorReporter.reportThrowable(tag, BridgeHandler.finishMessage("", "", errorMsg), caughtError, null);

        return result;
    }

    public final void dispatchEvent(CallbackHolder adCallback, CallContext ctx, String callbackName, Object... args) {
        try {
            // Copies the varargs into a mutable list and puts the callback holder first, so every
            // receiver sees it as argument 0.
            ArrayList eventArgs = new ArrayList(Arrays.asList(args));
            eventArgs.add(0, adCallback);
            // The request gets the callback first, directly on the calling thread.
            ApiRequest.dispatchCallback((ApiRequest) ctx.request, callbackName, true, false, eventArgs);

            // Both listener tasks share the same eventArgs list; a failure to post one is
            // swallowed so that the other is still attempted.
            ListenerNotifyTask syncTask = new ListenerNotifyTask(ctx, callbackName, false, eventArgs);
            try {
                MainThreadRunner.postToBackground(syncTask);
            } catch (Throwable ignored) {
            }

            ListenerNotifyTask asyncTask = new ListenerNotifyTask(ctx, callbackName, true, eventArgs);
            try {
                // The main-thread notification goes through ShowTask, with the flag set to true,
                // unlike the background one.
                MainThreadRunner.postToMainThread(new ShowTask(asyncTask));
            } catch (Throwable ignored) {
            }

        } catch (Throwable e) {
            // Any other failure is reported with this bridge's string form, and the event is
            // dropped.
            ErrorReporter.reportThrowable(tag, StringFog.decrypt("", "") + this, e, null);
        }
    }
}
