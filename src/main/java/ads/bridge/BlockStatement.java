package ads.bridge;

import java.util.ArrayList;
import java.util.Arrays;

// A block of statements in braces, at the nesting depth typeCode. It runs its statements in turn until one ends
// with break, continue or return, whose result it passes up. It keeps the request's position on the line of the
// statement it runs, and an error leaving a statement is placed on the line that statement had reached.
public final class BlockStatement extends ByteTagged {
    public final ByteBase[] statements;

    public BlockStatement(ArrayList statements, byte depth) {
        super(depth);
        this.statements = (ByteBase[]) statements.toArray(new ByteBase[0]);
    }

    // the brace lines and the lines of the statements
    @Override
    public final int size() {
        int lines = 2;
        for (ByteBase statement : this.statements) {
            lines += statement.size();
        }
        return lines;
    }

    @Override
    public final ConditionResult evaluate(ExecutionContext context, ApiRequest request) {
        int line = request != null ? request.position + 1 : 0;
        for (ByteBase statement : this.statements) {
            if (request != null) {
                request.position = line;
            }
            ConditionResult result;
            try {
                result = statement.evaluate(context, request);
            } catch (EvalException error) {
                if (error.position == line) {
                    error.position = line + statement.offset(context);
                }
                throw error;
            }
            if (result.endsBlock()) {
                return result;
            }
            line += statement.size();
        }
        return new ConditionResult(null);
    }

    @Override
    public final boolean equals(Object obj) {
        return super.equals(obj) && Arrays.equals(this.statements, ((BlockStatement) obj).statements);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.statements);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("{\n");
        for (ByteBase statement : this.statements) {
            for (int i = 0; i < this.typeCode; i++) {
                builder.append("  ");
            }
            builder.append(statement).append('\n');
        }
        for (int i = 1; i < this.typeCode; i++) {
            builder.append("  ");
        }
        return builder.append('}').toString();
    }
}
