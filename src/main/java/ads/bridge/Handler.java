package ads.bridge;

// A player's seek handler (SeekHandler) as the web bridge (WebBridge.setPlayerListener) takes it from a script.
public interface Handler extends SeekHandler {
}
