package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.backup.Flag;
import app.backup.LocalCache;

public abstract class ExpressionTokenizer {
    public static final Pattern doubleQuotedPattern;
    public static final Pattern singleQuotedPattern;
    public static final Pattern numberPattern;
    public static final Pattern decimalPattern;
    public static final Pattern variablePattern;
    public static final Pattern identifierPattern;
    public static final LocalCache matcherCache;
    public static volatile boolean cacheMatchers;

    static {
        StringFog.decrypt("", "");
        identifierPattern = Pattern.compile(StringFog.decrypt("", ""));
        doubleQuotedPattern = Pattern.compile(StringFog.decrypt("", ""));
        singleQuotedPattern = Pattern.compile(StringFog.decrypt("", ""));
        variablePattern = Pattern.compile(StringFog.decrypt("", ""));
        numberPattern = Pattern.compile(StringFog.decrypt("", ""));
        decimalPattern = Pattern.compile(StringFog.decrypt("", ""));
        matcherCache = new LocalCache(1);
    }

    public static String findMatch(Pattern pattern, String text, int start) {
        Matcher matcher;
        if (cacheMatchers) {
            Map cache = (Map) matcherCache.get();
            matcher = (Matcher) cache.get(pattern);
            if (matcher == null) {
                matcher = pattern.matcher("");
                cache.put(pattern, matcher);
            }
            matcher.reset(text);
        } else {
            matcher = pattern.matcher(text);
        }

        matcher.region(start, text.length());
        if (matcher.find()) {
            int matchStart = matcher.start();
            int matchEnd = matcher.end();
            return text.substring(matchStart, matchEnd);
        } else {
            return null;
        }
    }

