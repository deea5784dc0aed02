package ads.bridge;

// What the network monitor (Gate) runs when the connection comes back (FlagResetTask: the controller sends what it
// stored meanwhile).
public interface Action {
    void run();
}
