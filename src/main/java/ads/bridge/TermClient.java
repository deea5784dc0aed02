package ads.bridge;

// A value MapPutTask stores in a MapHolder's map under its key; nothing in the SDK calls a member of it.
public interface TermClient {
}
