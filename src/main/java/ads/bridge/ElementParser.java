package ads.bridge;

import java.util.ArrayList;

// Parses one element of a comma-separated list (arguments, array items, object properties, declarations)
// from the parser's tokens.
public interface ElementParser {
    Object parse(ArrayList tokens);
}
