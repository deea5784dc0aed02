package ads.bridge;

// The native functions' other name for ResultMapper: a Java function the script calls with its arguments.
public interface AdValueExtractor extends ResultMapper {
}
