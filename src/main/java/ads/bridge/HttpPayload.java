package ads.bridge;

// What one of the SDK's HTTP requests was made for (an HttpResult's object): the index of the request in its batch.
public final class HttpPayload {
    public final int index;

    public HttpPayload(int index) {
        this.index = index;
    }
}
