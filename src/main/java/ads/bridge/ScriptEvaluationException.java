package ads.bridge;

// A script's call into Java (a constructor or method found by reflection) that failed, at the given script line.
public final class ScriptEvaluationException extends EvalException {
    public ScriptEvaluationException(ApiRequest request, int position, String message, Throwable cause) {
        super(request, request != null ? request.context : null, message, cause);
        this.position = position;
    }
}
