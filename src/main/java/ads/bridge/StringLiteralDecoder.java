/*
 * Copies the literal character by character, replacing each backslash pair with the character it
 * stands for.
 */
package ads.bridge;

// Turns the escapes of a script string literal (backslash n, t, r, b, f, u and four hex digits, or an escaped character) into characters.
public abstract class StringLiteralDecoder {
    public static String decode(String literal) {
        StringBuilder builder = new StringBuilder(literal.length());
        for (int i = 0; i < literal.length(); i++) {
            char c = literal.charAt(i);
            // A backslash that is the last character has nothing to escape and is kept, so a
            // literal ending in one backslash still ends in one.
            if (c != '\\' || i + 1 == literal.length()) {
                builder.append(c);
                continue;
            }
            char escaped = literal.charAt(++i);
            switch (escaped) {
                case 'n':
                    builder.append('\n');
                    break;
                case 't':
                    builder.append('\t');
                    break;
                case 'r':
                    builder.append('\r');
                    break;
                case 'b':
                    builder.append('\b');
                    break;
                case 'f':
                    builder.append('\f');
                    break;
                case 'u':
                    // Needs four characters after the u: for backslash u0041, i sits on u, i+4 is
                    // the last digit, and A is appended; with fewer left only u is appended and
                    // the digits are copied plainly, while non-hex digits make parseInt throw.
                    if (i + 4 < literal.length()) {
                        builder.append((char) Integer.parseInt(literal.substring(i + 1, i + 5), 16));
                        i += 4;
                    } else {
                        builder.append(escaped);
                    }
                    break;
                default:
                    builder.append(escaped);
                    break;
            }
        }
        return builder.toString();
    }
}
