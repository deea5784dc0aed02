/*
 * Turns a list of Token objects into a tree of Expression and ByteBase statement nodes by
 * recursive descent. parseStatement dispatches on the keyword constants and otherwise falls back
 * to an expression followed by a terminator token. Expressions enter at parseConditional and
 * descend through parseAdditive, parseShift, parseComparison, parseOr, parseMultiplicative and
 * parsePrimary, with each level calling the next one for its operands. All methods share one
 * cursor, tokenIndex: nextToken advances it, and methods step it back by one to unread a token
 * they do not handle. New nodes pass through the static interner maps, and mismatched tokens end
 * parsing with a ParseException tagged with tokenCount.
 */
package ads.bridge;

import android.util.Pair;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.backup.Flag;

import parsing.MethodReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * One instance holds the cursor state for one parse. No method resets the three instance fields,
 * so reusing an instance continues from where the previous parse stopped.
 */
public final class ExpressionParser {
    /**
     * Maps each expression to its canonical instance. Because it is static, all parser instances
     * share it, and nothing in this class removes entries, so it grows with every distinct
     * expression parsed.
     */
    public static final HashMap EXPRESSION_INTERNER;
    /**
     * Same role as EXPRESSION_INTERNER, but for statement nodes. It is likewise static and never
     * pruned here.
     */
    public static final HashMap STATEMENT_INTERNER;
    /**
     * The keyword constants are set once in the static block. parseStatement and parsePrimary
     * first narrow by hashCode, then confirm a token against these constants with equals.
     */
    public static final String KEYWORD_BREAK;
    public static final String KEYWORD_CATCH;
    public static final String KEYWORD_CONTINUE;
    public static final String KEYWORD_ELSE;
    public static final String KEYWORD_FOR;
    public static final String KEYWORD_IF;
    public static final String KEYWORD_NULL;
    public static final String KEYWORD_RETURN;
    public static final String KEYWORD_SUPER;
    public static final String KEYWORD_TRY;
    public static final String KEYWORD_VAR;
    public static final String KEYWORD_WHILE;
    public static final String OPEN_BRACE;
    /**
     * Index of the next token to read. nextToken post-increments it, and callers decrement it to
     * push back a token they read but do not use.
     */
    public int tokenIndex = 0;
    /**
     * Position value handed to every ParseException. parseBlock increments it once per statement
     * and once more at the block's end.
     */
    public int tokenCount = 0;
    /**
     * Current block depth. parseBlock raises it while a block's statements are parsed, and
     * IfElseExpression records it.
     */
    public byte nestingDepth = 0;

    // Returns the shared statement equal to the given one, registering it if it is new.
    public static ByteBase internStatement(ByteBase statement) {
        HashMap interner = STATEMENT_INTERNER;
        ByteBase existing = (ByteBase) interner.get(statement);
        // Storing the statement as both key and value means a later lookup with an equal but
        // distinct object gets this first instance back.
        if (existing == null) {
            interner.put(statement, statement);
            return statement;
        }
        return existing;
    }

    // Returns the shared expression equal to the given one, registering it if it is new.
    public static Expression internExpression(Expression expression) {
        HashMap interner = EXPRESSION_INTERNER;
        Expression existing = (Expression) interner.get(expression);
        // For a null argument, HashMap finds nothing under the null key, stores null there and
        // returns null.
        if (existing == null) {
            interner.put(expression, expression);
            return expression;
        }
        return existing;
    }

    /**
     * Left-associative loop over parseOr operands. Each matching operator folds the accumulated
     * expression with the next parseOr result, so a op b op c becomes node(node(a, b), c). Two
     * other matched tokens end the loop at once and wrap the left side; that side must then be an
     * Identifier, or the cast throws ClassCastException. Any other token is unread and the loop
     * returns.
     */
    public final Expression parseComparison(ArrayList tokens) {
        Expression expression = this.parseOr(tokens);
        // Checks the bounds before reading, so end of input ends the loop instead of letting
        // nextToken throw.
        while (this.tokenIndex < tokens.size()) {
            Token token = this.nextToken(tokens);
            String string = token.text;
            switch(string.hashCode()) {
                case 43:
                    if (string.equals(StringFog.decrypt("", ""))) {
                        expression = internExpression(new ShiftExpression(expression, this.parseOr(tokens), 0));
                        continue;
                    }
                    break;
                case 45:
                    if (string.equals(StringFog.decrypt("", ""))) {
                        expression = internExpression(new BinaryExpression(expression, this.parseOr(tokens), 2));
                        continue;
                    }
                    break;
                case 1376:
                    if (string.equals(StringFog.decrypt("", ""))) {
                        // Returns instead of continuing, so nothing after this form is folded at
                        // this level; the caller sees the next token.
                        return internExpression(new CounterIncrementNode((Identifier)expression));
                    }
                    break;
                case 1440:
                    if (string.equals(StringFog.decrypt("", ""))) {
                        return internExpression(new NegatedExpression((Identifier)expression));
                    }
            }

            // Unreads the token so the calling level can examine it.
            --this.tokenIndex;
            return expression;
        }

        return expression;
    }

