package ads.bridge;

// A user's consent as a script sets it on the bridge (BridgeAdapter): none, or one of the states 0 to 8; value is the
// number the script gave and reads back.
public enum ConsentState {
    NONE(-1),
    STATE_0(0),
    STATE_1(1),
    STATE_2(2),
    STATE_3(3),
    STATE_4(4),
    STATE_5(5),
    STATE_6(6),
    STATE_7(7),
    STATE_8(8);

    public final int value;

    ConsentState(int value) {
        this.value = value;
    }
}
