package app.backup;

import java.util.concurrent.CountDownLatch;

// Counts a latch down when it runs, to end a wait that was given a time to last (SensorSignalCollector posts one to
// stop sampling the sensors). kind is the role of the merged runnable it was.
public final class LatchTask implements Runnable {
    public final CountDownLatch latch;
    public final int kind;

    public LatchTask(CountDownLatch latch, int kind) {
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.latch.countDown();
    }
}
