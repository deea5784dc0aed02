package ads.bridge;

// The name some tasks give the stage of an ad (Callback, its only kind), with the stages they use.
public interface AdStatus {
    Callback INITIAL = Callback.INITIAL;
    Callback PENDING = Callback.PENDING;
    Callback IDLE = Callback.IDLE;
    Callback COMPLETED = Callback.COMPLETED;
}
