/*
 * Parses one list element for an ExpressionParser, and mode chooses the form. Mode 0 reads a
 * name-value pair: a WORD token for the name, a separator token checked by expectToken, then a
 * conditional expression, all returned as a Pair. Every other mode parses a conditional expression
 * and accepts it only when it is an Identifier or an AssignmentExpression.
 */
package ads.bridge;

import android.util.Pair;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ListCommand implements ElementParser {
  public final int mode;
  public final ExpressionParser owner;

  @Override
  public final Object parse(ArrayList variables) {
    switch (this.mode) {
      case 0:
        ExpressionParser parser = this.owner;
        Token next = parser.nextToken(variables);
        // Any token other than WORD fails here, and the parser's tokenCount is reported as the
        // position.
        if (next.type != NavItems.WORD) {
          String msg = StringFog.decrypt("", "") + next;
          throw new ParseException(parser.tokenCount, msg, null);
        }
        String varName = next.value;
        String expected = StringFog.decrypt("", "");
        String hint = StringFog.decrypt("", "");
        parser.expectToken(parser.nextToken(variables), expected, varName, hint);
        Expression value = parser.parseConditional(variables);
        return new Pair(varName, value);
      default:
        ExpressionParser parserGlobal = this.owner;
        Expression expr = parserGlobal.parseConditional(variables);
        if ((expr instanceof Identifier) || (expr instanceof AssignmentExpression)) {
          return expr;
        }
        parserGlobal.fail(StringFog.decrypt("", "") + expr);
        throw null;
    }
  }

  public ListCommand(ExpressionParser owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }
}
