/*
 * Holds one ad's details for script calls. handle maps each method name to a setter that stores
 * its first argument, a getter that returns a stored field, or one of two builders that assemble a
 * text summary and a JSON payload from the current fields. Setters must run before the builders
 * for their values to appear. Unknown names are reported through ConcatTokenNode and failures
 * through ErrorReporter, and both paths return null.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class XaHelper extends BridgeHandler implements AdMessageHandler {
    /**
     * handle switches on fixed hash values before calling equals, so each of these names must keep
     * the hash written in its case label or it will never be reached.
     */
    public static final String keyEvent = StringFog.decrypt("", "");
    public static final String keyPrice = StringFog.decrypt("", "");
    public static final String keyCurrency = StringFog.decrypt("", "");
    public static final String keyStatus = StringFog.decrypt("", "");
    public static final String keyStatusText = StringFog.decrypt("", "");
    public static final String keyRate = StringFog.decrypt("", "");
    public static final String keyRateValue = StringFog.decrypt("", "");
    public static final String keyEnabled = StringFog.decrypt("", "");
    public static final String keyIsEnabled = StringFog.decrypt("", "");
    public static final String keyPlacement = StringFog.decrypt("", "");
    public static final String keyPlacementValue = StringFog.decrypt("", "");
    public static final String keyFlagged = StringFog.decrypt("", "");
    public static final String keyFlaggedValue = StringFog.decrypt("", "");
    public static final String keyExtras = StringFog.decrypt("", "");
    public static final String keyExtrasValue = StringFog.decrypt("", "");
    public static final String keyTextMethod = StringFog.decrypt("", "");
    public static final String keyJsonMethod = StringFog.decrypt("", "");
    public String currency;
    public boolean enabled;
    public String placement;
    public JSONObject extras;
    /**
     * statusText starts empty rather than null, so buildClickText has text to append before any
     * status is set.
     */
    public String statusText = "";
    /**
     * A value of -1.0 means unset: buildAdJson writes the rate only when it is above -1, so a rate
     * of -1 or lower is never sent.
     */
    public double rate = -1.0d;
    public boolean flagged = false;

    public XaHelper() {
        super(11);
    }

    /**
     * The hash picks a case and equals then confirms the name; a matching hash with a different
     * name breaks out to the unsupported-method report.
     */
    @Override
    public final Object handle(ApiRequest request, String method, ArrayList args, CallContext ctx, ExecutionContext context) {
        try {
            switch (method.hashCode()) {
                case -2010356102:
                    if (method.equals(keyTextMethod)) {
                        return buildClickText();
                    }
                    break;
                case -1879931215:
                    if (method.equals(keyExtrasValue)) {
                        return this.extras;
                    }
                    break;
                case -1679773410:
                    if (method.equals(keyPlacement)) {
                        // Setters return null after storing the value; any exception raised while
                        // reading the argument is caught below.
                        this.placement = (String) getParam(args, 0, String.class);
                        return null;
                    }
                    break;
                case -1457409854:
                    if (method.equals(keyCurrency)) {
                        return this.currency;
                    }
                    break;
                case -1105800003:
                    if (method.equals(keyExtras)) {
                        this.extras = (JSONObject) getParam(args, 0, JSONObject.class);
                        return null;
                    }
                    break;
                case -1033133001:
                    if (method.equals(keyRate)) {
                        // Unboxing throws NullPointerException if getParam yields null; the catch
                        // below reports it and returns null.
                        this.rate = ((Double) getParam(args, 0, Double.class)).doubleValue();
                        return null;
                    }
                    break;
                case -869156349:
                    if (method.equals(keyJsonMethod)) {
                        return buildAdJson();
                    }
                    break;
                case -303276684:
                    if (method.equals(keyStatusText)) {
                        return this.statusText;
                    }
                    break;
                case 91962794:
                    if (method.equals(keyPlacementValue)) {
                        return this.placement;
                    }
                    break;
                case 701278346:
                    if (method.equals(keyEnabled)) {
                        this.enabled = ((Boolean) getParam(args, 0, Boolean.class)).booleanValue();
                        return null;
                    }
                    break;
                case 1006114614:
                    if (method.equals(keyPrice)) {
                        // This name stores into currency, the same field the keyCurrency getter
                        // returns.
                        this.currency = (String) getParam(args, 0, String.class);
                        return null;
                    }
                    break;
                case 1009851624:
                    if (method.equals(keyStatus)) {
                        this.statusText = (String) getParam(args, 0, String.class);
                        return null;
                    }
                    break;
                case 1314266045:
                    if (method.equals(keyFlagged)) {
                        this.flagged = ((Boolean) getParam(args, 0, Boolean.class)).booleanValue();
                        return null;
                    }
                    break;
                case 1402845873:
                    if (method.equals(keyFlaggedValue)) {
                        return Boolean.valueOf(this.flagged);
                    }
                    break;
                case 1641431166:
                    if (method.equals(keyIsEnabled)) {
                        return Boolean.valueOf(this.enabled);
                    }
                    break;
                case 1712841667:
                    if (method.equals(keyRateValue)) {
                        return Double.valueOf(this.rate);
                    }
                    break;
                default:
                    break;
            }
            // Unsupported method name
            new ConcatTokenNode(request, context, keyEvent, method, 1).report(request.getName());
            return null;
        } catch (Exception e) {
            // The failure is reported with the request name and the method, then swallowed, so the
            // script caller gets null.
            String name = request.getName();
            StringBuilder sb = new StringBuilder();
            appendPart("", "", sb, method);
            ErrorReporter.reportThrowable(name, buildString("", "", sb), e, null);
            return null;
        }
    }

    /**
     * Chooses one of two words by enabled, then joins it to the prefixed status text with
     * buildStringWith.
     */
    public final String buildClickText() {
        String state = this.enabled ? StringFog.decrypt("", "") : StringFog.decrypt("", "");
        return buildStringWith("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(this.statusText), state);
    }

    public final JSONObject buildAdJson() {
        JSONObject result = new JSONObject();
        JSONObject adData = new JSONObject();
        // Only put can throw here, and the empty catch keeps whatever was added before a failure.
        // For example, a rate of positive infinity passes the check, but put rejects it, so
        // placement and extras are skipped. NaN fails the comparison and is never written.
        try {
            // A null currency or placement adds no key, because JSONObject.put with a null value
            // removes the name.
            adData.put(JsonKeys.CURRENCY, this.currency);
            double d = this.rate;
            if (d > -1.0d) {
                adData.put(JsonKeys.RATE, d);
            }
            adData.put(JsonKeys.PLACEMENT, this.placement);
            JSONObject extrasObject = this.extras;
            if (extrasObject != null) {
                adData.put(JsonKeys.EXTRAS, extrasObject);
            }
        } catch (JSONException e) {
        }
        try {
            // adData is empty only when every value was null or skipped. The result is then an
            // empty object and flagged is ignored, so setting only flagged yields {}.
            if (adData.length() > 0) {
                if (this.flagged) {
                    adData.put(JsonKeys.FLAGGED, true);
                }
                result.put(JsonKeys.AD_DATA, adData);
            }
        } catch (JSONException e2) {
        }
        return result;
    }
}
