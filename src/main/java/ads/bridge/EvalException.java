package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// A failure while a script runs: the request and scope it ran in, and the script line it was on.
// raise(tag), under any of the names the bridges call it by, throws it with the tag of the code that reports it.
public class EvalException extends RuntimeException {
    public final ApiRequest request;
    public final ExecutionContext context;
    public int position;
    public String tag;

    public EvalException(ApiRequest request, ExecutionContext context, String message, Throwable cause) {
        super(message, cause);
        this.request = request;
        this.context = context;
        this.position = request != null ? request.position : -1;
    }

    public String getKindName() {
        return getClass().getSimpleName();
    }

    @Override
    public String getMessage() {
        return getKindName() + ": " + super.getMessage()
                + (this.position >= 0 ? StringFog.decrypt("", "") + this.position + ")" : "");
    }

    public final void raise(String tag) {
        this.tag = tag;
        throw this;
    }

    public final void execute(String tag) {
        raise(tag);
    }

    public final void emit(String tag) {
        raise(tag);
    }

    public final void report(String tag) {
        raise(tag);
    }

    public final void send(String tag) {
        raise(tag);
    }
}