    /**
     * Parses at most one operator at this level and recurses into itself for the right side, which
     * makes the result right-associative: a op b op c becomes node(a, node(b, c)). The left
     * operand comes from parseShift, and if no matching operator follows, that operand is returned
     * unchanged.
     */
    public final Expression parseAdditive(ArrayList tokens) {
        Expression expression = this.parseShift(tokens);
        if (this.tokenIndex < tokens.size()) {
            Token token = this.nextToken(tokens);
            String string = token.text;
            switch(string.hashCode()) {
                case 1216:
                    if (string.equals(StringFog.decrypt("", ""))) {
                        Expression right = this.parseAdditive(tokens);
                        return internExpression(new ShiftExpression(expression, right, 1));
                    }
                    break;
                case 3968:
                    if (string.equals(StringFog.decrypt("", ""))) {
                        Expression right = this.parseAdditive(tokens);
                        return internExpression(new ShiftExpression(expression, right, 2));
                    }
            }

            // The token was not an operator of this level, so it is pushed back for the caller.
            --this.tokenIndex;
        }

        return expression;
    }

    /**
     * Also right-recursive: a op1 b op2 c becomes op1(a, op2(b, c)) even when the operators build
     * different node kinds. For example, a RelationalExpression can hold an EqualityExpression as
     * its right operand. Four tokens map to RelationalExpression kinds 0 to 3 and two map to
     * EqualityExpression kinds 0 and 1.
     */
    public final Expression parseShift(ArrayList tokens) {
        Expression expression = this.parseComparison(tokens);
        if (this.tokenIndex < tokens.size()) {
            Token token = this.nextToken(tokens);
            String string = token.text;
            switch(string.hashCode()) {
                case 60:
                    if (string.equals(StringFog.decrypt("", ""))) {
                        return internExpression(new RelationalExpression(expression, this.parseShift(tokens), 1));
                    }
                    break;
                case 62:
                    if (string.equals(StringFog.decrypt("", ""))) {
                        return internExpression(new RelationalExpression(expression, this.parseShift(tokens), 3));
                    }
                    break;
                case 1084:
                    if (string.equals(StringFog.decrypt("", ""))) {
                        return internExpression(new EqualityExpression(expression, this.parseShift(tokens), 0));
                    }
                    break;
                case 1921:
                    if (string.equals(StringFog.decrypt("", ""))) {
                        return internExpression(new RelationalExpression(expression, this.parseShift(tokens), 0));
                    }
                    break;
                case 1952:
                    if (string.equals(StringFog.decrypt("", ""))) {
                        return internExpression(new EqualityExpression(expression, this.parseShift(tokens), 1));
                    }
                    break;
                case 1983:
                    if (string.equals(StringFog.decrypt("", ""))) {
                        return internExpression(new RelationalExpression(expression, this.parseShift(tokens), 2));
                    }
            }

            // No operator of this level matched, so the token is unread.
            --this.tokenIndex;
        }

        return expression;
    }

    /**
     * After one primary, repeatedly applies postfix forms. Each form's result becomes the target
     * of the next, so chains such as target.member[i].other build up left to right.
     */
    public final Expression parseMultiplicative(ArrayList tokens) {
        Expression expression = this.parsePrimary(tokens);
        while (this.tokenIndex < tokens.size()) {
            Token token = this.nextToken(tokens);
            String string = token.text;
            switch(string.hashCode()) {
                case 46:
                    if (string.equals(StringFog.decrypt("", ""))) {
                        // The access token is already consumed; parseAccessChain reads the member
                        // name and whatever follows it.
                        expression = this.parseAccessChain(expression, tokens);
                        continue;
                    }
                    break;
                case 91:
                    if (string.equals(StringFog.decrypt("", ""))) {
                        // Bracket form: an index expression, then a required closing token. An
                        // optional separator and third expression follow, producing
                        // TernaryExpression(target, index, end); without them the result is
                        // ShortConditionalExpression(target, index).
                        Expression index = this.parseConditional(tokens);
                        String closing = StringFog.decrypt("", "");
                        String closingContext = StringFog.decrypt("", "");
                        this.expectToken(this.nextToken(tokens), closing, index, closingContext);
                        Token next = this.nextToken(tokens);
                        String separator = StringFog.decrypt("", "");
                        if (next.text.equals(separator)) {
                            Expression end = this.parseConditional(tokens);
                            expression = internExpression(new TernaryExpression(expression, index, end));
                            continue;
                        }

                        // The token after the closing one was read only to test for the separator,
                        // so it is pushed back.
                        --this.tokenIndex;
                        expression = internExpression(new ShortConditionalExpression(expression, index));
                        continue;
                    }
            }

            // Any token that is not a postfix form ends the loop and is unread for the caller.
            --this.tokenIndex;
            return expression;
        }

        return expression;
    }

