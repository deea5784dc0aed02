/*
 * Script syntax node for try/catch. evaluateNode runs the try block in a child ExecutionContext
 * with fresh, empty variables. If any Throwable escapes, the node adds itself to the parent
 * context's pending set and runs the catch block in a child context where the error is bound under
 * the interned errorKey name. size and offset report step counts, and offset changes once the
 * catch path has been taken. equals, hashCode and toString cover the try block, the catch block
 * and the error key.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.HashMap;

public final class TryCatchNode extends ByteBase {
    public final BlockStatement tryNode;
    public final BlockStatement catchNode;
    public final CounterRef errorKey;

    public TryCatchNode(BlockStatement tryNode, BlockStatement catchNode, CounterRef errorKey) {
        this.tryNode = tryNode;
        this.catchNode = catchNode;
        this.errorKey = errorKey;
    }

    @Override
    public final int size() {
        // One less than the combined block sizes; for example, a try block of 4 and a catch block
        // of 3 give 6.
        return (this.tryNode.size() + this.catchNode.size()) - 1;
    }

    @Override
    public final int offset(ExecutionContext executionContext) {
        // Once this node is in pending (the catch path ran), the offset is the try size minus one,
        // for example 3 for a try block of 4; before that it is 0. Nothing here removes the node
        // from pending.
        return executionContext.pending.contains(this) ? this.tryNode.size() - 1 : 0;
    }

    @Override
    public final ConditionResult evaluateNode(ExecutionContext executionContext, ApiRequest apiRequest) {
        try {
            ByteBase tryNode = this.tryNode;
            if (tryNode != null) {
                // The child context gets an empty map, so names declared inside the try block do
                // not leak into the enclosing context. A null try block yields an empty result.
                return tryNode.evaluate(new ExecutionContext(new HashMap(), executionContext, false), apiRequest);
            }
            return new ConditionResult(null);
        } catch (Throwable error) {
            BlockStatement catchNode = this.catchNode;
            if (catchNode != null) {
                // Added before the catch block runs, so offset already reflects the catch path
                // while the catch block executes.
                executionContext.pending.add(this);
                HashMap errors = new HashMap();
                CounterRef counterRef = this.errorKey;
                // Without an error key the catch block still runs, but with no variable bound to
                // the caught error.
                if (counterRef != null) {
                    errors.put(StringInterner.intern(counterRef.name), error);
                }
                return catchNode.evaluate(new ExecutionContext(errors, executionContext, false), apiRequest);
            }
            // With no catch block the error is swallowed and an empty result is returned instead
            // of rethrowing.
            return new ConditionResult(null);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!super.equals(obj)) return false;
        TryCatchNode atomicPart = (TryCatchNode) obj;
        BlockStatement tryNode = this.tryNode;
        // Each part compares by equals, and a null part matches only a null part.
        if (tryNode != null ? !tryNode.equals(atomicPart.tryNode) : atomicPart.tryNode != null) return false;
        BlockStatement catchNode = this.catchNode;
        if (catchNode != null ? !catchNode.equals(atomicPart.catchNode) : atomicPart.catchNode != null) return false;
        CounterRef counterRef = this.errorKey;
        CounterRef atomicPartErrorKey = atomicPart.errorKey;
        if (counterRef != null) {
            return counterRef.equals(atomicPartErrorKey);
        }
        return atomicPartErrorKey == null;
    }

    @Override
    public final int hashCode() {
        BlockStatement tryNode = this.tryNode;
        // Hashes the statements arrays of the blocks rather than the BlockStatement objects,
        // combined as ((try * 31) + catch) * 31 + key, with 0 for any null part.
        int result = (tryNode != null ? Arrays.hashCode(tryNode.statements) : 0) * 31;
        BlockStatement catchNode = this.catchNode;
        int tryCatchNodeHash = (result + (catchNode != null ? Arrays.hashCode(catchNode.statements) : 0)) * 31;
        CounterRef counterRef = this.errorKey;
        return tryCatchNodeHash + (counterRef != null ? counterRef.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Renders the try block, the error key and the catch block in that order, separated by
        // fixed text.
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.tryNode);
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.errorKey);
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.catchNode);
        return sb.toString();
    }
}