    public static ArrayList tokenize(String tag, String functionName, String expression) {
        TokenFactory factory;
        synchronized (TokenFactory.class) {
            factory = TokenFactory.instance;
            if (factory == null) {
                TokenFactory temp = new TokenFactory();
                TokenFactory.instance = temp;
                factory = temp;
            }
        }

        ArrayList tokens = new ArrayList();
        int i = 0;
        while (true) {
            if (i >= expression.length()) {
                break;
            }

            char current = expression.charAt(i);
            char nextChar = '\u0000';
            if (i + 1 < expression.length()) {
                nextChar = expression.charAt(i + 1);
            }

            if (current == '\n') {
                // Skip newline characters
                i++;
                continue;
            }

            // "&&" and "||"; a lone '&' or '|' is handled like any other character
            if ((current == '&' || current == '|') && nextChar == current) {
                tokens.add(factory.twoCharToken(current, nextChar));
                i += 2;
                continue;
            }

            switch (current) {
                case '%':
                case '(':
                case ')':
                case '*':
                case '+':
                case ',':
                case '-':
                case '.':
                case '/':
                case ':':
                case ';':
                case '?':
                case '[':
                case ']':
                case '{':
                case '}':
                    if ((current == '+' && nextChar == '+') || (current == '-' && nextChar == '-')) {
                        tokens.add(factory.twoCharToken(current, nextChar));
                        i += 2;
                    } else if (current == '/') {
                        tokens.add(!factory.cacheEnabled ? new Token(NavItems.OPERATOR, String.valueOf(current))
                                : factory.charTokens[current]);
                        i++;
                    } else {
                        tokens.add(!factory.cacheEnabled ? new Token(NavItems.OPERATOR, String.valueOf(current))
                                : factory.charTokens[current]);
                        i++;
                    }
                    break;

                case '\"': {
                    String doubleQuoted = findMatch(doubleQuotedPattern, expression, i);
                    if (doubleQuoted == null) {
                        ErrorReporter.reportThrowable(Flag.build("", "", tag),
                                BridgeHandler.formatMessage("", "",
                                        new StringBuilder().append(StringFog.decrypt("", "")).append(i),
                                        functionName),
                                null, null);
                        i++;
                    } else {
                        String unquoted = doubleQuoted.substring(1, doubleQuoted.length() - 1);
                        Token token;
                        synchronized (factory) {
                            token = factory.tokenFor(factory.stringTable, NavItems.STRING, unquoted);
                        }
                        tokens.add(token);
                        i += 2 + unquoted.length();
                    }
                    break;
                }
                case '\'': {
                    String singleQuoted = findMatch(singleQuotedPattern, expression, i);
                    if (singleQuoted == null) {
                        ErrorReporter.reportThrowable(Flag.build("", "", tag),
                                BridgeHandler.formatMessage("", "",
                                        new StringBuilder().append(StringFog.decrypt("", "")).append(i),
                                        functionName),
                                null, null);
                        i++;
                    } else {
                        String quotedStr = singleQuoted.substring(1, singleQuoted.length() - 1);
                        if (quotedStr.length() == 1) {
                            String charCode = String.valueOf((int) quotedStr.charAt(0));
                            Token token;
                            synchronized (factory) {
                                token = factory.tokenFor(factory.numberTable, NavItems.NUMBER, charCode);
                            }
                            tokens.add(token);
                        } else {
                            Token stringToken;
                            synchronized (factory) {
                                stringToken = factory.tokenFor(factory.stringTable, NavItems.STRING, quotedStr);
                            }
                            tokens.add(stringToken);
                        }
                        i += 2 + quotedStr.length();
                    }
                    break;
                }
                case '>':
                case '<':
                case '=':
                case '!':
                    if (nextChar == '=') {
                        tokens.add(factory.twoCharToken(current, nextChar));
                        i += 2;
                    } else {
                        tokens.add(!factory.cacheEnabled ? new Token(NavItems.OPERATOR, String.valueOf(current))
                                : factory.charTokens[current]);
                        i++;
                    }
                    break;

                default: {
                    if (Character.isWhitespace(current)) {
                        i++;
                    } else {
                        String identifier = findMatch(identifierPattern, expression, i);
                        if (!TextUtils.isEmpty(identifier)) {
                            int dotIndex = i + identifier.length();
                            if (dotIndex < expression.length() && expression.charAt(dotIndex) == '.') {
                                String decimal = findMatch(decimalPattern, expression, i);
                                if (!TextUtils.isEmpty(decimal)) {
                                    tokens.add(new Token(NavItems.DECIMAL, decimal));
                                    i += decimal.length();
                                    continue;
                                }
                            }

                            Token token;
                            synchronized (factory) {
                                if (!factory.cacheEnabled) {
                                    String lit = identifier;
                                    NavItems type;
                                    if (!TokenFactory.trueLiteral.equals(lit) && !TokenFactory.falseLiteral.equals(lit)) {
                                        if (TokenFactory.knownNames.contains(lit)) {
                                            type = NavItems.KEYWORD;
                                        } else {
                                            type = NavItems.IDENTIFIER;
                                        }
                                    } else {
                                        type = NavItems.BOOLEAN;
                                    }
                                    token = new Token(type, identifier);
                                } else {
                                    token = factory.tokenFor(factory.identifierTable, NavItems.IDENTIFIER, identifier);
                                }
                            }
                            tokens.add(token);
                            i += identifier.length();
                        } else {
                            String variable = findMatch(variablePattern, expression, i);
                            if (!TextUtils.isEmpty(variable)) {
                                Token varToken;
                                synchronized (factory) {
                                    varToken = factory.tokenFor(factory.numberTable, NavItems.VARIABLE, variable);
                                }
                                tokens.add(varToken);
                                i += variable.length();
                            } else {
                                String number = findMatch(numberPattern, expression, i);
                                if (!TextUtils.isEmpty(number)) {
                                    Token numToken;
                                    synchronized (factory) {
                                        numToken = factory.tokenFor(factory.numberTable, NavItems.NUMBER, number);
                                    }
                                    tokens.add(numToken);
                                    i += number.length();
                                } else {
                                    ErrorReporter.reportThrowable(Flag.build("", "", tag),
                                            BridgeHandler.formatMessage("", "",
                                                    new StringBuilder().append(StringFog.decrypt("", "")).append(current)
                                                            .append(StringFog.decrypt("", "")).append(i),
                                                    functionName),
                                            null, null);
                                    i++;
                                }
                            }
                        }
                    }
                    break;
                }
            }
        }

        return tokens;
    }
}
