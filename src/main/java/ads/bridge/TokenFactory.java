package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

// Makes the tokens of the tokenizer and, while cacheEnabled, hands out one shared token per kind and text:
// the one-character operators from charTokens, the rest from a table per kind of text.
public final class TokenFactory {
    public static TokenFactory instance;
    public static final String trueLiteral = StringFog.decrypt("", "");
    public static final String falseLiteral = StringFog.decrypt("", "");
    // the words the parser treats as keywords
    public static final Set knownNames = new HashSet(Arrays.asList(ExpressionParser.KEYWORD_IF,
            ExpressionParser.KEYWORD_ELSE, ExpressionParser.KEYWORD_FOR, ExpressionParser.KEYWORD_WHILE,
            ExpressionParser.KEYWORD_RETURN, ExpressionParser.KEYWORD_BREAK, ExpressionParser.KEYWORD_CONTINUE,
            ExpressionParser.KEYWORD_TRY, ExpressionParser.KEYWORD_CATCH, ExpressionParser.KEYWORD_NULL,
            ExpressionParser.KEYWORD_SUPER, ExpressionParser.KEYWORD_VAR));

    public boolean cacheEnabled = true;
    public final Token[] charTokens = new Token[128];
    public final HashMap stringTable = new HashMap();
    public final HashMap numberTable = new HashMap();
    public final HashMap identifierTable = new HashMap();
    public final HashMap operatorTable = new HashMap();

    public TokenFactory() {
        for (char c = 0; c < this.charTokens.length; c++) {
            this.charTokens[c] = new Token(NavItems.OPERATOR, String.valueOf(c));
        }
    }

    // An identifier is a boolean or keyword token when its text is one
    public static NavItems kindOf(NavItems type, String text) {
        if (type != NavItems.IDENTIFIER) {
            return type;
        } else if (trueLiteral.equals(text) || falseLiteral.equals(text)) {
            return NavItems.BOOLEAN;
        } else if (knownNames.contains(text)) {
            return NavItems.KEYWORD;
        }
        return type;
    }

    public final Token tokenFor(HashMap table, NavItems type, String text) {
        NavItems kind = kindOf(type, text);
        if (!this.cacheEnabled) {
            return new Token(kind, text);
        }
        HashMap byText = (HashMap) table.get(kind);
        if (byText == null) {
            byText = new HashMap();
            table.put(kind, byText);
        }
        Token token = (Token) byText.get(text);
        if (token == null) {
            token = new Token(kind, text);
            byText.put(text, token);
        }
        return token;
    }

    // A two-character operator such as && or <=
    public final Token twoCharToken(char first, char second) {
        return tokenFor(this.operatorTable, NavItems.OPERATOR, new String(new char[]{first, second}));
    }
}
