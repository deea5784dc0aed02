package ads.bridge;

// What evaluating a script expression or statement yields: its value, and whether a break, continue or return
// ended the statement, so loops, blocks and functions can stop.
public final class ConditionResult extends NumberOps {
    public boolean isBreak;
    public boolean isContinue;
    public boolean isReturn;

    public ConditionResult(Object value) {
        super(value);
    }

    // A break, continue or return ends the statements that follow it in a block
    public final boolean endsBlock() {
        return this.isBreak || this.isContinue || this.isReturn;
    }
}
