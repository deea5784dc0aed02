/*
 * Stores ad-related user data that arrives as named method calls through a bridge, and builds a
 * JSON payload from it. handle compares the incoming method name with each key constant in turn
 * and reads or writes one field: the user id, consent state, placement, session token, the tag
 * list, or one of four string entries in the extras object. The fields are public and hold the
 * only state; every setter overwrites it in place and keeps no history. buildPayload and the
 * hasData branch read the same fields, so their result depends on which setters have run before
 * them.
 */
package ads.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Three type arguments fix the base handler to Activity, WebView and View.
 */
public final class BridgeAdapter extends BridgeHandler<Activity, WebView, View> implements AdMessageHandler {

    /**
     * Used as the tag passed to ConcatTokenNode when handle receives a method name that matches no
     * key.
     */
    public static final String requestTag = StringFog.decrypt("", "");
    /**
     * Each key is set once at class initialisation and matched with equals in handle's if-chain.
     * The first match wins, so if two keys held the same text, the later branch could never be
     * reached.
     */
    public static final String getIdKey = StringFog.decrypt("", "");
    public static final String setIdKey = StringFog.decrypt("", "");
    public static final String getStateKey = StringFog.decrypt("", "");
    public static final String setStateKey = StringFog.decrypt("", "");
    public static final String getPlacementKey = StringFog.decrypt("", "");
    public static final String setPlacementKey = StringFog.decrypt("", "");
    public static final String getTokenKey = StringFog.decrypt("", "");
    public static final String setTokenKey = StringFog.decrypt("", "");
    public static final String getTagsKey = StringFog.decrypt("", "");
    public static final String addTagKey = StringFog.decrypt("", "");
    public static final String addTagsKey = StringFog.decrypt("", "");
    public static final String getExtrasKey = StringFog.decrypt("", "");
    public static final String setExtrasKey = StringFog.decrypt("", "");
    public static final String getConsentKey = StringFog.decrypt("", "");
    public static final String setConsentKey = StringFog.decrypt("", "");
    public static final String getPlacementNameKey = StringFog.decrypt("", "");
    public static final String setPlacementNameKey = StringFog.decrypt("", "");
    public static final String getAdUnitKey = StringFog.decrypt("", "");
    public static final String setAdUnitKey = StringFog.decrypt("", "");
    public static final String getDataKey = StringFog.decrypt("", "");
    public static final String hasDataKey = StringFog.decrypt("", "");
    public static final String toJsonKey = StringFog.decrypt("", "");

    public String userId;
    /**
     * A null value means no consent has been set, or a number outside -1..8 was given.
     * buildPayload then leaves out both the user id and the consent.
     */
    public ConsentState consentState;
    public String placement;
    public String sessionToken;
    /**
     * Final and shared: the extras getters, setters and getData all act on this one object, and
     * getData hands it out without a copy.
     */
    public final JSONObject extras = new JSONObject();
    /**
     * Raw list that holds only non-empty, distinct strings when it is filled through addTag or
     * addTags.
     */
    public final ArrayList tags = new ArrayList();

    public BridgeAdapter() {
        super(11);
    }

