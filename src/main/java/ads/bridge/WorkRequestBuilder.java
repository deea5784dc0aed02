package ads.bridge;

import java.util.ArrayList;

// Base of BatchRequest: a request named by a tag and a work name (kept as its prefix and suffix) that collects entries.
public class WorkRequestBuilder {
    public Object prefix;
    public Object suffix;
    public Object items = new ArrayList();

    public WorkRequestBuilder(String tag, String workName) {
        this.prefix = tag;
        this.suffix = workName;
    }
}
