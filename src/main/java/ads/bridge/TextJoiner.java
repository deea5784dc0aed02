package ads.bridge;

// Outlined string pieces of the script errors: a decoded hidden string and a value appended to a builder.
public abstract class TextJoiner {
    public static void appendPart(String data, String key, StringBuilder builder, String value) {
        ErrorLogger.append(data, key, builder, value);
    }

    public static String appendPartAndBuild(String data, String key, StringBuilder builder, String value) {
        return ErrorLogger.buildWith(data, key, builder, value);
    }

    public static String finishWithPart(String data, String key, StringBuilder builder) {
        return ErrorLogger.build(data, key, builder);
    }
}
