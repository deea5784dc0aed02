/*
 * An immutable value that pairs a current progress with a FloatRange and rejects NaN progress.
 * Equality, hashing and toString all treat the step count as zero.
 */
package app.ui.semantics;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class ProgressBarRange {
    /**
     * Shared instance for progress 0 within the empty range 0..0.
     */
    public static final ProgressBarRange ZERO = new ProgressBarRange(0.0f, RangesKt.rangeTo(0.0f, 0.0f));

    public final float progress;
    public final ClosedFloatingPointRange range;

    public ProgressBarRange(float progress, ClosedFloatingPointRange range) {
        this.progress = progress;
        this.range = range;
        // Rejecting NaN keeps equals reflexive, because the float == comparison never matches NaN
        // to itself.
        if (Float.isNaN(progress)) {
            throw new IllegalArgumentException("current must not be NaN");
        }
    }

    public final ClosedFloatingPointRange getRange() {
        return this.range;
    }

    @Override
public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ProgressBarRange) {
            ProgressBarRange that = (ProgressBarRange) other;
            if (this.progress == that.progress && this.range.equals(that.range)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hashes in the order progress, range, steps, with steps fixed at 0. Example: progress 0.0f
     * has Float.hashCode 0, so the result is range.hashCode() * 31.
     */
    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.progress) * 31;
        return (result + this.range.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "ProgressBarRangeInfo(current=" + this.progress + ", range=" + this.range + ", steps=0)";
    }
}
