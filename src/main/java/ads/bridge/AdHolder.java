package ads.bridge;

// The name the key events of a web view (EventTee, EventForwarder, ViewKeyTask) give its wrapped client (KeyEventData).
public interface AdHolder extends KeyEventData {
}
