package parsing;

import ads.bridge.AdCallback;
import ads.bridge.ElementParser;
import ads.bridge.ExpressionParser;
import ads.bridge.ReportsConfig;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

// The ad-quality SDK's (ads.bridge) reference to an owner; for the script parser it parses one expression of a list
// (call arguments, array items). The SDK's other uses read the owner as the ad store a session scheduler reports
// through (store), and, for the report settings, take a fetched answer as their server settings (onChanged).
public final class MethodReference implements ElementParser, AdCallback {
    public final Object owner;
    public final Object store;

    public MethodReference(Object owner) {
        this.owner = owner;
        this.store = owner;
    }

    @Override
    public final Object parse(ArrayList tokens) {
        return ((ExpressionParser) this.owner).parseConditional(tokens);
    }

    @Override
    public final void onChanged(String value) {
        if (this.owner instanceof ReportsConfig) {
            try {
                ((ReportsConfig) this.owner).remoteJson = new JSONObject(value);
            } catch (JSONException ignored) {
                // an answer that is no JSON leaves the settings as they were
            }
        }
    }
}
