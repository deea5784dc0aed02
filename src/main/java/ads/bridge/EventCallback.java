/*
 * Callback pair reporting an HttpResult as loaded, or as failed with a message.
 */
package ads.bridge;

public interface EventCallback {
    void onLoaded(HttpResult httpResult);

    void onFailed(HttpResult httpResult, String str);
}
