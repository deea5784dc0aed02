package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// A function of a script (AdConfig2): its parameter names and its source, parsed into a block on the first call.
// A call binds the arguments to the parameters in a new function scope under the given scope and runs the body;
// the function yields what its return statement returned. Its lines follow those of the function declared before it.
public final class JsFunction {
    public final AdConfig2 owner;
    public final String name;
    public final JsFunction previous;
    public final ArrayList parameters = new ArrayList();
    public final String source;
    public BlockStatement body;

    public JsFunction(AdConfig2 owner, String name, JSONObject definition, JsFunction previous) {
        this.owner = owner;
        this.name = name;
        this.previous = previous;
        JSONObject json = definition != null ? definition : new JSONObject();
        JSONArray names = json.optJSONArray(StringFog.decrypt("", ""));
        if (names != null) {
            for (int i = 0; i < names.length(); i++) {
                this.parameters.add(StringInterner.intern(names.optString(i)));
            }
        }
        this.source = json.optString(StringFog.decrypt("", ""));
    }

    public final synchronized BlockStatement body() {
        if (this.body == null) {
            ArrayList tokens = ExpressionTokenizer.tokenize(this.owner.baseUrl, this.name, this.source);
            ExpressionParser parser = new ExpressionParser();
            ArrayList statements = new ArrayList();
            while (parser.tokenIndex < tokens.size()) {
                statements.add(parser.parseStatement(tokens));
            }
            this.body = new BlockStatement(statements, (byte) 1);
        }
        return this.body;
    }

    // The script line the function starts on
    public final int firstLine() {
        return this.previous == null ? 1 : this.previous.firstLine() + this.previous.body().size();
    }

    public final ConditionResult invoke(ExecutionContext caller, ExecutionContext scope, ApiRequest request, List arguments) {
        HashMap vars = new HashMap();
        for (int i = 0; i < this.parameters.size(); i++) {
            vars.put(this.parameters.get(i), i < arguments.size() ? arguments.get(i) : null);
        }
        ExecutionContext context = new ExecutionContext(vars, scope, true);
        if (request != null) {
            request.position = firstLine();
        }
        ConditionResult result = body().evaluate(context, request);
        return new ConditionResult(result.isReturn ? result.value : null);
    }

    public final ConditionResult call(ExecutionContext caller, ExecutionContext scope, ApiRequest request, List arguments) {
        return invoke(caller, scope, request, arguments);
    }

    public final ConditionResult execute(ExecutionContext caller, ExecutionContext scope, ApiRequest request, List arguments) {
        return invoke(caller, scope, request, arguments);
    }

    public final ConditionResult evaluate(ExecutionContext caller, ExecutionContext scope, ApiRequest request, List arguments) {
        return invoke(caller, scope, request, arguments);
    }

    @Override
    public final String toString() {
        return this.name + "(" + TextUtils.join(", ", this.parameters) + ") " + body();
    }
}
