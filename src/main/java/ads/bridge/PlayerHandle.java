package ads.bridge;

// The prepared listener the SDK put on a player (Track), as a player callback (PlayerCallback) gets it with the event.
public interface PlayerHandle {
}
