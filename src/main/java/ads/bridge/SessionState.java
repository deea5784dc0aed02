package ads.bridge;

// The session the controller's events belong to (TimedEventBuilder.sessionState): its id, this run of the app's
// (ConfigHolder's) unless a new session took its place.
public final class SessionState {
    public String sessionId = ConfigHolder.getInstance().getSessionId();
}
