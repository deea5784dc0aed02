package textutil;

// Ends a toString of the ad-quality SDK (ads.bridge): the last value and the closing text appended to the builder.
public abstract class StringConcat {
    public static String appendAndBuild(String value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }
}