    /**
     * Reads one token and dispatches on it. The hashCode switch narrows the candidates and equals
     * confirms the match, since different strings can share a hash. A token that matches no case,
     * including one whose hash matches but whose text differs, drops to the end, where it is
     * unread and parsed as an expression statement.
     */
    public final ByteBase parseStatement(ArrayList tokens) {
        Token token = this.nextToken(tokens);
        String string = token.text;
        // Declared outside the switch so it stays null when a for header has no increment section.
        Expression increment = null;
        // Stays null when no else follows an if.
        ByteBase elseBranch = null;
        switch(string.hashCode()) {
            case -934396624:
                if (string.equals(KEYWORD_RETURN)) {
                    // Peeks rather than reads, so the shared expectToken below consumes the
                    // terminator in both branches.
                    Token next = this.peekToken(tokens);
                    String terminator = StringFog.decrypt("", "");
                    ByteBase statement;
                    if (next.text.equals(terminator)) {
                        statement = internStatement(new ResultStatement(null));
                    } else {
                        statement = internStatement(new ResultStatement(this.parseConditional(tokens)));
                    }
                    String expected = StringFog.decrypt("", "");
                    String context = StringFog.decrypt("", "");
                    // The statement node is passed only so that it can appear in the error message
                    // if the terminator is missing.
                    this.expectToken(this.nextToken(tokens), expected, statement, context);
                    return statement;
                }
                break;
            case -567202649:
                if (string.equals(KEYWORD_CONTINUE)) {
                    this.expectKeyword(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                    return internStatement(new BreakContinueStatement(1));
                }
                break;
            case 59:
                if (string.equals(StringFog.decrypt("", ""))) {
                    // A statement made of this token alone becomes an ExpressionStatement holding
                    // null.
                    return internStatement(new ExpressionStatement(null));
                }
                break;
            case 123:
                if (string.equals(OPEN_BRACE)) {
                    return this.parseBlock(tokens);
                }
                break;
            case 3357:
                if (string.equals(KEYWORD_IF)) {
                    // An if header needs an opening token, a condition and a closing token before
                    // the then-branch statement.
                    this.expectKeyword(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                    Expression condition = this.parseConditional(tokens);
                    String closing = StringFog.decrypt("", "");
                    String closingContext = StringFog.decrypt("", "");
                    this.expectToken(this.nextToken(tokens), closing, condition, closingContext);
                    ByteBase thenBranch = this.parseStatement(tokens);
                    // Checks the bounds first because peekToken past the end throws, so an if at
                    // the very end simply has no else. A nested if in the then-branch runs this
                    // check first, so an else always binds to the innermost open if.
                    if (this.tokenIndex < tokens.size()) {
                        Token next = this.peekToken(tokens);
                        String elseKeyword = KEYWORD_ELSE;
                        if (next.text.equals(elseKeyword)) {
                            ++this.tokenIndex;
                            elseBranch = this.parseStatement(tokens);
                        }
                    }

                    // Passes the current nestingDepth, which parseBlock raises while its
                    // statements are parsed.
                    return internStatement(new IfElseExpression(condition, thenBranch, elseBranch, this.nestingDepth));
                }
                break;
            case 101577:
                if (string.equals(KEYWORD_FOR)) {
                    this.expectKeyword(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                    String terminator = StringFog.decrypt("", "");
                    Expression initializer;
                    // An empty initializer section: the terminator was only peeked, so the else
                    // branch steps over it with ++tokenIndex.
                    if (!this.peekToken(tokens).text.equals(terminator)) {
                        initializer = this.parseConditional(tokens);
                        String terminatorContext = Flag.compose("", "", terminator);
                        this.expectToken(this.nextToken(tokens), terminator, initializer, terminatorContext);
                    } else {
                        initializer = null;
                        ++this.tokenIndex;
                    }

                    // The condition section is always parsed, so unlike the other two sections it
                    // cannot be empty.
                    Expression condition = this.parseConditional(tokens);
                    String conditionTerminator = StringFog.decrypt("", "");
                    String conditionContext = StringFog.decrypt("", "");
                    this.expectToken(this.nextToken(tokens), conditionTerminator, condition, conditionContext);
                    String closing = StringFog.decrypt("", "");
                    // The increment section is optional in the same way as the initializer; the
                    // peeked closing token is skipped when it is empty.
                    if (!this.peekToken(tokens).text.equals(closing)) {
                        increment = this.parseConditional(tokens);
                        String closingContext = Flag.compose("", "", closing);
                        this.expectToken(this.nextToken(tokens), closing, increment, closingContext);
                    } else {
                        ++this.tokenIndex;
                    }

                    // The body statement is parsed last, after all three header sections.
                    return internStatement(new LoopNode(initializer, condition, increment, this.parseStatement(tokens)));
                }
                break;
            case 115131:
                if (string.equals(KEYWORD_TRY)) {
                    // The try form needs, in order: OPEN_BRACE, a block, KEYWORD_CATCH, an opening
                    // token, one IDENTIFIER token naming the exception, a closing token,
                    // OPEN_BRACE and the catch block. Each missing piece throws through
                    // expectKeyword.
                    this.expectKeyword(tokens, OPEN_BRACE, StringFog.decrypt("", ""));
                    BlockStatement tryBlock = this.parseBlock(tokens);
                    String catchContext = StringFog.decrypt("", "");
                    this.expectKeyword(tokens, KEYWORD_CATCH, catchContext);
                    this.expectKeyword(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                    Token nameToken = this.nextToken(tokens);
                    NavItems identifierType = NavItems.IDENTIFIER;
                    String nameContext = StringFog.decrypt("", "");
                    // The token type is checked rather than its text. The try block node appears
                    // only in the error message.
                    if (!nameToken.type.equals(identifierType)) {
                        this.fail(formatError(identifierType.toString(), nameToken.type.toString(), tryBlock, nameContext));
                    }

                    Identifier exceptionName = (Identifier)internExpression(new Identifier(nameToken.text));
                    this.expectKeyword(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                    this.expectKeyword(tokens, OPEN_BRACE, StringFog.decrypt("", ""));
                    BlockStatement catchBlock = this.parseBlock(tokens);
                    return internStatement(new TryCatchNode(tryBlock, catchBlock, exceptionName));
                }
                break;
            case 116519:
                if (string.equals(KEYWORD_VAR)) {
                    // Declarations are read as a list of ListCommand mode 1 elements. parseList
                    // consumes the list's closing token itself, so no separate terminator check
                    // follows.
                    ArrayList declarations = this.parseList(tokens, StringFog.decrypt("", ""), new ListCommand(this, 1));
                    return internStatement(new SequenceNode(declarations));
                }
                break;
            case 94001407:
                if (string.equals(KEYWORD_BREAK)) {
                    this.expectKeyword(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                    return internStatement(new BreakContinueStatement(0));
                }
                break;
            case 113101617:
                if (string.equals(KEYWORD_WHILE)) {
                    this.expectKeyword(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                    // The condition sits between two expected tokens, and the following statement
                    // becomes the body held with it in PairedResultChain.
                    Expression condition = this.parseConditional(tokens);
                    this.expectKeyword(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                    return internStatement(new PairedResultChain(condition, this.parseStatement(tokens)));
                }
                break;
            default:
                break;
        }

        // Fallback for every token that is not a recognized keyword: it is pushed back so
        // parseConditional starts from it.
        --this.tokenIndex;
        Expression expression = this.parseConditional(tokens);
        String terminator = StringFog.decrypt("", "");
        String context = StringFog.decrypt("", "");
        this.expectToken(this.nextToken(tokens), terminator, expression, context);
        return internStatement(new ExpressionStatement(expression));
    }

    /**
     * Called after the access token has been consumed, with expression as the receiver. The next
     * token must be an IDENTIFIER, or ParseException is thrown. What follows decides the node: a
     * plain FieldReadExpression, or a FunctionDeclaration built from an optional leading argument
     * list plus an argument list. leadingArguments stays null when the leading list is absent.
     */
    public final Expression parseAccessChain(Expression expression, ArrayList tokens) {
        Token token = this.nextToken(tokens);
        ArrayList leadingArguments = null;
        if (token.type != NavItems.IDENTIFIER) {
            String message = StringFog.decrypt("", "") + token;
            throw new ParseException(this.tokenCount, message, null);
        }

        String name = token.text;
        Token next = this.nextToken(tokens);
        String opening = StringFog.decrypt("", "");
        // Leading-list path: the list and its closing token are parsed here, and control then goes
        // straight on to the argument list below.
        if (next.text.equals(opening)) {
            leadingArguments = this.parseList(tokens, StringFog.decrypt("", ""), new FunctionContext(this, 3));
            String closing = StringFog.decrypt("", "");
            String closingContext = StringFog.decrypt("", "");
            this.expectToken(this.nextToken(tokens), closing, leadingArguments, closingContext);
        } else {
            String callOpening = StringFog.decrypt("", "");
            if (!next.text.equals(callOpening)) {
                // Neither opening token followed the name, so the token is unread and the member
                // is read as a field.
                --this.tokenIndex;
                return internExpression(new FieldReadExpression(expression, name));
            }
        }

        // Both paths that reach this point parse the argument list with MethodReference elements.
        ArrayList arguments = this.parseList(tokens, StringFog.decrypt("", ""), new MethodReference(this));
        return internExpression(new FunctionDeclaration(expression, name, leadingArguments, arguments));
    }

    /**
     * Reads a separator-delimited list ended by closingToken, parsing each element with the given
     * ElementParser, and consumes the closing token. Example: tokens e1 sep e2 close return [e1,
     * e2], and close alone returns an empty list at once. A separator directly before the closing
     * token makes parser.parse run on the closing token.
     */
    public final ArrayList parseList(ArrayList tokens, String closingToken, ElementParser parser) {
        ArrayList values = new ArrayList();
        Token token = this.nextToken(tokens);
        if (!token.text.equals(closingToken)) {
            // The first token was not the closing one, so it is pushed back for the element
            // parser.
            --this.tokenIndex;
            values.add(parser.parse(tokens));

            // The loop ends on the first token that is not a separator. That token is already
            // consumed, so expectToken checks it directly instead of reading again.
            for(token = this.nextToken(tokens); token.text.equals(StringFog.decrypt("", "")); token = this.nextToken(tokens)) {
                values.add(parser.parse(tokens));
            }

            StringBuilder builder = new StringBuilder();
            ErrorLogger.append("", "", builder, closingToken);
            // The elements gathered so far are included in the error message if the closing token
            // is wrong.
            this.expectToken(token, closingToken, values, ErrorLogger.build("", "", builder));
        }

        return values;
    }

    /**
     * Left-associative loop over parseMultiplicative operands, so a op b op c becomes node(node(a,
     * b), c). The first switch maps the token text to operatorIndex. The second maps that index to
     * the BinaryExpression kind: index 0 gives kind 0, index 1 gives kind 3, and index 2 gives
     * kind 1.
     */
    public final Expression parseOr(ArrayList tokens) {
        Expression expression = this.parseMultiplicative(tokens);
        while (this.tokenIndex < tokens.size()) {
            Token token = this.nextToken(tokens);
            String string = token.text;
            // Reset on every pass. It stays -1 when no operator matched, which sends the second
            // switch to its default case.
            int operatorIndex = -1;
            switch(string.hashCode()) {
                case 37:
                    if (string.equals(StringFog.decrypt("", ""))) {
                        operatorIndex = 2;
                        break;
                    }
                    break;
                case 42:
                    if (string.equals(StringFog.decrypt("", ""))) {
                        operatorIndex = 0;
                        break;
                    }
                    break;
                case 47:
                    if (string.equals(StringFog.decrypt("", ""))) {
                        operatorIndex = 1;
                        break;
                    }
            }

            byte operatorType;
            switch(operatorIndex) {
                case 0:
                    operatorType = 0;
                    expression = internExpression(new BinaryExpression(expression, this.parseMultiplicative(tokens), operatorType));
                    continue;
                case 1:
                    operatorType = 3;
                    expression = internExpression(new BinaryExpression(expression, this.parseMultiplicative(tokens), operatorType));
                    continue;
                case 2:
                    operatorType = 1;
                    expression = internExpression(new BinaryExpression(expression, this.parseMultiplicative(tokens), operatorType));
                    continue;
                default:
                    // The token is not an operator of this level, so it is unread and the operand
                    // built so far is returned.
                    --this.tokenIndex;
                    return expression;
            }
        }
        return expression;
    }

    /**
     * Top entry for a full expression. After a parseAdditive operand, a marker token starts a
     * three-part form: a middle part, a required separator, and a last part, each parsed by
     * parseConditional itself. Forms in the last part therefore nest to the right: a m b s c m d s
     * e becomes node(a, b, node(c, d, e)).
     */
    public final Expression parseConditional(ArrayList tokens) {
        Expression expression = this.parseAdditive(tokens);
        if (this.tokenIndex < tokens.size()) {
            // Peeks and advances only on a match, so no unread is needed when the marker is
            // absent.
            Token token = this.peekToken(tokens);
            String marker = StringFog.decrypt("", "");
            if (token.text.equals(marker)) {
                ++this.tokenIndex;
                Expression whenTrue = this.parseConditional(tokens);
                String separator = StringFog.decrypt("", "");
                String separatorContext = StringFog.decrypt("", "");
                this.expectToken(this.nextToken(tokens), separator, whenTrue, separatorContext);
                Expression whenFalse = this.parseConditional(tokens);
                return internExpression(new OrExpression(expression, whenTrue, whenFalse));
            }
        }

        return expression;
    }

    /**
     * Parses the smallest unit from one token, branching on the token's type: IDENTIFIER, the four
     * literal types, TEMPLATE, KEYWORD and PUNCTUATION. Any other type fails with ParseException.
     */
    public final Expression parsePrimary(ArrayList tokens) {
        Token token = this.nextToken(tokens);
        if (token.type == NavItems.IDENTIFIER) {
            String name = token.text;
            // An identifier always reads one more token here, so an identifier as the very last
            // token throws ParseException from nextToken.
            String following = this.nextToken(tokens).text;
            switch(following.hashCode()) {
                case 40:
                    if (following.equals(StringFog.decrypt("", ""))) {
                        ArrayList expressions = this.parseList(tokens, StringFog.decrypt("", ""), new MethodReference(this));
                        return internExpression(new FunctionCall(expressions, name));
                    }
                    break;
                case 61:
                    if (following.equals(StringFog.decrypt("", ""))) {
                        // The target is interned as an Identifier, and the right side is a full
                        // parseConditional, so chained assignments nest to the right.
                        Identifier targetIdentifier = (Identifier)internExpression(new Identifier(name));
                        Expression assignedExpression = this.parseConditional(tokens);
                        return internExpression(new AssignmentExpression(targetIdentifier, assignedExpression));
                    }
            }

            // The following token was neither a call opening nor an assignment, so it is unread
            // and the name becomes a plain Identifier.
            --this.tokenIndex;
            return internExpression(new Identifier(name));
        } else if (token.type != NavItems.STRING && token.type != NavItems.INTEGER && token.type != NavItems.DECIMAL && token.type != NavItems.BOOLEAN) {
            if (token.type == NavItems.TEMPLATE) {
                String templateString = token.text;
                // TEMPLATE text is kept as it stands, unlike STRING text, which passes through
                // StringLiteralDecoder.
                return internExpression(new StringExpression(templateString));
            } else if (token.type == NavItems.KEYWORD) {
                String keyword = token.text;
                switch(keyword.hashCode()) {
                    case 3392903:
                        if (keyword.equals(KEYWORD_NULL)) {
                            synchronized (EmptyStatement.class) {
                            }
                            // The KEYWORD_NULL keyword yields the shared EmptyStatement.INSTANCE
                            // directly, without passing through the interner.
                            return EmptyStatement.INSTANCE;
                        }
                        return null;
                    case 109801339:
                        if (keyword.equals(KEYWORD_SUPER)) {
                            String separator = StringFog.decrypt("", "");
                            String expected = StringFog.decrypt("", "");
                            // KEYWORD_SUPER must be followed by this token. The member access is
                            // then parsed with an Identifier named KEYWORD_SUPER as the receiver.
                            this.expectToken(this.nextToken(tokens), separator, token, expected);
                            String superName = KEYWORD_SUPER;
                            return this.parseAccessChain(internExpression(new Identifier(superName)), tokens);
                        }
                        return null;
                    default:
                        return null;
                }
            } else if (token.type != NavItems.PUNCTUATION) {
                // fail always throws, so the return after it is never reached.
                this.fail(StringFog.decrypt("", "") + token);
                return null;
            } else {
                String punctuation = token.text;
                switch(punctuation.hashCode()) {
                    case 33:
                        if (punctuation.equals(StringFog.decrypt("", ""))) {
                            // The operand comes from parseMultiplicative, so postfix access and
                            // bracket forms are applied before this UnaryExpression wraps them.
                            Expression unaryExpression = this.parseMultiplicative(tokens);
                            return internExpression(new UnaryExpression(unaryExpression));
                        }
                        break;
                    case 40:
                        if (punctuation.equals(StringFog.decrypt("", ""))) {
                            Expression nestedExpression = this.parseConditional(tokens);
                            // The wrapper is built before the closing check so that it can appear
                            // in the error message.
                            Expression returnWrapper = internExpression(new ReturnWrapper(nestedExpression));
                            String closing = StringFog.decrypt("", "");
                            String closingContext = StringFog.decrypt("", "");
                            this.expectToken(this.nextToken(tokens), closing, returnWrapper, closingContext);
                            return returnWrapper;
                        }
                        break;
                    case 45:
                        if (punctuation.equals(StringFog.decrypt("", ""))) {
                            // Builds a BinaryExpression of kind 2 with an int 0 Literal on the
                            // left. The operand comes from parsePrimary alone, so when this is
                            // reached from parseMultiplicative, later postfix steps apply to this
                            // whole node and not only to the operand.
                            Integer zero = 0;
                            Expression zeroLiteral = internExpression(new Literal(zero, 0));
                            Expression rightExpression = this.parsePrimary(tokens);
                            return internExpression(new BinaryExpression(zeroLiteral, rightExpression, 2));
                        }
                        break;
                    case 91:
                        if (punctuation.equals(StringFog.decrypt("", ""))) {
                            ArrayList arrayValues = this.parseList(tokens, StringFog.decrypt("", ""), new MethodReference(this));
                            return internExpression(new ArrayLiteral(arrayValues));
                        }
                        break;
                    case 123:
                        if (punctuation.equals(OPEN_BRACE)) {
                            HashMap objectMap = new HashMap();
                            // ListCommand mode 0 yields Pair elements of key and value expression.
                            ArrayList propertyList = this.parseList(tokens, StringFog.decrypt("", ""), new ListCommand(this, 0));
                            Iterator iterator = propertyList.iterator();

                            while(iterator.hasNext()) {
                                Pair pair = (Pair)iterator.next();
                                // A later pair with the same key replaces an earlier one, so only
                                // the last duplicate survives.
                                objectMap.put((String)pair.first, (Expression)pair.second);
                            }

                            return internExpression(new ObjectLiteral(objectMap));
                        }
                }

                // Reached for any punctuation that no case accepted.
                this.fail(StringFog.decrypt("", "") + token.text);
                return null;
            }
        } else {
            byte literalType;
            // INTEGER text is tried as an int first, then as a long. For example, 3000000000
            // exceeds Integer.MAX_VALUE (2147483647), so parseInt throws and the text becomes a
            // long Literal of kind 2. Text that fits neither drops out of both catch blocks into
            // the string decoding below.
            if (token.type == NavItems.INTEGER) {
                try {
                    Integer intValue = Integer.parseInt(token.text);
                    literalType = 0;
                    return internExpression(new Literal(intValue, literalType));
                } catch (Exception intError) {
                    try {
                        Long longValue = Long.parseLong(token.text);
                        literalType = 2;
                        return internExpression(new Literal(longValue, literalType));
                    } catch (Exception longError) {
                    }
                }
            } else if (token.type == NavItems.DECIMAL) {
                // Double.parseDouble failures are not caught here, so they propagate as
                // NumberFormatException rather than ParseException.
                Double doubleValue = Double.parseDouble(token.text);
                literalType = 3;
                return internExpression(new Literal(doubleValue, literalType));
            } else if (token.type == NavItems.BOOLEAN) {
                // Boolean.parseBoolean yields true only for the text true, ignoring case; any
                // other text gives false.
                Boolean booleanValue = Boolean.parseBoolean(token.text);
                literalType = 4;
                return internExpression(new Literal(booleanValue, literalType));
            }

            // STRING tokens, and INTEGER text that fits neither int nor long, become kind 1
            // literals after StringLiteralDecoder.decode.
            String parsedString = StringLiteralDecoder.decode(token.text);
            literalType = 1;
            return internExpression(new Literal(parsedString, literalType));
        }
    }

    /**
     * Compares the token's text with expected and throws through fail when they differ; on a match
     * it does nothing. Callers pass a token already read by nextToken, so it stays consumed either
     * way. evaluatedValue and context only add detail to the message built by formatError.
     */
    public final void expectToken(Token token, String expected, Object evaluatedValue, String context) {
        if (!token.text.equals(expected)) {
            StringBuilder builder = new StringBuilder();
            ErrorLogger.append("", "", builder, expected);
            this.fail(formatError(ErrorLogger.build("", "", builder),
                    ErrorLogger.build("", "",
                    new StringBuilder().append(StringFog.decrypt("", "")).append(token.text)), evaluatedValue, context));
        }

    }

    public final void expectKeyword(ArrayList tokens, String expected, String contextName) {
        // Consumes the next token unconditionally; null leaves the evaluated part out of any error
        // message.
        this.expectToken(this.nextToken(tokens), expected, (Object)null, contextName);
    }

    // Parses statements up to the closing brace; the opening brace has already been consumed.
    public final BlockStatement parseBlock(ArrayList tokens) {
        ArrayList statements = new ArrayList();
        // Pre-increment: statements inside the block see the raised nestingDepth, while depth
        // keeps this block's own level for the node. nestingDepth is a byte, so beyond 127 open
        // blocks it wraps to a negative value.
        byte depth = ++this.nestingDepth;
        Token token = this.peekToken(tokens);
        while (true) {
            String closing = StringFog.decrypt("", "");
            // If the closing token never appears, peekToken throws at end of input, so the loop
            // cannot run past the list.
            if (token.text.equals(closing)) {
                break;
            }
            // Counts each statement started, giving any ParseException raised inside it a
            // position.
            this.tokenCount++;
            statements.add(this.parseStatement(tokens));
            token = this.peekToken(tokens);
        }

        // Consumes the closing token that was only peeked, counts the block's end and restores the
        // outer nestingDepth.
        this.tokenIndex++;
        this.tokenCount++;
        this.nestingDepth--;
        return (BlockStatement)internStatement(new BlockStatement(statements, depth));
    }

    /**
     * Returns the current token without advancing tokenIndex.
     */
    public final Token peekToken(ArrayList tokens) {
        try {
            if (this.tokenIndex < tokens.size()) {
                return (Token)tokens.get(this.tokenIndex);
            }
            // past the last token: the parse error nextToken gives there
            return this.nextToken(tokens);
        } catch (Exception error) {
            // The catch also captures the ParseException from nextToken, so end of input surfaces
            // as a ParseException with this message wrapping the one from nextToken.
            String peekMessage = StringFog.decrypt("", "");
            throw new ParseException(this.tokenCount, peekMessage, error);
        }
    }

    public final Token nextToken(List tokens) {
        try {
            // ParseException is thrown without a throws clause, so it is unchecked. The catch
            // below therefore also catches this end-of-input exception and wraps it with the read
            // message.
            if (this.tokenIndex >= tokens.size()) {
                String endMessage = StringFog.decrypt("", "");
                throw new ParseException(this.tokenCount, endMessage, null);
            }
            // Post-increment returns the current token and moves the cursor past it.
            return (Token)tokens.get(this.tokenIndex++);
        } catch (Exception error) {
            String readMessage = StringFog.decrypt("", "");
            throw new ParseException(this.tokenCount, readMessage, error);
        }
    }

    /**
     * Always throws, tagging the exception with the current tokenCount.
     */
    public final void fail(String message) {
        throw new ParseException(this.tokenCount, message, null);
    }

    /**
     * Builds the message in this order: fixed prefix text, expected, the evaluated label when
     * evaluatedValue is non-null, actual through ErrorLogger.append, then context through
     * Flag.compose when context is non-null. A null evaluatedValue or context simply leaves its
     * part out.
     */
    public static String formatError(String expected, String actual, Object evaluatedValue, String context) {
        // String concatenation calls toString on evaluatedValue, so the node or list passed in is
        // rendered into the message.
        String evaluatedLabel = evaluatedValue != null ? StringFog.decrypt("", "") + evaluatedValue : "";
        StringBuilder builder = new StringBuilder();
        builder.append(StringFog.decrypt("", ""));
        builder.append(expected);
        builder.append(evaluatedLabel);
        ErrorLogger.append("", "", builder, actual);
        return builder.append(context != null ? Flag.compose("", "", context) : "").toString();
    }

    static {
        StringFog.decrypt("", "");
        // Runs once when the class is initialized, before any parser method can compare tokens
        // against these constants.
        KEYWORD_IF = StringFog.decrypt("", "");
        KEYWORD_ELSE = StringFog.decrypt("", "");
        KEYWORD_FOR = StringFog.decrypt("", "");
        KEYWORD_WHILE = StringFog.decrypt("", "");
        KEYWORD_RETURN = StringFog.decrypt("", "");
        KEYWORD_BREAK = StringFog.decrypt("", "");
        KEYWORD_CONTINUE = StringFog.decrypt("", "");
        OPEN_BRACE = StringFog.decrypt("", "");
        KEYWORD_TRY = StringFog.decrypt("", "");
        KEYWORD_CATCH = StringFog.decrypt("", "");
        KEYWORD_NULL = StringFog.decrypt("", "");
        KEYWORD_SUPER = StringFog.decrypt("", "");
        KEYWORD_VAR = StringFog.decrypt("", "");
        // Both interners start empty here and live as long as the class stays loaded.
        EXPRESSION_INTERNER = new HashMap();
        STATEMENT_INTERNER = new HashMap();
    }
}