    // Dispatches a bridge call by its method name; failures are reported and yield null.
    @Override
    public final Object handle(
            ApiRequest request,
            String methodName,
            ArrayList args,
            CallContext callContext,
            ExecutionContext execContext
    ) {
        Exception exception;
        String string;
        // Bad casts, unboxing of a null argument, and errors from getArgument are all caught
        // below. They are reported, and handle returns null.
        try {
            if (methodName.equals(getIdKey)) {
                return this.userId;
            } else if (methodName.equals(setIdKey)) {
                string = (String) BridgeHandler.getArgument(args, 0, String.class);
                this.userId = string;
                return null;
            } else if (methodName.equals(getStateKey)) {
                // Returns the state's value field, not the enum itself.
                return this.consentState != null ? this.consentState.value : null;
            } else if (methodName.equals(setStateKey)) {
                ConsentState state;
                // If getArgument yields null here, unboxing throws a NullPointerException, which
                // goes to the shared catch.
                switch ((Integer) BridgeHandler.getArgument(args, 0, Integer.class)) {
                    case -1:
                        state = ConsentState.NONE;
                        break;
                    case 0:
                        state = ConsentState.STATE_0;
                        break;
                    case 1:
                        state = ConsentState.STATE_1;
                        break;
                    case 2:
                        state = ConsentState.STATE_2;
                        break;
                    case 3:
                        state = ConsentState.STATE_3;
                        break;
                    case 4:
                        state = ConsentState.STATE_4;
                        break;
                    case 5:
                        state = ConsentState.STATE_5;
                        break;
                    case 6:
                        state = ConsentState.STATE_6;
                        break;
                    case 7:
                        state = ConsentState.STATE_7;
                        break;
                    case 8:
                        state = ConsentState.STATE_8;
                        break;
                    // Any number outside -1..8 clears the state to null. For example, 9 makes
                    // later state reads return null.
                    default:
                        ConsentState fallback = ConsentState.NONE;
                        state = null;
                        break;
                }
                this.consentState = state;
                return null;
            } else if (methodName.equals(getPlacementKey)) {
                return this.placement;
            } else if (methodName.equals(setPlacementKey)) {
                string = (String) BridgeHandler.getArgument(args, 0, String.class);
                this.placement = string;
                return null;
            } else if (methodName.equals(getTokenKey)) {
                return this.sessionToken;
            } else if (methodName.equals(setTokenKey)) {
                string = (String) BridgeHandler.getArgument(args, 0, String.class);
                this.sessionToken = string;
                return null;
            } else if (methodName.equals(getTagsKey)) {
                // Returns the live list, so a caller's changes alter this adapter's tags.
                return this.tags;
            } else if (methodName.equals(addTagKey)) {
                String str = (String) BridgeHandler.getArgument(args, 0, String.class);
                // Skips null, empty and duplicate strings. Adding "a" twice leaves one "a".
                if (TextUtils.isEmpty(str) || this.tags.contains(str)) {
                    return null;
                }
                this.tags.add(str);
                return null;
            } else if (methodName.equals(addTagsKey)) {
                List list = (List) BridgeHandler.getArgument(args, 0, List.class);
                // Each element is cast to String. A non-string element throws and stops the loop,
                // but the elements before it stay added.
                for (Object next : list) {
                    if (!TextUtils.isEmpty((String) next) && !this.tags.contains(next)) {
                        this.tags.add((String) next);
                    }
                }
                return null;
            } else if (methodName.equals(getExtrasKey)) {
                // optString returns an empty string, not null, when the entry is missing.
                return this.extras.optString(AdKeys.USER_ID);
            } else if (methodName.equals(setExtrasKey)) {
                string = (String) BridgeHandler.getArgument(args, 0, String.class);
                try {
                    this.extras.put(AdKeys.USER_ID, string);
                } catch (JSONException e) {
                    // a failed put is dropped without being reported
                }
                return null;
            } else if (methodName.equals(getConsentKey)) {
                return this.extras.optString(AdKeys.PLACEMENT);
            } else if (methodName.equals(setConsentKey)) {
                string = (String) BridgeHandler.getArgument(args, 0, String.class);
                try {
                    this.extras.put(AdKeys.PLACEMENT, string);
                } catch (JSONException e) {
                    // a failed put is dropped without being reported
                }
                return null;
            } else if (methodName.equals(getPlacementNameKey)) {
                return this.extras.optString(AdKeys.SESSION_TOKEN);
            } else if (methodName.equals(setPlacementNameKey)) {
                string = (String) BridgeHandler.getArgument(args, 0, String.class);
                try {
                    this.extras.put(AdKeys.SESSION_TOKEN, string);
                } catch (JSONException e) {
                    // a failed put is dropped without being reported
                }
                return null;
            } else if (methodName.equals(getAdUnitKey)) {
                return this.extras.optString(AdKeys.TAGS);
            } else if (methodName.equals(setAdUnitKey)) {
                string = (String) BridgeHandler.getArgument(args, 0, String.class);
                try {
                    this.extras.put(AdKeys.TAGS, string);
                } catch (JSONException e) {
                    // a failed put is dropped without being reported
                }
                return null;
            } else if (methodName.equals(getDataKey)) {
                return this.extras;
            } else if (methodName.equals(hasDataKey)) {
                // True when at least one of userId, placement or sessionToken is non-empty, or
                // when the tag list has an entry. Consent and extras are not checked. With only
                // tags ["x"] set, the result is true.
                boolean z = !(TextUtils.isEmpty(this.userId) && TextUtils.isEmpty(this.placement)
                        && TextUtils.isEmpty(this.sessionToken) && this.tags.size() <= 0);
                return Boolean.valueOf(z);
            } else if (methodName.equals(toJsonKey)) {
                return buildPayload();
            } else {
                // The method name matched no key. It is reported together with requestTag and the
                // request name, and handle returns null.
                ConcatTokenNode node = new ConcatTokenNode(request, execContext, requestTag, methodName, 1);
                node.report(request.getName());
                return null;
            }
        } catch (Exception e) {
            exception = e;
        }
        // Reached only from the catch. The message is built from the method name and sent with the
        // exception.
        String name = request.getName();
        StringBuilder builder = new StringBuilder();
        BridgeHandler.appendMessage("", "", builder, methodName);
        ErrorReporter.reportThrowable(name, BridgeHandler.buildMessage("", "", builder), exception, null);
        return null;
    }

    /**
     * Builds a new JSON object on each call, so the fields and extras are never changed by it.
     */
    public final JSONObject buildPayload() {
        JSONObject jSONObject = this.extras;
        ArrayList arrayList = this.tags;
        JSONObject jSONObject2 = new JSONObject();
        try {
            // The user id and consent are written only as a pair. If either one is null, neither
            // appears.
            if (!(this.userId == null || this.consentState == null)) {
                jSONObject2.putOpt(AdKeys.USER_ID, this.userId);
                jSONObject2.putOpt(AdKeys.CONSENT_STATE, this.consentState.value);
            }
            // putOpt skips null values, so a placement or token that was never set leaves no key.
            jSONObject2.putOpt(AdKeys.PLACEMENT, this.placement);
            jSONObject2.putOpt(AdKeys.SESSION_TOKEN, this.sessionToken);
            // An empty tag list adds no tags key, rather than an empty array.
            if (arrayList.size() > 0) {
                jSONObject2.putOpt(AdKeys.TAGS, new JSONArray(arrayList));
            }
            if (jSONObject.length() > 0) {
                // Extras go in as one serialised string, not as a nested object.
                jSONObject2.putOpt(AdKeys.EXTRAS, jSONObject.toString());
            }
        } catch (JSONException e) {
        }
        // A JSONException leaves the object with whatever keys were written before it. That
        // partial object is returned without any error being reported.
        return jSONObject2;
    }
}
